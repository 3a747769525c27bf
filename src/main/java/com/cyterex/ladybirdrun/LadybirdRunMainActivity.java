/*
 * Hosts the game: it builds a full-screen portrait layout with the cocos2d OpenGL view filling it
 * and a smart banner ad pinned bottom-centre, starts an interstitial loading, sets the shared
 * director to 30 frames per second and runs the logo scene. The static app and mContext fields
 * expose this instance to scenes, which read and write its public game-state fields directly and
 * call its helpers to hide the banner, show an interstitial, or persist the single _score value in
 * a private file. Lifecycle callbacks pass pause, resume and destroy on to the banner, the
 * director and the sound manager.
 */
package com.cyterex.ladybirdrun;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.game.managers.SoundManager;
import com.game.scenes.LogoScene;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;

public class LadybirdRunMainActivity extends Activity {
	
	/**
	 * Scenes reach the activity only through this field, and their constructors use it, so it is
	 * assigned before the first scene is built.
	 */
	public static LadybirdRunMainActivity app;
	public static Context mContext;
	
    private CCGLSurfaceView mGLSurfaceView;
    
    private AdView adView;
    /* Your ad unit id. Replace with your actual ad unit id. */
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    /* InterstitialAd */
    private InterstitialAd interstitialAd;
    /* Your ad unitId for interstitial ad. Replace with your actual ad unit id. */
    private static final String AD_INTERSTITIAL_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    
	public boolean _playerSound;
	public boolean _soundplay;
	public boolean _controlShow;
	public CGPoint _touchLocation;
	public CGPoint _m_playerPos;
	public int _playerPos;
	public int _level;
	public int _score;
	public int _firstBonus;
	public int _secondBonus;
	public int _thirdBonus;
	public int _locationLevel;
	public int _eatNumber;
	public int _ballPos;
	public int _ballTimes;
	public int _leftRightNumber;
	public int _enemyNumber;
	public int _easyMediumHard;
	public int _submitVal;
	public int _turnLevel;
	public int _targetScore;
	public int _firstTime;
	public int _secondTime;
	public int _thirdTime;
	public int _location;
	
	public boolean _carmeraPlay;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // save app as an global instance
 		app = this;
 		
 		mContext = this;
 		
 		// no title bar 
 		requestWindowFeature(Window.FEATURE_NO_TITLE);
 		
 		// set full screen on
 		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
 		
 		// portrait
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
 		ccMacros.CCLOG("BeetleShot Game", "OnCreate");
		 
		RelativeLayout layout = new RelativeLayout(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);
		
		// create the view for the game
	    mGLSurfaceView = new CCGLSurfaceView(this);
	    
	    /* Create the ad. */
		adView = new AdView(this);
		// Set the ad size to smart banner.
		adView.setAdSize(AdSize.SMART_BANNER);
		// Set your ad unit id.
		adView.setAdUnitId(AD_UNIT_ID);
		// Get a LayoutParams object for the ad View
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
																				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// These two rules pin the banner to the lower edge, centred, over the game view.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adView.setLayoutParams(adParams);
      	
		 // add the view
		 layout.addView(mGLSurfaceView);
		 // The relative layout draws children in the order they are added, so the GL view added
		 // first sits beneath the banner.
		 layout.addView(adView);
		 
		 // set the view
		 setContentView(layout);
		 
		 
		 // load the banner ad
		 AdRequest adRequest = new AdRequest.Builder().build();		 
		 adView.loadAd(adRequest);
		 
		 // Create an ad.
	     interstitialAd = new InterstitialAd(this);
	     // The interstitial starts loading now, and showInterstitialAds later loads it again with
	     // a listener that shows it.
	     interstitialAd.setAdUnitId(AD_INTERSTITIAL_UNIT_ID);
	    
	     // Create ad request.
	     AdRequest interstitialAdRequest = new AdRequest.Builder().build();
	    
		 // Begin loading your interstitial.
		 interstitialAd.loadAd(interstitialAdRequest);
		
        // attach the opengl view to a window
        CCDirector.sharedDirector().attachInView(mGLSurfaceView);
			
        // show FPS
        CCDirector.sharedDirector().setDisplayFPS(false);
        // frames per second
        CCDirector.sharedDirector().setAnimationInterval(1.0f / 30);
        
        // Textures created after this call use 32-bit ARGB, which keeps a full alpha channel.
        CCTexture2D.setDefaultAlphaPixelFormat(Bitmap.Config.ARGB_8888);
        
        // These are the defaults for a fresh run: sound on, controls hidden, level 1 and no
        // bonuses; fields not set here keep Java's defaults of 0, false or null.
        _soundplay = true;
        _playerSound = true;
        _controlShow = false;
        _playerPos = 1;
  		_level = 1;
  		_firstBonus = 0;
  		_secondBonus = 0;
  		_thirdBonus = 0;
  		
        _locationLevel = 1;
        
		// The first scene is created only after the director is attached and the defaults above
		// are set, since scene constructors read these fields.
		CCScene scene = LogoScene.scene();
		
		CCDirector.sharedDirector().runWithScene(scene);
    }
	
    @Override
    protected void onStart() {
        super.onStart();
    }
    // when game is resumed
    @Override
    protected void onResume() {
        super.onResume();
		if (adView != null) {
			adView.resume();
		}
        CCDirector.sharedDirector().onResume();
    }
    // when game is paused
    @Override
    protected void onPause() {
    	// The banner is paused before super.onPause(), then sound and the director are paused, so
    	// nothing keeps running in the background.
    	if (adView != null) {
			adView.pause();
		}    	
        super.onPause();
        SoundManager.sharedSoundResourceManager()._soundEngine.pauseSound();
        CCDirector.sharedDirector().onPause();
    } 
    @Override
    protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
        super.onDestroy();
        // Ending the director and releasing the sound manager after super.onDestroy() frees the
        // game's shared engine state together with the activity.
        CCDirector.sharedDirector().end();
        SoundManager.releaseSoundResourceManager();
    }
    
	/**
	 * Reads at most six characters, trims them and parses an int into _score; for example, a file
	 * holding "1234" fills buf as "1234" plus two NUL chars, which trim() strips, giving 1234. Any
	 * failure, such as a missing file or non-numeric text, is swallowed and leaves _score as it
	 * was.
	 */
	public void loadScore( String filename )
	{
		try 
		{
			ccMacros.CCLOG("file reading", "reading scores from " + filename);
			
			FileInputStream fIn = openFileInput( filename ) ;
			InputStreamReader isr = new InputStreamReader ( fIn ) ;
			char[] buf = new char[6];
			
			isr.read( buf );
	    	String readString = new String(buf);
	    	
	    	// read integer from file 
	    	_score = Integer.parseInt(readString.trim());
	    	
	    	// read has finished - close streams
			isr.close();
			fIn.close();
			
			ccMacros.CCLOG("file reading result", "" + _score);
		} 
		catch (Exception e) 
		{
			
		}  
	}
	
	/**
	 * Writes _score as decimal text, the format loadScore parses; any I/O failure is swallowed, so
	 * the caller gets no signal that nothing was saved.
	 */
	public void saveScore( String filename )
	{
    	try 
    	{
    		ccMacros.CCLOG("file writing", "writing scores to " + filename);
    		
    		// save /write your keys to file
    		FileOutputStream fOut = openFileOutput( filename , MODE_WORLD_READABLE); 
    		OutputStreamWriter osw = new OutputStreamWriter(fOut); 
    		// write something
        	osw.write("" + _score);
   
        	// write has finished - close streams
    		osw.flush();
    		osw.close(); 
    		fOut.close();
    	} 
    	catch (Exception e) 
    	{ 

    	} 
		
	}
	
	public CGPoint getBufPlayerPos()
	{
		return _m_playerPos;
	}
	
	public void setBufPlayerPos(CGPoint rpos)
	{
		_m_playerPos = rpos;
	}
	
	/**
	 * Visibility is changed on the UI thread because game code calls this from the GL thread;
	 * INVISIBLE hides the banner but keeps its space in the layout.
	 */
	public void setHideAdView(final boolean bHide)
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(bHide)
				{
					adView.setVisibility(View.INVISIBLE);
				}
				else
				{
					adView.setVisibility(View.VISIBLE);
				}
			}
			});
	}
	
	/**
	 * Each call installs a listener that shows the ad as soon as it loads and then requests a new
	 * one, so the ad appears only after loading succeeds; the work runs on the UI thread because
	 * the ad objects are owned by it.
	 */
	public void showInterstitialAds()
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
			    // Begin loading your interstitial.
			    AdRequest interstitialAdRequest = new AdRequest.Builder().build();
			    
			    interstitialAd.setAdListener(new AdListener() {
			    	@Override
			    	public void onAdLoaded() {
			    		interstitialAd.show();
			    	}
			    });
			    interstitialAd.loadAd(interstitialAdRequest);
			}
		});
	}
}
