/*
 * Checks the menu's PLAY button. A tap off it does nothing. A tap on it plays the click once,
 * moves the button to x -1000 and shows the animated button in its place. The play screen opens
 * about a second later.
 */
package com.almebex.xman.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.almebex.xman.Phone;
import com.almebex.xman.assets.Assets;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {
	@Test
	public void touchOnPlayClicksSwapsInTheAnimationAndOpensPlayOneSecondLater() {
		Phone phone = new Phone();
		MenuScreen menu = (MenuScreen) phone.screen();
		Sound click = Assets.assetManager.get("sound/click.wav", Sound.class);
		// The list is read live, so its size before and after the tap counts the new clicks.
		List<?> plays = Phone.plays(click);
		int clicks = plays.size();

		phone.tap(10, 10);
		assertEquals("a touch beside the button does nothing", 120f, menu.bt_play.getX(), 0);

		phone.tap(240, 250);
		assertEquals(clicks + 1, plays.size());
		assertEquals(-1000f, menu.bt_play.getX(), 0);
		assertEquals(120f, menu.animate_play.getX(), 0);
		assertEquals(200f, menu.animate_play.getY(), 0);
		Set<TextureRegion> shown = new HashSet<TextureRegion>();
		// Six frames are enough to see both regions of the button animation, so it alternates
		// between bt_play and bt_play2.
		for (int i = 0; i < 6; i++) {
			phone.gl.frames(1);
			shown.add(((TextureRegionDrawable) menu.animate_play.getDrawable()).getRegion());
		}
		assertEquals(new HashSet<TextureRegion>(Arrays.asList(Assets.bt_play, Assets.bt_play2)), shown);
		phone.gl.play(800);
		assertSame(menu, phone.screen());
		phone.gl.play(200);
		assertTrue(phone.screen() instanceof PlayScreen);
	}
}
