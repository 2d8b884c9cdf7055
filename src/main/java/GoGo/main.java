/*
 * Runs a full-screen game canvas as a screen state machine: the static GameScreen picks which
 * Handle* method receives each key or touch, and which Draw* method paint uses. Touch handlers
 * first hit-test the pointer to set mMenuSel, which the Draw* methods use to highlight a button,
 * and only act when the event code is 2 (release). The constructor fetches banner-ad data, opens
 * the score record store, loads every picture and object pool, and starts on an ad screen that can
 * be skipped after ten seconds. A separate thread runs run(), repainting about every 50 ms and
 * starting or stopping the looping MIDI music. The best score is kept as text records, and the
 * last record read counts as the current best.
 */
package GoGo;

import InneractiveSDK.IADView;

import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Also implements Runnable, so the MIDlet can hand it to a Thread whose run() loop drives repaints
 * and music.
 */
public class main extends Canvas implements Runnable {

    MIDlet mid;
    /**
     * Flipped by the pause and options screens and read by the run loop on every tick to decide
     * whether music plays during GamePlay.
     */
    boolean mSoundOn;
    /**
     * Screen ids that GameScreen takes. The values are not contiguous, so only equality against
     * these constants is meaningful.
     */
    static final int GameLogo = 0;
    static final int GamePlay = 1;
    static final int GameStart = 2;
    static final int GameHelp = 5;
    static final int GameOption = 4;
    static final int GameGoing2Over = 11;
    static final int GamePause = 12;
    static final int GameOver = 13;
    static final int GameAbout = 14;
    static final int Gamead1 = 15;
    static final int Gamead2 = 16;

    /**
     * Static, and read by both the event thread (input and paint) and the run thread, so the
     * current screen is shared state for every instance.
     */
    static int GameScreen;
    /**
     * Screen size in pixels, held as floats so that world positions can be stored as fractions of
     * it (for example x = widthInPixels / TX in reset). The 240 by 320 defaults are overwritten by
     * the constructor and by sizeChanged.
     */
    float TX = 240.f, TY = 320.f;
    int mBricksCounter = 50;
    /**
     * Counts paints on the logo screen. The menu replaces the logo once this exceeds 15.
     */
    int splash_check = 0;
    /**
     * The index of the highlighted button. Its meaning depends on the screen: 1 to 4 on the main
     * menu, 1 to 3 on pause, 1 to 2 on options via keys, and 0 after a touch release clears it.
     */
    int mMenuSel = 3;		// the selected menu option in menu handling
    /**
     * reset sets this to 50, or to 40 when no stored best score exists (readRecords returns 0).
     */
    int mIsNewScore = 0;
    int Start = 0;
    int mScore = 0;
    /**
     * Tuning values that reset restores. SVX starts positive here, but reset makes it -0.08.
     */
    float BGSPEED = 0.03f;
    float PDCR = 0.001f;
    float SVX = 0.08f;
    game mgame;
    Display dis;
    Image ImgFont;
    Image mTex_Gameover;
    Image mImg_box;
    Image mTex_score;
    Image mTex_drawscore;
    // Menu Textures
    Image[] mTex_Exit;
    Image[] mAboutsel;
    Image[] mTex_Run;
    Image[] mTex_Options;
    Image[] mTex_Help;
    Image[] mTex_Continue;
    Image[] mTex_Home;
    Image mTex_Uibg;
    Image mTex_Helpbg;
    Image mTex_Logo;
    //game texture
    Image[] mTex_BG1;
    Image mTex_Pause;

    Image mTex_BGTop;

    Image mTex_CrowSit;
    Image mTex_waterdrop;
    Image mTex_Box;
    
    Image[] mTex_PauseBtn;
    
    // Hanuman Textures
    Image[] mTex_runR;
    
    // Crow Texture
    Image[] mTex_CrowR;
	// Brick Texture
    Image[] mTex_Brick;
    Image[] mTex_Heli;
    Image[] mTex_base;
    Image[] mTex_Back;
    Image[] mTex_Police;
    Image[] mTex_BPart;
    Image[] mTex_Newscore;
    Image[] mTex_Sound;
    Image mGOGOfront;
    // Lands array
    Land[] mLands;
    // Background land
    Land[] BGLand1;
    Land[] BGLand2;

    Player1 mPlayer;		// Player Hanuman
    Crow[] mCrow;			// Crow
    Crow[] mBricks;			// Bricks
    Crow[] mParticle;		// Floating Elements
    Crow mHeliCop;			// Helicopter
    Crow mPolice;       	// Police
    Crow mBox;
    Random mRand = new Random();
    /**
     * Record store holding best scores as decimal text. It stays null if openRecStore fails, and
     * every access sits inside a catch-all.
     */
    private RecordStore rs = null;
    static final String WIN_REC_STORE = "GOGO";
    /**
     * Cached best score from the last readRecords call. It is returned unchanged when the store is
     * empty or unreadable.
     */
    private int bestScore;
    public Image mimgAboutus;
    public Image[] mTex_BG2;
    public Player playersound;
    /**
     * Banner data from the ad library: element 0 is read as an Image to show and element 1 as the
     * click-through URL string.
     */
    Vector Ad;
    Image viewad[];
    Image exit[];
    Image skip[];
    /**
     * Ad-screen button highlight: 0 none, 1 the view-ad button, 2 the skip or exit button.
     */
    int adsel;
    Image adimgload;
    /**
     * Timer started in the constructor and restarted whenever the menu opens the second ad screen.
     * The skip and exit buttons only respond once it passes ten seconds.
     */
    Timerskip timeskip;

    /**
     * Cycles 0, 1, 2 to animate the dots of the fetching text while no ad image is available.
     */
    int Counter = 0;

    /**
     * Read during field initialization, before the constructor switches to full-screen mode, and
     * never updated by sizeChanged. Only the fetching text uses them.
     */
    int mMaxX = getWidth();
    int mMaxY = getHeight();

    /**
     * Steps must stay in this order. The ad data and the Gamead1 screen are set before anything
     * draws. The record store is opened before load because load ends in reset, which calls
     * readRecords. The skip timer starts before load, so loading time counts toward the ten-second
     * wait.
     */
    public main(MIDlet midlet) {
        mid = midlet;

        setFullScreenMode(true);

        TX = getWidth();
        TY = getHeight();

        mSoundOn = true;

        splash_check = 0;
        // May block while the ad library fetches. A null result makes the ad screen show the
        // fetching text without the view button.
        Ad = IADView.getBannerAdData(mid);
        GameScreen = Gamead1;
        openRecStore();
        try {
           
            ADImgLoad();
            timeskip = new Timerskip();
            timeskip.resetTime();
            timeskip.start();
            // Any exception thrown from loading is swallowed here, leaving whatever fields were
            // already set.
            load();
        } catch (Exception e) {
        }
    }

    // the full screen size, once the host shows the canvas
    protected void sizeChanged(int w, int h) {
        TX = w;
        TY = h;
    }

    /**
     * Each button has two pictures. DrawGamead shows index 0 while the button is selected and
     * index 1 otherwise. loadImage gives null for any file it can't read.
     */
    public void ADImgLoad() {
        viewad = new Image[2];
        exit = new Image[2];
        skip = new Image[2];
        viewad[0] = loadImage("viewadde0.png");
        viewad[1] = loadImage("viewadde1.png");
        exit[0] = loadImage("exit0.png");
        exit[1] = loadImage("exit1.png");
        skip[0] = loadImage("skip0.png");
        skip[1] = loadImage("skip1.png");

    }
    /**
     * Loads every picture, builds the reusable object pools, then loads the character and bird
     * frames and the music player, and finally calls reset. A failure in the first try block skips
     * the rest of that block, but the later steps still run.
     */
    void load() {
        try {
            ImgFont = loadImage("font_strip.png");
            //Menu
            mTex_Back = new Image[2];
            mTex_Back[0] = loadImage("UI/backde.png");
            mTex_Back[1] = loadImage("UI/back.png");
            
            mTex_Continue = new Image[2];
            mTex_Continue[0] = loadImage("UI/contde.png");// Continue 0-DE, 1-SE
            mTex_Continue[1] = loadImage("UI/continue.png");
            
            mTex_Exit = new Image[2];
            mTex_Exit[0] = loadImage("UI/exitde.png");// exit 0-DE, 1-SE
            mTex_Exit[1] = loadImage("UI/exit.png");
            
            
            mTex_Help = new Image[2]; // help 0-DE, 1-SE
            mTex_Help[0] = loadImage("UI/helpde.png");
            mTex_Help[1] = loadImage("UI/help.png");
            
            mTex_Home = new Image[2];
            mTex_Home[0] = loadImage("UI/homede.png");// Home 0-DE, 1-SE
            mTex_Home[1] = loadImage("UI/home.png");
            
            mTex_Options = new Image[2];
            mTex_Options[0] = loadImage("UI/optionsde.png");// Option 0-DE, 1-SE
            mTex_Options[1] = loadImage("UI/options.png");
            
            mTex_Run = new Image[2];     // RUN 0-DE, 1-SE
            mTex_Run[0] = loadImage("UI/runde.png");
            mTex_Run[1] = loadImage("UI/run.png");
            
            mTex_PauseBtn = new Image[2];
            mTex_PauseBtn[0] = loadImage("UI/pause0.png");
            mTex_PauseBtn[1] = loadImage("UI/pause1.png");

            mTex_Newscore = new Image[2];
            mTex_Newscore[0] = loadImage("UI/newscore0.png");
            mTex_Newscore[1] = loadImage("UI/newscore1.png");

            // The on/off pair is chosen by mSoundOn and the selected/unselected variant by
            // mMenuSel. DrawPause and DrawOption draw 0 or 2 normally, and 1 or 3 on top when
            // highlighted.
            mTex_Sound = new Image[4]; // sound 0-on SE, 1-on DE, 2-off SE, 3-off DE
            mTex_Sound[0] = loadImage("UI/soundonse.png");
            mTex_Sound[1] = loadImage("UI/soundonde.png");
            mTex_Sound[2] = loadImage("UI/soundoffse.png");
            mTex_Sound[3] = loadImage("UI/soundoffde.png");

             mAboutsel = new Image[2];
            mAboutsel[0] = loadImage("UI/aboutde.png");
            mAboutsel[1] = loadImage("UI/aboutsel.png");
         
            mTex_Gameover = loadImage("UI/game_over.jpg");
            mTex_Pause = loadImage("UI/game-pouse.png");
            mImg_box = loadImage("UI/box.png");
            mGOGOfront = loadImage("UI/front_240.jpg");
            mTex_Uibg = loadImage("UI/uibg.jpg");
            mTex_Helpbg = loadImage("UI/help.jpg");
            mTex_Logo = loadImage("UI/mano.png");
            mimgAboutus = loadImage("UI/aboutus.png");
            mTex_BGTop = loadImage("black.png");
            mTex_Brick = new Image[5];
            mTex_Brick[0] = loadImage("brick1.png");
            mTex_Brick[1] = loadImage("brick2.png");
            mTex_Brick[2] = loadImage("brick3.png");
            mTex_Brick[3] = loadImage("brick4.png");
            mTex_Brick[4] = loadImage("brickwall.png");

            mTex_waterdrop = loadImage("waterdrop.png");
            mTex_score = loadImage("UI/score.png");
            mTex_drawscore = loadImage("UI/scoredraw.png");

            mTex_Heli = new Image[2];
            Image b = loadImage("heli.png");
            // Splits a two-frame strip into halves. For example, a 100-pixel-wide strip gives
            // frames at x 0 and x 50, each 50 wide.
            mTex_Heli[0] = Image.createImage(b, 0, 0, b.getWidth() / 2, b.getHeight(), 0);
            mTex_Heli[1] = Image.createImage(b, b.getWidth() / 2, 0, b.getWidth() / 2, b.getHeight(), 0);
            
            mTex_Police = new Image[3];
            b = loadImage("police.png");


            // Splits a three-frame strip into equal thirds. For example, 90 pixels wide gives
            // frames at x 0, 30 and 60, each 30 wide.
            mTex_Police[0] = Image.createImage(b, 0 * b.getWidth() / 3, 0, b.getWidth() / 3, b.getHeight(), 0);
            mTex_Police[1] = Image.createImage(b, 1 * b.getWidth() / 3, 0, b.getWidth() / 3, b.getHeight(), 0);
            mTex_Police[2] = Image.createImage(b, 2 * b.getWidth() / 3, 0, b.getWidth() / 3, b.getHeight(), 0);

// background image
            mTex_BG2 = new Image[3];
            // All three sky slots are built from the same picture, so the i % 3 index chosen in
            // reset always finds an image.
            mTex_BG2[0] = Image.createImage("/sky0.jpg");
            mTex_BG2[1] = Image.createImage(mTex_BG2[0]);
            mTex_BG2[2] = Image.createImage(mTex_BG2[0]);

            mTex_Box = loadImage("box.png");


            mTex_BPart = new Image[5];
            for (int i = 0; i < mTex_BPart.length; i++) {
                // Loads g0.png through g4.png into the five slots.
                mTex_BPart[i] = loadImage("g" + i + ".png");
            }

            mHeliCop = new Crow();
            mPolice = new Crow();

            // Crow
            mCrow = new Crow[20];
            for (int i = 0; i < mCrow.length; i++) {
                mCrow[i] = new Crow();
            }
            // Bricks
            mBricks = new Crow[100];
            for (int i = 0; i < mBricks.length; i++) {
                mBricks[i] = new Crow();
            }

            mBox = new Crow();

            // FLoating Elements
            mParticle = new Crow[30];
            for (int i = 0; i < mParticle.length; i++) {
                mParticle[i] = new Crow();
            }

            BGLand1 = new Land[6];
            BGLand2 = new Land[6];
            for (int i = 0; i < BGLand2.length; i++) {
                BGLand1[i] = new Land();
                BGLand2[i] = new Land();
            }

            // The twelve stone slots are filled from eight files. Slot 8 reuses stone6, and slots
            // 9 to 11 reuse stone8 through a chain of copies.
            mTex_base = new Image[12];
            mTex_base[0] = Image.createImage("/stone1.png");
            mTex_base[1] = Image.createImage("/stone2.png");
            mTex_base[2] = Image.createImage("/stone3.png");
            mTex_base[3] = Image.createImage("/stone4.png");
            mTex_base[4] = Image.createImage("/stone5.png");
            mTex_base[5] = Image.createImage("/stone6.png");
            mTex_base[6] = Image.createImage("/stone7.png");
            mTex_base[7] = Image.createImage("/stone8.png");
            mTex_base[8] = Image.createImage(mTex_base[5]);
            mTex_base[9] = Image.createImage(mTex_base[7]);
            mTex_base[10] = Image.createImage(mTex_base[9]);
            mTex_base[11] = Image.createImage(mTex_base[10]);

            mPlayer = new Player1();

            mLands = new Land[8];
            for (int i = 0; i < mLands.length; i++) {
                mLands[i] = new Land();
            }

        } catch (Exception e) {
            System.out.println("__hhhh______" + e);
        }

        loadHanuman();
        loadCrow();

        // background music
        try {
            // Created once and only started or stopped afterwards by the run loop. If this fails,
            // playersound stays null and the run loop's catch-all absorbs the resulting
            // exceptions.
            playersound = Manager.createPlayer(this.getClass().getResourceAsStream("/gogo.mid"), "audio/midi");
        } catch (Exception e) {
            System.out.println("sound " + e);
        }

        reset();

    }

    

    /**
     * Prefixes "/" to make a jar resource path and returns null instead of throwing when the
     * resource can't be read.
     */
    Image loadImage(String ID) {
        try {
            return Image.createImage("/" + ID);

        } catch (Exception e) {
            return null;
        }


    }

    /**
     * Puts the world back to its starting layout: it places the ground and sky tiles end to end,
     * parks every pooled object off screen, and restores the speed values and score. It reads the
     * record store and uses mgame, so both must exist before it is called.
     */
    void reset() {
        Start = 0;
        mIsNewScore = 50;
        
        mgame.isCollide = false;
        if (readRecords() == 0) {
            mIsNewScore = 40;
        }
        int i;
        float x = 0;
        for (i = 0; i < mLands.length; i++) {
            // With 8 lands and 12 stone pictures, i % length keeps each land on its own picture, 0
            // to 7.
            mLands[i].bgNo = i % mTex_base.length;
            // Tiles sit end to end in screen fractions. For example, with 60-pixel stones and TX
            // 240, the x values are 0, 0.25, 0.5 and so on. The int division width/TX is done in
            // float, so fractions are kept.
            x = i * (mTex_base[mLands[i].bgNo].getWidth() / TX);
            // Puts each tile's vertical position half its height above the bottom edge, as a
            // fraction of TY. For example, with TY 320 and an 80-pixel stone, (320 - 40) / 320 =
            // 0.875.
            mLands[i].set(x, (TY - mTex_base[mLands[i].bgNo].getHeight() / 2) / TY, mLands[i].bgNo);
        }
        for (i = 0; i < BGLand2.length; i++) {
            // Sky tiles are spaced by the sky picture's width as a fraction of TX, all at height
            // 0.1, using pictures 0, 1 and 2 in turn.
            BGLand2[i].set(i * (mTex_BG2[0].getWidth() / TX), 0.1f, i % 3);
        }
        for (i = 0; i < mCrow.length; i++) {
            // Each bird is parked at -100, -100 and also given its own pool index i.
            mCrow[i].set(-100, -100, 0, 0, i, 0);
        }
        for (i = 0; i < mBricks.length; i++) {
            mBricks[i].set(-100, -100, 0, 0, 0, 0);
        }
        mHeliCop.set(-2, 0.1f, 0.1f, 0, 0, 0);
        mPolice.set(-2, -2, 0, 0.01f, 0, 0);
        mBox.set(-2, 0.5f, 0.01f, 0.0f, 0, 50);
        for (i = 0; i < mParticle.length; i++) {
            mParticle[i].set(-2, -2, 0, 0.01f, 0, 0);
        }
        mPlayer.set(0.1f, 0.2f, 0);

        BGSPEED = 0.03f;
        SVX = -0.08f;
        PDCR = 0.01f;
        mScore = 0;
    }

    
   

    /**
     * Touch release. Each handler gets event code 2, the only code on which the menu handlers act.
     * The ad screens use their own release handler.
     */
    public void pointerReleased(int x, int y) {

        switch (GameScreen) {
            case GamePlay:
                mgame.HandleGame(2, x, y);

                // Clears the highlight after every in-game release, so the pause screen opened
                // from play starts with nothing selected.
                mMenuSel = 0;
                break;

            case GameStart:
                HandleMenu(2, x, y);
                break;

            case GameOption:
                HandleOption(2, x, y);
                break;

            case GameHelp:
                HandleHelp(2, x, y);
                break;

            case GamePause:
                HandlePause(2, x, y);

                break;
            case GameOver:
                HandleGameOver(2, x, y);

                break;
            case GameAbout:
                HandleAboutus(2, x, y);

                break;
            case Gamead1:
            case Gamead2:
                HandleadReleased(x, y);
                break;
            default:
                break;
        }
    }

    /**
     * Drag uses event code 1. The handlers only refresh the highlight under the finger. The ad
     * screens ignore drags.
     */
    protected void pointerDragged(int x, int y) {


        switch (GameScreen) {

            case GamePlay:
                mgame.HandleGame(1, x, y);
                break;

            case GameStart:
                HandleMenu(1, x, y);
                break;

            case GameOption:
                HandleOption(1, x, y);
                break;

            case GameHelp:
                HandleHelp(1, x, y);

                break;

            case GamePause:
                HandlePause(1, x, y);
                break;

            case GameOver:
                HandleGameOver(1, x, y);

                break;
            case GameAbout:
                HandleAboutus(1, x, y);

                break;
            default:
                break;


        }
    }

    /**
     * Press uses event code 0, which, like a drag, only sets the highlight in the menu handlers.
     */
    public void pointerPressed(int x, int y) {

        switch (GameScreen) {

            case GamePlay:
                mgame.HandleGame(0, x, y);
                break;
            case GameStart:
                HandleMenu(0, x, y);
                break;
            case GameOption:
                HandleOption(0, x, y);
                break;
            case GameHelp:
                HandleHelp(0, x, y);
                break;
            case GamePause:
                HandlePause(0, x, y);
                break;
            case GameOver:
                HandleGameOver(0, x, y);
                break;
            case GameAbout:
                HandleAboutus(0, x, y);
                break;
            case Gamead1:
            case Gamead2:
                HandleadPressed(x, y);
                break;
            default:
                break;
        }
    }

    /**
     * On press, a tap inside the centred 300 by 50 box opens the ad at once. The view button at
     * the bottom-left and, after ten seconds, the skip button at the bottom-right are only
     * highlighted here, and act on release.
     */
    public void HandleadPressed(int x, int y) {
        adsel = 0;
        if (check_touch(x, y, (int) TX / 2 - 150, (int) TY / 2 - 25, 300, 50)) {
            GOadView();

        }
        // Uses the view picture's own size, anchored to the bottom-left corner, matching where
        // DrawGamead draws it.
        if (check_touch(x, y, 0, (int) TY - viewad[0].getHeight(), viewad[0].getWidth(), viewad[0].getHeight())) {
            adsel = 1;
        }
        if (timeskip.getElapsedTimeSecs() > 10) {
            if (check_touch(x, y, (int) TX - skip[0].getWidth(), (int) TY - skip[0].getHeight(), skip[0].getWidth(), skip[0].getHeight())) {
                adsel = 2;
            }

        }




    }

    /**
     * On release, the view button opens the ad. After ten seconds, the skip button leaves the
     * first ad screen for the logo, or ends the MIDlet on the second ad screen. The two tests are
     * sequential, but moving Gamead1 to GameLogo makes the second test false, so at most one
     * fires.
     */
    public void HandleadReleased(int x, int y) {
        adsel = 0;
        if (check_touch(x, y, 0, (int) TY - viewad[0].getHeight(), viewad[0].getWidth(), viewad[0].getHeight())) {
            GOadView();

        }


        if (timeskip.getElapsedTimeSecs() > 10) {
            if (check_touch(x, y, (int) TX - skip[0].getWidth(), (int) TY - skip[0].getHeight(), skip[0].getWidth(), skip[0].getHeight())) {

            if (GameScreen == Gamead1) {

                GameScreen = GameLogo;
            }
            if (GameScreen == Gamead2) {

                mid.notifyDestroyed();
            }
            }
        }

    }

    /**
     * Only the back button is tested. Its centre is near the bottom-right corner, from the pause
     * button's size, with half the back picture's size as extent and 5 pixels of slack. A release
     * on it returns to the menu.
     */
    boolean HandleAboutus(int event, int x, int y) {
        mMenuSel = 0;
        // Check for back button selection
        if (CircRectsOverlap((int) (TX - mTex_PauseBtn[mMenuSel % 2].getWidth()) + 5, (int) (TY - mTex_PauseBtn[mMenuSel % 2].getHeight()), mTex_Back[0].getWidth() / 2, mTex_Back[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 2;
        }
        if (event == 2) {
            switch (mMenuSel) {
                case 2:
                    GameScreen = GameStart;
                    mMenuSel = 0;
                    break;
            }
        }
        return true;
    }

    /**
     * Routes key presses by screen. The handlers combine getGameAction results for UP, DOWN and
     * FIRE with raw key codes -6 and -7, which are compared directly.
     */
    protected void keyPressed(int key) {
        switch (GameScreen) {

            case GamePlay:
                mgame.HandleGame(key);
                break;
            case GameStart:
                HandleMenu(key);
                break;
            case GameOption:
                HandleOption(key);
                break;
            case GameHelp:
                HandleHelp(key);
                break;
            case GamePause:
                HandlePause(key);
                break;
            case GameOver:
                HandleGameOver(key);
                break;
            case GameAbout:
                HandleGameAbout(key);
                break;
            case Gamead1:
                HandleGamead1(key);
                break;
            case Gamead2:
                HandleGamead2(key);
                break;
        }
    }

    /**
     * Key -6 opens the ad at any time. Key -7 moves on to the logo only once the timer has passed
     * ten seconds.
     */
    private void HandleGamead1(int key) {
        if (timeskip.getElapsedTimeSecs() > 10) {
            if (key == -7) {
                GameScreen = GameLogo;
            }
        }

        if (key == -6) {
            GOadView();
        }

    }

    /**
     * Same keys as the first ad screen, but -7 after ten seconds ends the MIDlet.
     */
    private void HandleGamead2(int key) {
        if (timeskip.getElapsedTimeSecs() > 10) {
            if (key == -7) {
                mid.notifyDestroyed();
            }
        }

        if (key == -6) {
            GOadView();
        }



    }

    /**
     * FIRE or key -7 returns to the menu with Run (3) highlighted.
     */
    public void HandleGameAbout(int key) {
        int gameKey = getGameAction(key);
        switch (gameKey) {
            case Canvas.FIRE:
                GameScreen = GameStart;
                mMenuSel = 3;
                break;
            default:
                break;
        }
        if (key == -7) {
           
            GameScreen = GameStart;
            mMenuSel = 3;

        }
    }

    /**
     * UP and DOWN both select Run (1), so FIRE only ever restarts the game unless a touch has left
     * mMenuSel at 2. Key -7 always goes back to the menu.
     */
    public void HandleGameOver(int key) {
        int gameKey = getGameAction(key);
        switch (gameKey) {
            case Canvas.UP:
                mMenuSel = 1;
                break;
            case Canvas.DOWN:
                mMenuSel = 1;
                break;
            case Canvas.FIRE:
                switch (mMenuSel) {
                    case 1:
                        mgame.gameReset();
                        GameScreen = GamePlay;
                        break;
                    case 2:
                        GameScreen = GameStart;
                        mMenuSel = 3;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        if (key == -7) {
           
            GameScreen = GameStart;
            mMenuSel = 3;

        }
    }

    /**
     * UP and DOWN wrap within 1 to 3. For example, UP from 1 goes to 3 and DOWN from 3 goes to 1.
     * The star key toggles sound without moving the highlight.
     */
    public void HandlePause(int key) {
        int gameKey = getGameAction(key);
        switch (gameKey) {
            case Canvas.UP:
                if (mMenuSel != 1) {
                    mMenuSel--;
                } else {
                    mMenuSel = 3;
                }
                break;
            case Canvas.DOWN:
                if (mMenuSel != 3) {
                    mMenuSel++;
                } else {
                    mMenuSel = 1;
                }
                break;
            case Canvas.FIRE:
                switch (mMenuSel) {
                    case 1:
                        // continue
                        GameScreen = GamePlay;
                        break;
                    case 2:
                        // Home
                        GameScreen = GameStart;
                        mMenuSel = 3;
                        break;
                    case 3:
                        mSoundOn = !mSoundOn;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        if (key == -7) {
           
            GameScreen = GameStart;
            mMenuSel = 3;

        }
        if (key == Canvas.KEY_STAR) {
            mSoundOn = !mSoundOn;
        }
    }

    /**
     * FIRE returns to options without touching the highlight. Key -7 also sets it to 1.
     */
    public void HandleHelp(int key) {
        int gameKey = getGameAction(key);
        switch (gameKey) {
            case Canvas.FIRE:
                GameScreen = GameOption;
                break;
            default:
                break;
        }
        
        if (key == -7) {
           
            GameScreen = GameOption;
            mMenuSel = 1;
        }

    }

    /**
     * UP and DOWN wrap between 1 (sound) and 2 (help). After FIRE, the highlight is forced back to
     * 1 whichever action ran.
     */
    public void HandleOption(int key) {
        int gameKey = getGameAction(key);
        switch (gameKey) {
            case Canvas.UP:
                if (mMenuSel != 1) {
                    mMenuSel--;
                } else {
                    mMenuSel = 2;
                }

                break;
            case Canvas.DOWN:
                if (mMenuSel != 2) {
                    mMenuSel++;
                } else {
                    mMenuSel = 1;
                }
                break;
            case Canvas.FIRE:

                switch (mMenuSel) {
                    case 1:
                        mSoundOn = !mSoundOn;
                        break;
                    case 2:
                        GameScreen = GameHelp;
                        break;


                    case 3:
                        GameScreen = GameStart;
                        break;
                    default:
                        break;
                }
                mMenuSel = 1;
                break;
            default:
                break;
        }
        if (key == -7) {
           
            GameScreen = GameStart;
            mMenuSel = 3;

        }

    }

    /**
     * UP and DOWN wrap within 1 to 4. FIRE on 1 shows the second ad screen and restarts the timer,
     * so its exit button waits another ten seconds. On 3, it builds a fresh game object and resets
     * it.
     */
    public void HandleMenu(int key) {
        int gameKey = getGameAction(key);
        switch (gameKey) {
            case Canvas.UP:
                if (mMenuSel != 1) {
                    mMenuSel--;
                } else {
                    mMenuSel = 4;
                }
                break;
            case Canvas.DOWN:
                if (mMenuSel != 4) {
                    mMenuSel++;
                } else {
                    mMenuSel = 1;
                }
                break;
            case Canvas.FIRE:

                switch (mMenuSel) {
                    case 1:
                        GameScreen = Gamead2;
                        timeskip.resetTime();
                        break;
                    case 2:
                        GameScreen = GameAbout;
                        mMenuSel = 20;
                        break;
                    case 3:

                        try {
                            mgame = new game(this);

                            GameScreen = GamePlay;
                            mgame.gameReset();

                            mMenuSel = 0;
                        } catch (IOException ex) {
                        }
                        break;

                    case 4:
                        GameScreen = GameOption;
                        break;
                }
                // This runs after the inner switch and overwrites the values set in cases 2 and 3,
                // so every screen reached by FIRE starts with 1 highlighted.
                mMenuSel = 1;
                break;
            default:
                break;
        }



    }

    /**
     * Draws a non-negative int digit by digit from a font strip split into 11 equal cells. The
     * character code minus 48 gives the cell, so '7' (55) uses cell 7. Each digit advances one
     * cell width to the right.
     */
    void Draw_number(Graphics g, int no, int xx, int yy) {
        String x = "" + no;
        for (int k = 0; k < x.length(); k++) {
            int i = x.charAt(k);
            g.drawRegion(ImgFont, (i - 48) * ImgFont.getWidth() / 11, 0, ImgFont.getWidth() / 11, ImgFont.getHeight(), 0, xx + k * ImgFont.getWidth() / 11, yy, 0);
        }
    }

    /**
     * Clears to white, then draws the current screen. The logo screen counts its own paints and
     * switches to the menu on the sixteenth.
     */
    public void paint(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth(), getHeight());




        switch (GameScreen) {
            case GameLogo:
                splash_check++;
                g.drawImage(mTex_Logo, (int) (TX / 2f), (int) (TY / 2f), Graphics.HCENTER | Graphics.VCENTER);
                if (splash_check > 15) {
                    GameScreen = GameStart;
                }
                break;
            case GamePlay:
                mgame.paint(g);
                break;
            case GamePause:
                DrawPause(g);
                break;
            case GameStart:
                DrawMenu(g);
                break;
            case GameOption:
                DrawOption(g);
                break;
            case GameHelp:
                DrawHelp(g);
                break;
            case GameOver:
                DrawGameover(g);
                break;
            case GameAbout:
                DrawAbout(g);
                break;
            case Gamead1:
            case Gamead2:
                DrawGamead(g);
                break;

            default:
                break;
        }
    }

    /**
     * Fills black, then draws the ad image centred if the ad data holds one. Otherwise it shows
     * the animated fetching text. It then adds the view button when ad data exists, and the skip
     * button (first ad screen) or exit button (second) after ten seconds.
     */
    public void DrawGamead(Graphics g) {
        System.out.println("time +" + timeskip.getElapsedTimeSecs());
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, (int) TX, (int) TY);

        if (GameScreen == Gamead1 || GameScreen == Gamead2) {

            Image retImg = null;
            if (null != Ad) {
                retImg = (Image) Ad.elementAt(0);
            }
            if (retImg != null) {
                // A new Image is made from the ad picture on every paint, about twenty times a
                // second.
                adimgload = Image.createImage(retImg);
                if (adimgload != null) {
                    g.drawImage(adimgload, (int) TX / 2 - (adimgload.getWidth() / 2), (int) TY / 2 - (adimgload.getHeight() / 2), 0);
                }

            } else {
                g.setColor(255, 255, 255);

                switch (Counter) {
                    case 0:

                        g.drawString("Fetching..", mMaxX / 2 - 25, mMaxY / 2 - 25, 0);
                        break;
                    case 1:

                        g.drawString("Fetching...", mMaxX / 2 - 25, mMaxY / 2 - 25, 0);
                        break;
                    case 2:

                        g.drawString("Fetching.....", mMaxX / 2 - 25, mMaxY / 2 - 25, 0);
                        break;
                }
                Counter++;
                if (Counter > 2) {
                    Counter = 0;
                }
                System.out.println("retImg is null");
            }





            // The unselected picture is drawn first and then overdrawn by the variant chosen from
            // adsel.
            if (Ad != null) {
                g.drawImage(viewad[0], 0, (int) TY - viewad[0].getHeight(), 0);
                if (adsel == 1) {
                    g.drawImage(viewad[0], 0, (int) TY - viewad[0].getHeight(), 0);
                } else {
                    g.drawImage(viewad[1], 0, (int) TY - viewad[0].getHeight(), 0);

                }

            }

        }

        if (GameScreen == Gamead1 && timeskip.getElapsedTimeSecs() > 10) {
            if (adsel == 2) {
                // The skip button is positioned using the exit picture's size, so both buttons
                // share the same bottom-right anchor.
                g.drawImage(skip[0], (int) TX - exit[0].getWidth(), (int) TY - exit[0].getHeight(), 0);
            } else {
                g.drawImage(skip[1], (int) TX - exit[0].getWidth(), (int) TY - exit[0].getHeight(), 0);

            }
        }


        if (GameScreen == Gamead2 && timeskip.getElapsedTimeSecs() > 10) {
            // Without ad data the exit button always shows its selected picture.
            if (Ad == null) {

                g.drawImage(exit[0], (int) TX - exit[0].getWidth(), (int) TY - exit[0].getHeight(), 0);
            } else if (adsel == 2) {
                g.drawImage(exit[0], (int) TX - exit[0].getWidth(), (int) TY - exit[0].getHeight(), 0);
            } else {
                g.drawImage(exit[1], (int) TX - exit[0].getWidth(), (int) TY - exit[0].getHeight(), 0);

            }
        }



    }

    /**
     * The back button is centred on a point derived from the pause button's size, the same point
     * HandleAboutus tests. The highlighted picture is drawn on top when mMenuSel is 2.
     */
    public void DrawAbout(Graphics g) {
        g.setColor(0xff00ff);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(mTex_Uibg, 0, 0, 0);
        g.drawImage(mTex_Back[0], (int) (TX - mTex_PauseBtn[0].getWidth()) + 5, (int) (TY - mTex_PauseBtn[0].getHeight()), Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(mimgAboutus, (int) TX / 2, (int) TY / 2, Graphics.HCENTER | Graphics.VCENTER);
        switch (mMenuSel) {
            case 2:
                g.drawImage(mTex_Back[1], (int) (TX - mTex_PauseBtn[1].getWidth()) + 5, (int) (TY - mTex_PauseBtn[1].getHeight()), Graphics.HCENTER | Graphics.VCENTER);

                break;

        }
    }

    /**
     * Body of the repaint thread: it sleeps 50 ms, requests a repaint, then syncs the music. Music
     * loops indefinitely (loop count -1) only during play with sound on, and is stopped on every
     * other screen or when sound is off. Exceptions from the player are swallowed so the loop
     * never ends, for example calling setLoopCount on a player already started, which MMAPI
     * rejects.
     */
    public void run() {
        while (true) {
            try {
                Thread.sleep(50);
                repaint();
                
                if(GameScreen == GamePlay){
                if(mSoundOn){
                playersound.setLoopCount(-1);
                playersound.start();
                }else{
                playersound.stop();
                 }
                }else playersound.stop();
                
            } catch (Exception e) {
            }
        }
    }

    // Function to Load Hanuman
    void loadHanuman() {
        //Hanuman
        mTex_runR = new Image[14];
        Image b = loadImage("ch.png");

        for (int i = 0; i < mTex_runR.length; i++) {

            mTex_runR[i] = Image.createImage(b, i * b.getWidth() / mTex_runR.length, 0, 30, b.getHeight(), 0);
        }
    }

    /**
     * Cuts the bird strip into 5 equal frames. For example, 200 pixels wide gives x 0, 40, 80, 120
     * and 160, each 40 wide.
     */
    void loadCrow() {
        mTex_CrowR = new Image[5];
        mTex_CrowSit = loadImage("b0.png");
        Image b = loadImage("bird.png");
        for (int i = 0; i < mTex_CrowR.length; i++) {
            mTex_CrowR[i] = Image.createImage(b, i * (b.getWidth() / mTex_CrowR.length), 0, b.getWidth() / mTex_CrowR.length, b.getHeight(), 0);
        }
    }

    public void DrawGameover(Graphics g) {
        SoundStop(0);
        SoundStop(1);
        g.drawImage(mTex_Uibg, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.drawImage(mTex_Gameover, (int) TX / 2 - (mTex_Gameover.getWidth() / 2), 20, 0);
        g.drawImage(mImg_box, (int) TX / 2 - (mImg_box.getWidth() / 2), 85, 0);
        g.drawImage(mTex_score, (int) TX / 2 - (mTex_score.getWidth() / 2), 100, 0);

        g.drawImage(mTex_drawscore, (int) TX / 2 - (mTex_score.getWidth() / 2), 140, 0);
        // Drawn at the same spot HandleGameOver tests for the back button.
        g.drawImage(mTex_Back[0], (int) (TX - mTex_PauseBtn[mMenuSel % 2].getWidth()) + 5, (int) (TY - mTex_PauseBtn[mMenuSel % 2].getHeight()), Graphics.HCENTER | Graphics.VCENTER);

        g.drawImage(mTex_Run[0], (int) TX / 2 - 2, 282, Graphics.HCENTER | Graphics.VCENTER);

        switch (mMenuSel) {
            case 1:
                g.drawImage(mTex_Run[1], (int) TX / 2 - 2, 282, Graphics.HCENTER | Graphics.VCENTER);
                break;
            case 2:
                g.drawImage(mTex_Back[1], (int) (TX - mTex_PauseBtn[mMenuSel % 2].getWidth()) + 5, (int) (TY - mTex_PauseBtn[mMenuSel % 2].getHeight()), Graphics.HCENTER | Graphics.VCENTER);
                break;
        }


        String x = "" + (mScore);
        // Shifts the number left by about half its width, so it sits roughly centred. For example,
        // with a 110-pixel font strip and a score of 123, dx = 3 * (110 / 20) = 3 * 5 = 15.
        float dx = x.length() * (ImgFont.getWidth() / 20);
        Draw_number(g, mScore, (int) (TX / 2f - dx), 145);

    }

    /**
     * The back button sets the highlight to 2 and Run to 1. Run is tested last, so it wins if both
     * overlap. On release, Run restarts the existing game object and back returns to the menu.
     */
    boolean HandleGameOver(int event, int x, int y) {
        mMenuSel = 0;
        // Check for back button selection
        if (CircRectsOverlap((int) (TX - mTex_PauseBtn[0].getWidth()) + 5, (int) (TY - mTex_PauseBtn[0].getHeight()), mTex_Back[0].getWidth() / 2, mTex_Back[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 2;
        }
        if (CircRectsOverlap(TX / 2f - 2, 282f, mTex_Run[0].getWidth() / 2, mTex_Run[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 1;
        }

        if (event == 2) {
            switch (mMenuSel) {
                case 1:
                    mgame.gameReset();
                    GameScreen = GamePlay;
                    break;
                case 2:
                    GameScreen = GameStart;
                    break;



                case 3:
                    GameScreen = GameStart;
                    break;
            }
            mMenuSel = 0;
        }
        return true;
    }

    /**
     * Draws continue, home and sound at fixed heights 100, 150 and 200 in the horizontal centre,
     * plus the back button. The selected picture for mMenuSel is then drawn over its button.
     */
    public void DrawPause(Graphics g) {
        SoundStop(0);
        SoundStop(1);
        g.drawImage(mTex_Uibg, 0, 0, Graphics.LEFT | Graphics.TOP);

        g.drawImage(mTex_Pause, (int) TX / 2 - mTex_Pause.getWidth() / 2, 25, 0);
        g.drawImage(mImg_box, (int) (TX / 2f - mImg_box.getWidth() / 2), 70, 0);
        g.drawImage(mTex_Continue[0], (int) (TX / 2f), 100, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(mTex_Home[0], (int) (TX / 2f), 150, Graphics.HCENTER | Graphics.VCENTER);
        if (mSoundOn) {
            g.drawImage(mTex_Sound[0], (int) (TX / 2f) + 1, 200, Graphics.HCENTER | Graphics.VCENTER);
        } else {
            g.drawImage(mTex_Sound[2], (int) (TX / 2f) + 1, 200, Graphics.HCENTER | Graphics.VCENTER);
        }
        g.drawImage(mTex_Back[0], (int) (TX - mTex_PauseBtn[0].getWidth()) + 5, (int) (TY - mTex_PauseBtn[0].getHeight()), Graphics.HCENTER | Graphics.VCENTER);

        switch (mMenuSel) {
            case 1:
                g.drawImage(mTex_Continue[1], (int) (TX / 2f), 100, Graphics.HCENTER | Graphics.VCENTER);
                break;
            case 2:
                g.drawImage(mTex_Home[1], (int) (TX / 2f), 150, Graphics.HCENTER | Graphics.VCENTER);
                break;
            case 3:
                if (mSoundOn) {
                    g.drawImage(mTex_Sound[1], (int) (TX / 2f), 200, Graphics.HCENTER | Graphics.VCENTER);
                } else {
                    g.drawImage(mTex_Sound[3], (int) (TX / 2f), 200, Graphics.HCENTER | Graphics.VCENTER);
                }

                break;

            case 4:
                g.drawImage(mTex_Back[1], (int) (TX - mTex_PauseBtn[mMenuSel % 2].getWidth()) + 5, (int) (TY - mTex_PauseBtn[mMenuSel % 2].getHeight()), Graphics.HCENTER | Graphics.VCENTER);
                break;
        }

    }

    /**
     * Hit-tests the three centred buttons at the heights DrawPause uses, then the back button.
     * Later matches overwrite earlier ones. On release, continue resumes play, home or back goes
     * to the menu, and sound toggles.
     */
    boolean HandlePause(int event, int x, int y) {
        mMenuSel = 0;

        if (CircRectsOverlap(TX / 2f, 100f, mTex_Continue[0].getWidth() / 2, mTex_Continue[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 1;
        }
        if (CircRectsOverlap(TX / 2f, 150f, mTex_Home[0].getWidth() / 2, mTex_Home[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 2;
        }
        if (CircRectsOverlap(TX / 2f, 200f, mTex_Sound[0].getWidth() / 2, mTex_Sound[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 3;
        }
        if (CircRectsOverlap((int) (TX - mTex_PauseBtn[mMenuSel % 2].getWidth()) + 5, (int) (TY - mTex_PauseBtn[mMenuSel % 2].getHeight()), mTex_Back[0].getWidth() / 2, mTex_Back[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 4;
        }

        if (event == 2) {
            switch (mMenuSel) {
                case 1:
                    // continue
                    GameScreen = GamePlay;
                    break;
                case 2:
                    // Home
                    GameScreen = GameStart;
                    break;
                case 3:
                    mSoundOn = !mSoundOn;
                    break;
                case 4:
                    GameScreen = GameStart;
                    break;
            }
            mMenuSel = 0;
        }
        return true;
    }

    /**
     * Uses fixed pixel positions rather than TX and TY, so the layout matches HandleMenu only at
     * the coordinates hard-coded in both.
     */
    public void DrawMenu(Graphics g) {
        g.drawImage(mTex_Uibg, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.drawImage(mGOGOfront, 0, 79, 0);

        g.drawImage(mTex_Exit[0], 199, 35, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(mAboutsel[0], 195, 193, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(mTex_Run[0], 195, 244, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(mTex_Options[0], 188, 294, Graphics.HCENTER | Graphics.VCENTER);
        switch (mMenuSel) {
            case 1:


                g.drawImage(mTex_Exit[1], 199, 35, Graphics.HCENTER | Graphics.VCENTER);
                break;
            case 2:
                g.drawImage(mAboutsel[1], 195, 193, Graphics.HCENTER | Graphics.VCENTER);



                break;
            case 3:



                g.drawImage(mTex_Run[1], 195, 244, Graphics.HCENTER | Graphics.VCENTER);
                break;
            case 4:



                g.drawImage(mTex_Options[1], 188, 294, Graphics.HCENTER | Graphics.VCENTER);
                break;
        }

    }

    /**
     * Tests each menu button at the same fixed centres DrawMenu uses. A release on button 3
     * creates a new game object each time. An IOException from it leaves the screen unchanged.
     */
    boolean HandleMenu(int event, int x, int y) {
        mMenuSel = 0;

        if (CircRectsOverlap(199f, 35f, mTex_Exit[0].getWidth() / 2, mTex_Exit[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 1;
        }
        if (CircRectsOverlap(195f, 193f, mAboutsel[0].getWidth() / 2, mAboutsel[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 2;
        }

        if (CircRectsOverlap(195f, 244f, mTex_Run[0].getWidth() / 2, mTex_Run[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 3;
        }
        if (CircRectsOverlap(188f, 294f, mTex_Options[0].getWidth() / 2, mTex_Options[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 4;
        }
        if (event == 2) {
            switch (mMenuSel) {
                case 1:
                    GameScreen = Gamead2;
                    timeskip.resetTime();
                    break;
                case 2:
                    GameScreen = GameAbout;
                    break;
                case 3:
                    try {

                        mgame = new game(this);
                        GameScreen = GamePlay;
                        mgame.gameReset();
                    } catch (IOException ex) {
                    }
                    break;
                case 4:
                    GameScreen = GameOption;
                    break;
            }
            mMenuSel = 0;
        }
        return true;
    }

    /**
     * Shows the best score read from the record store. readRecords runs twice per paint: once to
     * size the centring shift and once for the digits.
     */
    public void DrawOption(Graphics g) {

        g.drawImage(mTex_Uibg, 0, 0, Graphics.LEFT | Graphics.TOP);

        g.drawImage(mImg_box, (int) TX / 2 - (mImg_box.getWidth() / 2), 50, 0);
        g.drawImage(mTex_score, (int) TX / 2 - (mTex_score.getWidth() / 2), 70, 0);

        g.drawImage(mTex_drawscore, (int) TX / 2 - (mTex_score.getWidth() / 2), 120, 0);

        g.drawImage(mTex_Help[0], (int) (TX / 2f), 275, Graphics.HCENTER | Graphics.VCENTER);
        g.drawImage(mTex_Back[0], (int) (TX - mTex_PauseBtn[0].getWidth()) + 5, (int) (TY - mTex_PauseBtn[0].getHeight()), Graphics.HCENTER | Graphics.VCENTER);


        if (mSoundOn) {
            g.drawImage(mTex_Sound[0], (int) (TX / 2f), 200, Graphics.HCENTER | Graphics.VCENTER);
        } else {
            g.drawImage(mTex_Sound[2], (int) (TX / 2f), 200, Graphics.HCENTER | Graphics.VCENTER);
        }

        switch (mMenuSel) {
            case 1:
                if (mSoundOn) {
                    g.drawImage(mTex_Sound[1], (int) (TX / 2f), 200, Graphics.HCENTER | Graphics.VCENTER);
                } else {
                    g.drawImage(mTex_Sound[3], (int) (TX / 2f), 200, Graphics.HCENTER | Graphics.VCENTER);
                }

                break;
            case 2:
                g.drawImage(mTex_Help[1], (int) (TX / 2f) + 1, 275, Graphics.HCENTER | Graphics.VCENTER);


                break;

            case 3:

                g.drawImage(mTex_Back[1], (int) (TX - mTex_PauseBtn[0].getWidth()) + 5, (int) (TY - mTex_PauseBtn[0].getHeight()), Graphics.HCENTER | Graphics.VCENTER);
                break;

        }
        String x = "" + (readRecords());
        float dx = x.length() * (ImgFont.getWidth() / 20);

        Draw_number(g, readRecords(), (int) (TX / 2f - dx), 125);


    }

    /**
     * Tests back, then help, then sound. A later match overwrites an earlier one, so sound wins
     * over help and help wins over back.
     */
    boolean HandleOption(int event, int x, int y) {

        mMenuSel = 0;
        if (CircRectsOverlap((int) (TX - mTex_PauseBtn[mMenuSel % 2].getWidth()) + 5, (int) (TY - mTex_PauseBtn[mMenuSel % 2].getHeight()), mTex_Back[0].getWidth() / 2, mTex_Back[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 3;
        }

        if (CircRectsOverlap(TX / 2f + 1f, 275f, mTex_Help[0].getWidth() / 2, mTex_Help[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 2;
        }

        if (CircRectsOverlap((int) (TX / 2f) + 3, 200f, mTex_Sound[0].getWidth() / 2, mTex_Sound[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 1;
        }

        if (event == 2) {
            switch (mMenuSel) {
                case 1:
                    mSoundOn = !mSoundOn;
                    break;
                case 2:
                    GameScreen = GameHelp;
                    break;
                case 3:
                    GameScreen = GameStart;
                    break;
            }
            mMenuSel = 0;

        }
        return true;
    }

    /**
     * Draws the back button in its selected picture only when mMenuSel is 2.
     */
    public void DrawHelp(Graphics g) {


        g.drawImage(mTex_Helpbg, 0, 0, Graphics.LEFT | Graphics.TOP);
        if (mMenuSel == 2) {
            g.drawImage(mTex_Back[1], (int) (TX - mTex_PauseBtn[mMenuSel % 2].getWidth()) + 5, (int) (TY - mTex_PauseBtn[mMenuSel % 2].getHeight()), Graphics.HCENTER | Graphics.VCENTER);
        } else {
            g.drawImage(mTex_Back[0], (int) (TX - mTex_PauseBtn[mMenuSel % 2].getWidth()) + 5, (int) (TY - mTex_PauseBtn[mMenuSel % 2].getHeight()), Graphics.HCENTER | Graphics.VCENTER);
        }

    }

    /**
     * Only the back button is tested. A release on it returns to the options screen.
     */
    boolean HandleHelp(int event, int x, int y) {
        mMenuSel = 0;
        // Check for back button selection
        if (CircRectsOverlap((int) (TX - mTex_PauseBtn[mMenuSel % 2].getWidth()) + 5, (int) (TY - mTex_PauseBtn[mMenuSel % 2].getHeight()), mTex_Back[0].getWidth() / 2, mTex_Back[0].getHeight() / 2, x, y, 5)) {
            mMenuSel = 2;
        }


        if (event == 2) {
            switch (mMenuSel) {

                case 2:
                    GameScreen = GameOption;

                    break;
            }
            mMenuSel = 0;
        }
        return true;
    }

    /**
     * Despite the radius, this is a box test: the point must lie within the rectangle centred on
     * (CRX, CRY) with half-extents CRDX and CRDY, grown by radius on every side. For example, a
     * centre of (195, 244) with half-size 40 by 15 and radius 5 accepts x 150 to 240 and y 224 to
     * 264.
     */
    boolean CircRectsOverlap(float CRX, float CRY, float CRDX, float CRDY, float centerX, float centerY, float radius) {
        if ((Math.abs(centerX - CRX) <= CRDX + radius) && (Math.abs(centerY - CRY) <= CRDY + radius)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Reads every record in id order and parses each as a decimal int, so the last one read
     * becomes the result. The buffer starts at 5 bytes and grows for longer records. With no
     * records, a null store or a parse error, it returns the value already in bestScore, which
     * starts at 0.
     */
    public int readRecords() {
        try {
            byte[] recData = new byte[5];

            for (int i = 1; i <= rs.getNumRecords(); i++) {
                if (rs.getRecordSize(i) > recData.length) {
                    recData = new byte[rs.getRecordSize(i)];
                }

                int len = rs.getRecord(i, recData, 0);
                bestScore = Integer.parseInt(new String(recData, 0, len));
            }
        } catch (Exception e) {
        }
        return bestScore;
    }

    /**
     * Adds a new record only when mScore beats the stored best. Because readRecords keeps the last
     * record, that new record becomes the best afterwards.
     */
    public void WinnerRes(String a) {

        if (mScore > readRecords()) {
            writeRecord(a);


        }

    }

    /**
     * Passing true creates the store on first use. On failure, rs stays null.
     */
    public void openRecStore() {

        try {

            //the "true" argument specifies that a record store will be created if one is not found
            rs = RecordStore.openRecordStore(WIN_REC_STORE, true);

        } catch (Exception e) {
        }
    }

    public void deleteRecStore() {
        // listRecordStores returns null when this suite owns no stores, so deletion is attempted
        // only when at least one exists.
        if (RecordStore.listRecordStores() != null) {
            try {
                RecordStore.deleteRecordStore(WIN_REC_STORE);
            } catch (Exception e) {
            }
        }
    }

    public void writeRecord(String str) {

        // Stores the string's bytes in the platform default encoding. readRecords parses them back
        // with Integer.parseInt, so the string must be a decimal number.
        byte[] rec = str.getBytes();

        try {
            rs.addRecord(rec, 0, rec.length);

        } catch (Exception e) {
        }
    }

    public void SoundPlay(int ch) {
    }

    public void SoundStop(int ch) {
    }

    /**
     * Strict bounds: points on the rectangle's edges don't count. For example, with x 0 and dx 50,
     * only px 1 to 49 match.
     */
    public boolean check_touch(int px, int py, int x, int y, int dx, int dy) {
        if ((px > x) && (px < (x + dx))) {
            if ((py > y) && (py < (y + dy))) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Sends the ad's click URL (element 1) to platformRequest on GoGo_2.instance. Null or empty
     * URLs are ignored and any exception is swallowed.
     */
    public void GOadView() {
        if (null != Ad) {
            String clickURL = (String) Ad.elementAt(1);
            if (null != clickURL && !clickURL.equals("")) {
                try {
                    GoGo_2.instance.platformRequest(clickURL);
                } catch (Exception ex) {
                }
            }
        }
    }
}
