/*
 * Main menu layer: it shows a background and three image buttons (play, credits, exit), scaled
 * from a 576x1024 design size, that slide into place with a bounce. It also makes the banner
 * visible and restarts the menu music when sound is on. Taps reach this object's public handlers
 * by name: play fades to the location-choice scene, credits opens a web page and exit finishes the
 * activity. A separate handler loads the saved score and builds a plain-text share message around
 * it.
 */
package com.game.scenes;

import android.content.Intent;
import android.net.Uri;

import com.game.managers.SoundManager;
import com.cyterex.ladybirdrun.LadybirdRunMainActivity;
import com.cyterex.ladybirdrun.R;

import org.cocos2d.actions.ease.CCEaseBounceOut;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.config.ccMacros;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class MenuScene extends CCLayer{
	
	private CCSprite _background;
	private CCMenu _start;
	private CCMenu _exit;
	private CCMenu _credits;
	private SoundManager _soundManager;
		
	/**
	 * Wraps a new menu layer in a scene so the director can run it or use it as a transition
	 * target.
	 */
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		MenuScene layer = new MenuScene();
		scene.addChild(layer);				
		return scene;
	}

	public MenuScene()
	{	
		LadybirdRunMainActivity.app.setHideAdView(false);
		
		_soundManager = SoundManager.sharedSoundResourceManager();
		
		if(LadybirdRunMainActivity.app._soundplay == true)
		{
			_soundManager._soundEngine.stopEffect(LadybirdRunMainActivity.app, R.raw.menu);
			_soundManager.bPlayMenuSound();
		}
		
		CGSize size = CCDirector.sharedDirector().winSize();
		
		// The art is laid out for 576x1024, so for example a 1080x1920 screen gives scalex =
		// 1080/576 = 1.875 and scaley = 1920/1024 = 1.875; each sprite and item is stretched
		// separately on each axis.
		float scalex = size.width/576.0f;
		float scaley = size.height/1024.0f;
		
		_background = CCSprite.sprite("Image/MainMenu/bg.png");
		_background.setScaleX(scalex);
		_background.setScaleY(scaley);
		_background.setPosition(CGPoint.ccp(size.width/2.0f, size.height/2.0f));
		this.addChild(_background);
		
		// The handler is found by the method name string, so renaming startGame, creditsAction or
		// exitAction without changing these strings breaks the button.
		CCMenuItemImage startitem = CCMenuItemImage.item("Image/MainMenu/play-n.png", "Image/MainMenu/play-d.png",
				this,"startGame");
		startitem.setScaleX(scalex);
		startitem.setScaleY(scaley);
		this._start = CCMenu.menu(startitem);
		// The menus sit at 0.4, 0.275 and 0.15 of the screen height (play, credits, exit), all
		// centred horizontally.
		this._start.setPosition(CGPoint.ccp( size.width/2.0f, (size.height * 0.8f)/2.0f));
		this.addChild(this._start);
		
		// The item is shifted 100 right and then moved back -100 over 1.5 s with a bounce, so it
		// ends at its resting spot inside the menu; the offset and the move amount must stay equal
		// and opposite.
		startitem.setPosition(CGPoint.ccp(startitem.getPosition().x + 100.0f, startitem.getPosition().y));
		
		CCMoveBy dropTitle = CCMoveBy.action(1.5f, CGPoint.ccp(-100.0f, 0.0f));
		
		CCEaseBounceOut easeDrop = CCEaseBounceOut.action(dropTitle);
		
		startitem.runAction(easeDrop);
		
		CCMenuItemImage creditsitem = CCMenuItemImage.item("Image/MainMenu/main_credits_n.png", "Image/MainMenu/main_credits_d.png",
				this,"creditsAction");
		creditsitem.setScaleX(scalex);
		creditsitem.setScaleY(scaley);
		this._credits = CCMenu.menu(creditsitem);
		this._credits.setPosition(CGPoint.ccp( size.width/2.0f, (size.height * 0.55f)/2.0f));
		this.addChild(this._credits);
		
		// Same pattern: +140 then -140 over 2.5 s, so credits arrives last.
		creditsitem.setPosition(CGPoint.ccp(creditsitem.getPosition().x + 140.0f, creditsitem.getPosition().y));
		
		easeDrop = CCEaseBounceOut.action(CCMoveBy.action(2.5f, CGPoint.ccp(-140.0f, 0.0f)));
		
		creditsitem.runAction(easeDrop);

		
		CCMenuItemImage exititem = CCMenuItemImage.item("Image/MainMenu/exitn.png", "Image/MainMenu/exitd.png",
				this,"exitAction");
		exititem.setScaleX(scalex);
		exititem.setScaleY(scaley);
		this._exit = CCMenu.menu(exititem);
		this._exit.setPosition(CGPoint.ccp( size.width/2.0f, (size.height * 0.3f)/2.0f));
		this.addChild(this._exit);	
		
		// Exit enters from the left instead: -100 then +100 over 2 s.
		exititem.setPosition(CGPoint.ccp(exititem.getPosition().x - 100.0f, exititem.getPosition().y));
		
		easeDrop = CCEaseBounceOut.action(CCMoveBy.action(2.0f, CGPoint.ccp(100.0f, 0.0f)));
		
		exititem.runAction(easeDrop);
	}
	
	public void startGame(Object sender)
	{
		ccMacros.CCLOG("MenuScene", "startGame");
		
		if(LadybirdRunMainActivity.app._soundplay == true)
		{
			_soundManager.ePlayButtonClickSound();
		}		
		
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, ChooseLocationScene.scene()));
	}
	
	public void settingAction(Object sender)
	{
		ccMacros.CCLOG("MenuScene", "settingAction");
		
		if(LadybirdRunMainActivity.app._soundplay == true)
		{
			_soundManager.ePlayButtonClickSound();
		}
		
		sendMail();		
	}
	
	public void exitAction(Object sender)
	{
		// Finishes the activity held by the director, which ends the app's only screen.
		CCDirector.theApp.finish();
	}
	
	private void sendMail()
	{
		// This refreshes _score from the "score1" file; if reading fails, the message below quotes
		// whatever _score already held.
		LadybirdRunMainActivity.app.loadScore("score1");
		
		final Intent emailintent =  new Intent(android.content.Intent.ACTION_SEND);
		emailintent.setType("text/plain");
		emailintent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"recipient@example.com"});
		
		emailintent.putExtra(Intent.EXTRA_CC, new String[]{"cc@example.com"});
		emailintent.putExtra(Intent.EXTRA_BCC, new String[]{"bcc@example.com"});
		
		emailintent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Beetle shot game challenge!");
		// The %d placeholder takes the current _score.
		String string_body = String.format("Hey,\nYou should get Beetle Shot App.\nIt's a new iPhone / iOS and iPad /Android game from gamestudio.example - that's simple to navigate and addictive point on the Beetle. Look at the Quick Facts.I got up to %d in Beetle Shot!!!. Can you beat that?", LadybirdRunMainActivity.app._score);
		emailintent.putExtra(android.content.Intent.EXTRA_TEXT, string_body);
		LadybirdRunMainActivity.app.startActivity(Intent.createChooser(emailintent, "Beetle shot game challenge"));
	}
	public void creditsAction(Object sender)
	{
		if(LadybirdRunMainActivity.app._soundplay == true)
		{
			_soundManager.ePlayButtonClickSound();
		}
		// Opens the page in whatever app handles ACTION_VIEW for the URI, started from the
		// director's activity.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.webstudio.example/"));
		CCDirector.theApp.startActivity(intent);
	}
}
