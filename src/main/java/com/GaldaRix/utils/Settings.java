/*
 * Moves the scores and level flags between static fields and the GaldaRix preferences. load fills
 * the fields and LevelLoader.levels at start, and save and saveLevels write them back. addScore
 * and addTotalScore change only memory until save runs.
 */
package com.GaldaRix.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;

/** The best score, the total score and the unlocked levels, kept in the game's preferences. */
public class Settings {

	public static int highscores;
	public static int totalScore;
	/** Set once a cleared level is saved; LevelLoader.setLevel clears it for the next level. */
	public static boolean saved;

	/**
	 * Fetched from Gdx.app on each call, so it always follows the current backend, including the
	 * new one a test harness restart creates.
	 */
	private static Preferences prefs() {
		return Gdx.app.getPreferences("GaldaRix");
	}

	/** Reads the saved scores and levels; level 1 is open on a fresh install. */
	public static void load() {
		Preferences prefs = prefs();
		highscores = prefs.getInteger("highscores", 0);
		totalScore = prefs.getInteger("totalScore", 0);
		LevelLoader.levels.clear();
		// Reads keys level0 to level9 into indices 0 to 9; index 0 is always true, so the first
		// level opens even on a fresh file.
		for (int i = 0; i <= LevelLoader.LEVEL_COUNT; i++)
			LevelLoader.levels.add(i == 0 || prefs.getBoolean("level" + i, false));
	}

	/** Play calls this every frame of its boards, so the file is written only when a score changed. */
	public static void save() {
		Preferences prefs = prefs();
		// Compares with the stored values, so a frame with unchanged scores writes nothing.
		if (prefs.getInteger("highscores", 0) != highscores || prefs.getInteger("totalScore", 0) != totalScore)
			prefs.putInteger("highscores", highscores).putInteger("totalScore", totalScore).flush();
	}

	public static void saveLevels(Array<Boolean> levels) {
		Preferences prefs = prefs();
		// Writes one key per flag, so the list length decides how many keys are written; load
		// reads back only the first ten.
		for (int i = 0; i < levels.size; i++)
			prefs.putBoolean("level" + i, levels.get(i));
		prefs.flush();
		saved = true;
	}

	/** Keeps the best score. */
	public static void addScore(int score) {
		// A lower or equal score changes nothing: addScore(50) then addScore(20) keeps 50.
		if (score > highscores)
			highscores = score;
	}

	public static void addTotalScore(int score) {
		totalScore += score;
	}
}
