/*
 * Abstract base for objects that move down the screen and test for collision with the player
 * Actor. Subclasses supply checkOverlap and draw. The base update marks the object as passed once
 * y drops below 0 and resizes its bounds to the current texture frame.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class Objective extends Sprite {
	public TextureRegion texture;
	public int state = 0;
	public final static int left = 0;
	public final static int right = 1;
	public int normal = 0;
	public int skill = 1;
	public int direction = left;
	public boolean check_pass = false;
	/**
	 * Static, so a single value is shared by every objective; Spider adds it to its per-update
	 * fall distance.
	 */
	public static int delta_velocity = 0;

	public Objective(TextureRegion region, float x, float y, float width, float height) {
		super(region);
		this.setPosition(x, y);
		this.setBounds(x, y, width, height);
	}
	abstract public void checkOverlap(Actor xman);

	public void update() {
		if (getY() < 0) {
			check_pass = true;
		}
		// Reads texture, which a subclass's draw assigns, so draw must run at least once before
		// this update or texture is null.
		this.setBounds(getX(), getY(), texture.getRegionWidth(), texture.getRegionHeight());
	}

	abstract public void draw(SpriteBatch batch);

}
