package com.almebex.xman;

import com.badlogic.gdx.Game;
import com.almebex.xman.assets.Assets;
import com.almebex.xman.screen.MenuScreen;

/**
 * The game: loads what the screens use, then opens the menu. The platform layer is reached
 * through requestHandler.
 */
public class Xman extends Game {
	/**
	 * Static, so a new Xman does not reset it; in play it holds the whole seconds played.
	 */
	public static int score;
	/**
	 * 1 at the start of each game (PlayScreen), until a flight past y 900 moves it to map 2.
	 */
	public int map = 1;
	public RequestHandler requestHandler;

	public Xman(RequestHandler requestHandler) {
		this.requestHandler = requestHandler;
	}

	@Override
	public void create() {
		// Must run before any texture is made.
		Assets.load();
		Assets.loadSound();
		Assets.loadBG();
		setScreen(new MenuScreen(this));
	}
}
