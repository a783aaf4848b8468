// Stand-in for libGDX 0.9.9's native matrix code that cameras and touch mapping use: the product
// and the inverse of 4x4 column-major matrices.
package com.almebex.xman.device;

import com.badlogic.gdx.math.Matrix4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Matrix4.class)
public class ShadowMatrix4 {
	/** mata = mata x matb. */
	@Implementation
	protected static void mul(float[] mata, float[] matb) {
		float[] product = new float[16];
		for (int column = 0; column < 4; column++) {
			for (int row = 0; row < 4; row++) {
				float sum = 0;
				for (int k = 0; k < 4; k++) {
					sum += mata[k * 4 + row] * matb[column * 4 + k];
				}
				product[column * 4 + row] = sum;
			}
		}
		System.arraycopy(product, 0, mata, 0, 16);
	}

	/** Inverts values in place with Matrix4's own Java inverse; false when it is singular. */
	@Implementation
	protected static boolean inv(float[] values) {
		Matrix4 matrix = new Matrix4(values);
		if (matrix.det() == 0) {
			return false;
		}
		System.arraycopy(matrix.inv().val, 0, values, 0, 16);
		return true;
	}
}
