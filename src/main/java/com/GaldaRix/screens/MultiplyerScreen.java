/*
 * Shows a multiplayer menu through a 640x360 camera with a background and two buttons. A touch on
 * the quick-game button asks game.gameAction for a quick multiplayer match; a touch on the invite
 * button switches to Splash.
 */
package com.GaldaRix.screens;

import com.GaldaRix.GameActivity;
import com.GaldaRix.utils.Assets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MultiplyerScreen extends AbstractScreen{
        private OrthographicCamera cam = new OrthographicCamera(640,360);
    private SpriteBatch batch = new SpriteBatch();
    Vector3 touchPoint = new Vector3();
    Rectangle play,invite,invitation;

	public MultiplyerScreen(GameActivity mGame) {
		super(mGame);

        // Field initialisers run before the constructor body even though they appear after it, so
        // SCREEN_X and SCREEN_Y are already 0 here; play therefore spans x -250..-150 and y
        // -100..-80.
        play = new Rectangle(SCREEN_X - 250,SCREEN_Y - 100,100,20);
        invite = new Rectangle(SCREEN_X+20,SCREEN_Y - 100,100,20);
        invitation = new Rectangle(SCREEN_X - 250,SCREEN_Y -50,100,20);
	}
	
	public final float SCREEN_WIDTH = cam.viewportWidth;
    public final float SCREEN_HEIGHT = cam.viewportHeight;
    public final float SCREEN_X = cam.position.x;
    public final float SCREEN_Y = cam.position.y;
	
	@Override
	public void render(float delta) {
		super.render(delta);
		
        batch.setProjectionMatrix(cam.combined);
        batch.enableBlending();
        cam.update();
        batch.begin();
        // Drawn from (-320, -180) at 640x360, the background fills the camera's view exactly.
        batch.draw(Assets.cityBG,SCREEN_X-SCREEN_WIDTH/2, SCREEN_Y-SCREEN_HEIGHT/2, SCREEN_WIDTH,SCREEN_HEIGHT);
        batch.draw(Assets.quickGame,play.x,play.y,play.width,play.height);
        batch.draw(Assets.invite,invite.x,invite.y,invite.width,invite.height);
        batch.end();
   
        if(Gdx.input.justTouched()){
			cam.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
			// play is tested first, and else-if means a touch triggers at most one action.
			if(play.contains(touchPoint.x,touchPoint.y)){
				game.gameAction.quickMultiGame();
			}else if(invite.contains(touchPoint.x,touchPoint.y)){
				game.setScreen(new Splash(game));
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

}
