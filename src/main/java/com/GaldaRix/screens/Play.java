/*
 * Runs one gameplay screen as a state machine kept in the static state field. Each frame, render
 * stamps endTime in whole seconds, then update advances the logic for the current state and draw
 * paints the layer for that same state between the scrolling backgrounds. Touches move the screen
 * from ready or restart into running, from running into paused, and from the game-over or
 * level-end boards into a new Play screen. Scores, counters and lists live in static fields of
 * Pipes and of this class, so the constructor and show reset them before a new run starts.
 */
package com.GaldaRix.screens;

import com.GaldaRix.GameActivity;
import com.GaldaRix.GameWorld;
import com.GaldaRix.objects.Balloon;
import com.GaldaRix.objects.Candy;
import com.GaldaRix.objects.Pipes;
import com.GaldaRix.objects.Player;
import com.GaldaRix.utils.Assets;
import com.GaldaRix.utils.InputControler;
import com.GaldaRix.utils.LevelLoader;
import com.GaldaRix.utils.Settings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.TimeUtils;

public class Play extends AbstractScreen {

	// ---system and device--------

	public static final String TAG = "PLAY";

	/**
	 * Holds the one touch and key handler built in show; it is made again each time the screen is
	 * shown.
	 */
	InputMultiplexer multiplexer;

	// -----Screen options-------------

	final int BOARD_WIDTH = 425;
	final int BOARD_HEIGHT = 425;

	/**
	 * Whole second (an endTime value) at which resume was tapped; 0 while no resume countdown is
	 * running.
	 */
	public float restart = 0;
	/**
	 * Times here are whole seconds from TimeUtils.nanoTime() / 1000000000, so differences between
	 * them count elapsed seconds.
	 */
	public long startTime, endTime, gameOverTime, pauseTime, runningTime;
	/**
	 * These are static, so they carry over from one Play instance to the next unless reset;
	 * minutes and seconds are reset in the constructor.
	 */
	public static long time, totalSeconds, seconds, candyTime;
	public static int minutes, lastScore;
	public boolean running, resumed, restarted;
	public String gameTime;
	public static boolean showDialog;
	/**
	 * Set elsewhere when the player collides; while true, taps no longer flap and the backgrounds
	 * stop scrolling.
	 */
	public static boolean hit = false;

	// ------game states-------------

	public static final int GAME_READY = 0;
	public static final int GAME_RUNNING = 1;
	public static final int GAME_PAUSED = 2;
	public static final int GAME_RESTART = 3;
	public static final int GAME_OVER = 4;
	public static final int GAME_LEVEL_END = 5;
	public static final int GAME_NONE = 6;
	/**
	 * Static, so a new Play and the input handler in show both read and write the same state.
	 */
	public static int state = GAME_READY;

	// ----Game View and Interaction----------

	OrthographicCamera cam;
	/**
	 * Taken from the camera's viewport and starting position, so every layout coordinate below is
	 * relative to the camera.
	 */
	public final int SCREEN_WIDTH, SCREEN_HEIGHT;
	public final int SCREEN_X, SCREEN_Y;
	SpriteBatch batch;
	private GameWorld gameWorld;
	private Pipes pipes;

	public Background bg1, bg2, bg3, bg4;

	private Rectangle resumeBounds, pauseBounds, restartBounds, nextLevel,
			acheivements, ratingBounds;
	private Vector3 touchPoint;

	String scoreString;

	float y;
	int BUTTON_YPOS, BOARD_YPOS, BOARD_XPOS;

	private int level;

	ShapeRenderer sr;

	/**
	 * gameState picks the first state (GAME_READY for a fresh level, GAME_RESTART after game over)
	 * and mLevel is the level index used for the goal text and for unlocking the next level.
	 */
	public Play(GameActivity game, int gameState, int mLevel) {
		super(game);

		hit = false;
		state = gameState;
		cam = new OrthographicCamera(800, 600);
		SCREEN_WIDTH = (int) cam.viewportWidth;
		SCREEN_HEIGHT = (int) cam.viewportHeight;
		SCREEN_X = (int) cam.position.x;
		SCREEN_Y = (int) cam.position.y;
		batch = new SpriteBatch();

		gameWorld = new GameWorld(batch, cam, game);

		pipes = new Pipes(cam, gameWorld, batch);
		// The two ground strips are 2050 wide and the second starts at -400 + 2050 - 3 = 1647,
		// just after the first; the city strips follow the same pattern with width 1026 and step 2
		// (-401 + 1026 - 2 = 623).
		bg1 = new Background(-SCREEN_WIDTH / 2, -SCREEN_HEIGHT / 2, 2050, 64);
		bg2 = new Background(1647, -SCREEN_HEIGHT / 2, 2050, 64);
		bg3 = new Background(-SCREEN_WIDTH / 2 - 1, -SCREEN_HEIGHT / 2
				+ 64, 1026, 600);
		bg4 = new Background(623, -SCREEN_HEIGHT / 2 + 64, 1026, 600);
		touchPoint = new Vector3();

		lastScore = 0;
		scoreString = "SCORE: 0";
		minutes = 0;
		seconds = 0;
		// The balloon and candy lists are static in Pipes, so items left from the previous screen
		// would otherwise be drawn and hit-tested again.
		Pipes.balloons.clear();
		Pipes.upperBalloons.clear();
		Pipes.candies.clear();

		y = -SCREEN_HEIGHT / 2;
		// The board and buttons start below the view and slide up through updateButtons once game
		// over or level end is reached.
		BUTTON_YPOS = -450;
		BOARD_YPOS = -400;
		BOARD_XPOS = SCREEN_X - 212;

		pauseBounds = new Rectangle(SCREEN_WIDTH / 2 - 60, SCREEN_HEIGHT / 2
				- 60, 40, 40);
		resumeBounds = new Rectangle(SCREEN_X - 20, SCREEN_Y - 20, 40, 40);

		// create shape renderer
		sr = new ShapeRenderer();
		gameWorld.gamesPlayed++;
		level = mLevel;
	}

	@Override
	public void render(float delta) {
		// endTime is read once per frame so every state handler compares against the same second.
		super.render(delta);
		endTime = TimeUtils.nanoTime() / 1000000000;
		sr.setProjectionMatrix(cam.combined);
		sr.begin(ShapeRenderer.ShapeType.Line);

		sr.setColor(0, 0, 0, 0);
		// Logic runs before drawing, so a state change made in update is drawn in the same frame.
		update(delta);// game logic
		draw();// All rendering gets done here
		sr.end();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public void show() {
		super.show();
		// Resets the static score and candy counters so a restarted or next level starts from
		// zero.
		Pipes.score = 0;
		Pipes.timeScore = 0;
		Pipes.regCandy = 0;
		Pipes.speCandy = 0;
		Pipes.greenCandy = 0;
		Pipes.blueCandy = 0;
		Gdx.input.setCatchBackKey(true);
		multiplexer = new InputMultiplexer();
		InputControler inputControler = new InputControler() {

			@Override
			public boolean touchDown(int screenX, int screenY, int pointer,
					int button) {
				// A tap flaps only while running and not yet hit; in other states the per-state
				// update methods read the touch through Gdx.input.justTouched().
				if (state == Play.GAME_RUNNING && !Play.hit) {
					Assets.dropSound.play();
					gameWorld.player.onClick();
					gameWorld.flapping=true;

				}

				return true;
			}

			@Override
			public boolean keyDown(int keycode) {

				// Back drops to the ready state and hides ads; it shows a dialog unless showDialog
				// is set, in which case it returns straight to the main menu.
				if (keycode == Keys.BACK) {
					Play.state = Play.GAME_READY;
					game.handler.showAds(false);
					if (!showDialog)
						game.handler.showDialog();
					else
						game.setScreen(new MainMenu(game));
				}
				return true;
			}

		};
		multiplexer.addProcessor(inputControler);

		Gdx.input.setInputProcessor(multiplexer);

	}

	@Override
	public void hide() {
		super.hide();

		// Hiding always frees this screen, so it cannot be shown again after another screen
		// replaces it.
		dispose();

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
		// A restart or the next level hides this screen inside its own render, and draw() still
		// uses the batch and the shape renderer after that, so they are freed after the frame.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				batch.dispose();
				sr.dispose();
			}
		});
	}

	/**
	 * Draws the frozen game under a play button; after resume is tapped it shows a countdown
	 * instead.
	 */
	private void presentPaused() {

		// this draws the score in the background if the level requires
		// candies or jellybeans
		if (LevelLoader.drawCandyTimer == 0)
			timer();
		else
			Score();

		drawPipes();// draws the pipes and candies

		gameWorld.update();

		if (!resumed) {
			batch.draw(Assets.play, SCREEN_X - 20, SCREEN_Y - 20, 40, 40);
		} else {
			// With restart set to the tap second, endTime - restart is 1, 2 and 3 on the following
			// seconds, showing three, two and one; in second 0 nothing is drawn, and updatePaused
			// resumes once the gap exceeds 3.
			if (endTime - restart == 1)
				batch.draw(Assets.three, SCREEN_X - 20, SCREEN_Y - 20, 31, 41);
			if (endTime - restart == 2)
				batch.draw(Assets.two, SCREEN_X - 20, SCREEN_Y - 20, 33, 41);
			if (endTime - restart == 3)
				batch.draw(Assets.one, SCREEN_X - 20, SCREEN_Y - 20, 33, 41);
		}

	}

	private void presentReady() {

		gameWorld.update();

		Assets.tap_font.getData().setScale(.7f, .7f);
		Assets.tap_font.setColor(Color.BLACK);
		batch.draw(Assets.how_to_play, SCREEN_X - 225, SCREEN_Y + 25, 450, 200);
		Assets.tap_font.draw(batch, "GOAL",
				(SCREEN_X - new GlyphLayout(Assets.tap_font, "GOAL").width / 2),
				(SCREEN_Y + 200));
		// The goal text for the chosen level is drawn by LevelLoader under the GOAL heading.
		LevelLoader.levelGoal(level, batch);

		// tap to fly image
		batch.draw(Assets.tap_to_fly, SCREEN_X - 125, SCREEN_Y - 50, 256, 38);
		batch.draw(Assets.tap_fly, SCREEN_X - 15, SCREEN_Y - 200, 128, 128);
	}

	private void presentRestart() {
		gameWorld.update();

		// tap to fly image
		batch.draw(Assets.tap_to_fly, SCREEN_X - 150, SCREEN_Y - 75, 256, 38);
		batch.draw(Assets.tap_fly, SCREEN_X - 50, SCREEN_Y - 200, 128, 128);
	}

	private void presentRunning() {

		batch.draw(Assets.pause, SCREEN_WIDTH / 2 - 60, SCREEN_HEIGHT / 2 - 60,
				40, 40);
		// A drawCandyTimer of 0 marks a timed level and shows the clock; any other value shows the
		// candy counters.
		if (LevelLoader.drawCandyTimer == 0)
			timer();
		else
			Score();

		drawPipes();
		gameWorld.update();
	}

	private void presentGameOver() {

		drawPipes();

		gameWorld.update();

		batch.draw(Assets.score_board, BOARD_XPOS, BOARD_YPOS, BOARD_WIDTH, BOARD_HEIGHT);
		batch.draw(Assets.restart, BOARD_XPOS + 10, BUTTON_YPOS, 100, 100);

		batch.draw(Assets.trophies, BOARD_XPOS + 160, BUTTON_YPOS, 100, 100);
		batch.draw(Assets.podium, BOARD_XPOS + 310, BUTTON_YPOS, 100, 100);

		batch.draw(Assets.game_over, SCREEN_X - 150, SCREEN_Y + 210, 300, 50);
		Assets.tap_font.setColor(Color.BLACK);
		Assets.tap_font.getData().setScale(1.3f, 1.3f);

		// On candy levels the board shows Pipes.score with a fixed 0:00 time; on timed levels it
		// shows timeScore and the last clock text, and either value becomes lastScore for
		// updateGameOver.
		if (LevelLoader.drawCandyTimer == 1) {
			Assets.tap_font.draw(batch, Integer.toString(Pipes.score),
					SCREEN_X - 15, BOARD_YPOS + 345);
			Assets.tap_font.draw(batch, "0:00", SCREEN_X - 50, BOARD_YPOS + 195);
			lastScore = Pipes.score;
		} else {
			Assets.tap_font.draw(batch, Integer.toString(Pipes.timeScore),
					SCREEN_X - 15, BOARD_YPOS + 345);
			Assets.tap_font.draw(batch, gameTime, SCREEN_X - 50,
					BOARD_YPOS + 195);
			lastScore = Pipes.timeScore;
		}

		Assets.tap_font.draw(batch, Integer.toString(Settings.highscores),
				SCREEN_X + 115, BOARD_YPOS + 275);
		Assets.tap_font.draw(batch,
				Integer.toString(gameWorld.candiesAte), SCREEN_X + 35,
				BOARD_YPOS + 125);

	}

	private void presentLevelEnd() {
		drawPipes();
		gameWorld.update();
		batch.draw(Assets.score_board, BOARD_XPOS, BOARD_YPOS, BOARD_WIDTH, BOARD_HEIGHT);

		batch.draw(Assets.level_cleared, BOARD_XPOS + 37, SCREEN_Y + 210, 350,
				50);
		batch.draw(Assets.trophies, BOARD_XPOS + 160, BUTTON_YPOS, 100, 100);
		batch.draw(Assets.next_lvl, BOARD_XPOS + 10, BUTTON_YPOS, 100, 100);
		batch.draw(Assets.podium, BOARD_XPOS + 310, BUTTON_YPOS, 100, 100);
		Assets.tap_font.setColor(Color.BLACK);
		Assets.tap_font.getData().setScale(1.3f, 1.3f);
		if (LevelLoader.drawCandyTimer == 1) {
			Assets.tap_font.draw(batch, Integer.toString(Pipes.score),
					SCREEN_X - 15, BOARD_YPOS + 345);
			Assets.tap_font.draw(batch, "0:00", SCREEN_X - 50, BOARD_YPOS + 195);
			lastScore = Pipes.score;
		} else {
			Assets.tap_font.draw(batch, Integer.toString(Pipes.timeScore),
					SCREEN_X - 15, BOARD_YPOS + 345);
			Assets.tap_font.draw(batch, gameTime, SCREEN_X - 50,
					BOARD_YPOS + 195);
			lastScore = Pipes.timeScore;
		}

		Assets.tap_font.draw(batch, Integer.toString(Settings.highscores),
				SCREEN_X + 115, BOARD_YPOS + 275);
		Assets.tap_font.draw(batch,
				Integer.toString(gameWorld.candiesAte), SCREEN_X + 35,
				BOARD_YPOS + 125);
	}

	public void draw() {
		Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(cam.combined);
		// Blending lets the transparent pixels of the sprites show what is behind them.
		batch.enableBlending();// enables the transparent part of the graphics
								// to
								// not be rendered

		cam.update();
		batch.begin();
		// The city layers are drawn first and the ground strips last, so the state layer sits
		// between them and the ground covers its lower edge.
		bg3.drawBG(batch, Assets.cityBG);
		bg4.drawBG(batch, Assets.cityBG);

		switch (state) {
		case GAME_READY:
			presentReady();
			break;
		case GAME_RESTART:
			presentRestart();
			break;
		case GAME_RUNNING:
			presentRunning();
			break;
		case GAME_PAUSED:
			presentPaused();
			break;
		case GAME_OVER:
			presentGameOver();
			break;
		case GAME_LEVEL_END:
			presentLevelEnd();
			break;
		default:
			break;
		}

		bg1.draw(batch, Assets.back);
		bg2.draw(batch, Assets.back);

		batch.end();
	}

	private void update(float delta) {

		// Clamping the step to 0.1 seconds keeps a long frame, such as after a stall, from moving
		// objects too far at once.
		if (delta > .1f)
			delta = .1f;

		switch (state) {
		case GAME_READY:
			updateReady();
			break;
		case GAME_RUNNING:
			updateRunning(delta);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_RESTART:
			updateRestart(delta);
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		case GAME_LEVEL_END:
			updateLevelEnd();
			break;
		default:
			break;
		}

	}

	private void updateLevelEnd() {
		// The touch area is 80 by 80 at the left button's corner, inside the 100 by 100 next-level
		// image.
		nextLevel = new Rectangle(BOARD_XPOS + 5, BUTTON_YPOS, 80, 80);

		Settings.save();
		updateButtons();
		// Marks index level as cleared and points levelId at the following level; the levels list
		// is saved only while Settings.saved is false.
		LevelLoader.levelId = level + 1;
		LevelLoader.levels.set(level, true);
		if (!Settings.saved)
			Settings.saveLevels(LevelLoader.levels);// update to the next
													// level

		if (Gdx.input.justTouched()) {
			cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			// setButtons must run before the contains checks, because ratingBounds and
			// acheivements are only created there.
			setButtons();
			if (acheivements.contains(touchPoint.x, touchPoint.y)) {
				game.gameAction.getAchievements();

			} else {

				if (ratingBounds.contains(touchPoint.x, touchPoint.y)) {
					game.gameAction.getLeaderboard();
				}

				if (nextLevel.contains(touchPoint.x, touchPoint.y)) {
					Settings.saved = false;// can save now
					// The new Play replaces this screen, which hides and disposes it.
					LevelLoader.setLevel(LevelLoader.levelId);// set the next
																// level

					game.setScreen(new Play(game, Play.GAME_READY,
							LevelLoader.levelId));
				}

			}

		}

	}

	private void updateRestart(float delta) {

		// Restamping startTime every frame makes the clock start from zero at the moment the run
		// begins.
		startTime = TimeUtils.nanoTime() / 1000000000;
		gameWorld.player.position.x = -250;
		// Bobs the player between about -15 and 15: it heads down from 0 or from above 15 and up
		// from below -15, and keeps its last velocity in between.
		if (gameWorld.player.position.y == 0)
			Player.velocity.y = -25;
		else if (gameWorld.player.position.y < -15)
			Player.velocity.y = 25;
		else if (gameWorld.player.position.y > 15)
			Player.velocity.y = -25;

		gameWorld.player.position.add(Player.velocity.x * delta, Player.velocity.y
				* delta);

		if (Gdx.input.justTouched()) {
			game.handler.loadAd();// load next ad
			gameWorld.player.onClick();
			Play.state = Play.GAME_RUNNING;
			hit = false;
		}
		restarted = true;

	}

	private void updateGameOver() {
		restartBounds = new Rectangle(BOARD_XPOS + 10, BUTTON_YPOS, 100, 100);

		game.gameAction.submitScore(Settings.totalScore);
		// runningTime stops at the last running frame, so this counts seconds since the run ended;
		// the large ad shows once more than 2 have passed.
		gameOverTime = endTime - runningTime;
		updateButtons();

		Settings.addScore(lastScore);
		Settings.save();

		if (gameOverTime > 2)
			game.handler.showLarge(true);// if two seconds have passed, show ad

		if (Gdx.input.justTouched()) {
			cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			setButtons();

			if (restartBounds.contains(touchPoint.x, touchPoint.y)) {

				Settings.addTotalScore(lastScore);

				// Restarting keeps the same level but starts in GAME_RESTART, skipping the goal
				// panel shown in GAME_READY.
				game.setScreen(new Play(game, Play.GAME_RESTART, level));

			}

			if (ratingBounds.contains(touchPoint.x, touchPoint.y)) {

				game.gameAction.getLeaderboard();

			} else {

				if (acheivements.contains(touchPoint.x, touchPoint.y))
					game.gameAction.getAchievements();

			}

		}
	}

	private void updatePaused() {
		// Seconds since the last running frame, including the countdown, added to startTime on
		// resume so the clock skips the pause.
		pauseTime = endTime - runningTime;

		if (Gdx.input.justTouched()) {
			cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (resumeBounds.contains(touchPoint.x, touchPoint.y)) {
				restart = endTime;
				resumed = true;
			}

		}

		if (resumed) {
			if (endTime - restart > 3) {
				resumed = false;
				restart = 0;
				// this sets the time elapsed in pause state
				time = TimeUtils.nanoTime() - time;
				candyTime = TimeUtils.nanoTime() - candyTime;
				// this readjust timer for pause time
				startTime += pauseTime;
				state = GAME_RUNNING;
			}

		}

	}

	private void updateRunning(float delta) {

		gameWorld.level.update();
		// Recorded each running frame so the paused and game-over states can measure how long ago
		// the run stopped.
		runningTime = endTime;

		// updates all of the pipes and candies
		pipes.update(delta);

		gameWorld.render();
		if (!hit) {
			// The ground scrolls faster than the city, giving a simple depth effect; both stop
			// once the player is hit.
			bg1.update(-3);
			bg2.update(-3);

			bg3.update(-2);
			bg4.update(-2);
		}

		if (Gdx.input.justTouched()) {
			cam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (pauseBounds.contains(touchPoint.x, touchPoint.y)) {
				// this sets the time elapsed in pause state
				time = TimeUtils.nanoTime() - time;
				candyTime = TimeUtils.nanoTime() - candyTime;
				state = GAME_PAUSED;
				// Returning skips the clock update, so seconds keeps its value while paused.
				return;
			}

		}
		// Elapsed whole seconds since startTime; setTime folds 60 into a minute.
		seconds = endTime - startTime;
		setTime();

	}

	private void updateReady() {
		gameWorld.player.position.x = -350;

		// Restamped each frame so the clock counts from the tap that starts the run.
		startTime = TimeUtils.nanoTime() / 1000000000;

		if (Gdx.input.justTouched()) {
			game.handler.loadAd();// loads the ad
			// The forward speed is set here on the first tap; the restart path leaves velocity.x
			// as it is.
			Player.velocity.x = 150;
			gameWorld.player.onClick();
			Play.state = Play.GAME_RUNNING;
			hit = false;

			Pipes.speCandy = 0;
			Pipes.regCandy = 0;
			Pipes.blueCandy = 0;
			Pipes.greenCandy = 0;
		}

	}

	public void drawPipes() {

		// Candies are drawn only on candy levels, where drawCandyTimer is 1.
		if (LevelLoader.drawCandyTimer == 1)
			for (Candy c : Pipes.candies)
				c.draw(batch, gameWorld.candy.rotation);

		// draw the balloons
		for (Balloon balloon : Pipes.balloons) {
			balloon.draw(batch);
			// Collision is tested while drawing, so it runs in every state whose present method
			// calls drawPipes, including paused and game over.
			gameWorld.hitPipe(balloon.bounds);
			gameWorld.hitPipe(balloon.bottomBounds);
		}

	}

	public void Score() {

		Assets.tap_font.setColor(Color.BLACK);
		Assets.tap_font.getData().setScale(.6f, .6f);
		Assets.tap_font.draw(batch, "SCORE: " + Pipes.score, SCREEN_X
				- SCREEN_WIDTH / 2 + 2, SCREEN_Y + SCREEN_HEIGHT / 2 - 40);

		// Levels 3, 4, 6, 7 and 9 show their own counters; every other level shows only the
		// regular candy count.
		switch (LevelLoader.levelId) {
		case 3:
			Assets.tap_font.draw(batch, "CANDIES: " + Pipes.regCandy, SCREEN_X
					- SCREEN_WIDTH / 2 + 2, SCREEN_Y + SCREEN_HEIGHT / 2 - 5);
			Assets.tap_font.draw(batch, "JELLY BEAN: " + Pipes.speCandy,
					SCREEN_X - SCREEN_WIDTH / 2 + 175, SCREEN_Y
							+ SCREEN_HEIGHT / 2 - 5);

			break;
		case 4:
		case 7:
			Assets.tap_font.draw(batch, "JELLY BEAN: " + Pipes.speCandy,
					SCREEN_X - SCREEN_WIDTH / 2 + 2, SCREEN_Y
							+ SCREEN_HEIGHT / 2 - 5);
			break;
		case 6:
			Assets.tap_font.draw(batch, "GREEN CANDY: " + Pipes.greenCandy,
					SCREEN_X - SCREEN_WIDTH / 2 + 2, SCREEN_Y
							+ SCREEN_HEIGHT / 2 - 5);
			Assets.tap_font.draw(batch, "BLUE CANDY: " + Pipes.blueCandy,
					SCREEN_X - SCREEN_WIDTH / 2 + 225, SCREEN_Y
							+ SCREEN_HEIGHT / 2 - 5);
			break;
		case 9:
			Assets.tap_font.draw(batch, "JELLY BEAN: " + Pipes.speCandy,
					SCREEN_X - SCREEN_WIDTH / 2 + 2, SCREEN_Y
							+ SCREEN_HEIGHT / 2 - 5);
			break;
		default:
			Assets.tap_font.draw(batch, "CANDIES: " + Pipes.regCandy, SCREEN_X
					- SCREEN_WIDTH / 2 + 2, SCREEN_Y + SCREEN_HEIGHT / 2 - 5);
			break;
		}

	}

	public void timer() {

		// Pads single-digit seconds, so 1 minute and 5 seconds reads 1:05 instead of 1:5.
		if (seconds < 10)
			gameTime = minutes + ":" + 0 + seconds;
		else
			gameTime = minutes + ":" + seconds;

		Assets.tap_font.setColor(Color.BLACK);
		Assets.tap_font.getData().setScale(.6f, .6f);
		Assets.tap_font.draw(batch, "GAME TIME: " + gameTime, SCREEN_X
				- SCREEN_WIDTH / 2 + 2, SCREEN_Y + SCREEN_HEIGHT / 2 - 5);
		Assets.tap_font.draw(batch, "SCORE: " + Pipes.timeScore, SCREEN_X
				- SCREEN_WIDTH / 2 + 2, SCREEN_Y + SCREEN_HEIGHT / 2 - 40);

	}

	/**
	 * Runs as soon as updateRunning has counted the seconds, so 1:59 rolls over to 2:00 before the
	 * clock is drawn. Resetting startTime makes the next updateRunning count on from 0.
	 */
	public void setTime() {
		if (seconds == 60) {
			minutes++;
			seconds = 0;
			startTime = TimeUtils.nanoTime() / 1000000000;
		}

	}

	/**
	 * Moves the board 10 and the buttons 5 units up per frame until each reaches its stop; with
	 * SCREEN_Y at 0 the board goes from -400 to -210 in 19 frames and the buttons from -450 to
	 * -235 in 43.
	 */
	public void updateButtons() {

		if (BOARD_YPOS < SCREEN_Y - 215)
			BOARD_YPOS += 10;

		if (BUTTON_YPOS < SCREEN_Y - 235)
			BUTTON_YPOS += 5;

	}

	/**
	 * Built from the current BUTTON_YPOS, so the touch areas follow the buttons as they slide up.
	 */
	private void setButtons() {

		ratingBounds = new Rectangle(BOARD_XPOS + 308, BUTTON_YPOS, 100, 100);
		acheivements = new Rectangle(BOARD_XPOS + 160, BUTTON_YPOS, 100, 100);

	}

}
