/*
 * Loads every picture, the font and the two sounds into public static fields that screens read
 * directly. The fields are therefore null until load runs, and GameActivity.create calls it before
 * the first screen is built. Each picture is its own PNG under data/, wrapped whole in a
 * TextureRegion by region. The bird's frames stay a plain Texture for its animation.
 */
package com.GaldaRix.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** The game's art, font and sounds, loaded once at start from data/. */
public class Assets {

	/**
	 * Each call to load reassigns every field with a newly built object.
	 */
	public static TextureRegion cityBG, back, nameLogo, splashScreen, singlePlay, onlinePlay;
	public static TextureRegion quickGame, invite;
	public static TextureRegion redBalloon, yBalloon, gBalloon, blueballoon, blackballoon;
	public static TextureRegion greenCandy, yellowCandy, orangeCandy, blueCandy, redCandy,
			pinkCandy, purpleCandy, turquisCandy, specialCandy;
	public static TextureRegion how_to_play, tap_to_fly, tap_fly, pause, play, three, two, one;
	public static TextureRegion score_board, game_over, level_cleared, restart, next_lvl,
			trophies, podium;
	public static TextureRegion lockedlevel, openlevel;
	/** The bird's flight: six frames in a row, which GameWorld splits. */
	public static Texture birdAnim;
	public static BitmapFont tap_font;
	public static Sound dropSound, score;

	/**
	 * Each region name is both the field and the file data/<name>.png, so renaming a picture means
	 * renaming its file. A missing file makes the Texture constructor throw, which stops the game
	 * inside create.
	 */
	public static void load() {
		cityBG = region("cityBG");
		back = region("back");
		nameLogo = region("nameLogo");
		splashScreen = region("splashScreen");
		singlePlay = region("singlePlay");
		onlinePlay = region("onlinePlay");
		quickGame = region("quickGame");
		invite = region("invite");

		redBalloon = region("redBalloon");
		yBalloon = region("yBalloon");
		gBalloon = region("gBalloon");
		blueballoon = region("blueballoon");
		blackballoon = region("blackballoon");

		greenCandy = region("greenCandy");
		yellowCandy = region("yellowCandy");
		orangeCandy = region("orangeCandy");
		blueCandy = region("blueCandy");
		redCandy = region("redCandy");
		pinkCandy = region("pinkCandy");
		purpleCandy = region("purpleCandy");
		turquisCandy = region("turquisCandy");
		specialCandy = region("specialCandy");

		how_to_play = region("how_to_play");
		tap_to_fly = region("tap_to_fly");
		tap_fly = region("tap_fly");
		pause = region("pause");
		play = region("play");
		three = region("three");
		two = region("two");
		one = region("one");

		score_board = region("score_board");
		game_over = region("game_over");
		level_cleared = region("level_cleared");
		restart = region("restart");
		next_lvl = region("next_lvl");
		trophies = region("trophies");
		podium = region("podium");

		lockedlevel = region("lockedlevel");
		openlevel = region("openlevel");

		birdAnim = new Texture(Gdx.files.internal("data/birdAnim.png"));
		// The backend's built-in default font, so no font file is read.
		tap_font = new BitmapFont();
		// Sounds come from Gdx.audio, so the backend must provide audio; under the headless
		// backend that the tests use, these are mock sounds.
		dropSound = Gdx.audio.newSound(Gdx.files.internal("data/dropSound.wav"));
		score = Gdx.audio.newSound(Gdx.files.internal("data/score.wav"));
	}

	/**
	 * Reads the internal file and wraps the whole texture, so the region's size equals the image's
	 * size.
	 */
	private static TextureRegion region(String name) {
		return new TextureRegion(new Texture(Gdx.files.internal("data/" + name + ".png")));
	}
}
