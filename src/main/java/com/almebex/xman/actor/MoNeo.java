/*
 * update pins x to 0 or 400 according to direction and moves the hazard down. checkOverlap kills a
 * player in either run state on contact and parks the hazard at (-1000, -1000). draw shows it at
 * half the region size.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.almebex.xman.assets.Assets;

/**
 * Lane hazard that falls 5 plus delta_velocity per frame and always uses the left-facing animation.
 */
public class MoNeo extends Objective {
	float time = 0;

	public MoNeo(TextureRegion texture, float x, float y, float width,
			float height) {
		super(texture, x, y, width, height);
	}

	@Override
	public void checkOverlap(Actor xman) {

		if (getBoundingRectangle().overlaps(xman.getBoundingRectangle())) {
			// Other states, such as protected, survive contact.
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
		// For example, a delta_velocity of 2 gives 7 per frame.
		translateY(-5- delta_velocity);
		if(direction == left){
			setX(0);
		}else if (direction == right){
			setX(400);
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		texture = Assets.animation_moneo_left.getKeyFrame(time,
				true);
		batch.draw(texture, getX(), getY(),
				texture.getRegionWidth()/2,
				texture.getRegionHeight()/2);
	}
}
