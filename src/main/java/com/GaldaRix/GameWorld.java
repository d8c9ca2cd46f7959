/*
 * Holds the state of one play session: it builds the Box2D world, the player, the balloon and
 * candy spawner, a candy and the achievement tracker from the camera's viewport, then drives them
 * each frame. render() steps physics, moves the player and candy, and ends the game when the
 * player reaches the ground. update() draws the current bird frame, keeps the bird under the
 * ceiling and unlocks achievements. Because it draws, it must run between batch.begin() and
 * batch.end(). hitPipe() takes an obstacle rectangle and sets the shared Play.hit flag. Game state
 * such as Play.state, Play.hit and Play.minutes lives in static fields of Play, and this class
 * both reads and writes them.
 */
package com.GaldaRix;

import com.GaldaRix.objects.Candy;
import com.GaldaRix.objects.Pipes;
import com.GaldaRix.objects.Player;
import com.GaldaRix.screens.Play;
import com.GaldaRix.utils.Achievements;
import com.GaldaRix.utils.Assets;
import com.GaldaRix.utils.LevelLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;

public class GameWorld {

		/**
		 * The bird sheet is cut into a 6-by-1 grid, which gives six animation frames.
		 */
		private static final int FRAME_COLS = 6, FRAME_ROWS = 1;
		private Animation<TextureRegion> walkAnimation; 
		private TextureRegion[] walkFrames; 
		public OrthographicCamera cam;
		private TextureRegion currentFrame;
		private float stateTime;
		private static final int BOX_VELOCITY_ITERATIONS = 8;
		private static final int BOX_POSITION_ITERATIONS = 3;
		/**
		 * Fixed physics step of 1/15 s per render call, whatever the real frame time is.
		 */
		private static final float BOX_STEP = 1 / 15f;
		public static final int PLAYER_STATE_DEAD = 1;
		public static final int PLAYER_STATE_HIT = 2;

		/**
		 * Size used when drawing the bird and when clamping it to the ceiling. The player's
		 * collision bounds are a separate 40 by 37.
		 */
		public final int BODY_WIDTH = 60;
		public final int BODY_HEIGHT = 55;
	/**
	 * Ground strip measured up from -SCREEN_HEIGHT/2. For example, a 480-high view puts the death
	 * line at -240 + 64 = -176.
	 */
	public final int GROUND_HEIGHT = 64;
		public boolean flapping= true;
		/**
		 * Incremented by Pipes.rectIter on each pickup and read by achievements().
		 */
		public int candiesAte = 0;
		public int specialCandy;
		public int gamesPlayed = 0;
		float touchPoint;
		public Sprite anim;
		public GameActivity gameActivity;
		public World world;
		/**
		 * Static, so every constructor call replaces the shared vector.
		 */
		public static Vector2 gravity;
		public Box2DDebugRenderer debug;
		public int SCREEN_WIDTH;
		public int SCREEN_HEIGHT;
		public int SCREEN_X;
		public int SCREEN_Y;
		/**
		 * Top edge of the view: the camera's centre y plus half the viewport height.
		 */
		public int CEILING_HEIGHT;
		
		public Player player;
		public Pipes pipes; 	
		SpriteBatch batch;
		public Candy candy;
		public Achievements achiev;
		public LevelLoader level;		
		/**
		 * The screen fields are set before the Player is built because the player starts at
		 * SCREEN_Y. animation() must run before update() draws currentFrame.
		 */
		public GameWorld(SpriteBatch mBatch, OrthographicCamera mCam,GameActivity game){
			gravity = new Vector2(0,-9.8f);
			gameActivity = game;
			cam = mCam;
			SCREEN_WIDTH = (int) cam.viewportWidth;
			SCREEN_HEIGHT = (int)cam.viewportHeight;
			SCREEN_X = (int) cam.position.x;
			SCREEN_Y = (int) cam.position.y;
			CEILING_HEIGHT = SCREEN_Y + SCREEN_HEIGHT / 2;
			world = new World(gravity, true);
			batch = mBatch;
			// x -250 matches the fixed x that Player.update pins the player to.
			player = new Player(-250, SCREEN_Y,40,37);
			pipes = new Pipes(cam,this,batch);			
			animation();
			candy = new Candy();
			achiev = new Achievements();
			level = new LevelLoader(this,batch);			
		}

		
		public void render (){
			world.step(BOX_STEP, BOX_VELOCITY_ITERATIONS, BOX_POSITION_ITERATIONS);
			player.update(Gdx.graphics.getDeltaTime());
			candy.update();
			checkGameOver();
		}
		
	private void checkGameOver() {
	// Compares against the ground line, GROUND_HEIGHT above -SCREEN_HEIGHT/2.
	if (player.position.y <= (-SCREEN_HEIGHT/2 + GROUND_HEIGHT)) {
			Play.state = Play.GAME_OVER;
		}		
	}

	public void hitPipe(Rectangle rect) {
		// The Play.hit guard means only the first overlap counts. The unlocked flag keeps the
		// kamikaze unlock from being sent again.
		if (!Play.hit && player.bounds.overlaps(rect)) {
			if (!achiev.kamikazeUnlocked) {
				gameActivity.gameAction.unlockAchievement(achiev.kamikaze);
				achiev.kamikazeUnlocked = true;
			}
			Play.hit = true;
		}
			
	}
		
	public void update  (){
		updateAnimation();
		// Keeps the body under the ceiling.
		if (player.position.y + BODY_HEIGHT >= CEILING_HEIGHT) {
			// For example, with a ceiling of 240 and a body height of 55, y is capped at 185.
			player.position.y = CEILING_HEIGHT - BODY_HEIGHT;
		}
		achievements();
	}
		
		
		private void animation() {
								
				// Each frame is the sheet width divided by 6, at full sheet height.
				TextureRegion[][] tmp = TextureRegion.split(Assets.birdAnim, Assets.birdAnim
						.getWidth()
						/ FRAME_COLS, Assets.birdAnim.getHeight()/FRAME_ROWS); 

				walkFrames = new TextureRegion[FRAME_COLS*FRAME_ROWS];
				int index = 0;
				for (int i = 0; i < FRAME_ROWS; i++) {
					for (int j = 0; j < FRAME_COLS; j++) {
						// Flattens the grid row by row into the one-dimensional frame list that
						// Animation expects.
						walkFrames[index++] = tmp[i][j];
					}
				}
				
				// 0.065 s per frame over 6 frames, so one wing cycle lasts 0.39 s.
				walkAnimation = new Animation<TextureRegion>(0.065f, walkFrames); 
				stateTime = 0f;                        
				
			}
		
		private void updateAnimation() 
		{
			 stateTime += Gdx.graphics.getDeltaTime();
			if (!Play.hit && Play.state != Play.GAME_OVER){
				// While flapping the animation loops; when false it holds its last frame.
				// After a hit or game over, the last chosen frame keeps being drawn.
				currentFrame = walkAnimation.getKeyFrame(stateTime, flapping);  
			}
			// Once the bird is tilted below -10 while falling, looping stops and the frame holds.
			// At exactly -10 neither branch fires, so the flag keeps its last value.
			if (player.rotation < -10 && player.falling){
				flapping = false;
			}
			if (player.rotation > -10){
				flapping = true;
			}
			if (player.shouldntFlap()) {
			// The origin is the centre of the body, so rotation pivots on the middle.
			batch.draw(currentFrame, player.position.x,player.position.y, BODY_WIDTH / 2f, BODY_HEIGHT / 2f, BODY_WIDTH, BODY_HEIGHT, 1, 1, player.getRotation());

				
			} else {
			batch.draw(currentFrame, player.position.x,player.position.y, BODY_WIDTH / 2f, BODY_HEIGHT / 2f, BODY_WIDTH, BODY_HEIGHT, 1,1 , player.getRotation());
				
			}
		
		}
		
		public void achievements(){
			// Each check is paired with an unlocked flag, so an unlock is sent at most once per
			// Achievements instance. The minute checks use ==, so they fire only on calls made
			// while Play.minutes is exactly 2 or 3.
			if (Play.minutes == 2 && !achiev.survivorUnlocked){
				gameActivity.gameAction.unlockAchievement(achiev.survivor);
				achiev.survivorUnlocked = true;
			}
			if (candiesAte == 15 && !achiev.sugerRushUnlocked) {
				gameActivity.gameAction.unlockAchievement(achiev.sugerRush);
				achiev.sugerRushUnlocked = true;
			}
			if (specialCandy == 5 && !achiev.halloweenPartyUnlocked) {
				gameActivity.gameAction.unlockAchievement(achiev.halloweenParty);
				achiev.halloweenPartyUnlocked = true;
			}
			if (specialCandy >= 10 && !achiev.jellyBeanUnlocked) {
				gameActivity.gameAction.unlockAchievement(achiev.jellyBean);
				achiev.jellyBeanUnlocked = true;
			}
			if (Play.minutes == 3 && !achiev.flyingLooneyUnlocked) {
				gameActivity.gameAction.unlockAchievement(achiev.flyingLooney);
				achiev.flyingLooneyUnlocked = true;
			}
		}
}
