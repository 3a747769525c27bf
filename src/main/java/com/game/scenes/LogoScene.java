/*
 * Shows the logo on entering and schedules nextScene two seconds later through the node scheduler.
 * A schedule repeats every interval, so nextScene unschedules itself first; otherwise it would
 * replace the scene again every two seconds. It then fades to a new MenuScene.
 */
package com.game.scenes;

import com.cyterex.ladybirdrun.LadybirdRunMainActivity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * First scene: the logo full-screen with the banner hidden; after two seconds it fades to the
 * main menu.
 */
public class LogoScene extends CCLayer{
	
	private CCSprite _logo;
	
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		LogoScene layer = new LogoScene();
		scene.addChild(layer);
		return scene;
	}
	
	public LogoScene()
	{
		// MenuScene shows the banner again.
		LadybirdRunMainActivity.app.setHideAdView(true);
		
		CGSize size = CCDirector.sharedDirector().winSize();
		
		// Scaled as MenuScene scales its background: art is laid out for a 576x1024 canvas.
		_logo = CCSprite.sprite("Image/Logo/logo.png");
		_logo.setScaleX(size.width/576.0f);
		_logo.setScaleY(size.height/1024.0f);
		_logo.setPosition(CGPoint.ccp(size.width/2.0f, size.height/2.0f));
		this.addChild(_logo);
		
		// The interval is in seconds; the test sees the logo still running at 1.9 s and the menu
		// at 2.0 s.
		this.schedule("nextScene", 2.0f);
	}
	
	public void nextScene(float dt)
	{
		this.unschedule("nextScene");
		
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, MenuScene.scene()));
	}
}
