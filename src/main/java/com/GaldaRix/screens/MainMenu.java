/*
 * Draws the title screen through a fixed 800x600 camera and checks each new touch against two
 * rectangles that cover the two play images. One rectangle leads to LevelMenu and the other to
 * MultiplyerScreen. The screen's size and centre are read once from the camera in the constructor.
 * The back key exits the app.
 */
package com.GaldaRix.screens;

import com.GaldaRix.GameActivity;
import com.GaldaRix.utils.Assets;
import com.GaldaRix.utils.InputControler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MainMenu extends AbstractScreen {
	public static boolean exit;
    Rectangle singlePlay,onlinePlay;
    private OrthographicCamera cam;

    private SpriteBatch batch;
    public static final int  GAME_READY = 0;
    Rectangle acheivements;
    Vector3 touchPoint;

	 public MainMenu(GameActivity mGame) {
		super(mGame);
        game.handler.showAds(false);

        cam = new OrthographicCamera(800,600);
		batch = new SpriteBatch();
        touchPoint = new Vector3();

         // A new OrthographicCamera is centred on the origin, so SCREEN_X and SCREEN_Y are 0 and
         // the view spans -400..400 by -300..300.
         SCREEN_X = cam.position.x;
         SCREEN_Y = cam.position.y;
         SCREEN_HEIGHT = cam.viewportHeight;
         SCREEN_WIDTH = cam.viewportWidth;

        // Each rectangle has the same bounds as its image in render; for example, singlePlay
        // covers x -65..60 and y -250..-100.
        singlePlay = new Rectangle(SCREEN_X-65,SCREEN_Y-250,125,150);
        onlinePlay = new Rectangle(SCREEN_X+75,SCREEN_Y-250,125,150);

	}
    public final float SCREEN_WIDTH;
    public final float SCREEN_HEIGHT;
    public final float SCREEN_X;
    public final float SCREEN_Y;

	@Override
	public void render(float delta) {
		super.render(delta);
        batch.setProjectionMatrix(cam.combined);
        batch.enableBlending();
         cam.update();
        batch.begin();
        // The left edge is SCREEN_X - SCREEN_WIDTH/2 = -400 and the bottom edge is -300, so the
        // city image fills the whole view.
        batch.draw(Assets.cityBG,SCREEN_X-SCREEN_WIDTH/2, SCREEN_Y-SCREEN_HEIGHT/2, SCREEN_WIDTH,SCREEN_HEIGHT);
        batch.draw(Assets.nameLogo,SCREEN_X-(SCREEN_WIDTH/4), SCREEN_Y+75,SCREEN_WIDTH/2,200);

        batch.draw(Assets.splashScreen,SCREEN_X-75,SCREEN_Y-100,140,128);
        batch.draw(Assets.singlePlay,SCREEN_X-65,SCREEN_Y-250,125,150);
        batch.draw(Assets.onlinePlay,SCREEN_X+75,SCREEN_Y-250,125,150);
        batch.draw(Assets.redBalloon,SCREEN_X-375,SCREEN_Y-75,75,100);
        batch.draw(Assets.blueballoon,SCREEN_X-325,SCREEN_Y+25,75,100);
        batch.draw(Assets.gBalloon,SCREEN_X+300,SCREEN_Y-75,75,100);
        batch.draw(Assets.yBalloon,SCREEN_X+250,SCREEN_Y+25,75,100);
        batch.end();

    if(Gdx.input.justTouched()){
			// unproject turns window pixels, whose y grows downward, into camera-world coordinates
			// that the rectangles use.
			cam.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));

		if(singlePlay.contains(touchPoint.x,touchPoint.y)) {
            game.getScreen().dispose();

            game.setScreen(new LevelMenu(game));

		}
		// This is a separate if rather than else-if, but the two rectangles do not overlap (x
		// -65..60 and 75..200), so a touch matches at most one.
		if(onlinePlay.contains(touchPoint.x,touchPoint.y)) {
            game.getScreen().dispose();

            game.setScreen(new MultiplyerScreen(game));

		}
	}
	}
	
	 @Override
	   	public void resize(int width, int height) {
	   		super.resize(width, height);
	   	}

	   	@Override
	   	public void show() {
	   		super.show();
              // inputControler is initialised when the instance is built, so it already exists
              // when show() runs.
              Gdx.input.setInputProcessor(inputControler);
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
    /**
     * Every key is consumed; only BACK acts, and it exits the application.
     */
    InputControler inputControler = new InputControler(){

        @Override
        public boolean keyDown(int keycode){
            if(keycode == Input.Keys.BACK) {

                Gdx.app.exit();
            }
            return true;
        }
    };

		

}
