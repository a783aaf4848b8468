/*
 * Each update moves the flame down and pins x to 0 or 300 according to its direction. draw picks
 * the left or right looping animation by the same direction and draws it at half size.
 * checkOverlap parks the flame off-screen after any contact.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.almebex.xman.assets.Assets;

/**
 * Lane hazard that falls 7 plus delta_velocity per frame and kills a running player on contact.
 */
public class Fire extends Objective {
	float time = 0;

	public Fire(TextureRegion texture, float x, float y, float width,
			float height) {
		super(texture, x, y, width, height);
	}

	@Override
	public void checkOverlap(Actor xman) {

		if (getBoundingRectangle().overlaps(xman.getBoundingRectangle())) {
			// Only running players die; other states leave the player as they are.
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
		time += Gdx.graphics.getDeltaTime();
		// With delta_velocity 4, for example, it moves 11 per frame.
		translateY(-7- delta_velocity);
		if(direction == left){
			setX(0);
		}else if (direction == right){
			setX(300);
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		if (direction == left) {
			texture = Assets.animation_fire_left.getKeyFrame(time,
					true);
		} else {
			texture = Assets.animation_fire_right.getKeyFrame(time,
					true);
		}
		batch.draw(texture, getX(), getY(),
				texture.getRegionWidth() / 2,
				texture.getRegionHeight() / 2);
	}
}
