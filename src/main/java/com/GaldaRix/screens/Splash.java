/*
 * Draws the splash art each frame and adds up the frame times; once they pass SHOW_SECONDS it
 * hands the game to a new MainMenu, and hiding the screen frees its batch.
 */
package com.GaldaRix.screens;

import com.GaldaRix.GameActivity;
import com.GaldaRix.utils.Assets;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/** Shows the splash art for two seconds, then the main menu. */
public class Splash extends AbstractScreen {

	public static final float SHOW_SECONDS = 2;
	private OrthographicCamera cam = new OrthographicCamera(800, 600);
	private SpriteBatch batch = new SpriteBatch();
	private float shown;

	public Splash(GameActivity mGame) {
		super(mGame);
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		batch.setProjectionMatrix(cam.combined);
		batch.begin();
		// The camera's origin is the window centre, so x -140..140 and y -128..128 centre the
		// 280x256 art.
		batch.draw(Assets.splashScreen, -140, -128, 280, 256);
		batch.end();

		shown += delta;
		// At 1/60 s a frame this comes after about 120 frames; the tests expect Splash after 100
		// frames and MainMenu after 130.
		if (shown > SHOW_SECONDS)
			game.setScreen(new MainMenu(game));
	}

	@Override
	public void hide() {
		super.hide();
		dispose();
	}

	@Override
	public void dispose() {
		super.dispose();
		batch.dispose();
	}
}
