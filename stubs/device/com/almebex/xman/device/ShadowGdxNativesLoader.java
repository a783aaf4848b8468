// Stand-in for libGDX 0.9.9's native library on the test host: 0.9.9 ships none for Linux on Arm,
// and under Robolectric (instrumentedPackages=com.badlogic.gdx) its native methods are answered
// by this folder's shadows instead, so nothing is loaded on any machine.
package com.almebex.xman.device;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GdxNativesLoader.class)
public class ShadowGdxNativesLoader {
	@Implementation
	public static void load() {
	}
}
