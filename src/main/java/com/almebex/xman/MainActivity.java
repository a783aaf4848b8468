/*
 * Hosts the libGDX game in an Android activity and layers ads over it. onCreate sets full-screen
 * window flags, creates the Xman game with this activity as its RequestHandler, and stacks the
 * game view and a bottom banner in a RelativeLayout. It also starts loading an interstitial ad.
 * showPopup later shows that ad if it has loaded, or starts a new load if it has not.
 */
package com.almebex.xman;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication implements RequestHandler {
	public static String CODE_ADMOB = "ca-app-pub-0000000000000000/0000000001";
	public static String CODE_POPUP = "ca-app-pub-0000000000000000/0000000002";
	Xman mygame;
	AdView adView;
	AdRequest adRequest;
	InterstitialAd interstitial;
	View gameView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		System.setProperty(
				"org.lwjgl.opengl.Display.allowSoftwareOpenGL", "true");
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;

		// Window features must be requested before setContentView at the end of onCreate, or
		// Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		if (mygame == null) {
			mygame = new Xman(this);
			// initializeForView returns the game's view instead of setting it as content, so it
			// can share a layout with the banner.
			gameView = initializeForView(mygame,cfg);
		}
		RelativeLayout layout =new RelativeLayout(this);
		layout.addView(gameView);
		
		adView = new AdView(this);
		adView.setAdUnitId(CODE_ADMOB);
		adView.setAdSize(AdSize.BANNER);
		
		adView.loadAd(new AdRequest.Builder().build());
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the banner to the bottom; it is added after the game view, so it draws over the
        // game.
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        
    	layout.addView(adView, bannerParams);
    	
    	// interstitial popup
    	interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(CODE_POPUP);
		// Kept in a field so displayInterstitial can replace it when it reloads.
		adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
    	
		setContentView(layout);
	}
	
	@Override
	protected void onDestroy() {
		// Releases the banner's resources before the base class tears down the game.
		adView.destroy();
		super.onDestroy();
	}
	
	@Override
	public void showPopup() {
		// Ad objects must be used on the UI thread, so the work is posted there from whatever
		// thread calls showPopup.
		runOnUiThread(new Runnable() {

              @Override
              public void run() {
            	  displayInterstitial();
              }
              
              private void displayInterstitial() {
                 // If no ad is ready, nothing is shown now; the fresh load lets a later showPopup
                 // call show one.
                 if (interstitial.isLoaded()) {
                	 interstitial.show();  
                 }
                 else {
                	 adRequest = new AdRequest.Builder().build();
                	 interstitial.loadAd(adRequest);
                 }
              }
        });
	}
}
