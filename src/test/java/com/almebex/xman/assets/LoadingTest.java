/*
 * Checks how Assets builds regions from single files, numbered files, sheets and atlases, and how
 * LoadingManager handles path ranges and atlas lookups. Before each test it starts the game, then
 * writes a small atlas to a temporary folder. The atlas uses a copy of the momem sheet as its
 * page, with three 140x140 regions side by side at x 0, 140 and 280. The atlas tests read these
 * back by name and x.
 */
package com.almebex.xman.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.almebex.xman.Phone;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	String atlas;

	/** An atlas of the first three frames of the momem sheet, named frame0 to frame2. */
	@Before
	public void startGameAndWriteAnAtlas() throws Exception {
		new Phone();
		// libGDX resolves an atlas page relative to the atlas file, so the page is copied beside
		// it.
		File page = folder.newFile("page.png");
		Gdx.files.internal("momem/vatcan-111png.png").copyTo(Gdx.files.absolute(page.getPath()));
		StringBuilder text = new StringBuilder("\npage.png\nformat: RGBA8888\nfilter: Nearest,Nearest\nrepeat: none\n");
		for (int i = 0; i < 3; i++) {
			text.append("frame" + i + "\n  rotate: false\n  xy: " + 140 * i + ", 0\n  size: 140, 140\n"
					+ "  orig: 140, 140\n  offset: 0, 0\n  index: -1\n");
		}
		atlas = new File(folder.getRoot(), "frames.atlas").getPath();
		Gdx.files.absolute(atlas).writeString(text.toString(), false);
	}

	/**
	 * Gives the file a region's texture came from, which shows the numbered file a loader picked.
	 */
	static String path(TextureRegion region) {
		return ((FileTextureData) region.getTexture().getTextureData()).getFileHandle().path();
	}

	@Test
	public void assetsReadRegionsNumberedFramesSheetsAndAtlasRegions() {
		// The two flags flip x and y: true, false gives a region mirrored only horizontally.
		TextureRegion play = Assets.loadRegion("data/choi1.png", true, false);
		assertTrue(play.isFlipX());
		assertFalse(play.isFlipY());
		assertEquals(240, play.getRegionWidth());

		// The first flag sets where numbering starts: true reads rotate_0 to rotate_5 for six
		// frames, false reads fire/1 to fire/7 for seven.
		TextureRegion[] fromZero = Assets.load_arrayTexture("xman/rotate/rotate_", 6, true, false, false);
		assertEquals("xman/rotate/rotate_0.png", path(fromZero[0]));
		assertEquals("xman/rotate/rotate_5.png", path(fromZero[5]));
		TextureRegion[] fromOne = Assets.load_arrayTexture("fire/", 7, false, false, false);
		assertEquals("fire/1.png", path(fromOne[0]));
		assertEquals("fire/7.png", path(fromOne[6]));

		// With 1 and 7 the sheet is cut into seven 140-wide regions side by side, at x 0, 140, up
		// to 840.
		TextureRegion[] sheet = Assets.load_arrayTexture("spider/spirety_nhen01.png", 1, 7, false, false);
		assertEquals(7, sheet.length);
		for (int i = 0; i < 7; i++) {
			assertEquals(140 * i, sheet[i].getRegionX());
			assertEquals(140, sheet[i].getRegionWidth());
		}

		TextureAtlas frames = new TextureAtlas(Gdx.files.absolute(atlas));
		// For an atlas the flag picks the first index: true reads frame0 and frame1, false reads
		// frame1 and frame2; 2 is the count either way.
		TextureRegion[] atlasFromZero = Assets.load_arrayTexture(frames, "frame", 2, true);
		TextureRegion[] atlasFromOne = Assets.load_arrayTexture(frames, "frame", 2, false);
		assertEquals("frame0", ((AtlasRegion) atlasFromZero[0]).name);
		assertEquals("frame1", ((AtlasRegion) atlasFromZero[1]).name);
		assertEquals("frame1", ((AtlasRegion) atlasFromOne[0]).name);
		assertEquals("frame2", ((AtlasRegion) atlasFromOne[1]).name);
	}

	@Test
	public void loadingManagerLoadsInclusiveRangesAndGivesExclusiveRangesBack() {
		LoadingManager.loadXman();
		LoadingManager.loadAlien();
		LoadingManager.loadRocket();
		LoadingManager.loadSpider();
		LoadingManager.loadMoneo();
		LoadingManager.loadMomem();
		LoadingManager.loadBG();
		LoadingManager.loadData();
		AssetManager manager = LoadingManager.assetManager;
		manager.finishLoading();
		assertTrue(manager.isLoaded("xman/rotate/rotate_5.png"));
		assertTrue(manager.isLoaded("alien/nhenvang3.png"));

		// Loading takes an end-exclusive range: 0 to 6 gives six regions, rotate_0 to rotate_5.
		TextureRegion[] rotate = LoadingManager.loadTexturesDone("xman/rotate/rotate_", 0, 6, manager);
		assertEquals(6, rotate.length);
		assertSame(manager.get("xman/rotate/rotate_0.png", Texture.class), rotate[0].getTexture());
		assertSame(manager.get("xman/rotate/rotate_5.png", Texture.class), rotate[5].getTexture());
		// Unloading takes an inclusive range plus the suffix: 0 to 5 unloads rotate_0 through
		// rotate_5.
		LoadingManager.unloadTextures("xman/rotate/rotate_", 0, 5, ".png");
		assertFalse(manager.isLoaded("xman/rotate/rotate_0.png"));
		assertFalse(manager.isLoaded("xman/rotate/rotate_5.png"));

		// This manager resolves names as absolute paths, because the atlas lies in the temporary
		// folder and not among the assets.
		AssetManager absolute = new AssetManager(name -> Gdx.files.absolute(name));
		absolute.load(atlas, TextureAtlas.class);
		absolute.finishLoading();
		// 1 to 3 is end-exclusive here too, giving frame1 and frame2 at x 140 and 280.
		TextureRegion[] fromAtlas = LoadingManager.loadTexturesDoneFromAtlas(atlas, "frame", 1, 3, absolute);
		assertEquals(2, fromAtlas.length);
		assertEquals(140, fromAtlas[0].getRegionX());
		assertEquals(280, fromAtlas[1].getRegionX());
	}
}
