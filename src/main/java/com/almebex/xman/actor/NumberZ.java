/*
 * Draws a whole number as a row of digit images. The constructor fixes the position, size, scale k
 * and digit set; update does nothing. draw turns the score into its decimal string and picks one
 * texture per character, from the "chuso" folder when type is 1 and from "chuso2" otherwise. It
 * then draws the digits left to right from the sprite's position, each scaled by k. Every digit
 * texture must already be loaded into Assets.assetManager, as load_Number does, before draw is
 * called.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.almebex.xman.assets.Assets;

public class NumberZ extends Sprite{
	TextureRegion[] arrayTexture;
	TextureRegion texture;
	/**
	 * Scale factor applied to each digit's drawn width and height and to the fixed 20-unit step
	 * between digits.
	 */
	float k=0.5f;
	/**
	 * Picks the image set: 1 reads from "chuso", any other value reads from "chuso2".
	 */
	int type=1;
	
	
	public NumberZ(TextureRegion regionNew, int type, float k, float x, float y, float width, float height) {
		super(regionNew);
		this.setPosition(x, y);
		this.k=k;
		this.type=type;
		// Sets the sprite's bounds, but draw sizes each digit from its texture region times k, not
		// from this width and height.
		this.setBounds(x, y, width, height);
		
	}
	public void update() {
	}
	
	
	public void draw(SpriteBatch spriteBatch,int score) {
		String strScore = String.valueOf(score);
		int len=strScore.length();
		// Rebuilt on every call and sized to the digit count, so it only ever holds the digits of
		// the score being drawn.
		arrayTexture=new TextureRegion[len];
		for (int i = 0; i < strScore.length(); i++) {
			if(strScore.charAt(i)=='0'){
				if (type==1) {
					// AssetManager.get throws if the path was not loaded first, so load_Number
					// must have finished before the first draw.
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso/chuso0.png", Texture.class));
				} else {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso2/chuso0.png", Texture.class));
				}
			}else if(strScore.charAt(i)=='1'){
				if (type==1) {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso/chuso1.png", Texture.class));
				} else {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso2/chuso1.png", Texture.class));
				}
			}else if(strScore.charAt(i)=='2'){
				if (type==1) {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso/chuso2.png", Texture.class));
				} else {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso2/chuso2.png", Texture.class));
				}
			}else if(strScore.charAt(i)=='3'){
				if (type==1) {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso/chuso3.png", Texture.class));
				} else {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso2/chuso3.png", Texture.class));
				}
			}else if(strScore.charAt(i)=='4'){
				if (type==1) {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso/chuso4.png", Texture.class));
				} else {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso2/chuso4.png", Texture.class));
				}
			}else if(strScore.charAt(i)=='5'){
				if (type==1) {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso/chuso5.png", Texture.class));
				} else {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso2/chuso5.png", Texture.class));
					
				}
			}else if(strScore.charAt(i)=='6'){
				if (type==1) {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso/chuso6.png", Texture.class));
				} else {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso2/chuso6.png", Texture.class));
				}
			}else if(strScore.charAt(i)=='7'){
				if (type==1) {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso/chuso7.png", Texture.class));
				} else {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso2/chuso7.png", Texture.class));
				}
			}else if(strScore.charAt(i)=='8'){
				if (type==1) {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso/chuso8.png", Texture.class));
				} else {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso2/chuso8.png", Texture.class));
				}
			}else if(strScore.charAt(i)=='9'){
				if (type==1) {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso/chuso9.png", Texture.class));
				} else {
					arrayTexture[i]=new TextureRegion(Assets.assetManager.get("chuso2/chuso9.png", Texture.class));
				}
			}
		
		}
		for (int i = 0 ; i < len; i++) {
			// Digits are placed at a fixed step of 20*k, whatever their image widths. For example,
			// with k=0.5 and x=100, the score 123 puts digits at x=100, 110 and 120, each drawn at
			// half its region size.
			spriteBatch.draw(arrayTexture[i], getX()+20*(i)*k, getY(), arrayTexture[i].getRegionWidth()*k, arrayTexture[i].getRegionHeight()*k);
		}
	}


	
	
}
