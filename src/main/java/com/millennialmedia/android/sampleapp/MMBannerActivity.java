/*
 * Gives Android activity subclasses a shared helper that builds a fixed set of demographic and
 * keyword values.
 */
package com.millennialmedia.android.sampleapp;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public abstract class MMBannerActivity extends Activity {

    /**
     * Builds a new mutable map on each call, so a caller can change entries without affecting
     * later calls; numeric values such as age and income are stored as strings.
     */
    protected Map<String, String> createMetaData() {
        Map<String, String> metaData = new HashMap<String, String>();
        metaData.put("age", "45");
        metaData.put("gender", "male");
        metaData.put("zip", "21224");
        metaData.put("marital", "single");
        metaData.put("ethnicity", "hispanic");
        metaData.put("income", "50000");
        metaData.put("children", "yes");
        metaData.put("politics", "other");
        metaData.put("keywords", "soccer");
        return metaData;
    }
}
