/*
 * Starts MainActivity under Robolectric and checks how it wires the game to its ads. The activity
 * is the game's requestHandler. Its content is one RelativeLayout holding the game view first and
 * the AdMob banner second, pinned to the bottom. An interstitial is loaded at start. showPopup
 * shows a ready interstitial, or asks for a new one when none is ready.
 */
package com.almebex.xman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startShowsTheGameWithABannerAtTheBottomAndLoadsAnInterstitial() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		// The content view's first child is the layout; child order is drawing order, so the
		// banner is drawn over the game view.
		RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
		assertSame(activity, activity.mygame.requestHandler);
		assertSame(activity.gameView, layout.getChildAt(0));
		assertSame(activity.adView, layout.getChildAt(1));
		assertEquals(MainActivity.CODE_ADMOB, activity.adView.getAdUnitId());
		assertSame(AdSize.BANNER, activity.adView.getAdSize());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.adView.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		// A bottom equal to the layout's height shows the bottom rule was applied in the layout
		// pass that setup() ran.
		assertEquals(layout.getHeight(), activity.adView.getBottom());
		assertEquals(MainActivity.CODE_POPUP, activity.interstitial.getAdUnitId());
		assertTrue(activity.interstitial.isLoaded());
	}

	@Test
	public void popupShowsAReadyInterstitialElseAsksForANewOne() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		activity.showPopup();
		assertFalse("the ready ad is shown and used up", activity.interstitial.isLoaded());
		activity.showPopup();
		assertTrue("with none ready a new one is asked for", activity.interstitial.isLoaded());
	}
}
