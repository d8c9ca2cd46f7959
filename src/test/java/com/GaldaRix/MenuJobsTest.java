/*
 * Checks the menu path: the splash timing, the main menu's single-play button and back key, and
 * the level menu's locked and open buttons.
 */
package com.GaldaRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.GaldaRix.screens.LevelMenu;
import com.GaldaRix.screens.MainMenu;
import com.GaldaRix.screens.Play;
import com.GaldaRix.screens.Splash;
import com.GaldaRix.utils.Assets;
import com.GaldaRix.utils.LevelLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import org.junit.Test;

public class MenuJobsTest extends GameHarness {

	@Test
	public void startShowsSplashThenMainMenu() {
		screen(Splash.class);
		// 100 frames are under two seconds at 1/60 s; 30 more pass it.
		frames(100);
		screen(Splash.class);
		frames(30);
		screen(MainMenu.class);
		// By the time the menu shows, the banner has been switched off.
		verify(ads).showAds(false);
	}

	@Test
	public void singlePlayOpensLevelMenuAndBackQuits() {
		frames(125);
		// Back on the main menu asks the app to exit; the harness only records that, so the
		// following tap still reaches the menu.
		back();
		assertTrue(exited);
		tap(397, 475);
		screen(LevelMenu.class);
	}

	@Test
	public void levelMenuOpensOpenLevelsOnly() {
		frames(125);
		tap(397, 475);
		// The first processor in the multiplexer is the Stage that holds the level buttons.
		Stage stage = (Stage) ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors().first();
		assertNotNull(stage.getRoot().findActor("Level 9"));
		TextButton one = stage.getRoot().findActor("Level 1");
		TextButton two = stage.getRoot().findActor("Level 2");
		assertEquals("1", one.getText().toString());
		// A locked level's button shows no number.
		assertEquals("", two.getText().toString());

		// Tapping a locked level leaves the screen unchanged.
		tapActor(stage, two);
		screen(LevelMenu.class);
		// Spied so that Play's goal text can be verified; the spy replaces the shared static font
		// for the rest of the process.
		Assets.tap_font = spy(Assets.tap_font);
		tapActor(stage, one);
		screen(Play.class);
		assertEquals(Play.GAME_READY, Play.state);
		assertEquals(1, LevelLoader.levelId);
		// Level 1's goal text, built from its 5 regular candies.
		verify(Assets.tap_font).draw(any(Batch.class), eq("5 CANDIES"), anyFloat(), anyFloat(), anyFloat(),
				anyInt(), anyBoolean());
	}

	@Test
	public void backLeavesLevelMenuForMainMenu() {
		frames(125);
		tap(397, 475);
		back();
		screen(MainMenu.class);
	}

	private void tapActor(Stage stage, Actor actor) {
		// Goes from the actor's centre to stage coordinates and then to y-down screen pixels,
		// which is what tap expects.
		Vector2 centre = stage.stageToScreenCoordinates(
				actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		tap((int) centre.x, (int) centre.y);
	}
}
