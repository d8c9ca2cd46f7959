/*
 * Checks single-player play on a running Play screen: flapping and candies, the timed display, a
 * balloon hit and its board, pausing, clearing a level, achievements and the back key.
 */
package com.GaldaRix.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.GaldaRix.GameHarness;
import com.GaldaRix.screens.MainMenu;
import com.GaldaRix.screens.Play;
import com.GaldaRix.utils.Assets;
import com.GaldaRix.utils.LevelLoader;
import com.GaldaRix.utils.Settings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import org.junit.Test;

/** The single-player jobs; in this package so that a test can put a balloon before the bird. */
public class PlayJobsTest extends GameHarness {

	/**
	 * Sized just under a pipe width and half a pipe height, and placed half a pipe height below
	 * the bird, so its box overlaps the bird and the next frame counts a hit.
	 */
	protected void balloonAtBird() {
		Balloon balloon = new Balloon();
		balloon.image = Assets.redBalloon;
		balloon.bounds.setSize(Pipes.PIPE_WIDTH - 4, Pipes.PIPE_HEIGHT / 2 - 2);
		balloon.position.set(bird().position.x, bird().position.y - Pipes.PIPE_HEIGHT / 2);
		Pipes.balloons.add(balloon);
	}

	@Test
	public void tapsFlapWhileBalloonsAndCandiesCome() {
		run(1);
		assertFalse(Pipes.balloons.isEmpty());
		assertFalse(Pipes.candies.isEmpty());
		// A tap must turn a falling bird into one rising faster than 250.
		Player.velocity.y = -100;
		tap(400, 300);
		assertTrue(Player.velocity.y > 250);

		int score = Pipes.score;
		feed(0);
		// Id 0 is worth 125 and counts as both green and regular.
		assertEquals(score + 125, Pipes.score);
		assertEquals(1, Pipes.greenCandy);
		assertEquals(1, Pipes.regCandy);
	}

	@Test
	public void timedLevelsShowTheGameTimeAndNoCandy() {
		Play play = run(2);
		frames(1);
		// Minutes, a colon and two second digits, early in the run.
		assertTrue(play.gameTime, play.gameTime.matches("0:0\\d"));
		assertTrue(Pipes.candies.isEmpty());
	}

	@Test
	public void hittingABalloonEndsTheGameOnItsBoard() {
		run(1);
		// Feeding id 3 first gives a non-zero score to compare the board against.
		feed(3);
		balloonAtBird();
		frames(1);
		assertTrue(Play.hit);
		// 150 frames let the fall finish and the board appear.
		frames(150);
		assertEquals(Play.GAME_OVER, Play.state);
		// Exactly once, despite every frame after the hit.
		verify(services, times(1)).unlockAchievement("kamikaze");
		assertEquals(Pipes.score, Play.lastScore);
		assertEquals(Pipes.score, Settings.highscores);

		// The board's buttons are tapped in turn: achievements at x 398, then the leaderboard at x
		// 546.
		tap(398, 485);
		verify(services).getAchievements();
		tap(546, 485);
		verify(services).getLeaderboard();
		// No large ad yet; taking three seconds off runningTime and rendering one frame must bring
		// it.
		verify(ads, never()).showLarge(true);
		((Play) game.getScreen()).runningTime -= 3;
		frames(1);
		verify(ads).showLarge(true);

		Play over = (Play) game.getScreen();
		// Cleared so that only the deletes caused by the restart are counted.
		clearInvocations(Gdx.gl);
		tap(248, 485);
		assertNotSame(over, game.getScreen());
		((HeadlessApplication) Gdx.app).executeRunnables();
		// Runnables posted to the app are run by hand first; after that, both shader programs of
		// the old screen must be deleted.
		verify(Gdx.gl, times(2)).glDeleteProgram(anyInt()); // its batch and shape renderer
		assertEquals(Play.GAME_RESTART, Play.state);
		// The restart resets the candy counters.
		assertEquals(0, Pipes.blueCandy);
		tap(400, 300);
		assertEquals(Play.GAME_RUNNING, Play.state);
	}

	@Test
	public void pauseIconPausesAndPlayResumesAfterTheCountdown() {
		Play play = run(1);
		// (760, 40) is the pause icon near the top right.
		tap(760, 40);
		assertEquals(Play.GAME_PAUSED, Play.state);
		tap(400, 300);
		// A tap while paused starts the resume countdown but leaves the state paused.
		assertTrue(play.resumed);
		assertEquals(Play.GAME_PAUSED, Play.state);
		// Taking four seconds off restart ends the countdown on the next frame.
		play.restart -= 4;
		frames(1);
		assertEquals(Play.GAME_RUNNING, Play.state);
	}

	@Test
	public void metGoalClearsAndUnlocksTheNextLevelForGood() {
		run(1);
		// 4 regular candies plus id 1, which counts as regular, reach level 1's goal of 5.
		Pipes.regCandy = 4;
		feed(1);
		frames(1);
		assertEquals(Play.GAME_LEVEL_END, Play.state);
		// The clear is saved after a delay that 45 frames pass.
		frames(45);
		assertTrue(LevelLoader.levels.get(1));

		// (233, 495) is the Next button; it opens level 2, which is timed.
		tap(233, 495);
		assertEquals(Play.GAME_READY, Play.state);
		assertEquals(2, LevelLoader.levelId);
		assertEquals(0, LevelLoader.drawCandyTimer);

		startGame();
		assertTrue(LevelLoader.levels.get(1));
		// Level 3 is still locked after the restart; only level 2 was unlocked.
		assertFalse(LevelLoader.levels.get(2));
	}

	@Test
	public void achievementsUnlockOnceWhenEarned() {
		run(3);
		// Five jelly beans on level 3 earn halloween_party, and two minutes earn survivor;
		// jelly_bean must stay locked.
		for (int i = 0; i < 5; i++)
			feed(8);
		Play.minutes = 2;
		frames(5);
		verify(services, times(1)).unlockAchievement("halloween_party");
		verify(services, times(1)).unlockAchievement("survivor");
		verify(services, never()).unlockAchievement("jelly_bean");
	}

	@Test
	public void backReturnsToReadyWithTheDialogThenToTheMainMenu() {
		run(1);
		// The first back returns to ready and shows the dialog; the second leaves for the main
		// menu.
		back();
		assertEquals(Play.GAME_READY, Play.state);
		verify(ads).showDialog();
		back();
		assertTrue(game.getScreen() instanceof MainMenu);
	}
}
