/*
 * Queues game textures by path on its own static AssetManager, separate from the managers in
 * Assets. loadImages queues a numbered range and then blocks until everything queued has loaded.
 * The other load methods only queue, so finishLoading or an update loop on assetManager must run
 * before their textures can be fetched. loadTexturesDone and loadTexturesDoneFromAtlas then wrap
 * loaded textures or atlas regions into TextureRegion arrays.
 */
package com.almebex.xman.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadingManager {
	public static AssetManager assetManager = new AssetManager();

	public static void loadXman() {
		// Ranges here include both ends: 0 to 5 queues rotate_0.png to rotate_5.png, six files.
		loadImages("xman/rotate/rotate_", 0, 5, ".png");
		loadImages("xman/run/run_", 0, 9, ".png");
		loadImages("xman/skill/skill_", 0, 6, ".png");
		loadImages("xman/super/run/super_run", 0, 2, ".png");
	}

	public static void loadRocket() {
		assetManager.load("rocket/sunglua.png", Texture.class);
	}

	public static void loadSpider() {
		assetManager.load("spider/spirety_nhen01.png", Texture.class);
	}

	public static void loadMoneo() {
		assetManager.load("moneo/spiter-moneo.png", Texture.class);
	}

	public static void loadMomem() {
		assetManager.load("momem/vatcan-111png.png", Texture.class);
	}

	public static void loadAlien() {
		loadImages("alien/nhenvang", 1, 3, ".png");
	}

	public static void loadBG() {
		assetManager.load("bg/bg-city.jpg", Texture.class);
		assetManager.load("bg/bg-vt1.png", Texture.class);
		assetManager.load("bg/bg-vt2.png", Texture.class);
		assetManager.load("bg/menu_bg.png", Texture.class);

	}

	public static void loadData() {
		assetManager.load("data/choi1.png", Texture.class);
		assetManager.load("data/choi2.png", Texture.class);
		assetManager.load("data/map-tp_duong1.png", Texture.class);
		assetManager.load("data/map-tp_duong2.png", Texture.class);
		assetManager.load("data/road.png", Texture.class);
		assetManager.load("data/road2.png", Texture.class);
		assetManager.load("data/road3.png", Texture.class);
		assetManager.load("data/road4.png", Texture.class);

	}

	/**
	 * finishLoading also completes anything queued earlier by loadRocket, loadBG and the others.
	 */
	public static void loadImages(String prefix, int begin, int end, String suffix) {
		loadTextures(prefix, begin, end, suffix);
		assetManager.finishLoading();
	}

	public static void unloadTextures(String prefix, int begin, int end, String suffix) {
		// end is inclusive, matching loadTextures, so the same arguments unload exactly what was
		// queued.
		for (int i = begin; i <= end; i++) {
			assetManager.unload(prefix + i + suffix);
		}
	}

	public static void loadTextures(String prefix, int begin, int end, String suffix) {
		for (int i = begin; i <= end; i++) {
			assetManager.load(prefix + i + suffix, Texture.class);
		}
	}

	public static TextureRegion[] loadTexturesDone(String prefix, int begin, int end, AssetManager assetManager) {
		// end is exclusive here: begin 0 and end 10 give 10 regions, files 0 to 9. Reading back
		// what loadTextures(prefix, 0, 9, ...) queued therefore needs end 10.
		TextureRegion[] textures = new TextureRegion[end - begin];
		for (int i = begin; i < end; i++) {
			// The assetManager parameter hides the static field, so textures come from the manager
			// passed in.
			textures[i - begin] = new TextureRegion(assetManager.get(prefix + i + ".png", Texture.class));
		}
		return textures;
	}

	public static TextureRegion[] loadTexturesDoneFromAtlas(String pathAtlas, String prefix, int begin, int end,
			AssetManager assetManager) {
		TextureRegion[] textures = new TextureRegion[end - begin];
		for (int i = begin; i < end; i++) {
			textures[i - begin] = new TextureRegion(
					assetManager.get(pathAtlas, TextureAtlas.class).findRegion(prefix + i));

		}
		return textures;
	}
}
