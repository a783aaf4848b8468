/*
 * update moves the hazard down and pins x according to direction. checkOverlap turns a running
 * player's state into the matching death and parks the hazard at (-1000, -1000). draw uses the
 * left animation in both lanes, at half size.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.almebex.xman.assets.Assets;

/**
 * Lane hazard that falls 10 plus delta_velocity per frame, with lanes at x = 0 and x = 350.
 */
public class Momem extends Objective {
	float time = 0;

	public Momem(TextureRegion texture, float x, float y, float width,
			float height) {
		super(texture, x, y, width, height);
	}

	@Override
	public void checkOverlap(Actor xman) {

		// A player who is dead, rotating or protected is left alone.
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
		// For example, a delta_velocity of 5 makes it 15 per frame.
		translateY(-10- delta_velocity);
		time += Gdx.graphics.getDeltaTime();
		
		if(direction == left){
			setX(0);
		}else if (direction == right){
			setX(350);
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
			 
			texture = Assets.animation_momem_left.getKeyFrame(time,
					true);
		batch.draw(texture, getX(), getY(),
				texture.getRegionWidth()/2,
				texture.getRegionHeight()/2);
	}
}
