/*
 * Checks level and scoring rules through the running game: when candy and timed levels end, how
 * Play's clock turns over, when balloons spawn, that clears and scores survive a restart, what
 * each candy id scores, and which levels can drop a jelly bean. Tests set the public statics of
 * Pipes, Play and LevelLoader between frames instead of playing.
 */
package com.GaldaRix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.GaldaRix.objects.Pipes;
import com.GaldaRix.screens.Play;
import com.GaldaRix.utils.LevelLoader;
import com.GaldaRix.utils.Settings;
import com.badlogic.gdx.utils.TimeUtils;
import java.util.Arrays;
import org.junit.Test;

public class GameRulesTest extends GameHarness {

	@Test
	public void candyLevelEndsOnlyWhenEveryCountIsMet() {
		run(3);
		// Level 3 needs 5 candies and 1 jelly bean, so meeting only the first count leaves it
		// running.
		Pipes.regCandy = 5;
		frames(1);
		assertEquals(Play.GAME_RUNNING, Play.state);
		Pipes.speCandy = 1;
		frames(1);
		assertEquals(Play.GAME_LEVEL_END, Play.state);
	}

	@Test
	public void timedLevelEndsAfterItsFlightTimeUnlessTheBirdIsHit() {
		Play.seconds = 59; // left by an earlier run: a new level starts its clock at 0
		Play play = run(2);
		// startTime is in whole seconds; 28 seconds back is still under level 2's 30-second goal.
		play.startTime = TimeUtils.nanoTime() / 1000000000 - 28;
		frames(2);
		assertEquals(Play.GAME_RUNNING, Play.state);
		play.startTime = TimeUtils.nanoTime() / 1000000000 - 30;
		// The goal is met now, but a hit holds the level; the first frame without the hit ends it.
		Play.hit = true;
		frames(2);
		assertEquals(Play.GAME_RUNNING, Play.state);
		Play.hit = false;
		frames(1);
		assertEquals(Play.GAME_LEVEL_END, Play.state);
	}

	@Test
	public void clockTurnsToTheNextMinuteOnceAtSixtySeconds() {
		Play play = run(8);
		// Waiting for a fresh second makes the next frames read exactly 60 seconds, which must
		// show as 1:00, not 0:60.
		play.startTime = nextSecond() - 60;
		frames(2);
		assertEquals(Play.GAME_LEVEL_END, Play.state);
		assertEquals("1:00", play.gameTime);

		play = run(1);
		play.startTime = nextSecond() - 60;
		// Level 1 has no time goal, so only the fall ends the run; minutes must still have turned
		// exactly once.
		bird().position.y = -300; // on the ground in the same frame
		frames(5);
		assertEquals(Play.GAME_OVER, Play.state);
		assertEquals(1, Play.minutes);
	}

	/** Waits for the clock's next whole second, so that the frames after it read that second. */
	private static long nextSecond() {
		long second = TimeUtils.nanoTime() / 1000000000;
		while (TimeUtils.nanoTime() / 1000000000 == second)
			Thread.yield();
		return second + 1;
	}

	@Test
	public void fromMinuteFourOneBalloonComesAtATime() {
		run(1);
		Play.minutes = 4;
		int balloons = Pipes.balloons.size;
		// 1.3 seconds back from now; at minute 4 that gap must bring exactly one more balloon in
		// the next frame.
		Play.time = TimeUtils.nanoTime() - 1300000000L;
		frames(1);
		assertEquals(balloons + 1, Pipes.balloons.size);
	}

	@Test
	public void levelOpenedFromTheMenuAfterAnotherClearIsSavedToo() {
		run(1);
		Pipes.regCandy = 5;
		frames(2);
		assertEquals(Play.GAME_LEVEL_END, Play.state);
		// Taking 30 seconds off level 2's clock meets its goal; this clear must be saved even
		// though level 1's clear already set Settings.saved.
		run(2).startTime -= 30;
		frames(3);
		assertEquals(Play.GAME_LEVEL_END, Play.state);
		// A restart reloads from the preferences, so index 2 proves the save reached the file.
		startGame();
		assertTrue(LevelLoader.levels.get(2));
	}

	@Test
	public void nextAfterLevelNineKeepsFlyingWithoutAGoal() {
		run(9);
		Pipes.speCandy = 4;
		// Level 9 needs 4 jelly beans; the extra frames run past the delay before the clear is
		// saved.
		frames(46);
		assertEquals(Play.GAME_LEVEL_END, Play.state);
		assertTrue(LevelLoader.levels.get(9));
		// The Next button on the board takes levelId to 10, which has no goal.
		tap(233, 495);
		assertEquals(10, LevelLoader.levelId);
		tap(400, 300);
		// With every counter at 99 the run still continues, because an id out of range never meets
		// its goal.
		Pipes.regCandy = Pipes.speCandy = Pipes.greenCandy = Pipes.blueCandy = 99;
		frames(5);
		assertEquals(Play.GAME_RUNNING, Play.state);
	}

	@Test
	public void scoresAndLevelsSurviveARestart() {
		assertTrue(LevelLoader.levels.get(0));
		assertFalse(LevelLoader.levels.get(1));
		// addScore keeps the best, 50; addTotalScore adds, giving 14.
		Settings.addScore(50);
		Settings.addScore(20);
		Settings.addTotalScore(7);
		Settings.addTotalScore(7);
		Settings.save();
		// Index 4 is level 5's flag.
		LevelLoader.levels.set(4, true);
		Settings.saveLevels(LevelLoader.levels);

		startGame();
		assertEquals(50, Settings.highscores);
		assertEquals(14, Settings.totalScore);
		assertTrue(LevelLoader.levels.get(4));
		assertFalse(LevelLoader.levels.get(3));
	}

	@Test
	public void eachCandyColourScoresAndCountsItsOwn() {
		run(4);
		// candy id -> score, green, regular, blue, jelly bean, last score
		int[][] table = { { 0, 125, 1, 1, 0, 0, 0 }, { 1, 75, 0, 1, 0, 0, 0 }, { 5, 95, 0, 1, 0, 0, 1 },
				{ 3, 150, 0, 1, 1, 0, 0 }, { 8, 355, 0, 0, 0, 1, 2 } };
		for (int[] row : table) {
			int[] before = counts();
			feed(row[0]);
			int[] after = counts();
			for (int i = 0; i < before.length; i++)
				after[i] -= before[i];
			assertArrayEquals("candy " + row[0], Arrays.copyOfRange(row, 1, 7), after);
		}
	}

	private static int[] counts() {
		return new int[] { Pipes.score, Pipes.greenCandy, Pipes.regCandy, Pipes.blueCandy, Pipes.speCandy,
				Play.lastScore };
	}

	@Test
	public void levelsOneAndSixHaveNoJellyBean() {
		// Level 4 is the control: in 300 draws it must drop at least one jelly bean, so a
		// generator that never returns id 8 fails there.
		for (int level : new int[] { 1, 6, 4 }) {
			LevelLoader.levelId = level;
			boolean jellyBean = false;
			for (int i = 0; i < 300; i++) {
				Pipes.getCandy();
				jellyBean |= Pipes.id == 8;
			}
			assertEquals("level " + level, level == 4, jellyBean);
		}
	}
}
