/*
 * Holds the platform's two interfaces in public fields that screens read through their game
 * reference, and starts at Splash once assets and saved settings are loaded.
 */
package com.GaldaRix;

import com.GaldaRix.screens.Splash;
import com.GaldaRix.utils.Assets;
import com.GaldaRix.utils.Settings;
import com.badlogic.gdx.Game;

/**
 * The game that every screen is given. The platform hands in its ad side and its game services.
 */
public class GameActivity extends Game {

	public IActivityRequestHandler handler;
	public ActionResolver gameAction;

	public GameActivity(IActivityRequestHandler mHandler, ActionResolver mGameAction) {
		handler = mHandler;
		gameAction = mGameAction;
	}

	@Override
	public void create() {
		// Must come before setScreen, because Splash draws Assets.splashScreen on its first
		// render.
		Assets.load();
		Settings.load();
		setScreen(new Splash(this));
	}
}
