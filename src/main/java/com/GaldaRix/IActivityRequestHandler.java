/*
 * Declares the ad calls the game makes into the platform; screens reach the instance through
 * GameActivity.handler.
 */
package com.GaldaRix;

/**
 * The platform's ad side, handed to {@link GameActivity}: the banner, the back-key dialog and the
 * large ad shown after a game.
 */
public interface IActivityRequestHandler {
	void showAds(boolean show);

	void showDialog();

	void loadAd();

	void showLarge(boolean show);
}
