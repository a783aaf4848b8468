// Stand-in for libGDX 0.9.9's native image decoder: the JDK's javax.imageio decodes the PNG or
// JPEG bytes into RGBA8888 pixels of the image's real size.
package com.almebex.xman.device;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Gdx2DPixmap.class)
public class ShadowGdx2DPixmap {
	@Implementation
	protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len, int requestedFormat)
			throws IOException {
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(buffer, offset, len));
		if (image == null) {
			return null;
		}
		int width = image.getWidth();
		int height = image.getHeight();
		ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int argb = image.getRGB(x, y);
				pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
			}
		}
		pixels.flip();
		nativeData[0] = 0;
		nativeData[1] = width;
		nativeData[2] = height;
		// Every image comes out as RGBA8888 here; libGDX's native decoder keeps a JPEG as RGB888
		// when no format is requested.
		nativeData[3] = Gdx2DPixmap.GDX2D_FORMAT_RGBA8888;
		return pixels;
	}
}
