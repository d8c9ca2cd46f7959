/*
 * Keeps level state in statics shared with Play and Settings: the unlocked flags, the current
 * level and its mode. setLevel chooses the mode from the goal table before a run. update compares
 * the Pipes counters and Play's clock with the current goal and moves Play to GAME_LEVEL_END.
 * levelGoal turns the same row into text.
 */
package com.GaldaRix.utils;

import com.GaldaRix.GameWorld;
import com.GaldaRix.objects.Pipes;
import com.GaldaRix.screens.Play;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

/**
 * The nine levels: which are unlocked, which one is played, its mode and its goal. Candy levels
 * (drawCandyTimer 1) count what Play.Score() shows; timed levels (drawCandyTimer 0) count the
 * game time that Play.timer() shows. A level past the ninth has no goal.
 */
public class LevelLoader {

	/**
	 * Bounds the goal table; Settings.load reads LEVEL_COUNT + 1 flags, so the list has indices 0
	 * to 9.
	 */
	public static final int LEVEL_COUNT = 9;
	/** Unlocked flags by level - 1; Play sets index 9 when level 9 is cleared. */
	public static Array<Boolean> levels = new Array<Boolean>();
	/**
	 * Holds 10 after Next is pressed on level 9; any id outside 1..9 gets an all-zero goal and a
	 * false range check.
	 */
	public static int levelId = 1;
	/**
	 * 1 for a candy level and 0 for a timed level; setLevel derives it from the seconds column.
	 */
	public static int drawCandyTimer = 1;

	// Goals by level - 1: candies, jelly beans, green candies, blue candies, seconds of flight.
	private static final int[][] GOALS = {
			{ 5, 0, 0, 0, 0 }, { 0, 0, 0, 0, 30 }, { 5, 1, 0, 0, 0 },
			{ 0, 2, 0, 0, 0 }, { 0, 0, 0, 0, 45 }, { 0, 0, 2, 2, 0 },
			{ 0, 3, 0, 0, 0 }, { 0, 0, 0, 0, 60 }, { 0, 4, 0, 0, 0 } };
	private static final String[] NAMES = { "CANDIES", "JELLY BEANS", "GREEN CANDIES",
			"BLUE CANDIES" };

	/**
	 * Neither constructor keeps any state; everything lives in the statics.
	 */
	public LevelLoader() {
	}

	/** GameWorld hands in itself and its batch; the goals read the shared counters of Pipes. */
	public LevelLoader(GameWorld gameWorld, SpriteBatch batch) {
	}

	/**
	 * Changes only the id; unlike setLevel, it leaves drawCandyTimer and Settings.saved as they
	 * are.
	 */
	public void setLevelId(int level) {
		levelId = level;
	}

	/** Sets up a level to play; its clear is not saved yet, whether the menu or Next opened it. */
	public static void setLevel(int level) {
		// Clearing the flag lets this level's clear be written even when an earlier clear in the
		// same process already set it.
		Settings.saved = false;
		levelId = level;
		// Level 2 has 30 in the seconds column, so drawCandyTimer becomes 0; level 3 has 0 there
		// and gets 1, as does any id out of range.
		drawCandyTimer = goal(level)[4] > 0 ? 0 : 1;
	}

	/** Ends the running level once its goal is met. */
	public void update() {
		int[] goal = goal(levelId);
		// Same column order as GOALS; the time column is whole seconds of flight, so 1 minute 5
		// seconds counts as 65.
		int[] done = { Pipes.regCandy, Pipes.speCandy, Pipes.greenCandy, Pipes.blueCandy,
				(int) (Play.minutes * 60 + Play.seconds) };
		// An id out of range starts false, so a level past the ninth never ends, even with every
		// counter high.
		boolean met = level(levelId);
		// Every column must be met, and a zero goal passes on any count. Level 3 (5 candies, 1
		// jelly bean) keeps running at regCandy 5 until speCandy reaches 1.
		for (int i = 0; i < goal.length; i++)
			met &= done[i] >= goal[i];
		// In a frame where Play.hit is set, a met goal does not end the level.
		if (met && !Play.hit)
			Play.state = Play.GAME_LEVEL_END;
	}

	/** Draws the level's goal under "GOAL" on the how-to-play panel. */
	public static void levelGoal(int level, SpriteBatch batch) {
		String text = "";
		int[] goal = goal(level);
		// Level 6 builds "2 GREEN CANDIES  2 BLUE CANDIES  "; the double spaces separate entries,
		// and the trailing ones are trimmed when drawn.
		for (int i = 0; i < NAMES.length; i++)
			if (goal[i] > 0)
				text += goal[i] + " " + NAMES[i] + "  ";
		// A time goal replaces the candy text, so level 5's 45 seconds prints FLY FOR 0:45.
		if (goal[4] > 0)
			text = "FLY FOR " + goal[4] / 60 + ":" + String.format("%02d", goal[4] % 60);
		// Checked last, so this text wins over both of the others.
		if (!level(level))
			text = "ALL LEVELS CLEARED";
		// The text wraps in a 450-wide box from x -225, centred at x 0.
		Assets.tap_font.draw(batch, text.trim(), -225, 175, 450, Align.center, true);
	}

	private static boolean level(int level) {
		return level >= 1 && level <= LEVEL_COUNT;
	}

	/**
	 * Returns the shared row rather than a copy, so anything written into it changes that level's
	 * goal for the rest of the process.
	 */
	private static int[] goal(int level) {
		return level(level) ? GOALS[level - 1] : new int[5];
	}
}
