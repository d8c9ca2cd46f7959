/*
 * Runs a multiplayer race view driven by a static state value. Each frame, render clamps the frame
 * time, runs the update step for the current state and then draws. Drawing puts two city layers
 * behind the shared static player list and a local player, and two strips in front of them. The
 * static players array and myId are shared by every instance.
 */
package com.GaldaRix.screens;

import com.GaldaRix.GameActivity;
import com.GaldaRix.objects.Player;
import com.GaldaRix.utils.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

public class MultiTest extends AbstractScreen {
	/**
	 * GAME_PAUSED and GAME_LEVEL_END have no switch case, so in those states nothing updates and
	 * only the backgrounds are drawn.
	 */
	public static final int GAME_READY = 0, GAME_RUNNING = 1,
			GAME_PAUSED = 2, GAME_LEVEL_END = 3, GAME_OVER = 4;
	public static String myId;
	public static Array<Player> players = new Array<>();
	OrthographicCamera cam = new OrthographicCamera(800f, 600f);
	/**
	 * Field initialisers run in the order written, so cam already exists here and these read 800,
	 * 600, 0 and 0.
	 */
	public final int SCREEN_WIDTH = (int)cam.viewportWidth;
	public final int SCREEN_HEIGHT = (int)cam.viewportHeight;
	public final int SCREEN_X = (int)cam.position.x;
	public final int SCREEN_Y = (int)cam.position.y;
	public static int state;
	SpriteBatch batch = new SpriteBatch();

	/**
	 * bg1 starts at the left edge (-400) and bg2 at 1647, which is the same x that bgX wraps back
	 * to; both are 2050x64 strips along the bottom (y = -300).
	 */
	public Background bg1 = new Background(-SCREEN_WIDTH / 2, -SCREEN_HEIGHT/2, 2050,
			64);
	public Background bg2 = new Background(1647, -SCREEN_HEIGHT/2, 2050, 64);
	/**
	 * bg3 and bg4 are 1026x600 layers sitting just above the strip (y = -236); bg4 starts at 623,
	 * the backX wrap position.
	 */
	public Background bg3 = new Background(-SCREEN_WIDTH / 2 -1, -SCREEN_HEIGHT/2 + 64, 1026, 600);
	public Background bg4 = new Background(623, -SCREEN_HEIGHT/2 + 64, 1026, 600);
	/**
	 * myId is read when this screen is constructed, so it has to be set before that point.
	 */
	Player player = new Player(-300,150,65,65,myId,Assets.splashScreen);

	public MultiTest(GameActivity mGame) {
		super(mGame);
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		update(delta);
		draw();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	public void hide() {
		super.hide();
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose() {
		super.dispose();
		batch.dispose();
	}

	public void drawPlayers() {
		if (players.size > 0) {
			for(Player player : players) {
				player.draw(batch);
			}
		}
	}
	public void draw(){
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(cam.combined);
		batch.enableBlending();
		cam.update();
		batch.begin();
		// City layers go first and the back strips last, so the strips are drawn over the players.
		bg3.drawBG(batch, Assets.cityBG);
		bg4.drawBG(batch,Assets.cityBG);

		switch (state) {
			case GAME_READY:
				presentReady();
				break;
			case GAME_RUNNING:
				presentRunning();
				break;
			case GAME_OVER:
				presentGameOver();
				break;

		}
		bg1.draw(batch, Assets.back);
		bg2.draw(batch, Assets.back);
		batch.end();

	}

	private void presentGameOver() {
		drawPlayers();
		player.draw(batch);
	}

	private void presentRunning() {
		drawPlayers();
		player.draw(batch);
	}

	private void presentReady() {
		drawPlayers();
		player.draw(batch);
	}

	private void update(float delta) {
		// A long stall is capped at a 0.1 s step; for example, a 0.5 s frame is treated as 0.1 s.
		if (delta > 0.1f)
			delta = 0.1f;

		switch (state) {
			case GAME_READY:
				updateReady();
				break;
			case GAME_RUNNING:
				updateRunning(delta);
				break;
			case GAME_OVER:
				updateGameOver();
				break;

		}

	}

	private void updateGameOver() {

	}

	private void updateRunning(float delta) {

	}

	/**
	 * spot has three entries, so players must hold at most three items here; a fourth would throw
	 * ArrayIndexOutOfBoundsException. Players are lined up at x -350 and y 50, -50, -150.
	 */
	private void updateReady() {
		if (players.size > 0) {
			float spot[] = { 50, -50, -150};
			int i = 0;
			for (Player player : players) {
				player.position.y = spot[i];
				player.position.x = -350;
				i++;
			}

		}
	}

}
