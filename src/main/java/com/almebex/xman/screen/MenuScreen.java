package com.almebex.xman.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.almebex.xman.Xman;
import com.almebex.xman.actor.AnimatedImage;
import com.almebex.xman.assets.Assets;

public class MenuScreen implements Screen {
	boolean check_play=false;
	Xman mygame;
	SpriteBatch batch;
	private OrthographicCamera guiCam;
	Stage stage;
	Image bt_play;
	AnimatedImage animate_play;
	
	public MenuScreen(Xman mygame) {
		this.mygame=mygame;
		
		batch=new SpriteBatch();
		guiCam = new OrthographicCamera(800,480);
		
		guiCam.position.set(240, 400, 0);
		stage = new Stage(480,800,false);
		// The stage receives all touches from here on; a later screen that sets its own processor
		// takes input away from this one.
		Gdx.input.setInputProcessor(stage);
		// The camera built above is replaced by the stage's own camera, so the 800x480 size and
		// the position set on it have no effect; drawing uses the stage's 480x800 view.
		guiCam = (OrthographicCamera) stage.getCamera();   
		bt_play =new Image(Assets.bt_play);
		bt_play.setPosition(120,200);
		
		
		animate_play=new AnimatedImage(Assets.animation_play);
		// The animation is parked off screen until the play button is touched.
		animate_play.setPosition(-1000,-1000);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
	 	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		
		batch.setProjectionMatrix(guiCam.combined);
		batch.begin();
		batch.draw(Assets.bg_menu, 0, 0, 480, 800);
		batch.end();
	 	batch.setProjectionMatrix(guiCam.combined);
		guiCam.update();
		stage.act(delta);
		stage.draw();
		// This block runs on every frame while check_play is true, so the delayed action is added
		// again each frame until the screen changes.
		if(check_play){
			/* swap the button for its animation, then start the game after a second */
			bt_play.setPosition(-1000, -1000);
			animate_play.setPosition(120, 200);
			animate_play.addAction(sequence(delay(1), Actions.run(new Runnable() {
				
				@Override
				public void run() {
					mygame.setScreen(new PlayScreen(mygame));
					// The game switches to PlayScreen before check_play is reset; this screen is
					// disposed as it is hidden.
					check_play=false;
				}
			})));
		}
	}



	@Override
	public void resize(int width, int height) {

	}
	@Override
	public void show() {
		// Actors are added on each show, so showing this screen twice adds them and the click
		// listener a second time.
		stage.addActor(bt_play);
		stage.addActor(animate_play);
		bt_play.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				check_play=true;
				// The click sound must already be loaded in the asset manager, or get fails.
				Assets.assetManager.get("sound/click.wav",Sound.class).play();
				return super.touchDown(event, x, y, pointer, button);
			}
		});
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
		batch.dispose();
		stage.dispose();
	}

}
