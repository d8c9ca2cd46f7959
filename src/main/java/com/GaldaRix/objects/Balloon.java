/*
 * A balloon obstacle that drifts left at 160 units/s and moves vertically at 110 units/s. Pipes
 * sets its size, position, image and both bounds rectangles, and update() moves it by delta.
 */
package com.GaldaRix.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Balloon {
	public float xPos;
	public float yPos;
	public float width;
	public float height;
	public Rectangle bounds = new Rectangle();
	public Rectangle bottomBounds = new Rectangle();
	public TextureRegion image;
	Vector2 velocity = new Vector2(-160, 110);
	Vector2 position = new Vector2();
	Random rand = new Random();
	
	public Balloon(){
		
	}	
	
	public void update(float delta) {
		// Reverses direction at y 175 going up and at y -250 going down, so it bobs between them.
		if (position.y >= 175) {
			velocity.y = -110;
		}
		if (position.y <= -250) {
			velocity.y = 110;
		}	
		position.add(velocity.x * delta, velocity.y * delta);
	}
	
	public void draw(SpriteBatch batch){
		batch.draw(image, position.x, position.y, width, height);
	}
	
}
