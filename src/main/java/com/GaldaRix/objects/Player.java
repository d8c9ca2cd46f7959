/*
 * Models the bird's vertical flight. Each update adds a fixed acceleration to velocity, caps
 * velocity.y at 500, moves by delta, holds x at no more than -250 and tilts rotation down while
 * falling and up while rising fast. onClick() gives an upward velocity of 325 and clears falling.
 * GameWorld reads shouldntFlap() and rotation when drawing. Bounds are set before the move, so
 * they trail position by one frame.
 */
package com.GaldaRix.objects;

import com.GaldaRix.screens.Play;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Player {

	public static final int PLAYER_STATE_FALL = 1;
	public static final int PLAYER_STATE_HIT = 2;
	public Rectangle bounds;
	/**
	 * velocity and acceleration are static, so all Players share them and the latest constructor
	 * resets them; position is each Player's own.
	 */
	public Vector2 position;
	public static Vector2 acceleration;
	public static Vector2 velocity;
	private String playerId;
	public boolean falling;
	public int rotation;
	private TextureRegion image;
    private int height;
    private int width;

	public Player() {

	}
	
	public Player(int x,int y,int mWidth,int mHeight,String participantId, TextureRegion mImage){
		bounds = new Rectangle();
		playerId = participantId;
		width = mWidth;
		height = mHeight;
		bounds.x = x + 10;
		bounds.y = y;
		bounds.width = width;
		bounds.height = height;
		acceleration = new Vector2(0, -14.8f);
		velocity = new Vector2(0, 0);
		position = new Vector2(x,y);
		image = mImage;

	}

	/**
	 * Leaves image null, so draw() works only on players made with the six-argument constructor.
	 */
	public Player(int x, int y, int mWidth, int height) {
		bounds = new Rectangle();
		width = mWidth;
		bounds.x = x;
		bounds.y = y;
		bounds.width = width;
		bounds.height = height;
		acceleration = new Vector2(0, -12.8f);
		velocity = new Vector2(0, 0);
		position = new Vector2(x, y);
	}

	public void update(float delta) {
		bounds.x = position.x + 10;
		bounds.y = position.y + 5;
		// Acceleration is added once per call, not scaled by delta. At -12.8, 60 calls take
		// velocity.y from 325 to -443.
		velocity.add(acceleration.x, acceleration.y);
	if (velocity.y > 500) {
			velocity.y = 500;
		}	
		position.add(velocity.x * delta, velocity.y * delta);
		// Any x at or past -250 is clamped back to -250 and horizontal velocity is cleared.
		if (position.x >= -250) {
			velocity.x = 0;
			position.x = -250;

		}
		if (velocity.y < 0) {
			// rotation is an int, so the compound assignment truncates. At delta 1/60, 0 - 2.5
			// becomes -2, so the tilt is about 2 degrees per frame.
			rotation -= 150 * delta;
			falling = true;
			if (rotation < -90) {
				rotation = -90;
			}
		}
		if (isRisingFast()) {
			// At delta 1/60 this adds 8 degrees per frame, up to a 20-degree nose-up limit.
			rotation += 480 * delta;
			if (rotation > 20) {
				rotation = 20;
			}
		}
	}

	public int getRotation() {
		return rotation;
	}

	public void hitPipe(Rectangle rect) {
		if (bounds.overlaps(rect)) {
			Play.hit = true;
		
		}
	}

	public void onClick() {
		falling = false;
		velocity.y = 325;

	}

	public boolean isFalling() {
		return falling;
	}

	public boolean isRisingFast() {
		return velocity.y > 150;
	}

	public boolean shouldntFlap() {
		return velocity.y > 70;
	}
	
	public String getID(){
		return playerId;
	}
	
	public void draw(SpriteBatch batch){
		batch.draw(image, position.x, position.y,width,height);
	}
}
