/*
 * Spawns and moves the balloon obstacles and candies, and scores candy pickups. update() runs only
 * while Play.state is GAME_RUNNING and Play.hit is false. It measures elapsed time since Play.time
 * and Play.candyTime, spawns a balloon or candy when a threshold passes and resets the matching
 * timestamp. It then calls rectIter(), which moves everything, syncs hitboxes, applies pickups and
 * culls items that have left the screen. The lists, score, id and candy counters are static, so
 * every Pipes instance shares them and they outlive any one instance.
 */
package com.GaldaRix.objects;

import com.GaldaRix.GameWorld;
import com.GaldaRix.screens.Play;
import com.GaldaRix.utils.Assets;
import com.GaldaRix.utils.LevelLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.Iterator;
import java.util.Random;

public class Pipes  {

	public static int PIPE_WIDTH = 90;
	public static int PIPE_HEIGHT = 130;
	public static int PIPE_YPOS;

	public static Array<Balloon> balloons = new Array<Balloon>();
	public static Array<Balloon> upperBalloons = new Array<Balloon>();
	public static Rectangle lowerPipe, upperPipe;
	public static Array<Rectangle> scoreRect = new Array<Rectangle>();
	public static Array<Candy> candies = new Array<Candy>();
	static TextureRegion candy;
	static TextureRegion balloon;
	public static int score, timeScore;
	/**
	 * Id of the colour last chosen by getCandy(). createCandy copies it into each new Candy.
	 */
	public static int id;
	public static int regCandy;
	public static int greenCandy;
	public static int blueCandy;
	public static int speCandy;
	boolean ate = false;
	Random rand = new Random();
	Random randbal = new Random();
	OrthographicCamera camera;
	public final int SCREEN_WIDTH;
	public final int SCREEN_HEIGHT;
	public final int SCREEN_X;
	public final int SCREEN_Y;
	private static SpriteBatch batch;
	GameWorld gameWorld;

	public Pipes(OrthographicCamera cam, GameWorld mWorld, SpriteBatch mBatch) {
		batch = mBatch;
		camera = cam;
		SCREEN_WIDTH = (int) camera.viewportWidth;
		SCREEN_HEIGHT = (int) camera.viewportHeight;
		SCREEN_X = (int) camera.position.x;
		SCREEN_Y = (int) camera.position.y;
		gameWorld = mWorld;
	}

	public void update(float delta) {
		batch.setProjectionMatrix(camera.combined);
		if (Play.state == Play.GAME_RUNNING && !Play.hit){
			// Both times are divided by 10 before subtracting, so thresholds are in units of 10
			// ns: 200000000 is 2 s and 425000000 is 4.25 s.
			long timer = TimeUtils.nanoTime()/10 - Play.time /10;
			long candyTimer = TimeUtils.nanoTime()/10 - Play.candyTime / 10;
			// Candies spawn only while LevelLoader.drawCandyTimer is 1.
			if (LevelLoader.drawCandyTimer == 1 && candyTimer > 425000000) {
				createCandy();
			}
		// The spawn interval shrinks with elapsed minutes: 2 s under one minute, 1.75 s from one,
		// 1.5 s from two and 1.25 s from three.
		if (Play.minutes < 1){
			if(timer > 200000000L){
				createBalloons();
			}
		}	
		if (Play.minutes >= 1){
			if(timer > 175000000L){
				createBalloons();
			}
		}	
		if (Play.minutes >= 2){
			if(timer > 150000000L){
				createBalloons();
			}
		}	
		if (Play.minutes == 3){
			if(timer > 125000000L){
				createBalloons();
			}
		}	
		if (Play.minutes >= 4){
			if(timer > 125000000L){
				createBalloons();
			}
		}	
		rectIter(delta);
		}
	
	}

	public void createBalloons() {
		// top is in 0..249. With SCREEN_Y 0 and top 100, the balloon starts at y -100, 50 units
		// past the right edge.
		final int top = rand.nextInt(250);
		final Balloon balloon = new Balloon();
		balloon.width = PIPE_WIDTH;
		balloon.height = PIPE_HEIGHT;
		balloon.position.x = SCREEN_X + (SCREEN_WIDTH / 2 + 50);
		balloon.position.y = -(SCREEN_Y / 2 + top);
		// bounds covers the top half (86 by 63). bottomBounds is a centred strip a third as wide
		// over the lower half (30 by 65). rectIter repositions both each frame.
		balloon.bounds.width = PIPE_WIDTH - 4;
		balloon.bounds.height = PIPE_HEIGHT / 2 - 2;
		balloon.bottomBounds.width = PIPE_WIDTH / 3;
		balloon.bottomBounds.height = PIPE_HEIGHT / 2;
		balloon.image = getBalloon();
		balloons.add(balloon);
		if (LevelLoader.drawCandyTimer == 0){
			timeScore+=top;
		}	
		Play.time = TimeUtils.nanoTime();
		}


	private void createCandy() {
		// The candy's y is top - bottom. For a 480-high view that is 0..209 minus 0..155, so
		// -155..209. SCREEN_HEIGHT/2 must exceed GROUND_HEIGHT + 20, or nextInt throws
		// IllegalArgumentException.
		int top = rand.nextInt(SCREEN_HEIGHT / 2 - 30);
		int bottom = rand.nextInt(SCREEN_HEIGHT / 2 - gameWorld.GROUND_HEIGHT - 20);
		final Candy candy = new Candy(SCREEN_WIDTH / 2, top - bottom, 30, 30);
		candies.add(candy);
		// getCandy() sets the static id as a side effect, so it must run before id is copied.
		candy.image = getCandy();
		candy.id = id;
		// Every spawned candy adds 15 points, whether or not it is eaten.
		score +=15;
		Play.candyTime = TimeUtils.nanoTime();
	}

	public void rectIter(float delta) {
		Iterator<Balloon> iter = balloons.iterator();
		while (iter.hasNext()) {
			Balloon balloon = iter.next();
			balloon.update(delta);
			// Hitboxes are synced after the move, so collisions use this frame's position.
			balloon.bounds.x = balloon.position.x + 2;
			balloon.bounds.y = balloon.position.y + PIPE_HEIGHT / 2;
		balloon.bottomBounds.x = balloon.position.x + balloon.width/3;
		balloon.bottomBounds.y = balloon.position.y;
		// Culled once the balloon is a full balloon width past the left edge.
		if (balloon.position.x < -(SCREEN_WIDTH/2 + PIPE_WIDTH) || balloon.yPos >= (SCREEN_HEIGHT/2)) {
			iter.remove();
		}
	}

	
		Iterator<Candy> candyIter = candies.iterator();
			while (candyIter.hasNext()) {
			Candy candy = candyIter.next();
			// Candies slide left at 140 units/s using the frame delta rather than the delta
			// parameter.
			candy.xPos -= Gdx.graphics.getDeltaTime() * 140;
		candy.bounds.x -= Gdx.graphics.getDeltaTime() * 140;
			if (gameWorld.player.bounds.overlaps(candy.bounds)) {
				// Ids match the colours in getCandy(): 0 green, 1 yellow, 3 blue and 8 special.
				// Special candy counts toward speCandy but not regCandy.
				switch (candy.id){
					case 0: 
						greenCandy++;
						regCandy++;
						score+=125; //Green candy
						break;
					case 1:
							regCandy++;
							score+=75;
							break;
					case 2:
					case 4:
					case 5:
					case 6:
					case 7: 		
						regCandy++;
						Play.lastScore++;
						score+=95;
						break;
					case 3: 		 
						blueCandy++;
						regCandy++;
						score+=150;
						break;
					case 8:
						speCandy++;
						score+=355;	
					Play.lastScore+=2;
						break;
				}  
			// Every pickup counts toward candiesAte, and id 8 also counts toward specialCandy, for
			// the achievement checks.
			gameWorld.candiesAte++;
			if (candy.id == 8)
				gameWorld.specialCandy++;
			Assets.score.play();
			candyIter.remove();
			}
			// Candies are dropped after moving a full screen width past x 0.
			if (candy.xPos < - SCREEN_WIDTH) {
			candyIter.remove();
			}
		}		

	}

	public static TextureRegion getBalloon() {
		Random random = new Random();
		// Picks one of five colours with a fresh Random on each call and stores the result in the
		// static balloon field.
		final int color = random.nextInt(5);
		switch (color) {
		case 0:
			balloon = Assets.redBalloon;
			break;
		case 1:
			balloon = Assets.yBalloon;
			break;
		case 2:
			balloon = Assets.gBalloon;
			break;
		case 3:
			balloon = Assets.blueballoon;
			break;
		case 4:
			balloon = Assets.blackballoon;
			break;
		}
			return balloon;
	}

	public static TextureRegion getCandy() {  // levels 1 and 6 have no special candy
		Random random = new Random();
		int color;
		// nextInt(8) yields 0..7, which leaves out case 8, the special candy.
		if (LevelLoader.levelId == 1 || LevelLoader.levelId == 6){
			color = random.nextInt(8);	
		} else {
		 color = random.nextInt(9);
		}
		switch (color) {
		case 0:
			candy = Assets.greenCandy;
			break;
		case 1:
			candy = Assets.yellowCandy;
			break;
		case 2:
			candy = Assets.orangeCandy;
			break;
		case 3:
			candy = Assets.blueCandy;
			break;
		case 4:
			candy = Assets.redCandy;
			break;
		case 5:
			candy = Assets.pinkCandy;
			break;
		case 6:
			candy = Assets.purpleCandy;
			break;
		case 7:
			candy = Assets.turquisCandy;
			break;
		case 8: 
			candy = Assets.specialCandy;
			break;
		}
		// Stored statically so createCandy can tag the new Candy with the colour just chosen.
		id = color;
	
		return candy;

	}

}
