/*
 * Player sprite driven by an integer state machine: update moves the sprite for the current state
 * each frame, and draw picks that state's animation frame and draws it at half the region size.
 * The player runs in two lanes, x = 55 and x = 300. ROTATE slides it between them until the rotate
 * animation's length has passed. Hazards, items and human_machine change state from outside. A
 * timer set to -1 marks an animation not yet started, and draw stamps its start on the first
 * frame.
 */
package com.almebex.xman.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.almebex.xman.assets.Assets;

public class Actor extends Sprite {
	public  static final int RUN_LEFT =  0;
	public  static final int RUN_RIGHT = 2;
	public  static final int JUMP =  1;
	public  static final int DIE_LEFT = -1;
	public  static final int DIE_RIGHT = -2;
	public  static final int ROTATE = 3;
	public static final int SKILL_LEFT = 4;
	public static final int SKILL_RIGHT = 5;
	public static final int FINAL_DIE = -100;
	public static final int ROCKET_LEFT = 6;
	public static final int ROCKET_RIGHT = 7;
	public static final int SUPER_RUN_LEFT = 8;
	public static final int SUPER_RUN_RIGHT = 9;
	public static final int PROTECTED_LEFT = 10;
	public static final int PROTECTED_RIGHT = 11;
	/**
	 * Set by update_rotate, update_skill_left, update_skill_right and human_machine, and by the
	 * hazards' and items' checkOverlap.
	 */
	public int state = RUN_LEFT;
	 TextureRegion texture;
	 TextureRegion tr_smoke;
	float time = 0 ;
	long time_human = 0;
	boolean check_human = false;
	boolean check_human1 = false;
	boolean check_human2 = false;
	boolean check_human3 = false;
	boolean check_human4 = false;
	boolean check_human5 = false;
	boolean check_human6 = false;
	boolean check_human7 = false;
	boolean check_human8 = false;
	public boolean check_die = false;
	boolean[] arrayHumans;
	/**
	 * Fixed x of the left and right lanes; update_left and update_right snap the sprite to them
	 * every run frame.
	 */
	float X_MIN = 55f;
	float X_MAX = 300f;
	public static final int left = 0;
	public static final int right = 1;
	/**
	 * Static, so every Actor shares it; human_machine matches it against an Objective's direction.
	 */
	public static int direction = left;
	boolean check_rotate = false;
	/**
	 * Start of the current rotation in milliseconds, taken on its first update frame.
	 */
	long time_rotate = 0;
	/**
	 * Rotate animation length in seconds; it is written only by draw and read by update_rotate, so
	 * rotation timing depends on draw having run.
	 */
	float duration_rotate = 0;
	/**
	 * -1 means the rotate animation has not started; draw stores the state time on the first
	 * ROTATE frame so the one-shot animation plays from frame 0.
	 */
	float timer_rotate = -1;
	/**
	 * True while last running in the left lane; it picks which way ROTATE slides and which lane it
	 * ends in.
	 */
	boolean check_left = true;
	boolean check_skill_left  = false;
	boolean check_skill_right  = false;
	long time_skill_left =0;
	long time_skill_right = 0;
	/**
	 * Same -1 convention as timer_rotate, for the skill and die animations; update_left and
	 * update_right reset the skill timers too.
	 */
	float timer_skill_left = -1;
	float timer_skill_right = -1;
	float timer_die_left = -1;
	float timer_die_right = -1;
	/**
	 * True once the protected state has started its sound; the run states stop it and clear this.
	 */
	boolean check_sound = false;
	public Actor(TextureRegion texture, float x, float y, float width, float height) {
		super(texture);
		setPosition(x, y);
		setBounds(x, y, width, height);
		arrayHumans =new boolean[10];
		for (int i = 0 ;i<arrayHumans.length;i++){
			arrayHumans[i] =false;
		}
	}

	public void update() {
		// State time shared by the looping animations and the start stamps in draw.
		time += Gdx.graphics.getDeltaTime();
		switch (state) {
		case RUN_LEFT:
			update_left();
			// update_left has just pinned x to X_MIN, so this matches on every RUN_LEFT frame.
			if(getX()== X_MIN) {
				direction = left;
			}
			// Running stops the shield sound and clears check_sound, so the next protected state
			// plays it again.
			Assets.assetManager.get("sound/transformercut.mp3", Sound.class).stop();
			check_sound = false;
			
			break;
		case JUMP:
			update_jump();
			break;
		case DIE_LEFT:
			update_die_left();
			break;
		case DIE_RIGHT:
			update_die_right();
			break;
			
		case ROTATE:
			update_rotate();
			break;
		case RUN_RIGHT:
			update_right();
			Assets.assetManager.get("sound/transformercut.mp3", Sound.class).stop();
			check_sound = false;
			if(getX()== X_MAX) {
				direction = right;
			}
		break;
		case SKILL_LEFT:
			update_skill_left();
			break;
		case SKILL_RIGHT:
			update_skill_right();
			break;
		case ROCKET_LEFT:
			update_rocket_left();
			break;
		case ROCKET_RIGHT:
			update_rocket_right();
			break;
		case SUPER_RUN_LEFT:
			update_super_run_left();
			break;
		case SUPER_RUN_RIGHT:
			update_super_run_right();
			break;
		// The protected states move up by 10 each frame and start the sound on their first frame.
		case PROTECTED_LEFT:
			// x is pinned to 150 whichever lane the player came from.
			setX(150);
			translateY(10);
			if (!check_sound) {
				Assets.assetManager.get("sound/transformercut.mp3", Sound.class).play();
				check_sound = true;
			}
			
			break;	
		case PROTECTED_RIGHT:
			if (!check_sound) {
				Assets.assetManager.get("sound/transformercut.mp3", Sound.class).play();
				check_sound = true;
			}
			setX(150);
			translateY(10);
			break;
		}
	}

	/**
	 * Slides the sprite down 5 per frame at a fixed x and raises the public check_die flag.
	 */
	void update_die_left() {
		translateY(-5);
		setX(150);
		check_die = true; 
	}
	/**
	 * Same as the left death, but at x = 350.
	 */
	void update_die_right() {
		translateY(-5);
		 check_die = true; 
		setX(350);
	}
	void update_protected_left() {
	}
	void update_protected_right() {
	}
	@Override
	public void draw(SpriteBatch batch) {
		switch (state) {
		case RUN_LEFT:
			texture = Assets.animation_run_left.getKeyFrame(time, true);
			break;
		case RUN_RIGHT:
			texture = Assets.animation_run_right.getKeyFrame(time, true);
			break;
		case ROTATE:
			if(timer_rotate == -1){
				timer_rotate = time;
			}
			// Non-looping, so once the animation ends it holds its last frame.
			texture = Assets.animation_run_rotate.getKeyFrame(time -timer_rotate, false);
			break;
		case JUMP:
			break;
		case SKILL_LEFT:
			if(timer_skill_left == -1){
				timer_skill_left = time;
			}
			texture = Assets.animation_skill_left.getKeyFrame(time -timer_skill_left, false);
			break;
		case SKILL_RIGHT:
			if(timer_skill_right == -1){
				timer_skill_right = time;
			}
			texture = Assets.animation_skill_right.getKeyFrame(time -timer_skill_right, false);
			break;
		case DIE_LEFT:
			if(timer_die_left == -1){
				timer_die_left = time;
			}
			// Death reuses the run animation, played once from the moment of death.
			texture = Assets.animation_run_left.getKeyFrame(time -timer_die_left, false);
			break;
		case DIE_RIGHT: 
			
			if(timer_die_right == -1){
				timer_die_right = time;
			}
			texture = Assets.animation_run_right.getKeyFrame(time -timer_die_right, false);
			break;
		case SUPER_RUN_LEFT:
			
			break;
		case SUPER_RUN_RIGHT:
			
			break;
		case PROTECTED_LEFT:
			  texture = Assets.animation_xman_protected_left.getKeyFrame(time, true);
			  tr_smoke= Assets.animation_xman_smoke_left.getKeyFrame(time, true);
			  // Smoke is drawn first, 100 below the player, so the player frame lands on top.
			  batch.draw(tr_smoke, getX(), getY()- 100);
			break;
		case PROTECTED_RIGHT:
			  texture = Assets.animation_xman_protected_right.getKeyFrame(time, true);
			  tr_smoke= Assets.animation_xman_smoke_right.getKeyFrame(time, true);
			  batch.draw(tr_smoke, getX(), getY()- 100);
			break;
		}
		duration_rotate = Assets.animation_run_rotate.animationDuration;
		// Drawn at half the region's width and height; collisions use the rectangle from
		// setBounds, not this size.
		batch.draw(texture, getX(),  getY(),
				texture.getRegionWidth()/2,
				texture.getRegionHeight()/2);

	}
	private void update_jump() {

	}
	/**
	 * Running resets every start marker, so the next rotate or skill animation starts fresh.
	 */
	private void update_left() {
		setX(X_MIN);
		check_left = true;
		timer_rotate =-1;
		timer_skill_left = -1;
		timer_skill_right = -1;
		check_rotate = false;
	}
	private void update_right() {
		setX(X_MAX);
		check_left = false;
		timer_rotate =-1;
		timer_skill_left = -1;
		timer_skill_right = -1;
		check_rotate = false;
	}
	private void update_rotate() {
		if(!check_rotate){
			time_rotate = TimeUtils.millis();
		    check_rotate = true;
		}
		// Slides 5 per frame away from the lane it left: rightward from X_MIN, leftward from
		// X_MAX.
		if(!check_left) {
			translateX(-5);
		}else{
			translateX(5);
		}
			
		long currentTime = TimeUtils.millis();
		// The rotation ends when the animation's length has passed; if duration_rotate is 0.5, it
		// ends after 500 ms. The player then runs in the lane it slid toward.
		if (currentTime-time_rotate >=duration_rotate*(1000) && time_rotate!=0 && check_rotate) {
			if(!check_left){
				state = RUN_LEFT;
			}else {
				state = RUN_RIGHT;
			}
		} 
	}
	/**
	 * Moves right 1 per frame until x reaches 250, then snaps to x = 70 and runs left again.
	 */
	private void update_skill_left() {
		if (getX()< 250){
			translateX(1);
		}else {
			setX(70);
			state = RUN_LEFT;
		}
	}
	/**
	 * Switches lanes when an unpassed Objective in the same lane and direction is 0 to just under
	 * 200 above the player; at player y 100 and objective y 250 the gap is 150, so it switches.
	 * check_pass stops the same objective from triggering again.
	 */
	public void human_machine(Objective ob) {
		if (!ob.check_pass) {
			if (ob.getY() - getY() < 200 && ob.getY() >= getY()
					&& state == RUN_RIGHT && direction== right && ob.direction == right) {
				state = RUN_LEFT;
				ob.check_pass = true;
				System.out.println("LEFT");
			}
			if (ob.getY() - getY() < 200 && ob.getY() >= getY()
					&& state == RUN_LEFT && direction==left && ob.direction == left) {
				state = RUN_RIGHT;
				ob.check_pass = true;
				System.out.println("RIGHT");
			} 
		}
		
	}
	/**
	 * Mirror of update_skill_left: moves left 1 per frame while x is over 100, then snaps to 280
	 * and runs right.
	 */
	private void update_skill_right() {
		if (getX()>100){
			translateX(-1);
		}else {
			setX(280);
			state = RUN_RIGHT;
		}
	 
	}
	private void update_rocket_right() {
		
	}
	private void update_rocket_left() {
		
	}
	private void update_super_run_left() {
		
	}
	private void update_super_run_right() {
		
	}
	
}
