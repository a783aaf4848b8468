// Stand-in for the phone's GPU behind libGDX's AndroidGL20: every other GL call does nothing, and
// shaders and programs get handles and compile and link, so that SpriteBatch can be made.
package com.almebex.xman.device;

import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGL20.class)
public class ShadowAndroidGL20 {
	private int handles;

	@Implementation
	protected int glCreateShader(int type) {
		return ++handles;
	}

	@Implementation
	protected int glCreateProgram() {
		return ++handles;
	}

	/**
	 * Every shader compiles here; a real driver reports the actual result.
	 */
	@Implementation
	protected void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(0, pname == GL20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(0, pname == GL20.GL_LINK_STATUS ? 1 : 0);
	}
}
