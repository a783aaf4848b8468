// Stand-in for the phone's EGL, as AndroidGraphics meets it: the device offers a GLES 2 config,
// and the surface-created step sets up libGDX's GL without querying an EGL context.
package com.almebex.xman.device;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@RealObject
	AndroidGraphics graphics;

	/**
	 * Always true here; AndroidGraphics asks EGL for GLES 2 support.
	 */
	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	@Implementation
	protected void onSurfaceCreated(GL10 gl, EGLConfig config) {
		ReflectionHelpers.callInstanceMethod(graphics, "setupGL", ClassParameter.from(GL10.class, gl));
	}
}
