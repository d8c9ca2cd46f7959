/*
 * Two horizontal x offsets that scroll together and each jump back to a fixed start after passing
 * its own left limit; the two draw methods place an image at one offset or the other, sharing one
 * y and one size.
 */
package com.GaldaRix.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Background {

    /**
     * bgX is drawn by draw() and backX by drawBG(), so one instance can act as either layer.
     */
    private float bgX,backX;
    private int bgY, mWidth,mHeight;


    public Background(float x ,int y,int width, int height) {
        this.bgX = x;
        this.backX = x;
        this.bgY = y;
        this.mWidth = width;
        this.mHeight=height;

    }

    public void update(float speed) {
 bgX += speed;
        backX+=speed;
        // wrap each strip back to the right once it has scrolled off the left edge
        if(bgX<=-2447)
            bgX=1647;
        // backX cycles over 623 - (-1423) = 2046 units, while bgX cycles over 1647 - (-2447) =
        // 4094.
        if(backX<=-1423){
            backX = 623;
        }
    }

    public void draw(SpriteBatch batch, TextureRegion image) {
        batch.draw(image, bgX, bgY, mWidth, mHeight);

    }
    public void drawBG(SpriteBatch batch, TextureRegion image) {
        batch.draw(image,backX,bgY,mWidth,mHeight);
    }

}
