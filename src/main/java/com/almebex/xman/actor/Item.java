/*
 * Pickup that drifts down 2 per frame. Its type, 1, 2 or 3, selects its picture. Touching any type
 * while running adds 100 points and moves the player to the protected state for the same lane.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.almebex.xman.Xman;
import com.almebex.xman.assets.Assets;

public class Item extends Objective {
	/**
	 * rocket, time and power are the codes that draw compares type with.
	 */
	int type = 1;
	int rocket = 1;
	int time = 2;
	int power = 3;
	/**
	 * Hides the inherited texture field, so Item's draw uses only this one.
	 */
	TextureRegion texture;
	
	public Item(TextureRegion texture, float x, float y, float width,
			float height, int type) {
		super(texture, x, y, width, height);
 		this.type = type;
		
	}
	@Override
	public void update() {
		 translateY(-2);
	}
	@Override
	public void draw(SpriteBatch batch) {
		if(type == rocket){
			texture = Assets.tr_item_enzim;
		}else if( type == time){
			texture = Assets.tr_item_time;
		}else if(type == power){
			texture = Assets.tr_item_power;
		}
	        batch.draw(texture, getX(), getY(),texture.getRegionWidth()/2,texture.getRegionHeight()/2);  
	}
	@Override
	public void checkOverlap(Actor actor) {
		if (getBoundingRectangle().overlaps(actor.getBoundingRectangle())) {
			if(actor.state == Actor.RUN_LEFT){
				 Xman.score+=100;
				actor.state = Actor.PROTECTED_LEFT;
			}else if(actor.state == Actor.RUN_RIGHT){
				 Xman.score+=100;
				actor.state = Actor.PROTECTED_RIGHT;
			}
			// Removed on any contact, even when the player was not running and gained nothing.
			setPosition(-1000, -1000);
		}
	}
	
}
