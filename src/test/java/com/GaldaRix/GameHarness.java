/*
 * Gives each test a new game on libGDX's headless backend, wired as DesktopLauncher wires it, but
 * with Mockito spies around the desktop ad and game-service objects so that tests can verify their
 * calls. Before each test it deletes the saved preferences, resets Play's statics and starts the
 * game. Time moves only when a test calls frames, tap or back, each of which renders whole frames
 * on the test thread. Input comes from a MockInput that reports the touch state tap sets and also
 * forwards events to the screen's processor.
 */
package com.GaldaRix;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.GaldaRix.desktop.AdNetworkStandIn;
import com.GaldaRix.desktop.GameServicesStandIn;
import com.GaldaRix.objects.Candy;
import com.GaldaRix.objects.Pipes;
import com.GaldaRix.objects.Player;
import com.GaldaRix.screens.Play;
import com.GaldaRix.utils.Assets;
import com.GaldaRix.utils.LevelLoader;
import com.GaldaRix.utils.Settings;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Before;

/**
 * Runs GameActivity as the desktop launcher joins it, with spies on its two stand-ins, on the
 * headless backend with a mocked GL and an 800x600 screen: one frame of 1/60 s per call.
 */
public abstract class GameHarness {

	/**
	 * Keeps the preferences inside the build folder; startGame turns this path into one relative
	 * to the home directory.
	 */
	private static final Path PREFS = Paths.get("target", "test-prefs").toAbsolutePath();

	protected GameActivity game;
	protected IActivityRequestHandler ads;
	protected ActionResolver services;
	/**
	 * Set in place of quitting when the game calls Gdx.app.exit().
	 */
	protected boolean exited;
	private boolean touched;
	private int touchX, touchY;

	@Before
	public void freshInstall() {
		// Deleting the GaldaRix preferences file makes Settings.load see a fresh install: only
		// level 1 open and both scores at zero.
		new File(PREFS.toFile(), "GaldaRix").delete();
		// Play keeps these in statics that outlive one test's game, so they are reset before the
		// next GameActivity is built.
		Play.showDialog = false;
		Play.time = Play.candyTime = 0;
		Settings.saved = false;
		startGame();
	}

	/** Starts the game as a new process would: new backend, new GameActivity, create(). */
	protected void startGame() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1; // the test drives the frames
		// The headless backend resolves this directory against the user's home, so the absolute
		// target path is made relative to it.
		config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(PREFS).toString();
		// The empty listener only satisfies the constructor; getApplicationListener returns the
		// game, so code that asks the app for its listener reaches GameActivity.
		new HeadlessApplication(new ApplicationAdapter() {
		}, config) {
			@Override
			public ApplicationListener getApplicationListener() {
				return game;
			}

			@Override
			public void exit() {
				exited = true;
			}
		};
		// Assigned after the application is built, so these replace what its constructor set, and
		// before create builds batches and shaders through them.
		Gdx.gl = Gdx.gl20 = mockGl();
		// A fixed 800x600 screen and a fixed 1/60 s delta make frame counts stand for time: 120
		// frames are two seconds.
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 800;
			}

			@Override
			public int getHeight() {
				return 600;
			}

			@Override
			public float getDeltaTime() {
				return 1 / 60f;
			}
		};
		// Keeps whatever processor a screen installs so that tap and back can call it, and reports
		// tap's touch state to screens that poll justTouched, getX and getY.
		Gdx.input = new MockInput() {
			private InputProcessor processor;

			@Override
			public void setInputProcessor(InputProcessor mProcessor) {
				processor = mProcessor;
			}

			@Override
			public InputProcessor getInputProcessor() {
				return processor;
			}

			@Override
			public boolean justTouched() {
				return touched;
			}

			@Override
			public int getX() {
				return touchX;
			}

			@Override
			public int getY() {
				return touchY;
			}
		};
		// Spies run the real objects while recording each call for verify.
		ads = spy(new AdNetworkStandIn());
		services = spy(new GameServicesStandIn());
		game = new GameActivity(ads, services);
		game.create();
	}

	private static GL20 mockGl() {
		GL20 gl = mock(GL20.class);
		// SpriteBatch and ShapeRenderer compile shaders when they are created; these answers
		// return non-zero ids and report compile and link success, so the shaders build against
		// the mock.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(),
				any(IntBuffer.class));
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(),
				eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		return gl;
	}

	/**
	 * Game.render passes Gdx.graphics' fixed delta to the current screen's render.
	 */
	protected void frames(int count) {
		for (int i = 0; i < count; i++)
			game.render();
	}

	/** A finger down in one frame and up in the next, at screen pixels (y down). */
	protected void tap(int x, int y) {
		touchX = x;
		touchY = y;
		touched = true;
		// Covers both ways a screen may read a touch: the event sent to an installed processor,
		// and the polled state for one frame.
		if (Gdx.input.getInputProcessor() != null)
			Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
		frames(1);
		// Cleared before the second frame, so a screen that polls sees exactly one tap.
		touched = false;
		if (Gdx.input.getInputProcessor() != null)
			Gdx.input.getInputProcessor().touchUp(x, y, 0, 0);
		frames(1);
	}

	protected void back() {
		// Calls the installed processor directly, so it throws if the current screen set none.
		Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
		frames(1);
	}

	/** Opens a level as a level-menu button does, and taps to start the run. */
	protected Play run(int level) {
		// setLevel fixes drawCandyTimer and clears Settings.saved before the Play constructor
		// runs.
		LevelLoader.setLevel(level);
		game.setScreen(new Play(game, Play.GAME_READY, level));
		// A tap in the centre must take Play from GAME_READY to GAME_RUNNING.
		tap(400, 300);
		assertEquals(Play.GAME_RUNNING, Play.state);
		return (Play) game.getScreen();
	}

	/** Puts a candy of the given colour in the bird's way for one frame. */
	protected void feed(int candyId) {
		// Placed 10 right of and 5 above the bird, so the next frame's collision takes it; the id
		// sets the scoring and the image only the drawing.
		Candy candy = new Candy(bird().position.x + 10, bird().position.y + 5, 30, 30);
		candy.id = candyId;
		candy.image = Assets.redCandy;
		Pipes.candies.add(candy);
		frames(1);
	}

	/** The bird of the Play screen shown. */
	protected Player bird() {
		try {
			// gameWorld is private in Play, so it is read by reflection; a renamed field fails
			// here as an AssertionError.
			Field world = Play.class.getDeclaredField("gameWorld");
			world.setAccessible(true);
			return ((GameWorld) world.get(game.getScreen())).player;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@SuppressWarnings("unchecked")
	protected <T> T screen(Class<T> type) {
		// Compares exact classes, so a subclass of the expected screen fails too.
		assertEquals(type, game.getScreen().getClass());
		return (T) game.getScreen();
	}
}
