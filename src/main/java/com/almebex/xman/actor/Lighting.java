/*
 * Decoration that plays the looping right lightning animation at 1.5 times region size where it
 * was placed. It never moves, and checkOverlap does nothing, so it cannot affect the player.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.almebex.xman.assets.Assets;

public class Lighting extends Objective {
	float time = 0;

	public Lighting(TextureRegion texture, float x, float y, float width,
			float height) {
		super(texture, x, y, width, height);
	}

	@Override
	public void checkOverlap(Actor xman) {

	}

	@Override
	public void update() {
		time += Gdx.graphics.getDeltaTime();
	}

	@Override
	public void draw(SpriteBatch batch) {
			
			texture = Assets.animation_light_right.getKeyFrame(time,
					true);
		
		batch.draw(texture, getX(), getY(),
				texture.getRegionWidth()*1.5f,
				texture.getRegionHeight()* 1.5f);
	}
}
