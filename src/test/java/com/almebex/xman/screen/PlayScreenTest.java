/*
 * Plays PlayScreen frame by frame on Robolectric's clock and checks how a run goes: road
 * scrolling, falling objects and their spawn timers, the score, the lane crossing on a tap, the
 * flight on an item to map 2, and a death that returns to the menu. Each test builds a new Phone
 * and taps PLAY, so the score and delta_velocity start at zero.
 */
package com.almebex.xman.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.almebex.xman.Phone;
import com.almebex.xman.Xman;
import com.almebex.xman.actor.Actor;
import com.almebex.xman.actor.Fire;
import com.almebex.xman.actor.Objective;
import com.almebex.xman.assets.Assets;
import com.almebex.xman.device.GlThread;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {
	Phone phone;
	PlayScreen play;

	@Before
	public void openPlay() {
		phone = new Phone();
		play = (PlayScreen) phone.play();
	}

	/** Plays frame by frame until the condition holds, for at most the given time. */
	void playUntil(long millis, BooleanSupplier condition) {
		// Each step is one 16 ms frame, so a 6000 ms limit allows 375 frames.
		for (long t = 0; t < millis && !condition.getAsBoolean(); t += GlThread.FRAME_MILLIS) {
			phone.gl.frames(1);
		}
		assertTrue("reached within " + millis + " ms", condition.getAsBoolean());
	}

	@Test
	public void playScrollsRunsSpawnsFallingObjectsAndScoresWholeSeconds() {
		// 3000 ms is 187 frames; by then the runner is in its left lane at x 55 and one object has
		// spawned on the right.
		phone.gl.play(3000);

		assertEquals(Actor.RUN_LEFT, play.xman.state);
		assertEquals(55f, play.xman.getX(), 0);
		assertEquals(1, play.arrayObjectsRight.size());
		Objective spawned = play.arrayObjectsRight.get(0);
		assertEquals(Objective.right, spawned.direction);
		float y = spawned.getY();
		float v = play.sprite_road_01.getV();
		phone.gl.frames(1);
		assertTrue(spawned.getY() < y);
		assertNotEquals("the roads scroll", v, play.sprite_road_01.getV(), 0);
		assertEquals(play.sprite_road_01.getV(), play.sprite_road_02.getV(), 0);
		// The score is the play time cut to whole seconds.
		assertEquals((int) play.time, Xman.score);
		assertTrue(Xman.score >= 3);
	}

	@Test
	public void touchCrossesTheRunnerAndBackOnceTheRotationIsOverButNotWhenDying() {
		Sound jump = Assets.assetManager.get("sound/jump.mp3", Sound.class);
		List<?> plays = Phone.plays(jump);
		int sounds = plays.size();

		phone.tap(240, 400);
		assertEquals(Actor.ROTATE, play.xman.state);
		assertEquals(sounds + 1, plays.size());
		// After 500 ms the 0.6 s rotation is still running; after 650 ms it is over and the runner
		// stands in the right lane at x 300.
		phone.gl.play(500);
		assertEquals("the rotate animation lasts 0.6 s", Actor.ROTATE, play.xman.state);
		phone.gl.play(150);
		assertEquals(Actor.RUN_RIGHT, play.xman.state);
		assertEquals(300f, play.xman.getX(), 0);

		phone.tap(240, 400);
		phone.gl.play(650);
		assertEquals(Actor.RUN_LEFT, play.xman.state);
		assertEquals(55f, play.xman.getX(), 0);

		play.xman.state = Actor.DIE_LEFT;
		phone.gl.frames(1);
		phone.tap(240, 400);
		assertEquals(Actor.DIE_LEFT, play.xman.state);
	}

	@Test
	public void itemTakenWhileRunningFliesTheRunnerToMapTwoWithFasterSoonerObjectsAndACollisionFreeSecond() {
		// The first item reaches the runner within 6 s; while flying, the runner rises 10 per
		// frame.
		playUntil(6000, () -> play.xman.state == Actor.PROTECTED_LEFT);
		float y = play.xman.getY();
		phone.gl.frames(1);
		assertEquals(y + 10, play.xman.getY(), 0);
		assertEquals(1, phone.game().map);
		assertEquals(0, Objective.delta_velocity);

		// Map 2 comes within 2 s of flight; the runner lands running left at y 200 and objectives
		// fall 5 faster.
		playUntil(2000, () -> phone.game().map == 2);
		long spawn = play.timer_right;
		assertEquals(Actor.RUN_LEFT, play.xman.state);
		assertEquals(200f, play.xman.getY(), 0);
		assertEquals(5, Objective.delta_velocity);

		// A fire at y 250 falls 7 + 5 = 12 in one frame, to 238.
		Fire fire = new Fire(Assets.tr_item_rocket, 0, 250, 70, 70);
		play.arrayObjectsLeft.add(fire);
		phone.gl.frames(1);
		assertEquals("falls 7 + 5 a frame", 238f, fire.getY(), 0);
		// For about a second after landing, objects falling through the runner do not kill it;
		// after 100 ms more a new fire does.
		phone.gl.play(900);
		assertEquals("no collisions for a second", Actor.RUN_LEFT, play.xman.state);
		// Map 2 cuts the right spawn gap from 4 s to 3 s, checked to within one frame.
		assertEquals("the right spawns 1 s sooner", 3000, play.timer_right - spawn, GlThread.FRAME_MILLIS);
		phone.gl.play(100);
		play.arrayObjectsLeft.add(new Fire(Assets.tr_item_rocket, 0, 250, 70, 70));
		phone.gl.frames(1);
		assertEquals(Actor.DIE_LEFT, play.xman.state);

		playUntil(3000, () -> phone.screen() instanceof MenuScreen);
		phone.gl.frames(1);
		phone.play();
		assertEquals("a new game starts on map 1", 1, phone.game().map);
		assertEquals(0, Objective.delta_velocity);
	}

	@Test
	public void deathOpensTheMenuOneSecondAfterTheFallAndAsksForThePopup() {
		Music music = Assets.assetManager.get("sound/bgsound.mp3", Music.class);
		// Up to two minutes of frames until the runner has fallen for good, below y -100.
		playUntil(120000, () -> play.xman.state == Actor.FINAL_DIE);
		assertTrue(play.xman.getY() < -100);
		assertTrue(music.isPlaying());
		assertTrue(phone.popupReady());

		// The menu opens 900 to 1050 ms after the fall; the stage is cleared, the music stops and
		// the ready interstitial is shown.
		phone.gl.play(900);
		assertSame(play, phone.screen());
		phone.gl.play(150);
		assertTrue(phone.screen() instanceof MenuScreen);
		assertEquals("the play screen is disposed", 0, play.stage.getActors().size);
		assertFalse(music.isPlaying());
		assertFalse("the ready popup is shown", phone.popupReady());
	}

	@Test
	public void objectsSpawnEveryNineSecondsOnTheLeftAndEveryFourOnTheRight() {
		// With the runner never touched, the game stays on map 1 and both timers keep their map 1
		// gaps for all 20 s.
		play.xman.state = Actor.JUMP; // neither hazards nor items touch a jumping runner
		List<Long> left = new ArrayList<Long>();
		List<Long> right = new ArrayList<Long>();
		for (long t = 0; t < 20000; t += GlThread.FRAME_MILLIS) {
			phone.gl.frames(1);
			if (left.isEmpty() || left.get(left.size() - 1) != play.timer_left) {
				left.add(play.timer_left);
			}
			if (right.isEmpty() || right.get(right.size() - 1) != play.timer_right) {
				right.add(play.timer_right);
			}
		}
		assertEquals(1, phone.game().map);
		// Gaps are checked from the third entry, because the first gap starts from the timer value
		// held when the screen opened.
		for (int i = 2; i < left.size(); i++) {
			assertEquals(9000, left.get(i) - left.get(i - 1), GlThread.FRAME_MILLIS);
		}
		for (int i = 2; i < right.size(); i++) {
			assertEquals(4000, right.get(i) - right.get(i - 1), GlThread.FRAME_MILLIS);
		}
		assertTrue(left.size() >= 3 && right.size() >= 5);
	}
}
