/*
 * Checks what starting the game on a drawn surface leaves behind: the menu as the current screen,
 * map 1, and textures, animations and sounds loaded by Assets.
 */
package com.almebex.xman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.almebex.xman.assets.Assets;
import com.almebex.xman.screen.MenuScreen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmanTest {
	@Test
	public void surfaceReadyLoadsTheAssetsAndOpensTheMenu() {
		Phone phone = new Phone();

		assertTrue(phone.screen() instanceof MenuScreen);
		assertEquals(1, phone.game().map);
		assertEquals(480, Assets.bg_menu.getRegionWidth());
		// An animation's duration is its frame duration times its frame count, so the run-left
		// frames add up to exactly one second.
		assertEquals(1.0f, Assets.animation_run_left.animationDuration, 1e-6f);
		assertEquals(140, Assets.animation_spider_left.getKeyFrame(0.65f).getRegionWidth());
		assertTrue(Assets.assetManager.isLoaded("sound/click.wav", Sound.class));
		assertTrue(Assets.assetManager.isLoaded("sound/jump.mp3", Sound.class));
		assertTrue(Assets.assetManager.isLoaded("sound/transformercut.mp3", Sound.class));
		assertTrue(Assets.assetManager.isLoaded("sound/bgsound.mp3", Music.class));
		// The left moneo frames are flipped on x, while the right ones keep the image's own
		// facing.
		assertTrue(Assets.animation_moneo_left.getKeyFrame(0).isFlipX());
		assertFalse("the right moneo faces right", Assets.animation_moneo_right.getKeyFrame(0).isFlipX());
		assertFalse("the right skill is upright", Assets.animation_skill_right.getKeyFrame(0).isFlipY());
	}
}
