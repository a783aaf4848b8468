/*
 * Falling shot hazard. It plays the left fire animation once, starting from its first draw, and
 * kills a running player it touches.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.almebex.xman.assets.Assets;

public class CanonFire extends Objective {
	float time =0;
	/**
	 * -1 until the first draw, which stamps the state time so the one-shot animation starts at
	 * frame 0.
	 */
	float timer = -1;
	public CanonFire(TextureRegion texture, float x , float y,float width, float height) {
		super(texture, x, y, width, height);
		 
	}
	@Override
	public void checkOverlap(Actor xman) {

		if (getBoundingRectangle().overlaps(xman.getBoundingRectangle())) {
			if (xman.state == Actor.RUN_LEFT) {
				xman.state = Actor.DIE_LEFT;
			}
			if (xman.state == Actor.RUN_RIGHT) {
				xman.state = Actor.DIE_RIGHT;
			}
			setPosition(-1000, -1000);

		}
	}

	@Override
	public void update() {
		// Falls a fixed 10 per frame; unlike the other hazards it does not add delta_velocity.
		translateY(-10);
		time+=Gdx.graphics.getDeltaTime();
	}

	@Override
	public void draw(SpriteBatch batch) {
		if(timer == -1){
			timer = time;
		}
		texture = Assets.animation_canon_fire_left.getKeyFrame(time-timer, false);
		// Drawn at the region's own size.
		batch.draw(texture, getX(), getY()  );  
	}
}
