/*
 * Runs a portrait AndEngine word game: a word shows near the top, three answer bars sit below it,
 * and a timeline bar shrinks until its width reaches zero, which ends the game. onCreateScene
 * shows a splash sprite and starts a repeating 2 s timer. The first tick loads fonts and textures,
 * and a later tick removes the splash and calls init, time and deadornot in that order. time
 * shrinks the bar, deadornot polls the static dead flag and builds the game-over panel, and that
 * panel stores a ciphered high score in SharedPreferences and reports to Google Play Games. replay
 * tears the panel down, resets the static game state and drops the board back in.
 */
package com.brataren.threecolors;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GBaseGameActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TickerText;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MainActivity extends GBaseGameActivity implements IOnSceneTouchListener {
	
	/**
	 * World size in camera units; FillResolutionPolicy stretches it over the whole screen, so
	 * every position below is given in these 480 x 720 units.
	 */
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 720;

	static ShakeCamera camera;
	static long highscore2;
	static long highscore3;
	
    static ArrayList<Superrect> options = new ArrayList<Superrect>();
    static long score = 0;
    static long highscore = 0;
    /**
     * Divisor for the top answer bar's y: 720 / 1.75 ≈ 411.4. The other two bars are placed 140
     * and 280 units lower from this value in init.
     */
    static float FACTOR = 1.75f;
    static Question qs = new Question();

	private TiledTextureRegion mCoinTextureRegion;

	private AnimatedSprite coin;
	private Rectangle top;
	public static VertexBufferObjectManager vbom;
	static Rectangle timeline;
	static Scene scene;
	public static boolean dead =false;
	static boolean starttimeline = false;
	private Font mFont;
	private Font mFont2;
	private Font mFont3;
	protected float linescale =1f;
	private TiledTextureRegion mSplashTextureRegion;
	private AssetBitmapTexture mSplashTexture;
	private Sprite brataren;
	private int speed=10;
	private Rectangle down;
	private TimerHandler timeupdate, deathcount;
	private AssetBitmapTexture mCoinTexture;
	private Text scoreText;
	static Text word;
	private Rectangle backcover;
	static Text wordback;
	private TickerText gameover;
	private TickerText gameover2;
	private Text leaderboard2;
	private Text leaderboard;
	private Text playagain2;
	private Text playagain;
	/**
	 * Two-entry colour cycles, stepped by a counter taken modulo 2; gameovercolor drives the
	 * blinking "Game Over!" text in createGameOverPanel.
	 */
	int []colorinstruc = new int[]{Color.rgb(165, 42, 42), 0};
	int instrucindex = 0;
	int []gameovercolor = new int[]{Color.rgb(255, 90, 90), 0};
	int gameoverindex = 0;
	private Rectangle playbg;
	private Text achievement;
	private Text leveltext;
	private String ADVIEWID = "ca-app-pub-0000000000000000/0000000000";
	private AdView adView;

    @Override
    public EngineOptions onCreateEngineOptions() {
        camera = new ShakeCamera(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);
        return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
    }
    @Override
    protected void onCreateResources() throws IOException {
    	mSplashTexture = new AssetBitmapTexture(getTextureManager(), getAssets(), "gfx/brataren.png", TextureOptions.BILINEAR );

    	mSplashTextureRegion = TextureRegionFactory.extractTiledFromTexture(mSplashTexture, 1, 1);
    	mSplashTexture .load();
    }
    @Override
    protected Scene onCreateScene() 
    {
    	vbom = getVertexBufferObjectManager();
    	scene = new Scene();
    	scene.getBackground().setColor(0, 0, 0);
    	scene.setOnSceneTouchListener(this);

   		brataren= new Sprite(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, mSplashTextureRegion, vbom);
    	scene.attachChild(brataren );
    	setAdMobInvisible();
		// Fires every 2 s. If loadresources throws, loaded stays false and the next tick tries
		// again, so the splash stays at least 4 s: one tick to load and a later one to tear down.
		brataren.registerUpdateHandler( new TimerHandler( 2.0f, true, new ITimerCallback() {
	
			@Override
			public void onTimePassed( TimerHandler pTimerHandler ) {
				
				
				if(!loaded)
					try {
						loadresources();
					} catch (IOException e) {
						e.printStackTrace();
					}
				else{
				// Clearing the splash's own handlers first stops this repeating timer, so init and
				// the other setup calls run only once.
				brataren.clearUpdateHandlers();
				detachEntity(brataren);
				brataren=null;

            	scene.getBackground().setColor(0.2f, 0.2f, 0.2f);
            	// 200 / 255 ≈ 0.78 opacity for the scene.
            	scene.setAlpha(200.0f / 255.0f);
				init();
				time();
				deadornot();
            	setAdMobInvisible();
				}

			}
	}));
    	return scene;
    }

	boolean loaded=false;
	/**
	 * Sets loaded only after every font and texture has loaded, so a failure part-way leaves the
	 * splash timer retrying the whole load.
	 */
	private void loadresources() throws IOException {
    	//Initialize Font
    	int fontSize = 60;
    	ITexture fontTexture = new BitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
    	mFont  = FontFactory.createFromAsset(this.getFontManager(), fontTexture, this.getAssets(), "font/BIG JOHN.otf", fontSize, true, Color.WHITE);
    	mFont.load();
    	ITexture fontTexture2 = new BitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
    	mFont2  = FontFactory.createFromAsset(this.getFontManager(), fontTexture2, this.getAssets(), "font/BIG JOHN.otf", fontSize, true, Color.WHITE);
    	mFont2.load();
    	ITexture fontTexture3 = new BitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
    	mFont3  = FontFactory.createFromAsset(this.getFontManager(), fontTexture3, this.getAssets(), "font/Aleo-Regular.otf", fontSize, true, Color.WHITE);
    	mFont3.load();
    	
    	mCoinTexture = new AssetBitmapTexture(getTextureManager(), getAssets(), "gfx/awards.png", TextureOptions.BILINEAR );
	    // Splits the award image into 4 equal tiles side by side; createGameOverPanel picks tiles
	    // 0 to 3 by score.
	    mCoinTextureRegion = TextureRegionFactory.extractTiledFromTexture(mCoinTexture, 4, 1);
	    mCoinTexture.load();
	    
	    loaded =true;
	}
	/**
	 * Polls dead every 0.01 s. It also clears starttimeline, so the bar waits until that flag is
	 * set again. The same handler object is registered again by replay.
	 */
	private void deadornot() {
		starttimeline=false;
		deathcount= new TimerHandler( 0.01f, true, new ITimerCallback() {
		

		@Override
		public void onTimePassed( TimerHandler pTimerHandler ) {
			if(dead){
				scene.unregisterUpdateHandler( deathcount);

				// Stops taps on the answers once dead; dropIn registers them again after the
				// next drop-in.
				for(int i=0; i< options.size(); i++)
					scene.unregisterTouchArea(options.get(i) );
				camera.shake(.5f, 3);
				setAdMobVisible();

				// Passes x = 240, y = 720 - 310 = 410, width 480 * 4 = 1920 and height 720 / 3.375
				// ≈ 213.3.
				createGameOverPanel(240,CAMERA_HEIGHT - 310, CAMERA_WIDTH * 4,CAMERA_HEIGHT/3.375f);
				
				
			
				return;
				}
		} 
		});
		scene.registerUpdateHandler( deathcount);

	}

	/**
	 * Every 0.02 s while starttimeline is set and the game is live, this subtracts speed from the
	 * bar's width and sets dead once the width is 0 or less. Example: at speed 10 that is 500
	 * units per second, so the full 960 width lasts 96 ticks, about 1.9 s.
	 */
	private void time() {
		timeupdate= new TimerHandler( 0.02f, true, new ITimerCallback() {
		

		@Override
		public void onTimePassed( TimerHandler pTimerHandler ) {
			try{
			if(dead){
				// Unregistering here still lets the rest of this tick run, but the !dead check
				// below skips the shrink. replay registers this same handler again.
				scene.unregisterUpdateHandler( timeupdate );

			}
			if(starttimeline&&!dead){
				// The thresholds rise in order, so the last one passed wins: a score of 35 gives
				// speed 16, and 60 or more gives 22. Speed only returns to 10 in replay.
				if(score>=10)
					speed= 12;
				if(score>=20)
					speed= 14;
				if(score>=30)
					speed= 16;
				if(score>=40)
					speed= 18;
				if(score>=50)
					speed= 20;
				if(score>=60)
					speed= 22;
				
				
					
				
				timeline.setWidth(timeline.getWidth()-speed);
				if(timeline.getWidth()<= 0)
				{
					dead=true;
				}
			}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		} 
		});
		scene.registerUpdateHandler( timeupdate);

	}

	private void init() {
		
		// The bar starts 960 wide; replay restores this same width, and time shrinks it from
		// there.
		timeline = new Rectangle(0,CAMERA_HEIGHT, CAMERA_WIDTH*2, 70, vbom);
		scene.attachChild(timeline);
		
		// wordback sits 3 px below word and is attached first, so it draws underneath as a shadow. The
		// *2 texts below repeat this pattern. The initial string fixes how many glyphs later
		// setText calls can hold.
		wordback = new Text(CAMERA_WIDTH/2, 537, mFont, "so much is done",getVertexBufferObjectManager());
		scene.attachChild(wordback);
		word = new Text(CAMERA_WIDTH/2, 540, mFont, "so much is done",getVertexBufferObjectManager());
		scene.attachChild(word);
		

		// All three bars are 480 by 720 / 8 = 90 and sit at y ≈ 411.4, 271.4 and 131.4. Each index
		// records the bar's slot.
		options.add(new Superrect(CAMERA_WIDTH/2, CAMERA_HEIGHT/FACTOR, CAMERA_WIDTH,CAMERA_HEIGHT/8 ,vbom));
		options.get(0).index=0;
		options.add(new Superrect(CAMERA_WIDTH/2,(CAMERA_HEIGHT/FACTOR- CAMERA_HEIGHT/8 - 50), CAMERA_WIDTH,CAMERA_HEIGHT/8 ,vbom));
		options.get(1).index=1;
		options.add(new Superrect(CAMERA_WIDTH/2, (CAMERA_HEIGHT/FACTOR - 2*(CAMERA_HEIGHT/8) -100), CAMERA_WIDTH,CAMERA_HEIGHT/8 ,vbom));
		options.get(2).index=2;
		// Runs the drop-in animation, which also registers the bars as touch areas once it ends.
		dropIn();

		qs.setquestion();
	}

	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent)
	{
		if (pSceneTouchEvent.isActionDown()) {
			// Any tap restarts the game, but only after the game-over panel exists (coin set by
			// createGameOverPanel).
			if(dead && coin!=null)
			{
				replay();

			}
			
		}
		return false;
	}
	
	/**
	 * The null guard lets the panel be built only once per game over; replay must null every part
	 * before a new panel can appear.
	 */
	void createGameOverPanel(float x, float y, float width , float height)
	{
		if(coin==null&&top ==null&&down==null&& scoreText==null&& achievement ==null&& backcover==null)
		{
			backcover = new Rectangle(CAMERA_WIDTH/2, CAMERA_HEIGHT/2, CAMERA_WIDTH, CAMERA_HEIGHT,vbom);
			backcover.setColor(Color.rgb(51,51,51));
			backcover.setAlpha(10.0f / 255.0f);
			
			scene.attachChild(backcover);
			
			// Puts the award sprite's centre half a tile right of x - 160; x is 240 from
			// deadornot, so that is 80 plus half a tile width.
			coin = new AnimatedSprite(x-160+(mCoinTextureRegion.getWidth()/2), y, mCoinTextureRegion, vbom) ;
			coin.setCurrentTileIndex(0);
			coin.setScale(1.25f);
			// top and down are the same size and 10 units apart, with down attached first so top
			// covers it. Both bounce in from about 200 units above over 1.85 s.
			top = new Rectangle(x, y, width ,height,vbom);
			down = new Rectangle(x, y-10, width ,height,vbom);
			top.setColor(Color.rgb(221,216,148));
			down.setColor(Color.rgb(78, 78, 50));

			
			top.registerEntityModifier(new MoveModifier( 1.85f, x, y+200, x, y,EaseElasticOut.getInstance()) );
			down.registerEntityModifier(new MoveModifier( 1.85f, x, y+190, x, y-10,EaseElasticOut.getInstance()) );
			scene.attachChild(down);
			scene.attachChild(top);
			SharedPreferences pref3 = getSharedPreferences("high when i was low", MODE_PRIVATE);
			
			try {
				// If deciphering or parsing fails, the exception is printed and highscore keeps
				// its earlier value, which starts at 0.
				highscore = Integer.parseInt(HighScoreCipher.decipher("on the wall of fame there is shame", pref3.getString("hs three colors encrypted", "0")));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// On a new record the score is ciphered and committed, then read back so highscore
			// holds what was stored. The tile is then set to the top award, and the score goes to
			// the leaderboard only when the games client is connected.
			if(score>highscore)
			{
				
		    	SharedPreferences.Editor editor = pref3.edit();
		    	try {
					editor.putString("hs three colors encrypted",HighScoreCipher.cipher("on the wall of fame there is shame", score+""));
				} catch (Exception e) {
					e.printStackTrace();
				}
		    	editor.commit();
				
				
				try {
					highscore = Integer.parseInt(HighScoreCipher.decipher("on the wall of fame there is shame", pref3.getString("hs three colors encrypted", "0")));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
	            coin.setCurrentTileIndex(3);
	            if (getApiClient().isConnected()) 
	            	Games.Leaderboards.submitScore(getApiClient(), 
	        				getString(R.string.three_colors_leaderboard),  highscore);

			}
			// Later matching rules overwrite earlier ones. With highscore 40, a score of 28 gives
			// tile 1 and a score of 32 gives tile 2. Below a highscore of 20 these never apply,
			// and a new record fails both checks because score now equals highscore.
			if(score>highscore-15 && score< highscore&&highscore>=20)
			{
	            coin.setCurrentTileIndex(1);
			}
			if(score>highscore-10 && score< highscore&&highscore>=20)
			{
	            coin.setCurrentTileIndex(2);
			}
			if(score==0)
			{
	            coin.setCurrentTileIndex(0);
			}
			// The unlocks add up: a score of 120 unlocks the four achievements for more than 10,
			// 25, 50 and 100.
			if (getApiClient().isConnected()) {

				if(score>10)
					Games.Achievements.unlock(getApiClient(), getString(R.string.blind));
				if(score>25)
					Games.Achievements.unlock(getApiClient(), getString(R.string.color_blind));
				if(score>50)
					Games.Achievements.unlock(getApiClient(), getString(R.string.cube_solver));
				if(score>100)
					Games.Achievements.unlock(getApiClient(), getString(R.string.bulls_eye));
				if(score>200)
					Games.Achievements.unlock(getApiClient(), getString(R.string.arrows_master));
				if(score>400)
					Games.Achievements.unlock(getApiClient(), getString(R.string.eagle_born));
				if(score>500)
					Games.Achievements.unlock(getApiClient(), getString(R.string.mantis_shrimp));
				if(score>1000)
					Games.Achievements.unlock(getApiClient(), getString(R.string.samurai));
			}
			// The name comes from the stored best, not this round's score; the highest threshold
			// passed wins. A best of 10 or less leaves levelstring as it was, which starts empty.
			if(highscore > 10) levelstring = "Blind";
			if(highscore > 25) levelstring = "Color Blind";
			if(highscore > 50) levelstring = "Cube Solver";
			if(highscore > 100) levelstring = "Bull's Eye";
			if(highscore > 200) levelstring = "Arrow's Master";
			if(highscore > 400) levelstring = "Eagle Born";
			if(highscore > 500) levelstring = "Mantis Shrimp";
			if(highscore > 1000) levelstring = "Samurai";
	        // Placed at x + 96 = 336, to the right of the award sprite. The long placeholder gives
	        // the multi-line score text room to fit.
	        scoreText = new Text(x+96, y+(height/20), mFont3, "IusedtoruletheworldnowIsweepthestreetsIhearpooneepo", vbom);
	        animate(scoreText);
	        this.animate(coin);
			scene.attachChild(scoreText);
			scoreText.setScale(.45f);
			scoreText.setColor(Color.rgb(78, 78, 50));
			scoreText.setText("High Score\n"+highscore+"\n\nScore\n"+score);
	        scene.attachChild(coin);

	        achievement = new Text(coin.getX(),coin.getY()+ coin.getHeight(), mFont3, "Achievement", vbom);
	        achievement.setScale(.35f);
	        achievement.setColor(Color.rgb(78, 78, 50));
			animate(achievement);
			scene.attachChild(achievement);
			
			leveltext = new Text(coin.getX(),coin.getY()- coin.getHeight(), mFont3, levelstring, vbom);
			leveltext.setScale(.35f);
			leveltext.setColor(Color.rgb(78, 78, 50));
			animate(leveltext);
			scene.attachChild(leveltext);
			
			// A tap opens the leaderboard screen with request code 2 when connected; otherwise it
			// starts sign-in, and onSignInSucceeded then opens the leaderboard because dead is
			// still set.
			leaderboard = new Text(240,130, mFont2, "Leaderboard", vbom)
			{

			    @Override
			    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			        float pTouchAreaLocalY) {
					if (getApiClient().isConnected()) {
				        startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(),
				                getString(R.string.three_colors_leaderboard)), 2);
				    } else {
				       try
	     					{
				    	   beginUserInitiatedSignIn();
	     					}catch(Exception e)
	     					{
	     						e.printStackTrace();
	     					}
				    }

			        return false;
			    }
			};
			leaderboard2 = new Text(240,leaderboard.getY()- 3, mFont2, "Leaderboard", vbom);
			leaderboard.setScale(.8f);
			leaderboard2.setScale(.8f);
			leaderboard.setColor(Color.rgb(30,144, 255));
			leaderboard2.setColor(Color.rgb(0, 95, 188));
			scene.attachChild(leaderboard2);
			scene.attachChild(leaderboard);
			scene.registerTouchArea(leaderboard);
			// TickerText reveals the message 10 characters per second, centred, 50 units above the
			// word.
			gameover = new TickerText(240, word.getY()+50, mFont2, "Game Over!", new TickerText.TickerTextOptions(HorizontalAlign.CENTER, 10), vbom);
			gameover2 = new TickerText(gameover.getX(), gameover.getY()-3, mFont2, "Game Over!", new TickerText.TickerTextOptions(HorizontalAlign.CENTER, 10), vbom);

			gameover.setColor(Color.rgb(255,0,0));
			gameover2.setColor(Color.rgb(128, 0, 0));
			gameover.setScale(.75f);
			gameover2.setScale(gameover.getScaleX());
			scene.attachChild(gameover2);
			scene.attachChild(gameover);
			// Every 0.2 s this swaps the text between the two gameovercolor entries.
			gameover.registerUpdateHandler(new TimerHandler( .2f, true, new ITimerCallback() {
				
				@Override
				public void onTimePassed( TimerHandler pTimerHandler ) {
					gameover.setColor(gameovercolor[(gameoverindex++)%2]);
				} 
				}));

			// Sets the Retry label's y from down's height and its y before the drop animation
			// moves it.
			playagain = new Text(240,down.getY()-down.getHeight()+50, mFont2, "Retry", getVertexBufferObjectManager());
	        playagain.setColor(Color.rgb(0, 204, 73));
	        playagain.setScale(.9f);
	        playagain2 = new Text(playagain.getX(), playagain.getY()- 3, mFont2, "Retry", getVertexBufferObjectManager());
	        playagain2.setColor(Color.rgb(23, 175, 77));
	        playagain2.setScale(playagain.getScaleX());
			scene.attachChild(playagain2);
			scene.attachChild(playagain);
			
			// A transparent rectangle the size of the Retry label catches its taps, since the
			// label itself is never registered as a touch area. Press squashes the label
			// vertically, release restores it and calls replay, and cancel, move or outside resets
			// the scale to 1.
			playbg = new Rectangle(playagain.getX(),playagain.getY(),playagain.getWidth(),playagain.getHeight() ,vbom)
			{

			    @Override
			    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			        float pTouchAreaLocalY) {
					if(pSceneTouchEvent.isActionDown())
					{
						
								playagain.setScale(1,.6f);
			     				playagain2.setScale(1,.6f);

					}
					if(pSceneTouchEvent.isActionUp())
					{
						
						playagain.setScale(.8f);
	     				playagain2.setScale(.8f);

	     				replay();
	     				
					}
					if(pSceneTouchEvent.isActionCancel()||pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionOutside())
					{
						playagain.setScale(1);
	     				playagain2.setScale(1);
						
					}
			        return false;
			    }
			};
			playbg.setColor(Color.TRANSPARENT);
			
			scene.attachChild(playbg);
			scene.registerTouchArea(playbg);
		}
		}
	
	/**
	 * The flags, score and speed are reset before the timers are registered again, so their first
	 * ticks already see a live game. The handlers are the same objects unregistered at death.
	 */
	public void replay(){
		dead = false;
		score =0;
		setAdMobInvisible();
        starttimeline=false;
		scene.registerUpdateHandler( deathcount);
		this.speed=10;
		scene.registerUpdateHandler( timeupdate);

		// Each panel part must be detached and nulled, or createGameOverPanel's guard will refuse to
		// build the next panel.
		detachEntity(playagain);
		playagain=null;
		detachEntity(playagain2);
		playagain2=null;
		scene.unregisterTouchArea(playbg);
		detachEntity(playbg);
		playbg=null;
		
		scene.unregisterTouchArea(leaderboard);
		detachEntity(leaderboard);
		leaderboard=null;
		detachEntity(leaderboard2);
		leaderboard2=null;
		
		detachEntity(gameover);
		gameover=null;
		detachEntity(gameover2);
		gameover2=null;
		
		detachEntity(achievement);
		achievement=null;
		detachEntity(leveltext);
		leveltext=null;
		detachEntity(coin);
		coin=null;
		detachEntity(scoreText);
		scoreText=null;
		detachEntity(top);
		top=null;
		detachEntity(down);
		down=null;
		detachEntity(backcover);
		backcover=null;
		qs.setquestion();

		// Restores the full bar width before dropIn animates the board back in.
		timeline.setWidth(CAMERA_WIDTH*2);
		for( int i=0; i<options.size();i++)
    	{
			options.get(i).scalenormal();   		
    	}
    	dropIn();
	}

	/**
	 * Each element slides from 100 units above to its current spot over 1 s with a bounce. The
	 * answer bars become tappable only when the wordback slide finishes, so taps during the drop
	 * are ignored.
	 */
	private void dropIn() {
	
		timeline.registerEntityModifier(new MoveModifier(1,timeline.getX(), timeline.getY()+100,timeline.getX(), timeline.getY(), EaseBounceOut.getInstance()));

		for( int i=0; i<options.size();i++)
		{	
			options.get(i).dropIn();   		
		}
		word.registerEntityModifier(new MoveModifier(1,word.getX(), word.getY()+100,word.getX(), word.getY(), EaseBounceOut.getInstance()));
		wordback.registerEntityModifier(new MoveModifier(1,wordback.getX(), wordback.getY()+100,wordback.getX(), wordback.getY(), EaseBounceOut.getInstance())
		{
	        @Override
	        protected void onModifierFinished ( IEntity pItem ){
	        	super.onModifierFinished ( pItem );
	       		scene.registerTouchArea( options.get(0) );
	       		scene.registerTouchArea( options.get(1) );
	       		scene.registerTouchArea( options.get(2) );
	           }

	      });

		
	}

	/**
	 * Holding the engine lock keeps the update thread from drawing or updating the entity while
	 * its modifiers and handlers are cleared and it is detached and disposed. Null is ignored, so
	 * replay can pass parts that were never built.
	 */
	void detachEntity (Entity x )
	{
		if( x != null)
		{
			Engine.EngineLock engineLock =  mEngine.getEngineLock();
			engineLock.lock();
			x.clearEntityModifiers();
			x.clearUpdateHandlers();
			x.detachSelf();
			
			x.dispose();
			engineLock.unlock();
		}
	}

	/**
	 * Uses the same 1.85 s elastic drop from 200 units above as the panel rectangles, so the panel
	 * texts land together with them.
	 */
	void animate( Entity some )
	{
		some.registerEntityModifier(new MoveModifier( 1.85f, some.getX(), some.getY()+200, some.getX(), some.getY(),EaseElasticOut.getInstance()) );
	
	}
	
	@Override
	public void onSignInFailed() {
	}

	/**
	 * On every successful sign-in this re-reads the stored best and submits it. If the game is
	 * over, it also opens the leaderboard, which completes a tap on the Leaderboard button made
	 * while signed out.
	 */
	@Override
	public void onSignInSucceeded() {
		  SharedPreferences pref = getSharedPreferences("high when i was low", MODE_PRIVATE);
			
		   try {
			 highscore = Integer.parseInt(HighScoreCipher.decipher("on the wall of fame there is shame", pref.getString("hs three colors encrypted", "0")));
		  } catch (NumberFormatException e) {
			e.printStackTrace();
		  } catch (Exception e) {
			e.printStackTrace();
		  }

		  Games.Leaderboards.submitScore(getApiClient(), 
				   getString(R.string.three_colors_leaderboard),  highscore);
		  if(dead){
			  startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(),
	                getString(R.string.three_colors_leaderboard)), 2);
		  }
		
	}
	   @Override
	   public void onBackPressed()
	    {
	        // Ends the whole process at once on Back.
	        System.exit(0);
	        super.onBackPressed();
	    }

		private String levelstring = "";
		   /**
		    * Replaces the engine's default content view with a FrameLayout: the render surface
		    * fills it, and a smart banner is overlaid at the bottom centre. The ad request goes
		    * out before the views are attached.
		    */
		   @Override
		   protected void onSetContentView() {
		    final FrameLayout framelayout = new FrameLayout(this);
		    final FrameLayout.LayoutParams frameLayoutLayoutParams =
		                  new FrameLayout.LayoutParams(
		                                   FrameLayout.LayoutParams.FILL_PARENT,
		                                   FrameLayout.LayoutParams.FILL_PARENT);

		     this.adView = new AdView(this);
		     this.adView.setAdSize(AdSize.SMART_BANNER);
		     this.adView.setAdUnitId(ADVIEWID);
		      
		     this.adView.refreshDrawableState();
		     this.adView.setVisibility(AdView.VISIBLE);
		     final FrameLayout.LayoutParams adViewLayoutParams=
		         new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
		        		 FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		      
		     this.adView.loadAd(new AdRequest.Builder().build());
		     
		    this.mRenderSurfaceView = new RenderSurfaceView(this);
		    mRenderSurfaceView.setRenderer(mEngine, this);
		    ViewGroup.LayoutParams surfaceViewLayoutParams =
		                      new ViewGroup.LayoutParams(createSurfaceViewLayoutParams());

		    framelayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		    framelayout.addView(this.adView, adViewLayoutParams);
		    this.setContentView(framelayout, frameLayoutLayoutParams);
		      
		    adView.setAdListener( 
		      new AdListener() {
		        @Override
		        public void onAdLoaded() {
		         // Sets the content view only if it is not already set, so a loaded or refreshed
		         // ad does not detach the render surface.
		         if (framelayout.getParent() == null)
		    	    MainActivity.this.setContentView(framelayout, frameLayoutLayoutParams);
		         if (adView.getParent() == null) {
		              framelayout.addView(adView, adViewLayoutParams);  
		            }
		          super.onAdLoaded();
		        }
		     });
		   }
		   @Override
		   public void onResume() {
		     super.onResume();
		     // adView exists only after onSetContentView, hence the null check before forwarding
		     // the lifecycle call.
		     if (this.adView != null) {
		      this.adView.resume();
		     }
		  }
		  
		  @Override
		  public void onPause() {
		     if (this.adView != null) {
		            adView.pause();
		        }
		       super.onPause();
		  }
		  
		 @Override
		 public void onDestroy() {
		     if (this.adView != null) {
		         this.adView.destroy();
		        }
		     super.onDestroy();
		   }
/**
 * Callers include engine timer callbacks off the UI thread, and Android views may only be changed
 * on the UI thread, so the change is posted there.
 */
public void setAdMobInvisible() {
  runOnUiThread(new Runnable() {
   public void run() {

      adView.setVisibility(AdView.INVISIBLE);
   }
  });
 }
 
 public void setAdMobVisible() {
  runOnUiThread(new Runnable() {
   public void run() {

      adView.setVisibility(AdView.VISIBLE);
   }
  });

 }
}
