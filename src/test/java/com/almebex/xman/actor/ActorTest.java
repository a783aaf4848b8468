/*
 * Checks the runner (Actor) against objectives: which hazards kill it, how items fly it, that its
 * skill animation restarts on each use, and how its automatic lane change reacts to an objective
 * just ahead. It also checks that NumberZ draws one digit image per digit. Each test first starts
 * the game through Phone, so Assets is loaded, and every actor gets the rocket item region.
 */
package com.almebex.xman.actor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.almebex.xman.Phone;
import com.almebex.xman.Xman;
import com.almebex.xman.assets.Assets;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActorTest {
	TextureRegion region;

	@Before
	public void startGame() {
		new Phone();
		region = Assets.tr_item_rocket;
	}

	/** The runner at x 100, y 200, 100x100, in the given state. */
	Actor runner(int state) {
		Actor xman = new Actor(region, 100, 200, 100, 100);
		xman.state = state;
		return xman;
	}

	@Test
	public void everyHazardKillsOnlyARunningRunnerOnItsSideAndLeavesTheScreen() {
		// Each hazard is a 70x70 box at (120, 220), inside the runner's 100x100 box at (100, 200),
		// so every pair overlaps.
		Objective[] hazards = { new Alien(region, 120, 220, 70, 70), new CaNon(region, 120, 220, 70, 70),
				new CanonFire(region, 120, 220, 70, 70), new Fire(region, 120, 220, 70, 70),
				new MoNeo(region, 120, 220, 70, 70), new Momem(region, 120, 220, 70, 70),
				new Spider(region, 120, 220, 70, 70) };
		// Each pair gives a state before the touch and the state expected after it. A running
		// runner dies facing the same way, while a rotating or protected one is unharmed. In every
		// case the hazard moves to y -1000.
		int[][] states = { { Actor.RUN_LEFT, Actor.DIE_LEFT }, { Actor.RUN_RIGHT, Actor.DIE_RIGHT },
				{ Actor.ROTATE, Actor.ROTATE }, { Actor.PROTECTED_LEFT, Actor.PROTECTED_LEFT } };
		for (Objective hazard : hazards) {
			for (int[] state : states) {
				hazard.setPosition(120, 220);
				Actor xman = runner(state[0]);
				hazard.checkOverlap(xman);
				assertEquals(hazard.getClass().getSimpleName(), state[1], xman.state);
				assertEquals(-1000f, hazard.getY(), 0);
			}
			// The hazard is still at y -1000 from the last case, far from the runner, so this
			// covers the no-touch path.
			Actor xman = runner(Actor.RUN_LEFT);
			hazard.checkOverlap(xman);
			assertEquals("a hazard away from the runner does nothing", Actor.RUN_LEFT, xman.state);
		}
	}

	@Test
	public void aSkillUsedAgainStartsItsAnimationFromTheFirstFrame() {
		Actor xman = runner(Actor.RUN_LEFT);
		SpriteBatch batch = new SpriteBatch();
		batch.begin();
		// On the second use the first drawn frame must be frame 0 again; a leftover animation time
		// from the first use would give a later frame.
		for (int use = 0; use < 2; use++) {
			xman.state = Actor.SKILL_LEFT;
			xman.draw(batch);
			assertSame("use " + use, Assets.animation_skill_left.getKeyFrame(0), xman.texture);
			while (xman.state == Actor.SKILL_LEFT) {
				xman.update();
				xman.draw(batch);
			}
			xman.update();
		}
		batch.end();
	}

	@Test
	public void anItemFliesOnlyARunningRunnerAndIsTakenEitherWay() {
		// A runner running right that takes this item turns PROTECTED_RIGHT and gains 100 points.
		Item item = new Item(region, 120, 220, 70, 70, 1);
		Actor xman = runner(Actor.RUN_RIGHT);
		Xman.score = 0;
		item.checkOverlap(xman);
		assertEquals(Actor.PROTECTED_RIGHT, xman.state);
		assertEquals(100, Xman.score);
		assertEquals(-1000f, item.getY(), 0);

		item.setPosition(120, 220);
		// A rotating runner still takes the item away (y -1000), but neither flies nor scores.
		xman = runner(Actor.ROTATE);
		item.checkOverlap(xman);
		assertEquals(Actor.ROTATE, xman.state);
		assertEquals(100, Xman.score);
		assertEquals(-1000f, item.getY(), 0);
	}

	@Test
	public void anObjectiveJustAheadInTheRunnersLaneFlipsItsSideOncePerObjective() {
		Actor xman = runner(Actor.RUN_LEFT);
		Actor.direction = Actor.left;
		// The runner stands at y 200 in the left lane. This same-lane objective is 150 above it,
		// near enough to flip the runner to the right.
		Objective ahead = new Fire(region, 0, 350, 70, 70);
		ahead.direction = Objective.left;

		xman.human_machine(ahead);
		assertEquals(Actor.RUN_RIGHT, xman.state);
		assertTrue(ahead.check_pass);
		Actor.direction = Actor.right;
		ahead.direction = Objective.right;
		xman.human_machine(ahead);
		assertEquals("once per objective", Actor.RUN_RIGHT, xman.state);

		// Measured from the runner at y 200: 400 is too far ahead, 150 is behind, and 300 is in
		// the other lane, so none of these flips the runner or is marked passed.
		Objective far = new Fire(region, 0, 400, 70, 70);
		far.direction = Objective.right;
		Objective behind = new Fire(region, 0, 150, 70, 70);
		behind.direction = Objective.right;
		Objective otherLane = new Fire(region, 0, 300, 70, 70);
		otherLane.direction = Objective.left;
		for (Objective ob : new Objective[] { far, behind, otherLane }) {
			xman.human_machine(ob);
			assertEquals(Actor.RUN_RIGHT, xman.state);
			assertFalse(ob.check_pass);
		}
		// An objective at the runner's own height, in its new lane, still counts as ahead and
		// sends it back left.
		Objective aheadRight = new Fire(region, 0, 200, 70, 70);
		aheadRight.direction = Objective.right;
		xman.human_machine(aheadRight);
		assertEquals(Actor.RUN_LEFT, xman.state);
	}

	@Test
	public void numberDrawsOneDigitImageOfItsStylePerDigit() {
		Assets.load_Number();
		// Style 2 reads digit images from chuso2/ and style 1 from chuso/; 907 gives three
		// regions, most significant digit first.
		NumberZ number = new NumberZ(region, 2, 1, 300, 750, 50, 50);
		SpriteBatch batch = new SpriteBatch();
		batch.begin();
		number.draw(batch, 907);
		batch.end();
		assertEquals(3, number.arrayTexture.length);
		String[] digits = { "9", "0", "7" };
		for (int i = 0; i < 3; i++) {
			assertSame(Assets.assetManager.get("chuso2/chuso" + digits[i] + ".png", Texture.class),
					number.arrayTexture[i].getTexture());
		}
		number = new NumberZ(region, 1, 0.5f, 300, 750, 50, 50);
		batch.begin();
		number.draw(batch, 5);
		batch.end();
		assertSame(Assets.assetManager.get("chuso/chuso5.png", Texture.class), number.arrayTexture[0].getTexture());
	}
}
