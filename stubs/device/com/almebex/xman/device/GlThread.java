// Stand-in for the phone's GL thread, which Robolectric does not run: for a started MainActivity
// it makes the surface (the game's create() runs then), draws frames with Robolectric's clock
// advanced between them, and hands touches to the game view as a phone does. It also gives
// Robolectric's MediaPlayer the media info that the game's music needs to load.
package com.almebex.xman.device;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;
import java.time.Duration;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.shadows.ShadowMediaPlayer;

public class GlThread {
	/** About 60 frames a second. */
	public static final long FRAME_MILLIS = 16;

	private final AndroidGraphics graphics;
	private final View view;
	/** The renderer's GL10 argument; libGDX's GLES 2 path only sets the viewport on it. */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> null);

	public GlThread(AndroidApplication activity) {
		graphics = (AndroidGraphics) activity.getGraphics();
		view = graphics.getView();
	}

	/** The surface is created and sized to the game view: the game is created here. */
	public void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
	}

	/**
	 * Frames are drawn only when called, on the test thread; GLSurfaceView's thread renders
	 * continuously on its own.
	 */
	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
			graphics.onDrawFrame(gl);
		}
	}

	/** Plays the given time of game at about 60 frames a second. */
	public void play(long millis) {
		frames((int) (millis / FRAME_MILLIS));
	}

	/** A tap at (x, y) in the game view's pixels; the game sees it at the next frame. */
	public void touch(float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	public View getView() {
		return view;
	}
}
