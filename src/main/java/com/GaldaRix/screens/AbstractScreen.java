/*
 * Gives every screen its game reference and a black clear at the start of render, so a subclass
 * calls super.render first and then draws; the other lifecycle hooks do nothing unless overridden.
 */
package com.GaldaRix.screens;

import com.GaldaRix.GameActivity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

/**
 * The base of every screen: it holds the game and clears the screen before a subclass draws.
 */
public abstract class AbstractScreen implements Screen {

	/**
	 * Final, so a screen stays bound to the game it was built with.
	 */
	protected final GameActivity game;

	public AbstractScreen(GameActivity mGame) {
		game = mGame;
	}

	@Override
	public void render(float delta) {
		// Runs every frame; a subclass that drew before calling super.render would have its
		// drawing wiped.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
