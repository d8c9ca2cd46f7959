/*
 * A collectible candy whose position, size and hit rectangle are set at construction. Pipes later
 * sets image and id and moves xPos and bounds.x together. update() spins the candy down 4 degrees
 * per call and wraps to 360 on reaching zero, so from 360 one full turn takes 90 calls.
 */
package com.GaldaRix.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Candy {
	public float xPos;
	public float yPos;
	public float width;
	public float height;
	public Rectangle bounds;
	public TextureRegion image;
	public int id;
	public float rotation;

	public Candy(float x, float y, float mWidth, float mHeight){
	this.xPos = x;
	this.yPos = y;
	this.width = mWidth;
	this.height = mHeight;
	bounds = new Rectangle(xPos, yPos, width, height);
	rotation = 0;
	}
	
	public Candy(){
	
		
	}


	public void draw(SpriteBatch batch,float rotate) {
			// Rotates about the candy's centre by the angle passed in, not by the rotation field.
			batch.draw(image, xPos, yPos,width/2,height/2, width, height,1,1,rotate);
	}



	public void update() {
		if (rotation <= 360) rotation -= 4;
		 if (rotation <=0) {
			 rotation = 360;
		 }
		 
	}
}
