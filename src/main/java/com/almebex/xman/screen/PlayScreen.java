/*
 * Runs one round of the game. The constructor loads the textures and places the fixed actors, show
 * sets up touch input, and render does all per-frame work. Each frame, render may spawn a random
 * obstacle on either side, scrolls the two road strips, draws the background, roads, actors and
 * obstacles in one batch, and then draws the stage. The fields time_map, k_time, check_fly and
 * time_fly, together with mygame.map and the static Objective.delta_velocity, carry the switch to
 * map 2. One second after the player falls off the screen, render moves the game to a new
 * MenuScreen.
 */
package com.almebex.xman.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.almebex.xman.Xman;
import com.almebex.xman.actor.Actor;
import com.almebex.xman.actor.Alien;
import com.almebex.xman.actor.CaNon;
import com.almebex.xman.actor.Fire;
import com.almebex.xman.actor.Item;
import com.almebex.xman.actor.Lighting;
import com.almebex.xman.actor.MoNeo;
import com.almebex.xman.actor.Momem;
import com.almebex.xman.actor.NumberZ;
import com.almebex.xman.actor.Objective;
import com.almebex.xman.actor.Spider;
import com.almebex.xman.assets.Assets;

import java.util.ArrayList;
import java.util.Random;

public class PlayScreen implements Screen {
	Texture background2;
	/**
	 * time adds up the seconds since this screen began and drives both the running animation and
	 * the score. scrollTimer is the V offset of the road textures and stays between 0 and 1.
	 */
	float time=0,
			scrollTimer=0;
	TextureRegion texture;
	ArrayList<Objective> arrayObjectsLeft = new ArrayList<Objective>();
	ArrayList<Objective> arrayObjectsRight = new ArrayList<Objective>();
	/**
	 * These are the times in milliseconds of the last spawn on each side. Starting them at 0 makes
	 * both sides spawn on the first frame, because millis() minus 0 is far past either interval.
	 */
	long timer_left=0L,
			timer_right=0L;
	/**
	 * check_fly is true for one second after the map switch. While it is true, obstacles skip
	 * their overlap checks against the player.
	 */
	boolean check_fly=false;
	/**
	 * time_fly holds the moment the flight window opened. A value of 0 means no window is open.
	 */
	long time_fly=0L;
	/**
	 * k_time multiplies the road scroll speed. It is 1 on map 1 and 2 on map 2.
	 */
	float	k_time=1.0f;
	
	/**
	 * time_map is subtracted from both spawn intervals. With 0 the intervals are 9000 and 4000 ms,
	 * and with 1000 they drop to 8000 and 3000 ms.
	 */
	long time_map=0L;
	
	/**
	 * time_die is set once when the player dies. While it stays 0, the return to the menu cannot
	 * start.
	 */
	long time_die=0L;
	
	Xman mygame;
	SpriteBatch batch;
	private OrthographicCamera guiCam;
	Stage stage;
	
	Texture background,background1;
	Texture road,road_01,road_02;
	Sprite sprite,
			sprite_road_01,
			sprite_road_02;
	Actor xman;
	Lighting lighting;
	Alien alien;
	Spider spider;
	Item item_rocket;
	Image pause;
	NumberZ number_score;
	public PlayScreen(Xman mygame) {
		Assets.load_Number();
		this.mygame=mygame;
		// A new game starts on map 1 at the first map's fall speed.
		mygame.map=1;
		Objective.delta_velocity=0;
		batch=new SpriteBatch();
		guiCam = new OrthographicCamera(800,480);
		
		guiCam.position.set(240, 400, 0);
		stage = new Stage(480,800,false);
		Gdx.input.setInputProcessor(stage);
		// From here on, guiCam is the stage's camera. The batch therefore draws in the same 480 by
		// 800 coordinates as the stage.
		guiCam = (OrthographicCamera) stage.getCamera();  
		
		 background = new Texture(Gdx.files.internal("bg/bg-city.jpg"));
		 // Repeat wrap makes texture coordinates beyond 1 tile the image. The scrolling roads rely
		 // on this because their V2 reaches up to 2.
		 background.setWrap(TextureWrap.Repeat, TextureWrap.Repeat);
		 
		 background1 = new Texture(Gdx.files.internal("bg/bg-vt1.png"));
		 
		 road = new Texture(Gdx.files.internal("data/road2.png"));
		 road.setWrap(TextureWrap.Repeat, TextureWrap.Repeat);
		 road_01=new Texture(Gdx.files.internal("data/map-tp_duong2.png"));
		 road_02=new Texture(Gdx.files.internal("data/map-tp_duong1.png"));
		 road_01.setWrap(TextureWrap.Repeat, TextureWrap.Repeat);
		 road_02.setWrap(TextureWrap.Repeat, TextureWrap.Repeat);
		 sprite=new Sprite(background, 0, 0, 480,800);
		 sprite_road_01=new Sprite(road_01,0,0,52,800);
		 // Both roads are 52 px wide strips. render moves road_02 to x 428 on every frame.
		 sprite_road_02=new Sprite(road_02,0,428,52,800);
		 
		 xman=new Actor(Assets.road1, 100, 200, 100, 100);
		 
		 lighting=new Lighting(Assets.bt_play2, -200, 100, 50, 50);
		 alien=new Alien(Assets.bt_play2, 0, 700, 50, 50);
		 spider=new Spider(Assets.bt_play, 0, 800, 50, 50);
		 
		 item_rocket=new Item(Assets.tr_item_rocket, 50, 800, 100, 100, 2);
		 
		 pause=new Image(Assets.tr_pause1);
		 pause.setPosition(400, 750);
		 
		 number_score=new NumberZ(Assets.tr_but1,2, 1, 300, 750, 50, 50);
	}
	/*add Object*/
	void addObject_Left() {
		// Picks one of seven obstacle types with equal chance. Each one is 70 by 70 and appears at
		// (350, 800), the top of the view. An Item also gets a random last argument of 1, 2 or 3.
		Random random = new Random();
		int rand = random.nextInt(7);
		switch (rand) {
		case 0:{
			Objective ob= new CaNon(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.left;
			arrayObjectsLeft.add(ob);
			break;
		}
		case 1:
		{
			Objective ob= new Alien(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.left;
			arrayObjectsLeft.add(ob);
			break;
		}
		case 2:
		{
			Objective ob= new Fire(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.left;
			arrayObjectsLeft.add(ob);
			break;
		}
		case 3:
		{
			Objective ob= new MoNeo(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.left;
			arrayObjectsLeft.add(ob);
			break;
		}
		case 4:
		{
			Objective ob= new Item(Assets.tr_item_rocket, 350,800,70,70, random.nextInt(3)+1);
			ob.direction=Objective.left;
			arrayObjectsLeft.add(ob);
			break;
		}
		case 5:
		{
			Objective ob= new Momem(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.left;
			arrayObjectsLeft.add(ob);
			break;
		}
		case 6:
		{
			Objective ob= new Spider(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.left;
			arrayObjectsLeft.add(ob);
			break;
		}
		}
		// Resetting timer_left starts the wait for the next left spawn from now.
		timer_left=TimeUtils.millis();
	}
	
	/*add Object from Right*/
	void addObject_Right() {
		// Works the same way as addObject_Left, but it marks the obstacle's direction as right and
		// keeps it in the right-hand list.
		Random random = new Random();
		int rand = random.nextInt(7);
		switch (rand) {
		case 0:{
			Objective ob= new CaNon(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.right;
			arrayObjectsRight.add(ob);
			break;
		}
		case 1:
		{
			Objective ob= new Alien(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.right;
			arrayObjectsRight.add(ob);
			break;
		}
		case 2:
		{
			Objective ob= new Fire(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.right;
			arrayObjectsRight.add(ob);
			break;
		}
		case 3:
		{
			Objective ob= new MoNeo(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.right;
			arrayObjectsRight.add(ob);
			break;
		}
		case 4:
		{
			Objective ob= new Item(Assets.tr_item_rocket, 350,800,70,70, random.nextInt(3)+1);
			ob.direction=Objective.right;
			arrayObjectsRight.add(ob);
			break;
		}
		case 5:
		{
			Objective ob= new Momem(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.right;
			arrayObjectsRight.add(ob);
			break;
		}
		case 6:
		{
			Objective ob= new Spider(Assets.tr_item_rocket, 350,800,70,70);
			ob.direction=Objective.right;
			arrayObjectsRight.add(ob);
			break;
		}
		}
		timer_right=TimeUtils.millis();
	}


	/**
	 * A left spawn fires once more than 9000 - time_map ms have passed since the last one. A right
	 * spawn fires at 4000 - time_map ms or more, so the right side spawns more than twice as
	 * often.
	 */
	@Override
	public void render(float delta) {
		Assets.assetManager.get("sound/bgsound.mp3",Music.class).play();
		/*Thoi gian de ket xuat Object from Left*/
		if(TimeUtils.millis()-timer_left>9000-time_map)
			addObject_Left();
		
		/*Thoi gian de ket xuat Object from Right*/
		if(TimeUtils.millis()-timer_right>=4000-time_map)
			addObject_Right();
		
		// The frame time is added every frame. The truncated total becomes the score further down.
		time+=Gdx.graphics.getDeltaTime();
		texture=Assets.animation_run_left.getKeyFrame(time, true);	
		
		/* scroll the road textures, faster on the second map */
		scrollTimer -= k_time * Gdx.graphics.getDeltaTime();
		// scrollTimer falls by k_time per second and wraps back to 1 below 0, so the road scrolls
		// one texture height per second on map 1 and two on map 2. For example, a value of 0.25
		// shows the texture from V 0.25 to 1.25.
		if (scrollTimer < 0) scrollTimer = 1;
		sprite_road_01.setV(scrollTimer);
		sprite_road_01.setV2(scrollTimer+1);
		
		sprite_road_02.setV(scrollTimer);
		sprite_road_02.setV2(scrollTimer+1);
		// 428 is 480 minus the strip's 52 px width, so this road sits against the right edge.
		sprite_road_02.setPosition(428, 0);
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		
		batch.setProjectionMatrix(guiCam.combined);
		batch.begin();
		// Any map value other than 1 or 2 draws no background, leaving the cleared black.
		if(mygame.map==1){
			batch.draw(background, 0, 0, 480, 800);
		}else if(mygame.map==2){
			batch.draw(background1, 0, 0, 480, 800);
		}
		
		sprite_road_01.draw(batch);
		sprite_road_02.draw(batch);
		
		// Draw order sets the layering: the roads come first and the obstacles last, so later
		// actors appear on top.
		xman.update();
		xman.draw(batch);
		
		lighting.update();
		lighting.draw(batch);
		
		alien.update();
		alien.draw(batch);
		
		spider.update();
		spider.draw(batch);
		
		item_rocket.update();
		item_rocket.draw(batch);
		
		
		// Running again ends the flight window once its collision-free second is over.
		if((xman.state==Actor.RUN_LEFT || xman.state==Actor.RUN_RIGHT) && !check_fly){
			time_fly=0L;
		}
		// k_time is set after scrolling has already used it. A change of map therefore speeds up
		// the road from the next frame on.
		if(mygame.map==1){
			k_time=1.0f;
		}else{
			k_time=2.0f;
		}
		// Flying past y 900 moves the player to map 2. The player is put back at 200, spawns come
		// 1 s sooner and Objective.delta_velocity is raised for every object.
		if(xman.getY()>=900 ){
			xman.setY(200);
			time_fly=TimeUtils.millis();
			mygame.map=2;
			check_fly=true;
			xman.state=Actor.RUN_LEFT;
			time_map=1000;
			
			Objective.delta_velocity=5;
		}
		// The time_fly > 0 test keeps this from clearing check_fly before any map switch. The
		// window closes 1000 ms after it opened.
		if(TimeUtils.millis()-time_fly>=1000L&&time_fly>0){
			check_fly=false;
		}
		// Each obstacle is moved, tested against the player unless the flight window is open, and
		// then drawn in the same batch.
		for(Objective ob:arrayObjectsLeft){
			ob.update();
			if(!check_fly){
				ob.checkOverlap(xman);
			}
			ob.draw(batch);
		}
		for(Objective ob:arrayObjectsRight){
			ob.update();	
			if(!check_fly){
				ob.checkOverlap(xman);
			}
			ob.draw(batch);
		}
		
		try {
			for(Objective ob:arrayObjectsRight){
				if(ob.getY()< -100){
					arrayObjectsRight.remove(ob);
				}
			}
		} catch (Exception e) {
		}
		
		try {
			for(Objective ob:arrayObjectsLeft){
				if(ob.getY()< -100){
					arrayObjectsLeft.remove(ob);
				}
			}
		} catch (Exception e) {
		}
		
		
		// The score is whole seconds survived, so 12.7 s shows as 12.
		Xman.score=(int)(time);
		number_score.update();
		number_score.draw(batch, Xman.score);
		batch.end();
		batch.setProjectionMatrix(guiCam.combined);
		guiCam.update();
		stage.act(delta);
		stage.draw();
		
		// The rocket item is tested against the player on every frame, including during the flight
		// window.
		item_rocket.checkOverlap(xman);
		// FINAL_DIE marks the player dead once it falls below the screen, and the time of
		// death is recorded only once.
		if(xman.getY()< -100 && xman.state!=Actor.FINAL_DIE){
			xman.state=Actor.FINAL_DIE;
			time_die = TimeUtils.millis();
		}
		// One second after death, this stops the music, opens a new MenuScreen and asks
		// requestHandler to show its popup.
		if(TimeUtils.millis()-time_die>=1000L && time_die>0){
			Assets.assetManager.get("sound/bgsound.mp3",Music.class).stop();
			mygame.setScreen(new MenuScreen(mygame));
			mygame.requestHandler.showPopup();
		}
	}



	@Override
	public void resize(int width, int height) {

	}
	@Override
	public void show() {
		// The listener is on the stage itself, so a touch anywhere on the stage reaches it, not
		// only a touch on the pause image.
		stage.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// A touch has no effect while the player is already rotating. A dead player only
				// hears the sound and does not jump.
				if(xman.state!=Actor.ROTATE){
					if(!xman.check_die){
						xman.state=Actor.ROTATE;
					}
					Assets.assetManager.get("sound/jump.mp3",Sound.class).play();
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		// The pause image is only added for display. It gets no listener here.
		stage.addActor(pause);
	}
	
	
	@Override
	public void hide() {
		// No screen is shown again once it is left: the game makes a new one each time.
		dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Frees the batch, the stage and the five textures made in the constructor. The regions
		// taken from Assets are not freed here.
		batch.dispose();
		stage.dispose();
		background.dispose();
		background1.dispose();
		road.dispose();
		road_01.dispose();
		road_02.dispose();
	}

}
