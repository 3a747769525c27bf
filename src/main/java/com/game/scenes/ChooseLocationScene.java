/*
 * Builds the whole chooser in its constructor: a background, then a locations menu whose items are
 * enabled up to the activity's _locationLevel, then a back menu, in that child order, which the
 * tests index by. Enabled taps reach chooseLocation, which stores the item's tag in the activity's
 * _location, or backAction, which fades to a new MenuScene. Both play the click only while
 * _soundplay is true.
 */
package com.game.scenes;

import com.game.managers.SoundManager;
import com.cyterex.ladybirdrun.LadybirdRunMainActivity;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/**
 * Location chooser opened by the menu's play: one item per location, a locked one disabled with
 * its locked art, and a back item to the menu.
 */
public class ChooseLocationScene extends CCLayer{
	
	private static final int LOCATION_COUNT = 3;
	
	private CCSprite _background;
	private CCMenu _locations;
	private CCMenu _back;
	private SoundManager _soundManager;
	
	public static CCScene scene()
	{
		CCScene scene = CCScene.node();
		ChooseLocationScene layer = new ChooseLocationScene();
		scene.addChild(layer);
		return scene;
	}
	
	public ChooseLocationScene()
	{
		_soundManager = SoundManager.sharedSoundResourceManager();
		
		CGSize size = CCDirector.sharedDirector().winSize();
		
		// Art is laid out for a 576x1024 canvas, as in MenuScene.
		float scalex = size.width/576.0f;
		float scaley = size.height/1024.0f;
		
		// Each axis is scaled on its own, so the art stretches when the screen is not 9:16; on a
		// 720x1280 screen both scales are 1.25.
		_background = CCSprite.sprite("Image/ChooseLocation/bg.png");
		_background.setScaleX(scalex);
		_background.setScaleY(scaley);
		_background.setPosition(CGPoint.ccp(size.width/2.0f, size.height/2.0f));
		this.addChild(_background);
		
		// Location n is unlocked when n <= _locationLevel; the item's tag holds n.
		CCMenuItemImage[] items = new CCMenuItemImage[LOCATION_COUNT];
		for(int n = 1; n <= LOCATION_COUNT; n++)
		{
			String image = "Image/ChooseLocation/location" + n;
			// With _locationLevel 1, as at first start, only location 1 is unlocked; with 2,
			// locations 1 and 2 are.
			boolean unlocked = n <= LadybirdRunMainActivity.app._locationLevel;
			CCMenuItemImage item = unlocked
					? CCMenuItemImage.item(image + "-n.png", image + "-d.png", this, "chooseLocation")
					: CCMenuItemImage.item(image + "-l.png", image + "-l.png", this, "chooseLocation");
			item.setIsEnabled(unlocked);
			// The tag, not the array index, is what chooseLocation stores, so it must stay the
			// location number, counted from 1.
			item.setTag(n);
			item.setScaleX(scalex);
			item.setScaleY(scaley);
			// 120 apart on the canvas, from the top down.
			item.setPosition(CGPoint.ccp(0.0f, (2 - n) * 120.0f * scaley));
			// Offsets are from the menu's centre at 55% of the height: n=1 sits at +120*scaley,
			// n=2 at 0 and n=3 at -120*scaley.
			items[n - 1] = item;
		}
		this._locations = CCMenu.menu(items);
		this._locations.setPosition(CGPoint.ccp( size.width/2.0f, size.height * 0.55f));
		this.addChild(this._locations);
		
		CCMenuItemImage backitem = CCMenuItemImage.item("Image/ChooseLocation/back-n.png", "Image/ChooseLocation/back-d.png",
				this,"backAction");
		backitem.setScaleX(scalex);
		backitem.setScaleY(scaley);
		this._back = CCMenu.menu(backitem);
		this._back.setPosition(CGPoint.ccp( size.width/2.0f, size.height * 0.15f));
		this.addChild(this._back);
	}
	
	/**
	 * The sender must be a CCMenuItemImage, because its tag is read after a cast; that value, 1 to
	 * LOCATION_COUNT, replaces any earlier choice.
	 */
	public void chooseLocation(Object sender)
	{
		if(LadybirdRunMainActivity.app._soundplay == true)
		{
			_soundManager.ePlayButtonClickSound();
		}
		
		// No game scene follows yet: the chosen location waits in _location.
		LadybirdRunMainActivity.app._location = ((CCMenuItemImage) sender).getTag();
	}
	
	public void backAction(Object sender)
	{
		if(LadybirdRunMainActivity.app._soundplay == true)
		{
			_soundManager.ePlayButtonClickSound();
		}
		
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f, MenuScene.scene()));
	}
}
