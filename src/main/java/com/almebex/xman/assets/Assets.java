/*
 * Holds the game's textures, animations and sounds in static fields that other classes read
 * directly. loadBG creates Textures straight from internal files and builds Animations from them,
 * mostly at 0.1s per frame. loadSound and load_Number instead queue files on assetManager and
 * block until they are loaded. The load_arrayTexture helpers build frame arrays from numbered
 * files, from atlas regions, or by splitting one sprite sheet into a grid. update polls the second
 * manager, which is separate from assetManager.
 */
package com.almebex.xman.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	public static TextureRegion tr_but1, tr_but2, tr_but3, tr_but4, tr_item_time, tr_item_rocket, tr_item_power,
			tr_item_enzim;
	public static TextureRegion tr_but1_2, tr_but2_2, tr_but3_2, tr_but4_2;
	public static TextureRegion bt_play, bt_play2, tr_pause1, tr_pause2, road1, road2, road3, road4, road1_1, road1_2,
			bg_city, bg_vt1, bg_vt2, bg_menu, tr_canon_fire;
	public static Animation animation_play;
	public static Animation animation_run_left, animation_run_right, animation_skill_left, animation_skill_right,
			animation_momem_right, animation_momem_left, animation_fire_left, animation_fire_right,
			animation_xman_smoke_left, animation_xman_smoke_right, animation_xman_protected_left,
			animation_xman_protected_right, animation_canon_left, animation_canon_right, animation_canon_fire_left,
			animation_canon_fire_right, animation_run_rotate, animation_moneo_left,
			animation_moneo_right, animation_spider_left, animation_spider_right, animation_alien_left,
			animation_alien_right, animation_light_left, animation_light_right;
	/**
	 * A separate instance from assetManager: assets queued on one cannot be fetched through the
	 * other, and NumberZ reads from assetManager.
	 */
	public static AssetManager manager = new AssetManager();
	public static AssetManager assetManager = new AssetManager();

	public static void load() {
		// Allows textures whose sides are not powers of two. Each direct loader below sets this
		// again, so it holds whether or not load runs first.
		Texture.setEnforcePotImages(false);
	}

	public static void getload() {
	}

	public static void loadSound() {
		assetManager.load("sound/click.wav", Sound.class);
		assetManager.load("sound/jump.mp3", Sound.class);
		assetManager.load("sound/bgsound.mp3", Music.class);
		assetManager.load("sound/transformercut.mp3", Sound.class);
		// Blocks until every asset queued on assetManager is loaded, including any queued earlier
		// by other methods.
		assetManager.finishLoading();
	}

	public static void load_Number() {
		assetManager.load("chuso/chuso0.png", Texture.class);
		assetManager.load("chuso/chuso1.png", Texture.class);
		assetManager.load("chuso/chuso2.png", Texture.class);
		assetManager.load("chuso/chuso3.png", Texture.class);
		assetManager.load("chuso/chuso4.png", Texture.class);
		assetManager.load("chuso/chuso5.png", Texture.class);
		assetManager.load("chuso/chuso6.png", Texture.class);
		assetManager.load("chuso/chuso7.png", Texture.class);
		assetManager.load("chuso/chuso8.png", Texture.class);
		assetManager.load("chuso/chuso9.png", Texture.class);

		assetManager.load("chuso2/chuso0.png", Texture.class);
		assetManager.load("chuso2/chuso1.png", Texture.class);
		assetManager.load("chuso2/chuso2.png", Texture.class);
		assetManager.load("chuso2/chuso3.png", Texture.class);
		assetManager.load("chuso2/chuso4.png", Texture.class);
		assetManager.load("chuso2/chuso5.png", Texture.class);
		assetManager.load("chuso2/chuso6.png", Texture.class);
		assetManager.load("chuso2/chuso7.png", Texture.class);
		assetManager.load("chuso2/chuso8.png", Texture.class);
		assetManager.load("chuso2/chuso9.png", Texture.class);

		assetManager.load("sound/click.wav", Sound.class);
		// Blocks here, so NumberZ.draw can fetch any of these textures as soon as this returns.
		assetManager.finishLoading();
	}

	public static void loadBG() {
		tr_but1 = loadRegion("data/but-chuan1.png");
		tr_but1_2 = loadRegion("data/but-chuan1_2.png");
		tr_but2 = loadRegion("data/but-chuan2.png");
		tr_but2_2 = loadRegion("data/but-chuan2_2.png");
		tr_but3 = loadRegion("data/but-chuan3.png");
		tr_but3_2 = loadRegion("data/but-chuan3_2.png");
		tr_but4 = loadRegion("data/but-chuan4.png");
		tr_but4_2 = loadRegion("data/but-chuan4_2.png");
		tr_canon_fire = loadRegion("canon/hieuungkhiban.png");
		// A 1-row, 7-column sheet is split into 7 frames. Both spider animations flip vertically;
		// only the right one also mirrors horizontally.
		animation_spider_left = new Animation(0.1f,
				load_arrayTexture("spider/spirety_nhen01.png", 1, 7, false, true));
		animation_spider_right = new Animation(0.1f, load_arrayTexture("spider/spirety_nhen01.png", 1, 7, true, true));
		// fromZero=false means frames are numbered from 1, so this reads set2_01.png to
		// set2_04.png.
		animation_light_right = new Animation(0.1f, load_arrayTexture("light/set2_0", 4, false, true, false));
		animation_alien_right = new Animation(0.1f, load_arrayTexture("alien/nhenvang", 3, false, true, true));
		animation_alien_left = new Animation(0.1f, load_arrayTexture("alien/nhenvang", 3, false, false, true));
		road1_1 = loadRegion("data/map-tp_duong1.png");
		road1_2 = loadRegion("data/map-tp_duong2.png");
		bg_vt1 = loadRegion("bg/bg-vt1.png");
		bg_vt2 = loadRegion("bg/bg-vt2.png");
		bg_city = loadRegion("bg/bg-city.jpg");
		bt_play = loadRegion("data/choi1.png");
		bg_menu = loadRegion("bg/menu_bg.png");
		bt_play2 = loadRegion("data/choi2.png");
		// Switches between the two play-button images every 0.01s.
		animation_play = new Animation(0.01f, bt_play, bt_play2);
		road1 = loadRegion("data/road.png");
		road2 = loadRegion("data/road2.png");
		road3 = loadRegion("data/road3.png");
		road4 = loadRegion("data/road4.png");
		tr_item_rocket = loadRegion("rocket/sunglua.png");
		tr_item_enzim = loadRegion("rocket/enzim.png");
		tr_item_time = loadRegion("rocket/dhtime.png");
		tr_item_power = loadRegion("rocket/lachan-nl.png");
		tr_pause1 = loadRegion("data/pause.png");
		tr_pause2 = loadRegion("data/pause2.png");
		// fromZero=true means frames are numbered from 0, so this reads run_0.png to run_9.png.
		animation_run_left = new Animation(0.1f, load_arrayTexture("xman/run/run_", 10, true, true, false));
		animation_run_right = new Animation(0.1f, load_arrayTexture("xman/run/run_", 10, true, false, false));
		animation_run_rotate = new Animation(0.1f, load_arrayTexture("xman/rotate/rotate_", 6, true, false, false));

		animation_skill_left = new Animation(0.1f, load_arrayTexture("xman/skill/skill_", 7, true, true, false));
		animation_skill_right = new Animation(0.1f, load_arrayTexture("xman/skill/skill_", 7, true, false, false));

		animation_momem_left = new Animation(0.1f, load_arrayTexture("momem/vatcan-111png.png", 1, 10, true, false));
		animation_momem_right = new Animation(0.1f, load_arrayTexture("momem/vatcan-111png.png", 1, 10, false, true));

		animation_moneo_left = new Animation(0.1f, load_arrayTexture("moneo/spiter-moneo.png", 1, 10, true, false));
		animation_moneo_right = new Animation(0.1f, load_arrayTexture("moneo/spiter-moneo.png", 1, 10, false, false));

		// The prefix is only a folder, so with fromZero=false this reads fire/1.png to fire/7.png.
		animation_fire_left = new Animation(0.1f, load_arrayTexture("fire/", 7, false, false, false));
		animation_fire_right = new Animation(0.1f, load_arrayTexture("fire/", 7, false, true, false));

		animation_canon_left = new Animation(0.1f, load_arrayTexture("canon/", 2, false, true, false));
		animation_canon_right = new Animation(0.1f, load_arrayTexture("canon/", 2, false, false, false));

		// Reads canon/l1.png to canon/l5.png; left and right differ only in the horizontal flip.
		animation_canon_fire_left = new Animation(0.1f, load_arrayTexture("canon/l", 5, false, false, false));
		animation_canon_fire_right = new Animation(0.1f, load_arrayTexture("canon/l", 5, false, true, false));

		animation_xman_protected_left = new Animation(0.1f,
				load_arrayTexture("xman/protected/nhanvat", 3, false, true, false));
		animation_xman_protected_right = new Animation(0.1f,
				load_arrayTexture("xman/protected/nhanvat", 3, false, false, false));

		// fromZero=true, so these read canon/ex0.png to canon/ex3.png.
		animation_xman_smoke_left = new Animation(0.1f, load_arrayTexture("canon/ex", 4, true, false, true));
		animation_xman_smoke_right = new Animation(0.1f, load_arrayTexture("canon/ex", 4, true, true, false));
	}

	/**
	 * Returns true once everything queued on manager has loaded; until then it must be called
	 * repeatedly, loading a piece at each call.
	 */
	public static boolean update() {
		return manager.update();
	}

	public static TextureRegion loadRegion(String path) {
		Texture.setEnforcePotImages(false);
		// Each call makes a new Texture that neither AssetManager tracks, so it stays in memory
		// until disposed through the returned region's texture.
		return new TextureRegion(new Texture(Gdx.files.internal(path)));
	}

	public static TextureRegion loadRegion(String path, boolean isFlipX, boolean isFlipY) {
		Texture.setEnforcePotImages(false);
		TextureRegion texture = new TextureRegion(new Texture(Gdx.files.internal(path)));
		// Mirrors the region's texture coordinates on the chosen axes; with both flags false the
		// region is returned unflipped.
		texture.flip(isFlipX, isFlipY);
		return texture;
	}

	public static TextureRegion loadRegion(TextureAtlas ta, String path) {
		Texture.setEnforcePotImages(false);
		// Atlas region names carry no file extension; findRegion returns null when the name is not
		// in the atlas.
		return ta.findRegion(path);
	}

	/**
	 * fromZero chooses the region suffix: 0 to count-1 when true, 1 to count when false.
	 */
	public static TextureRegion[] load_arrayTexture(TextureAtlas ta, String str, int count, boolean fromZero) {
		TextureRegion[] arrayTexture = new TextureRegion[count];
		if (fromZero) {
			for (int i = 0; i < count; i++) {
				// For example, str "run_" and count 3 give the regions run_0, run_1 and run_2.
				arrayTexture[i] = loadRegion(ta, str + i);
			}
			return arrayTexture;
		}
		for (int i = 0; i < count; i++) {
			arrayTexture[i] = loadRegion(ta, str + (i + 1));
		}
		return arrayTexture;
	}

	/**
	 * Same numbering rule as the atlas overload, with ".png" appended, so count=3 and
	 * fromZero=false reads str1.png to str3.png.
	 */
	public static TextureRegion[] load_arrayTexture(String str, int count, boolean fromZero, boolean isFlipX,
			boolean isFlipY) {
		TextureRegion[] arrayTexture = new TextureRegion[count];
		if (fromZero) {
			for (int i = 0; i < count; i++) {
				arrayTexture[i] = loadRegion(str + i + ".png", isFlipX, isFlipY);
			}
			return arrayTexture;
		}
		for (int i = 0; i < count; i++) {
			arrayTexture[i] = loadRegion(str + (i + 1) + ".png", isFlipX, isFlipY);
		}
		return arrayTexture;
	}

	// splits a sprite sheet into FRAME_ROWS x FRAME_COLS frames, row by row
	public static TextureRegion[] load_arrayTexture(String str, int FRAME_ROWS, int FRAME_COLS, boolean isFlipX,
			boolean isFlipY) {
		Texture.setEnforcePotImages(false);
		Texture walkSheet = new Texture(Gdx.files.internal(str));
		// Frame size comes from integer division, so pixels left over on the right or bottom are
		// dropped. For example, a 705-pixel-wide sheet with 7 columns gives 100-pixel frames.
		TextureRegion[][] tmp = TextureRegion.split(walkSheet, walkSheet.getWidth() / FRAME_COLS,
				walkSheet.getHeight() / FRAME_ROWS);

		TextureRegion[] walkFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];
		int index = 0;
		for (int i = 0; i < FRAME_ROWS; i++) {
			for (int j = 0; j < FRAME_COLS; j++) {
				// Each frame is flipped in place, so the frame order stays left to right, row by
				// row, while each image is mirrored.
				tmp[i][j].flip(isFlipX, isFlipY);
				walkFrames[index++] = tmp[i][j];
			}
		}

		return walkFrames;
	}

}
