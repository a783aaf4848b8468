/*
 * Callback through which game code asks its host to show a popup ad.
 */
package com.almebex.xman;

public interface RequestHandler {
	public void showPopup();
}
