/*
 * Falling hazard in one of two lanes. Each update pins x to the lane chosen by direction and drops
 * the alien, and checkOverlap kills a running player on contact and moves the alien off-screen.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.almebex.xman.assets.Assets;

public class Alien extends Objective {
	float time = 0;

	public Alien(TextureRegion texture, float x, float y, float width,
			float height) {
		super(texture, x, y, width, height);
	}

	@Override
	public void checkOverlap(Actor xman) {

		// Only the two run states become deaths; a player in any other state passes through, yet
		// the alien is still parked at (-1000, -1000).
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
		time += Gdx.graphics.getDeltaTime();
		if(direction == left){
			setX(0);
		}else if (direction == right){
			setX(350);
		}
		// Falls 10 per frame plus delta_velocity, e.g. 10 + 3 = 13 per frame.
		translateY(-10- delta_velocity);
		
	}

	@Override
	public void draw(SpriteBatch batch) {
		if (direction  == left) {
			texture = Assets.animation_alien_left.getKeyFrame(time,
					true);
		} else {
			texture = Assets.animation_alien_right.getKeyFrame(time,
					true);
		}
		// Drawn at a fifth of the region size.
		batch.draw(texture, getX(), getY(), texture.getRegionWidth() / 5,
				texture.getRegionHeight() / 5);
	}
}
