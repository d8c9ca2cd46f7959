package com.GaldaRix.desktop;

import com.GaldaRix.IActivityRequestHandler;
import com.GaldaRix.screens.Play;
import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the ad network, which the desktop does not have: it shows no ad and logs what it
 * would load, show or hide when that changes.
 */
public class AdNetworkStandIn implements IActivityRequestHandler {

	private static final String TAG = "ADS";
	private boolean banner, largeLoaded, large;

	@Override
	public void showAds(boolean show) {
		if (banner != show)
			Gdx.app.log(TAG, show ? "banner shown" : "banner hidden");
		banner = show;
	}

	/** The desktop has no native dialog: it only logs, and the next back leaves the game. */
	@Override
	public void showDialog() {
		Gdx.app.log(TAG, "dialog: back again returns to the main menu");
		Play.showDialog = true;
	}

	@Override
	public void loadAd() {
		if (!largeLoaded)
			Gdx.app.log(TAG, "large ad loaded");
		largeLoaded = true;
	}

	@Override
	public void showLarge(boolean show) {
		if (show && largeLoaded) {
			Gdx.app.log(TAG, "large ad shown");
			largeLoaded = false;
			large = true;
		} else if (!show && large) {
			Gdx.app.log(TAG, "large ad hidden");
			large = false;
		}
	}
}
