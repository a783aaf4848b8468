/*
 * A falling enemy pinned to one of two x columns. update advances the animation clock, moves the
 * spider down and snaps x to 0 or 400 by direction. draw picks the left or right spider animation
 * frame for that clock. On contact, checkOverlap switches a running Actor into the matching die
 * state and moves the spider off-screen.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.almebex.xman.assets.Assets;

public class Spider extends Objective {
	public Spider(TextureRegion region, float x, float y, float width, float height) {
		super(region, x, y, width, height);
		this.setPosition(x, y);
		this.setBounds(x, y, width, height);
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
			// Moving to (-1000, -1000) puts the bounds far from the player, so later checkOverlap
			// calls find no overlap.
			setPosition(-1000, -1000);
		}

	}

	@Override
	public void update() {
		this.time += Gdx.graphics.getDeltaTime();
		// Falls 10 units per call plus the shared delta_velocity, per frame rather than per second.
		this.translateY(-10 - delta_velocity);
		if (direction == left) {
			// x is reset on every update, so any other horizontal change is overwritten by the
			// next frame: left is x=0, right is x=400.
			this.setX(0);
		} else if (direction == right) {
			this.setX(400);
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		if (direction == left) {
			texture = Assets.animation_spider_left.getKeyFrame(time, true);
		} else {
			texture = Assets.animation_spider_right.getKeyFrame(time, true);
		}
		// Drawn at half the region size, while overlap uses the sprite bounds set in the
		// constructor, so the visible and colliding areas can differ.
		batch.draw(texture, getX(), getY(), texture.getRegionWidth() / 2, texture.getRegionHeight() / 2);
	}

	/**
	 * Seconds accumulated across updates; getKeyFrame in looping mode wraps it, so at 0.1s per
	 * frame a 7-frame cycle repeats every 0.7s.
	 */
	float time = 0;

}
