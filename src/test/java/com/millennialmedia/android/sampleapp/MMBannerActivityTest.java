/*
 * Builds a MMBannerActivity subclass under Robolectric and checks that createMetaData returns the
 * same nine targeting pairs on every call. A map it returned earlier is not shared, so changing
 * that map leaves the next result unchanged.
 */
package com.millennialmedia.android.sampleapp;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMBannerActivityTest {

	/**
	 * Empty, public and static, so Robolectric can create it as an activity.
	 */
	public static class BannerActivity extends MMBannerActivity {
	}

	@Test
	public void eachBannerRequestGetsItsOwnTargetingValues() {
		BannerActivity activity = Robolectric.buildActivity(BannerActivity.class).create().get();
		Map<String, String> expected = new HashMap<String, String>();
		String[] pairs = { "age", "45", "gender", "male", "zip", "21224", "marital", "single", "ethnicity",
				"hispanic", "income", "50000", "children", "yes", "politics", "other", "keywords", "soccer" };
		// The flat array is read two at a time as key, value.
		for (int i = 0; i < pairs.length; i += 2)
			expected.put(pairs[i], pairs[i + 1]);

		Map<String, String> first = activity.createMetaData();
		assertEquals(expected, first);
		// Edits to the first map must not show up in a newly created one.
		first.put("age", "30");
		first.remove("zip");
		assertEquals(expected, activity.createMetaData());
	}
}
