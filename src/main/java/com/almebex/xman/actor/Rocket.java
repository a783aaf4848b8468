/*
 * Declares a Sprite subclass with no members of its own.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Rocket extends Sprite {
}
