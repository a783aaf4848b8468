/*
 * Cannon hazard that drops 5 per frame down a lane at x = 0 or x = 400 and kills a running player
 * on contact. draw shows the cannon at a third of its region size, plus a looping fire animation
 * 350 below it, offset according to the side it faces.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.almebex.xman.assets.Assets;

public class CaNon extends Objective {
	public CaNon(TextureRegion texture, float x, float y, float width,
			float height) {
		super(texture, x, y, width, height);
	}

	/**
	 * Values for the inherited state field; update sets state to shoot every frame.
	 */
	public int shoot = 1;
	public int normal = 0;
	long time_fire = 0;
	/**
	 * update_fire records the time of its first call only, and check_fire keeps later calls from
	 * moving it.
	 */
	boolean check_fire = false;
	float time = 0;
	TextureRegion fire = Assets.tr_canon_fire;
	@Override
	public void checkOverlap(Actor xman) {
		if (getBoundingRectangle().overlaps(xman.getBoundingRectangle())) {
			if (xman.state == Actor.RUN_LEFT) {
				xman.state = Actor.DIE_LEFT;
			}
			if (xman.state == Actor.RUN_RIGHT) {
				xman.state = Actor.DIE_RIGHT;
			}
			// Parked far off-screen so it cannot overlap again.
			setPosition(-1000, -1000);

		}

	}

	public void update_fire() {
		if (check_fire == false) {
			check_fire = true;
			time_fire = TimeUtils.millis();
		}

	}

	public void update_normal() {

	}

	@Override
	public void update() {
		time += Gdx.graphics.getDeltaTime();
		translateY(-5);
		state = shoot ;
		if(direction == left){
			setX(0);
		}else if (direction == right){
			setX(400);
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		if (state == shoot) {
			if (direction == left) {
				texture = Assets.animation_canon_left.getKeyFrame(time, true);
			} else {
				texture = Assets.animation_canon_right.getKeyFrame(time, true);
			}
		} else {
			if (direction == left) {
				texture = Assets.animation_canon_left.getKeyFrame(time, true);
			} else {
				texture = Assets.animation_canon_right.getKeyFrame(time, true);
			}

		}

		batch.draw(texture, getX(), getY(),
				texture.getRegionWidth()/3,
				texture.getRegionHeight()/3);
		if(direction == left){
			fire =Assets.animation_canon_fire_left.getKeyFrame(time, true);
			batch.draw(fire, getX()- 10, getY()-350); 
		}else {
			fire =Assets.animation_canon_fire_right.getKeyFrame(time, true);
			// The right-facing fire is shifted 70 left in total (10 + 50 + 10), against 10 for the
			// left side.
			batch.draw(fire, getX()- 10 - 50 - 10 , getY()-350);  
		}
		
	}
}
