// Stand-in for libGDX 0.9.9's native memory allocation: a direct buffer from the JVM.
package com.almebex.xman.device;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BufferUtils.class)
public class ShadowBufferUtils {
	@Implementation
	protected static ByteBuffer newDisposableByteBuffer(int numBytes) {
		return ByteBuffer.allocateDirect(numBytes);
	}
}
