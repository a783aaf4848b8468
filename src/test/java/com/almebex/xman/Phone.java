package com.almebex.xman;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.almebex.xman.actor.Actor;
import com.almebex.xman.actor.Objective;
import com.almebex.xman.device.GlThread;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * MainActivity started on the phone stand-in, its surface made and one frame drawn. The game's
 * statics start as in a new process.
 */
public class Phone {
	public final MainActivity activity;
	public final GlThread gl;

	public Phone() {
		// Statics keep their values across tests in one JVM, so they are reset before the activity
		// starts.
		Xman.score = 0;
		Objective.delta_velocity = 0;
		Actor.direction = Actor.left;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		gl = new GlThread(activity);
		gl.start();
		gl.frames(1);
	}

	public Xman game() {
		return activity.mygame;
	}

	public Screen screen() {
		return activity.mygame.getScreen();
	}

	public boolean popupReady() {
		return activity.interstitial.isLoaded();
	}

	/**
	 * The plays on the sound's pool. Sounds loaded from asset descriptors are not known to
	 * Robolectric by path, so its list of plays is read instead.
	 */
	public static List<?> plays(Sound sound) {
		return ReflectionHelpers.getField(shadowOf((SoundPool) ReflectionHelpers.getField(sound, "soundPool")),
				"playedSounds");
	}

	/** A tap at (x, y) of the 480x800 stage, which is stretched over the game view. */
	public void tap(float x, float y) {
		float width = gl.getView().getWidth();
		float height = gl.getView().getHeight();
		// Stage y grows upward and view y downward: on a 480x800 view, stage (240, 250) is view
		// (240, 550).
		gl.touch(x * width / 480, height - y * height / 800);
		gl.frames(1);
	}

	/** Taps PLAY on the menu and waits for PlayScreen. */
	public Screen play() {
		tap(240, 250);
		// The menu switches about 1000 ms after PLAY; 1100 ms leaves a margin of several frames.
		gl.play(1100);
		return screen();
	}
}
