/*
 * Shows a level-select screen: a scene2d Stage on an 800x600 extending viewport holds a 3x3 grid
 * of buttons built in show(). Each button is locked or unlocked according to the flags in
 * LevelLoader.levels. Pressing an unlocked button stores its number in LevelLoader, and releasing
 * it opens Play at that level. The back key returns to MainMenu through a key handler that sits
 * behind the stage in an input multiplexer.
 */
package com.GaldaRix.screens;

import com.GaldaRix.GameActivity;
import com.GaldaRix.utils.Assets;
import com.GaldaRix.utils.InputControler;
import com.GaldaRix.utils.LevelLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

public class LevelMenu extends AbstractScreen {

    private Table container;
    private Stage stage;
    private TextButton.TextButtonStyle locked;
    private TextButton.TextButtonStyle unlocked;
    private Table levels;
    BitmapFont bfont;
    TextureRegion up;
    InputMultiplexer multiplexer;
	/**
	 * keyDown returns true for every key, so any key that reaches this handler is consumed, but
	 * only BACK changes the screen.
	 */
	InputControler input = new InputControler(){
		
		@Override
		public boolean keyDown(int keycode){
			if(keycode == Input.Keys.BACK)
				game.setScreen(new MainMenu(game));
			return true;
		}
	};

    private OrthographicCamera cam = new OrthographicCamera(800,600);

    LevelLoader loader = new LevelLoader();


	public LevelMenu(GameActivity mGame) {
		super(mGame);
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		 cam.update();
        stage.act(delta);
        stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
        // The stage's 800x600 aspect-preserving viewport, made in show(), is fitted to the window
        // here.
        stage.getViewport().update(width, height, true);
	}

	@Override
	public void show() {
		super.show();
        Gdx.input.setCatchBackKey(true);

		multiplexer = new InputMultiplexer();
        up=Assets.lockedlevel;
        bfont = Assets.tap_font;
        // bfont is the same object as Assets.tap_font, so the 1.3 scale and blue colour also apply
        // anywhere else that font is used.
        bfont.getData().setScale(1.3f,1.3f);
        bfont.setColor(Color.BLUE);
        locked = new TextButton.TextButtonStyle ();
        locked.up = new TextureRegionDrawable(up);
        locked.font=bfont;

        unlocked = new TextButton.TextButtonStyle ();
        unlocked.up = new TextureRegionDrawable(Assets.openlevel);
        unlocked.font = bfont;
        // Locked buttons get no fontColor, but they carry empty text, so only the unlocked style
        // needs it.
        unlocked.fontColor = bfont.getColor();

		stage = new Stage(new ExtendViewport(800, 600));
        container = new Table();
		container.setFillParent(true);
        stage.addActor(container);

		// The outer pad is 70 units top and bottom and 100 units left and right; the defaults pad
		// each cell 20 top and bottom, 70 left and 80 right.
		levels = new Table().pad(70,100,70,100);
		levels.defaults().pad(20,70,20,80);

        levels.debug();
        // The counter runs row by row, so the first row holds 1, 2, 3, the second 4, 5, 6 and the
        // third 7, 8, 9.
        int level = 1;
        for (int y = 0; y < 3; y++) {
			levels.row();
			for (int x = 0; x < 3; x++) {
				levels.add(addButton(level++)).expand().fill();
			}
		}

        container.add(levels).expand().fill();
        // The stage is added first, so buttons get touches before the key handler, and keys reach
        // the handler only if the stage does not handle them.
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(input);
        Gdx.input.setInputProcessor(multiplexer);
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
        stage.dispose();
	}
	
	private TextButton addButton(int level) {
        TextButton button;

        // The list is indexed from zero, so level 1 reads entry 0; all nine buttons need
        // LevelLoader.levels to hold at least nine entries.
        if (LevelLoader.levels.get(level-1)) {
            button = new TextButton(Integer.toString(level),unlocked);

            button.addListener(new InputListener() {

                // Returning true is what makes scene2d deliver the matching touchUp to this
                // listener.
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The chosen level is recorded in three places on LevelLoader: the static
                    // field, the instance and the static setter.
                    LevelLoader.levelId = level;
                    loader.setLevelId(level);
                    LevelLoader.setLevel(level);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // touchUp fires for the pressed pointer even if it is released off the button,
                    // so any press that starts on an unlocked button opens the level.
                    game.setScreen(new Play(game, Play.GAME_READY, level));
                }
            });
        }else {
            // Locked buttons show no number and get no listener, so touching them does nothing.
            button = new TextButton("", locked);
        }
        button.setName("Level "+Integer.toString(level));
		return button;
	}
}
