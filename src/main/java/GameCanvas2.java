/*
 * Runs the splash, intro, menu and loading screens of a tile-matching game, then hands the display
 * over to a GameCanvas it builds. The constructor loads the start images, sound and font and
 * starts a thread whose run loop, about every 100 ms, updates key timing, then calls handleInput,
 * updateLogic and repaint in that order. The static byte state picks the screen for both input and
 * painting, and introPhase, introState, subState and menuSubState pick the step inside a screen.
 * The choices made on the way are kept in static fields (selectedMode, selectedDirection,
 * obstacleMode, imagePath, soundOn). State 117 then fills the new game canvas one item per frame,
 * switches the display to it and stops this canvas's thread.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 启动画面、菜单与载入画面的画布
 */
public class GameCanvas2 extends Canvas implements Runnable {
    /**
     * Used to get the Display and passed on to the GameCanvas built during loading.
     */
    private MatchIt midlet;            //midlet类
    /**
     * Created at loading step 5, filled with images in steps 15 to 90 and made the current
     * displayable at step 95.
     */
    private GameCanvas gameScreen;            //游戏画布
    Display display;
    private Thread thread;    //游戏主线程
    /**
     * Each case of the switches in handleInput, updateLogic and paint is one screen: -1 is the
     * intro, 1 the main menu, 108 the mode grid, 109 the theme carousel, 110 the direction picker,
     * 117 loading, 118 about, 119 help, 120 music, 19 and 20 quit, and 30 pause.
     */
    public static byte state;            //游戏状态
    byte timerTicks = 0;            //启动画面计时
    public Image quitImage;            //退出游戏图片
    /**
     * Holds 99 to 104 for the six main menu rows, in screen order 99, 100, 101, 104, 102, 103 from
     * top to bottom.
     */
    public static byte subState;            //主菜单选中项
    /**
     * Holds 104 to 107 for the four tiles of the mode grid, starting at 104 from init.
     */
    public static byte menuSubState;        //模式选择状态
    /**
     * Steps 33, 125, 127 and 126 in turn while state is 0. The first two are timed in updateLogic,
     * and the last two wait for a key.
     */
    public static byte introState;            //启动阶段状态
    /**
     * 选中的模式、下一个状态
     */
    public static byte selectedMode = -1, nextState = -1;
    /**
     * Set only by hideNotify, and restored when the pause screen is left.
     */
    public static byte pausedState = -1;    //暂停前的状态
    public static BitmapFont font;            //点阵字体
    /**
     * While true, run skips every frame step, so neither input nor animation advances.
     */
    public static boolean paused = false;    //暂停标记
    long totalMemory;    //运行时内存总量
    public static SoundPlayer sound;    //声音播放器
    /**
     * 在按键处理过程中全局的变量
     */
    public boolean moveLeft = false, moveRight = false, canMove = true;    //主题选择的移动标志
    /**
     * -1 means the chosen mode uses no direction. Otherwise it holds the arrowIndex 0..11
     * confirmed on the direction screen.
     */
    public static byte selectedDirection = -1;                        //选中的方向
    /**
     * True only when mode 107 is confirmed. Every other mode clears it.
     */
    public static boolean obstacleMode = false;                            //是否选择了第四种模式
    public static boolean soundOn = false;                            //音乐开关(默认关闭)
    /**
     * Once set in state 115, updateLogic counts 20 frames in fadingCounter and then switches to
     * state 113.
     */
    public static boolean fadingOut = false;                        //提示计时标志
    public static Image sickleImage,                                //左边新月图片
            ynSignImage,                                    //游戏菜单是否的图片
            musicImage;                                        //音乐开关的图片
    /**
     * Static and loaded only when still null, so a second instance of this canvas reuses the image
     * already loaded.
     */
    public static Image buttonImage;                                //底部左右键提示图片
    /**
     * 所有图片资源 初始化值为空*/
    public Image mainSelectImage,                                //主菜单选择图片
            mainFontBigImage,                                //主菜单选中的字
            mainFontSmallImage,                                //主菜单非选中的字
            msFontBigImage,                                    //子菜单选中的字
            msFontSmallImage,                                //子菜单非选中的字
            msSelectImage,                                    //子菜单选择单块图片
            msSelectFontImage,                                //子菜单标题图片
            tuSignImage,                                    //主题选择标题图片
            tuSelectImage,                                    //移动箭头图标
            tuImg1, tuImg2, tuImg3, tuImg4, tuImg5,            //主题预览图片
            arrowBigImage,                                    //游戏主题选择的大方块
            arrowSmallImage,                                //游戏主题选择的小方块
            arrowSignImage,                                    //游戏主题选择的标题图片
            maxNumImage,                                    //游戏各模式最高分数值
            maxScoreImage,                                    //游戏各模式最高分数值（最高积分）
            colourfulImage,                                    // 游戏logo 的图片
            coverImage,                                        //封面的图片
            andyKeyImage,                                    //按键提示图片
            ydImage,                                        //游戏开发商logo图片
            loadingImage,                                    //加载游戏图片
            loadFontImage;                                    //加载中的字
    /**
     * Row index 0..5 of the highlighted main menu entry. paint uses it to pick the 27-pixel-high
     * slice of mainFontBigImage at selectIndex * 27.
     */
    int selectIndex;                                                         //菜单选中索引
    /**
     * Kept in 0..4 with wraparound, and moved in step with the preview ring on the theme screen.
     */
    static int themeIndex;                                                    //游戏主题选择选中索引
    /**
     * Kept in 0..11 with wraparound. drawSelectorFrame and drawDirectionArrows draw the matching
     * arrows.
     */
    static byte arrowIndex;                                                 //方向选择选中索引
    /**
     * The value 20 marks the left (on) choice on the music screen. The right choice sits at 220
     * minus a quarter of musicImage's width, and handleInput treats any value other than 20 as
     * off.
     */
    static int soundToggleX = 20;                                            //开关声音的移动单块的X坐标
    /**
     * 游戏各选择界面所有单块的坐标*/
    public static int[] dotRowsY = {10, 45, 80, 115, 150, 185, 220, 255, 290, 325},
            dotColumnsX = {10, 45, 80, 115, 150},
            dotRowsYReversed = {310, 275, 240, 205, 170, 135, 100, 65, 30, -5},
            largeDotSizes = {10, 14, 18, 22, 26, 30, 34, 38, 42, 46},
            smallDotSizes = {8, 12, 16, 20, 24, 28, 32, 36, 40, 44};
    /**
     * Set when a theme is confirmed, and read by Image.createImage at loading step 15, so it must
     * hold a resource path before loading starts.
     */
    static String imagePath;                                                //游戏主题路径
    /**
     * Eight entries. Loading picks one at random as the board background.
     */
    static String[] backgroundPaths = {"/img/backImage1.png", "/img/backImage2.png",
            "/img/backImage3.png", "/img/backImage4.png",
            "/img/backImage5.png", "/img/backImage6.png",
            "/img/backImage7.png", "/img/backImage8.png"};    //游戏背景图片
    static String backgroundPath;                                            //游戏背景图片路径
    /**
     * 游戏文字模块： 音乐提示、帮助信息、关于*/
    static String musicPrompt = "——是否开启音乐——";
    /**
     * Shown on help page 1. The first two lines form the title block, and the rest are drawn at
     * 20-pixel spacing below it.
     */
    static String[] gameIntroLines = {" 采花仙子连连看",
            "＝＝＝游戏介绍＝＝＝",
            "人气火爆的经典悠闲游戏再",
            "次登陆手机平台令您随时，",
            "随刻都能体验游戏带来的乐",
            "趣。游戏有种类繁多的模式",
            "，提供多种可爱的图案和十",
            "数关创新另类的玩法让用户",
            "选择，大大增强了游戏的耐",
            "玩性，成为你消磨时间的最",
            "好帮手。"};    //分行每一行的文字内容

    /**
     * 游戏菜单中各选项文字内容，最后一组为底部按钮提示*/
    static String[] ruleLines = {"＝＝＝游戏规则＝＝＝",
                    "在有限的时间内，只要将所",
                    "有相同的图标每两个一对连",
                    "起来它们就会自动消失。消",
                    "除全部图标就可以过关。"},
            controlLines = {"＝＝＝操作说明＝＝＝", "　［２４６８］移动光标",
                    "　［５］确  定",
                    "　［左软键］游戏菜单",
                    "　［右软键］返　回",
                    "　［＊］时之沙",
                    "　［０］重 排",
                    "　［＃］放大镜"},
            aboutLines = {"＝＝＝＝关于＝＝＝＝", "版本：１．０", "开发商：", "示例游戏工作室",
                    "客服电话：", "０００—００００００００", "客服Ｅｍａｉｌ：", "ｓｕｐｐｏｒｔ",
                    "＠ｍａｉｌ．ｅｘａｍｐｌｅ"},
            buttons = {"下一页", "上一页", "返　回", "下　载", "返　回"};
    static Random random = new Random();//随机数
    /**
     * Help page 1..3 is shown. Advancing past 3 sets 4, which leaves the help screen. startTicks
     * times the two timed intro steps of state 0.
     */
    byte helpPage = 1,                                                            //帮助页数
            startTicks = 0;                                                            //启动画面切换计时
    /**
     * Three copies spaced 298 pixels apart each move down 1 pixel a frame and wrap from 320 to
     * -574. After each update they lie in -573..320, 894 positions, and 3 * 298 = 894 keeps the
     * spacing even all the way round.
     */
    int sickleY1 = 22, sickleY2 = -276, sickleY3 = -574;                                    //新月图片的Y坐标
    int frame = 0;                                                        //动画帧
    int keyHintFrame = 0;                                                        //按键提示闪烁帧
    /**
     * 主题预览动画 */
    int previewBaseX = 71, previewY = 117, rightEdge = 27, spareX = 211, previewSpacing = 140;    //基准X坐标、Y坐标、右边界、备用X、图片间距
    /**
     * The starting positions are 71, 211, 351, 491 and 631. The first frame of state 109 wraps the
     * fifth, at 631, to 27 - 96 = -69, so the ring becomes -69, 71, 211, 351, 491 before any move.
     */
    int previewX1 = previewBaseX + 0 * previewSpacing,                                    //第1张预览图X坐标
            previewX2 = previewBaseX + 1 * previewSpacing,                                    //第2张预览图X坐标
            previewX3 = previewBaseX + 2 * previewSpacing,                                    //第3张预览图X坐标
            previewX4 = previewBaseX + 3 * previewSpacing,                                    //第4张预览图X坐标
            previewX5 = previewBaseX + 4 * previewSpacing;                                    //第5张预览图X坐标
    int selectY = 112;                                                        //主菜单指定的Y坐标
    int fadingCounter = 0;                                                        //提示状态的时间
    /**
     * smsFlag and aroundFlag are read only by the state 113 message screen, which shows a text for
     * values 1 and 2 of smsFlag and for 1 of aroundFlag.
     */
    byte smsFlag = 0;                                                        //短信是否发送成功
    byte aroundFlag = 0;                                                    //游戏主题是否激活成功
    /**
     * Built from the animation data in the constructor, drawn in intro phase 2, and set to null
     * when that phase ends so its memory can be reclaimed.
     */
    Animation mainAnim;                 //主动画
    ResourceManager resourceLoader = new ResourceManager();
    /**
     * Intro steps while state is -1: 0 shows the logo for 10 paints, 1 waits for the music choice,
     * 2 plays mainAnim for 34 paints and 3 shows the cover until a key is pressed.
     */
    byte introPhase = 0;
    int phaseTimer;
    /**
     * Counted in paint rather than updateLogic, so the logo time counts painted frames.
     */
    int splashTimer = 0;            //启动画面时间
    Image logoImage;                //进入游戏logo图片
    /**
     * Rises by 5 each frame of state 117. loadNextAsset acts on the value reached, so steps run at
     * 5, 10, ..., 95, and step 95 resets it to 0.
     */
    int loadProgress;               //载入进度

    /**
     * Sets the display, images, scores, sound and font, and starts the frame thread. Any exception
     * inside the try is printed and construction goes on to load the intro animation and logo.
     */
    protected GameCanvas2(MatchIt midlet) {
        //全屏显示
        setFullScreenMode(true);
        //开始状态
        state = -1;
        this.midlet = midlet;
        try {
            //设置窗口, 载入资源
            init();
            //载入声音资源
            sound = new SoundPlayer();
            //加载 bitmap 字体资源
            font = new BitmapFont("/font.dat", true);
            //启动游戏主线程
            startThread();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The animation is read from a resource stream opened through resourceLoader. paint drops
        // both the animation and the loader once intro phase 2 ends.
        ResourceStream stream = resourceLoader.open("/game.anu");
        mainAnim = new Animation(stream, 32,55);
        logoImage = LineDrawer.loadImage("/img/colourfulgame.png");
    }

    /**
     * 设置屏幕 和 所以变量
     */
    public void init() {
        //让当前系统改变GameCanvas2为当前活动系统
        display = Display.getDisplay(midlet);
        //加载资源图片
        loadStartImages();
        // The saved best scores are loaded here because the theme screen draws them from
        // GameCanvas's static fields.
        GameCanvas.loadScores();
        //状态改变为 -1  在进度游戏前
        state = -1;
        // These put each screen at its first step: the developer logo for state 0, the top menu
        // row and the top-left mode tile.
        introState = 33;
        subState = 99;
        menuSubState = 104;
    }

    /**
     * 设置资源图片
     */
    private void loadStartImages() {
        //开发商
        ydImage = LineDrawer.loadImage("/img/yd.png");
        //游戏的名称
        colourfulImage = LineDrawer.loadImage("/img/colourfulgame.png");
        //开始封面图片
        coverImage = LineDrawer.loadImage("/img/cover.png");
        //键盘图标
        andyKeyImage = LineDrawer.loadImage("/img/andyKey.png");
        //左右键图片
        if (buttonImage == null) {
            // Only loaded when no earlier instance has already set this static image.
            buttonImage = LineDrawer.loadImage("/img/button.png");
        }
    }

    /**
     * 加载游戏图片
     */
    public void loadGameImages() {
        //新月图片
        sickleImage = LineDrawer.loadImage("/img/Sickle.png");
        //主菜单选择图片
        mainSelectImage = LineDrawer.loadImage("/img/mainSelect.png");
        //主菜单选中的字
        mainFontBigImage = LineDrawer.loadImage("/img/mainFontBig.png");
        //主菜单非选中的字
        mainFontSmallImage = LineDrawer.loadImage("/img/mainFontSmall.png");
        //子菜单选中的字
        msFontBigImage = LineDrawer.loadImage("/img/msFontBig.png");
        // The menu, mode, theme, music and loading images are all loaded at once, when the player
        // leaves the cover screen for the main menu.
        msFontSmallImage = LineDrawer.loadImage("/img/msFontSmall.png");
        msSelectImage = LineDrawer.loadImage("/img/msSelect.png");
        msSelectFontImage = LineDrawer.loadImage("/img/msSelectFont.png");
        ynSignImage = LineDrawer.loadImage("/img/ynSign.png");
        tuSignImage = LineDrawer.loadImage("/img/tuSign.png");
        tuSelectImage = LineDrawer.loadImage("/img/tuSelect.png");
        tuImg1 = LineDrawer.loadImage("/img/tuImg1.png");
        tuImg2 = LineDrawer.loadImage("/img/tuImg2.png");
        tuImg3 = LineDrawer.loadImage("/img/tuImg3.png");
        tuImg4 = LineDrawer.loadImage("/img/tuImg4.png");
        tuImg5 = LineDrawer.loadImage("/img/tuImg5.png");
        maxNumImage = LineDrawer.loadImage("/img/maxNum.png");
        maxScoreImage = LineDrawer.loadImage("/img/maxScore.png");
        musicImage = LineDrawer.loadImage("/img/music.png");
        loadingImage = LineDrawer.loadImage("/img/loading.png");
        loadFontImage = LineDrawer.loadImage("/img/loadFont.png");
        // The splash and cover images are no longer drawn after this point, because the caller
        // switches to state 1 right away. Nulling them and asking for a collection makes room for
        // the menu images just loaded.
        ydImage = colourfulImage = coverImage = andyKeyImage = logoImage = null;
        System.gc();
    }

    /**
     * 启动线程
     */
    synchronized void startThread() {
        // run compares the current thread with this field each frame. A new thread here becomes
        // the one allowed to loop.
        thread = new Thread(this);
        thread.start();
    }

    /**
     * 关闭主线程
     */
    synchronized void stopThread() {
        // Clearing the field makes run's identity check fail, so the loop ends after the frame in
        // progress.
        thread = null;
    }

    /**
     * 主循环：now - 本帧开始时间   frameTime - 本帧耗时，每帧约100毫秒
     */
    public void run() {
        // Each frame measures its own work time. If it took under 100 ms, the rest of the 100 ms
        // is slept and the work time is passed to the next updateTimer. For example, 30 ms of work
        // sleeps 70 ms and passes 30. Work of 100 ms or more is passed as 100 with no sleep.
        Thread t = Thread.currentThread();
        long now = 0, frameTime = 0;
        // Any exception, including an interrupted sleep, ends the loop without a message.
        try {
            while (t == thread) {
                // The pause flag is checked before the timestamp, so a paused loop does no frame
                // work and keeps re-checking the flag.
                if (paused) {
                    continue;
                }
                now = System.currentTimeMillis();
                updateTimer(frameTime);
                handleInput();
                updateLogic(frameTime);
                repaint();
                serviceRepaints();
                frameTime = System.currentTimeMillis() - now;
                if (100L > frameTime) {
                    Thread.sleep(100L - frameTime);
                } else {
                    frameTime = 100L;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 暂停按钮
     */
    public void hideNotify() {
        // This guard keeps a second hide from overwriting pausedState with 30, which would leave
        // the pause screen returning to itself. selectedMode keeps the chosen mode.
        if (30 != state) {
            pausedState = state;
            state = 30;
        }
        // The music is paused only when it is on. The pause screen's resume key plays it again
        // under the same condition.
        if (soundOn) {
            sound.pause();
        }
    }

    /**
     * Nothing resumes when the canvas is shown again. The pause screen stays until its own key is
     * pressed.
     */
    public void showNotify() {
    }

    /**
     * 一次按键按下
     *
     * @param keyCode
     */
    protected void keyPressed(int keyCode) {
        // Events only record the mapped key in KeyState. The frame thread reads the combined
        // bitmask KeyState.keys in handleInput, so keys act at the frame rate and not in the event
        // callback.
        KeyState.press(KeyState.mapKey(this, keyCode));
    }

    /**
     * 一次按键松开
     *
     * @param keyCode
     */
    protected void keyReleased(int keyCode) {
        KeyState.release(KeyState.mapKey(this, keyCode));
    }

    /**
     * 刷屏时间
     *
     * @param refreshingTime 上一帧的耗时
     */
    void updateTimer(long refreshingTime) {
        // Passes the previous frame's work time, capped at 100 ms by run, to KeyState.
        KeyState.update(refreshingTime);
    }

    /**
     * 变量游戏的状态，改变相应的数据
     */
    private void updateLogic(long frameTime) {
        // frame cycles 0..3 and drives the two-step pulse in drawDotBackground, drawThemeArrows and
        // drawCoverDots (frames 0-1 against 2-3). keyHintFrame cycles 0..7 for the blinking key
        // hint.
        frame++;
        keyHintFrame++;
        if (frame > 3) frame = 0;
        if (keyHintFrame > 7) keyHintFrame = 0;
        // The wrap test runs before the move, so a sickle at 320 is drawn next at -573.
        if (sickleY1 >= 320) sickleY1 = -574;
        if (sickleY2 >= 320) sickleY2 = -574;
        if (sickleY3 >= 320) sickleY3 = -574;
        sickleY1++;
        sickleY2++;
        sickleY3++;
        switch (state) {
            case 0:
                switch (introState) {
                    // Each timed intro step lasts 30 frames, about 3 seconds at 100 ms frames.
                    // After them the music prompt (127) waits for a key in handleInput.
                    case 33:
                        startTicks++;
                        if (startTicks >= 30) {
                            startTicks = 0;
                            introState = 125;
                        }
                        break;
                    case 125:
                        startTicks++;
                        if (startTicks >= 30) {
                            startTicks = 0;
                            introState = 127;
                        }
                        break;
                }
                break;
            case 109:
                // These lines wrap the preview ring and run before this frame's move. A preview
                // that reaches 631 (previewBaseX + 4 * previewSpacing) jumps to rightEdge minus its width.
                // A preview that reaches one spacing further left than that jumps to 491. With
                // 96-pixel previews, 27 - 96 = -69 = 71 - 140, so the five slots are -69, 71, 211,
                // 351 and 491, and the left trigger is -209.
                if (previewX5 == previewBaseX + 4 * previewSpacing) {
                    previewX5 = rightEdge - tuImg5.getWidth();
                }
                if (previewX4 == (previewBaseX + 4 * previewSpacing)) {
                    previewX4 = rightEdge - tuImg4.getWidth();
                }
                if (previewX3 == (previewBaseX + 4 * previewSpacing)) {
                    previewX3 = rightEdge - tuImg3.getWidth();
                }
                if (previewX2 == (previewBaseX + 4 * previewSpacing)) {
                    previewX2 = rightEdge - tuImg2.getWidth();
                }
                if (previewX1 == (previewBaseX + 4 * previewSpacing)) {
                    previewX1 = rightEdge - tuImg1.getWidth();
                }
                if (previewX5 == (rightEdge - tuImg5.getWidth() - previewSpacing)) {
                    previewX5 = previewBaseX + 3 * previewSpacing;
                }
                if (previewX4 == (rightEdge - tuImg4.getWidth() - previewSpacing)) {
                    previewX4 = previewBaseX + 3 * previewSpacing;
                }
                if (previewX3 == (rightEdge - tuImg3.getWidth() - previewSpacing)) {
                    previewX3 = previewBaseX + 3 * previewSpacing;
                }
                if (previewX2 == (rightEdge - tuImg2.getWidth() - previewSpacing)) {
                    previewX2 = previewBaseX + 3 * previewSpacing;
                }
                if (previewX1 == (rightEdge - tuImg1.getWidth() - previewSpacing)) {
                    previewX1 = previewBaseX + 3 * previewSpacing;
                }
                // Each move covers 140 pixels as two 70-pixel steps over two frames. It ends when
                // some preview lands on previewBaseX, and then canMove lets input through again.
                // Half-way positions sit 70 off a slot, so neither the wrap checks nor the stop
                // check fire in the middle of a move.
                if (moveLeft) {
                    previewX1 = previewX1 - 70;
                    previewX2 = previewX2 - 70;
                    previewX3 = previewX3 - 70;
                    previewX4 = previewX4 - 70;
                    previewX5 = previewX5 - 70;
                    if (previewX1 == previewBaseX ||
                            previewX2 == previewBaseX ||
                            previewX3 == previewBaseX ||
                            previewX4 == previewBaseX ||
                            previewX5 == previewBaseX) {
                        moveLeft = false;
                        canMove = true;
                    }
                }
                if (moveRight) {
                    previewX1 = previewX1 + 70;
                    previewX2 = previewX2 + 70;
                    previewX3 = previewX3 + 70;
                    previewX4 = previewX4 + 70;
                    previewX5 = previewX5 + 70;
                    if (previewX1 == previewBaseX ||
                            previewX2 == previewBaseX ||
                            previewX3 == previewBaseX ||
                            previewX4 == previewBaseX ||
                            previewX5 == previewBaseX) {
                        moveRight = false;
                        canMove = true;
                    }
                }
                break;
            case 115:
                // The counter only runs while fadingOut is set, and it is cleared with the flag so
                // the next fade starts again from 0.
                if (fadingOut) {
                    fadingCounter++;
                    if (fadingCounter == 20) {
                        state = 113;
                        fadingCounter = 0;
                        fadingOut = false;
                    }
                }
                break;
            case 117:
                // Loading runs one step per frame, so the loading bar is redrawn between steps.
                // Step 95 resets the counter to 0 and stops the thread before it can reach 100.
                if (loadProgress < 100) {
                    loadProgress += 5;
                    loadNextAsset();
                }
                break;
        }
    }

    /**
     * 开始'游戏正在'运行状态
     */
    public void startPendingGame() {
        // This is entered with selectedMode holding the chosen mode. Modes 104, 106 and 107 go
        // straight to loading with no direction (-1). Mode 105 first loads the direction images
        // and opens the direction screen at choice 0.
        switch (selectedMode) {
            case 104:
                selectedDirection = -1;
                state = 117;
                break;
            case 105:
                // The three direction images are loaded only for mode 105 and are released with
                // the other menu images at loading step 10.
                arrowBigImage = LineDrawer.loadImage("/img/arrowBig.png");
                arrowSmallImage = LineDrawer.loadImage("/img/arrowSmall.png");
                arrowSignImage = LineDrawer.loadImage("/img/arrowSign.png");
                arrowIndex = 0;
                state = 110;
                break;
            case 106:
                selectedDirection = -1;
                state = 117;
                break;
            case 107:
                selectedDirection = -1;
                state = 117;
                break;
        }
    }

    /**
     * 处理输入
     */
    private void handleInput() {
        // Each screen tests KeyState.keys against bit masks. Within one screen, separate ifs can
        // all fire in the same frame, and a later one overrides an earlier one's state change.
        switch (state) {
            case -1:
                switch (introPhase) {
                    case 1:
                        if (0 != (KeyState.keys & 0x8000)) {
                            // A total memory of exactly 800 * 10000 bytes sends the game to state
                            // 114 in place of the music choice.
                            if (Runtime.getRuntime().totalMemory() == 800 * 10000) {
                                state = 114;
                            } else {
                                // Choosing music on starts track 125, which plays once, and moves
                                // on to the intro animation.
                                soundOn = true;
                                playTrack(soundOn, (byte) 125);
                                introPhase = 2;
                            }
                        } else if (0 != (KeyState.keys & 0x10000)) {
                            totalMemory = Runtime.getRuntime().totalMemory();
                            if (totalMemory == 800 * 10000) {
                                state = 114;
                            } else {
                                soundOn = false;
                                introPhase = 2;
                            }
                        }
                        break;
                    case 3:
                        // Any key whose bit lies in the low 19 bits leaves the cover. The menu
                        // images are loaded before the state changes so the first menu paint has
                        // them.
                        if (0 != (KeyState.keys & 0x7ffff)) {
                            loadGameImages();
                            state = 1;
                        }
                        break;
                }
                break;
            case 0:
                // State 0 runs its own intro path. It waits here on the cover (126) and on the
                // music prompt (127).
                switch (introState) {
                    case 126:
                        if (0 != (KeyState.keys & 0x7ffff)) {
                            loadGameImages();
                            state = 1;
                        }
                        break;
                    case 127:
                        // If both bits are set in one frame, the second test runs last and leaves
                        // soundOn false, even though the menu track has already been started.
                        if (0 != (KeyState.keys & 0x8000)) {
                            soundOn = true;
                            playTrack(soundOn, (byte) 124);
                            introState = 126;
                        }
                        if (0 != (KeyState.keys & 0x10000)) {
                            soundOn = false;
                            introState = 126;
                        }
                        break;
                }
                break;
            case 1:
                // The main menu is a ring. 0x900 moves down through 99, 100, 101, 104, 102, 103
                // and back to 99, with selectIndex 0 to 5, and 0x404 moves up. 0xc020 opens the
                // screen for the row: mode grid, music, help, about, the external link (which
                // exits), or the quit prompt.
                switch (subState) {
                    case 99:
                        if (0 != (KeyState.keys & 0x900)) {
                            selectIndex = 1;
                            subState = 100;
                        } else if (0 != (KeyState.keys & 0x404)) {
                            selectIndex = 5;
                            subState = 103;
                        } else if (0 != (KeyState.keys & 0xc020)) {
                            state = 108;
                        }
                        break;
                    case 100:
                        if (0 != (KeyState.keys & 0x404)) {
                            selectIndex = 0;
                            subState = 99;
                        }
                        if (0 != (KeyState.keys & 0x900)) {
                            selectIndex = 2;
                            subState = 101;
                        }
                        if (0 != (KeyState.keys & 0xc020)) {
                            state = 120;
                        }
                        break;
                    case 101:
                        if (0 != (KeyState.keys & 0x404)) {
                            selectIndex = 1;
                            subState = 100;
                        }
                        if (0 != (KeyState.keys & 0x900)) {
                            selectIndex = 3;
                            subState = 104;
                        }
                        if (0 != (KeyState.keys & 0xc020)) {
                            state = 119;
                            // helpPage is reset here because leaving the help screen leaves it at
                            // 4.
                            helpPage = 1;
                        }
                        break;
                    case 102:
                        if (0 != (KeyState.keys & 0x404)) {
                            selectIndex = 3;
                            subState = 104;
                        }
                        if (0 != (KeyState.keys & 0x900)) {
                            selectIndex = 5;
                            subState = 103;
                        }
                        if (0 != (KeyState.keys & 0xc020)) {
                            // openLink exits the application whether or not the platform request
                            // succeeded.
                            openLink("http://games.example/download");
                        }
                        break;
                    case 103:
                        if (0 != (KeyState.keys & 0x404)) {
                            selectIndex = 4;
                            subState = 102;
                        }
                        if (0 != (KeyState.keys & 0x900)) {
                            selectIndex = 0;
                            subState = 99;
                        }
                        if (0 != (KeyState.keys & 0xc020)) {
                            state = 19;
                        }
                        break;
                    case 104:
                        if (0 != (KeyState.keys & 0x404)) {
                            selectIndex = 2;
                            subState = 101;
                        }
                        if (0 != (KeyState.keys & 0x900)) {
                            selectIndex = 4;
                            subState = 102;
                        }
                        if (0 != (KeyState.keys & 0xc020)) {
                            state = 118;
                        }
                        break;
                }
                break;
            // The quit prompt shows the no choice on the left and the yes choice on the right. The
            // quit image is loaded only the first time it is needed.
            case 19:
                if (0 != (KeyState.keys & 0x8000)) {
                    state = 1;
                } else if (0 != (KeyState.keys & 0x10000)) {
                    if (quitImage == null) {
                        quitImage = LineDrawer.loadImage("/quitApp.png");
                    }
                    state = 20;
                }
                break;
            // From the quit image, 0x8000 opens the external link and 0x10000 exits. Both end the
            // application.
            case 20:
                if (0 != (KeyState.keys & 0x8000)) {
                    openLink("http://games.example/download");
                } else if (0 != (KeyState.keys & 0x10000)) {
                    MatchIt.exit();
                }
                break;
            // Returns to whichever screen hideNotify recorded, and restarts the music only when it
            // is on.
            case 30:
                if (0 != (KeyState.keys & 0x10000)) {
                    state = pausedState;
                    if (soundOn) {
                        sound.play();
                    }
                }
                break;
            // Any key in the low 19 bits moves to the theme screen.
            case 66:
                if (0 != (KeyState.keys & 0x7ffff)) {
                    state = 109;
                }
                break;
            // Back returns to the main menu at its top row. The grid switch below still runs in
            // the same frame.
            case 108:
                if (0 != (KeyState.keys & 0x10000)) {
                    state = 1;
                    subState = 99;
                }
                // The modes form a grid: 104 top left, 105 top right, 106 bottom left, 107 bottom
                // right. 0x900 moves down, 0x404 up, 0x2040 right and 0x1010 left, with no wrap.
                // Confirm stores the mode in selectedMode for the theme screen, and only 107 sets
                // obstacleMode.
                switch (menuSubState) {
                    case 104:
                        if (0 != (KeyState.keys & 0x900)) {
                            menuSubState = 106;
                        }
                        if (0 != (KeyState.keys & 0x2040)) {
                            menuSubState = 105;
                        }
                        // Confirm accepts either mask. The theme screen then reads selectedMode to
                        // show the matching best score.
                        if (0 != (KeyState.keys & 0x4020) || 0 != (KeyState.keys & 0x8000)) {
                            state = 109;
                            selectedMode = 104;
                            obstacleMode = false;
                        }
                        break;
                    case 105:
                        if (0 != (KeyState.keys & 0x900)) {
                            menuSubState = 107;
                        }
                        if (0 != (KeyState.keys & 0x1010)) {
                            menuSubState = 104;
                        }
                        if (0 != (KeyState.keys & 0x4020) || 0 != (KeyState.keys & 0x8000)) {
                            state = 109;
                            selectedMode = 105;
                            obstacleMode = false;
                        }
                        break;
                    case 106:
                        if (0 != (KeyState.keys & 0x404)) {
                            menuSubState = 104;
                        }
                        if (0 != (KeyState.keys & 0x2040)) {
                            menuSubState = 107;
                        }
                        if (0 != (KeyState.keys & 0x4020) || 0 != (KeyState.keys & 0x8000)) {
                            state = 109;
                            selectedMode = 106;
                            obstacleMode = false;
                        }
                        break;
                    case 107:
                        if (0 != (KeyState.keys & 0x404)) {
                            menuSubState = 105;
                        }
                        if (0 != (KeyState.keys & 0x1010)) {
                            menuSubState = 106;
                        }
                        if (0 != (KeyState.keys & 0x4020) || 0 != (KeyState.keys & 0x8000)) {
                            state = 109;
                            selectedMode = 107;
                            obstacleMode = true;
                        }
                        break;
                }
                break;
            case 109:
                // Input is ignored while a preview move is running. 0x1010 slides the row left and
                // 0x2040 slides it right, with themeIndex wrapping over 0..4 in step with the ring.
                if (canMove) {
                    // Back leaves for the mode grid but does not stop the other tests below from
                    // running in the same frame.
                    if (0 != (KeyState.keys & 0x10000)) {
                        state = 108;
                    }
                    if (0 != (KeyState.keys & 0x1010)) {
                        moveLeft = true;
                        canMove = false;
                        // For example, themeIndex 4 with a left slide becomes 5 and wraps to 0.
                        themeIndex = themeIndex + 1;
                        if (themeIndex > 4) {
                            themeIndex = 0;
                        }
                    }
                    if (0 != (KeyState.keys & 0x2040)) {
                        moveRight = true;
                        canMove = false;
                        themeIndex = themeIndex - 1;
                        if (themeIndex < 0) {
                            themeIndex = 4;
                        }
                    }
                    if (0 != (KeyState.keys & 0x4020) || 0 != (KeyState.keys & 0x8000)) {
                        // themeIndex picks the theme strip that is later cut into tiles. The break
                        // leaves the state switch once the pending game has started.
                        if (themeIndex == 0) {
                            imagePath = "/img/dog.png";
                            startPendingGame();
                            break;
                        }
                        if (themeIndex == 1) {
                            imagePath = "/img/food.png";
                            startPendingGame();
                            break;
                        }
                        if (themeIndex == 2) {
                            imagePath = "/img/fruit.png";
                            startPendingGame();
                            break;
                        }
                        if (themeIndex == 3) {
                            imagePath = "/img/barbecue.png";
                            startPendingGame();
                            break;
                        }
                        if (themeIndex == 4) {
                            imagePath = "/img/animas.png";
                            startPendingGame();
                            break;
                        }
                        state = 115;
                        nextState = 59;
                    }
                }
                break;
            // Twelve direction choices wrap in both directions: right from 11 goes to 0 and left
            // from 0 goes to 11. Confirm records the choice and starts loading, and back returns
            // to the theme screen with the direction images still loaded.
            case 110:
                if (0 != (KeyState.keys & 0x2040)) {
                    arrowIndex = (byte) (arrowIndex + 1);
                    if (arrowIndex > 11) {
                        arrowIndex = 0;
                    }
                }
                if (0 != (KeyState.keys & 0x1010)) {
                    arrowIndex = (byte) (arrowIndex - 1);
                    if (arrowIndex < 0) {
                        arrowIndex = 11;
                    }
                }
                if (0 != (KeyState.keys & 0x4020) || 0 != (KeyState.keys & 0x8000)) {
                    selectedDirection = arrowIndex;
                    state = 117;
                }
                if (0 != (KeyState.keys & 0x10000)) {
                    state = 109;
                }
                break;
            // State 116 has only one input: 0x10000 exits the application.
            case 116:
                if (0 != (KeyState.keys & 0x10000)) {
                    MatchIt.exit();
                }
                break;
            // Back returns to the main menu with the about row (104) highlighted.
            case 118:
                if (0 != (KeyState.keys & 0x10000)) {
                    state = 1;
                    subState = 104;
                }
                break;
            // 0x10000 pages forward, and 0x8000 pages back with a floor of 1. From page 3, a
            // forward press makes 4, which returns to the main menu on the help row.
            case 119:
                if (0 != (KeyState.keys & 0x10000)) {
                    helpPage = (byte) (helpPage + 1);
                    if (helpPage >= 4) {
                        helpPage = 4;
                    }
                    if (helpPage == 4) {
                        state = 1;
                        subState = 101;
                    }
                } else if (0 != (KeyState.keys & 0x8000)) {
                    helpPage = (byte) (helpPage - 1);
                    if (helpPage <= 1) {
                        helpPage = 1;
                    }
                }
                break;
            // Confirm acts on the marker position. On the left (x 20) it resumes the music, or
            // loads and loops the menu track if music was off. Anywhere else it pauses the music
            // and turns it off.
            case 120:
                if (0 != (KeyState.keys & 0xc020)) {
                    if (soundOn) {
                        if (soundToggleX == 20) {
                            sound.play();
                        } else {
                            sound.pause();
                            soundOn = false;
                        }
                    } else {
                        if (soundToggleX == 20) {
                            soundOn = true;
                            sound.stop();
                            sound.load("/sound/menu.mid");
                            sound.setLoops(-1);
                            sound.play();
                        } else {
                            sound.pause();
                            soundOn = false;
                        }
                    }
                }
                if (0 != (KeyState.keys & 0x10000)) {
                    state = 1;
                    subState = 100;
                }
                // 0x1000 moves the marker under the left option and 0x2000 under the right one.
                // For an 80-pixel-wide musicImage the right position is 220 - 20 = 200, the same x
                // that paint uses for the right option.
                if (0 != (KeyState.keys & 0x1000)) {
                    soundToggleX = 20;
                }
                if (0 != (KeyState.keys & 0x2000)) {
                    soundToggleX = 220 - (musicImage.getWidth() >> 2);
                }
                break;
        }
    }

    /**
     * 绘制点阵背景
     *
     * @param g
     * @param backColor  背景颜色
     * @param barColor   圆点颜色
     * @param offsetsY   每一行的Y坐标
     * @param offsetsX   每一列的X坐标
     * @param smallSizes 第2、3帧的圆点大小
     * @param largeSizes 第0、1帧的圆点大小
     * @param frame      动画帧
     */
    public static void drawDotBackground(Graphics g, int backColor, int barColor,
                                      int[] offsetsY, int[] offsetsX,
                                      int[] smallSizes, int[] largeSizes,
                                      int frame) {
        // Fills the whole 240x320 screen, then draws five diagonal columns of dots. Frames 0-1 use
        // the large sizes and frames 2-3 the small ones, which makes the dots pulse. For example,
        // column 2 at row 5 uses size index 3: 22 pixels in frames 0-1 and 20 in frames 2-3. Any
        // other frame value only fills the background.
        LineDrawer.fillRect(g,0, 0, 240, 320, backColor);
        switch (frame) {
            case 0:
            case 1:
                for (int i = 0; i < offsetsY.length; i = i + 1) {
                    LineDrawer.drawDot(g, largeSizes[i], largeSizes[i], offsetsX[0], offsetsY[i], barColor);
                }
                for (int i = 1; i < offsetsY.length; i = i + 1) {
                    LineDrawer.drawDot(g, largeSizes[i - 1], largeSizes[i - 1], offsetsX[1], offsetsY[i], barColor);
                }
                for (int i = 2; i < offsetsY.length; i = i + 1) {
                    LineDrawer.drawDot(g, largeSizes[i - 2], largeSizes[i - 2], offsetsX[2], offsetsY[i], barColor);
                }
                for (int i = 3; i < offsetsY.length; i = i + 1) {
                    LineDrawer.drawDot(g, largeSizes[i - 3], largeSizes[i - 3], offsetsX[3], offsetsY[i], barColor);
                }
                for (int i = 4; i < offsetsY.length; i = i + 1) {
                    LineDrawer.drawDot(g, largeSizes[i - 4], largeSizes[i - 4], offsetsX[4], offsetsY[i], barColor);
                }
                break;
            case 2:
            case 3:
                for (int i = 0; i < offsetsY.length; i = i + 1) {
                    LineDrawer.drawDot(g, smallSizes[i], smallSizes[i], offsetsX[0], offsetsY[i], barColor);
                }
                for (int i = 1; i < offsetsY.length; i = i + 1) {
                    LineDrawer.drawDot(g, smallSizes[i - 1], smallSizes[i - 1], offsetsX[1], offsetsY[i], barColor);
                }
                for (int i = 2; i < offsetsY.length; i = i + 1) {
                    LineDrawer.drawDot(g, smallSizes[i - 2], smallSizes[i - 2], offsetsX[2], offsetsY[i], barColor);
                }
                for (int i = 3; i < offsetsY.length; i = i + 1) {
                    LineDrawer.drawDot(g, smallSizes[i - 3], smallSizes[i - 3], offsetsX[3], offsetsY[i], barColor);
                }
                for (int i = 4; i < offsetsY.length; i = i + 1) {
                    LineDrawer.drawDot(g, smallSizes[i - 4], smallSizes[i - 4], offsetsX[4], offsetsY[i], barColor);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 绘制边框的背景图片
     */
    public static void drawSideBars(Graphics g, int sickleY1, int sickleY2, int sickleY3) {
        // Fills the right-hand strip from x 180 and resets the clip to the full screen, so that a
        // clip set earlier cannot cut the three sickles drawn at x 164.
        LineDrawer.fillRect(g, 180, 0, 60, 320, 0x00F4F0C1);
        g.setClip(0, 0, 240, 320);
        g.drawImage(sickleImage, 164, sickleY1, 0);
        g.drawImage(sickleImage, 164, sickleY2, 0);
        g.drawImage(sickleImage, 164, sickleY3, 0);
    }

    /**
     * 按当前状态绘制画面
     */
    public void paint(Graphics g) {
        // paint also advances the intro timers splashTimer and phaseTimer, so those steps count
        // painted frames and not loop frames.
        LineDrawer.clearScreen(g);
        switch (state) {
            case -1:
                switch (introPhase) {
                    case 0:
                        // Ten paints, about one second, show the logo before the music choice.
                        splashTimer++;
                        if (splashTimer == 10) {
                            splashTimer = 0;
                            introPhase = 1;
                        }
                        g.setColor(0);
                        g.fillRect(0, 0, 240, 320);
                        g.setClip(0, 0, 240, 240);
                        // Shift binds looser than minus, so 240 - w >> 1 is (240 - w) >> 1, which
                        // centres the image. For example, a 100-pixel-wide logo lands at x 70.
                        g.drawImage(logoImage,
                                240 - logoImage.getWidth() >> 1,
                                320 - logoImage.getHeight() >> 1,
                                Graphics.TOP | Graphics.LEFT);
                        // The second draw at the origin is cut by the 240-row clip set above, and
                        // the clip is then restored to the full screen.
                        g.drawImage(logoImage, 0, 0, 0);
                        g.setClip(0, 0, 240, 320);
                        break;
                    case 1:
                        g.setColor(0);
                        g.fillRect(0, 0, 240, 320);
                        g.drawImage(logoImage, 240 - logoImage.getWidth() >> 1, 320 - logoImage.getHeight() >> 1, Graphics.TOP | Graphics.LEFT);
                        break;
                    case 2:
                        // After 34 paints the animation and its loader are dropped and the menu
                        // track starts. playTrack does nothing when music was chosen off.
                        phaseTimer++;
                        g.setColor(0);
                        g.fillRect(0, 0, 240, 320);
                        g.setClip(0, 0, 240, 320);
                        mainAnim.draw(g);
                        if (phaseTimer >= 34) {
                            phaseTimer = 0;
                            resourceLoader = null;
                            mainAnim = null;
                            introPhase = 3;
                            playTrack(soundOn, (byte) 124);
                        }
                        break;
                    case 3:
                        // The cover waits for any key in handleInput. Its dots pulse with frame
                        // and its key hint blinks with keyHintFrame.
                        g.drawImage(coverImage, 0, 0, 0);
                        drawCoverDots(g, 0x00ffffff);
                        drawAndyKey(g, 0x00000000);
                        break;
                }
                break;
            case 0:
                switch (introState) {
                    case 33:
                        LineDrawer.drawBackdrop(g);
                        g.drawImage(ydImage, 240 - ydImage.getWidth() >> 1, 320 - ydImage.getHeight() >> 1, 0);
                        break;
                    case 125:
                        LineDrawer.drawBackdrop(g);
                        g.drawImage(colourfulImage, 240 - colourfulImage.getWidth() >> 1, 320 - colourfulImage.getHeight() >> 1, 0);
                        break;
                    case 126:
                        g.drawImage(coverImage, 0, 0, 0);
                        drawCoverDots(g, 0x00ffffff);
                        drawAndyKey(g, 0x00000000);
                        break;
                    case 127:
                        // The yes choice is drawn on the left and the no choice on the right,
                        // matching the 0x8000 (on) and 0x10000 (off) tests in handleInput.
                        font.drawString(musicPrompt, 60, 160, 0x00ffffff, g);
                        font.drawString("是", 5, 320 - 12, 0xffffff, g);
                        font.drawString("否", 240 - 5 - 12, 320 - 12, 0xffffff, g);
                        break;
                }
                break;
            case 1:
                drawDotBackground(g,0x009EE8F1,0x00FFEED4, dotRowsY, dotColumnsX, smallDotSizes, largeDotSizes, frame);
                drawSideBars(g, sickleY1, sickleY2, sickleY3);
                // Each y below adds 15 to cancel this shift, so the rows land at 76 + i * 37. The
                // shift is undone after the highlight so it does not carry into later drawing.
                g.translate(0, -15);
                for (int i = 0; i < 6; i++) {
                    // Six plates are drawn 37 pixels apart, each labelled with a 22-pixel slice of
                    // mainFontSmallImage. The highlight then draws the larger plate and the big
                    // label over the row matching subState.
                    LineDrawer.drawImageRegion(g, mainSelectImage, 0, 34, 123, 29, 0, 53, 76 + 15 + i * 37, 0x00000000);
                }
                for (int i = 0; i < 6; i++) {
                    LineDrawer.drawImageRegion(g, mainFontSmallImage, 0, i * 22, 92, 22, 0, 68, 81 + 15 + i * 37, 0x00000000);
                }
                switch (subState) {
                    case 99:
                        LineDrawer.drawImageRegion(g, mainSelectImage, 0, 0, 148, 34, 0, 41, 71 + 15, 0x00000000);
                        LineDrawer.drawImageRegion(g, mainFontBigImage, 0, selectIndex * 27, 110, 26, 0, 60, 75 + 15, 0x00000000);
                        break;
                    case 100:
                        LineDrawer.drawImageRegion(g, mainSelectImage, 0, 0, 148, 34, 0, 41, 108 + 15, 0x00000000);
                        LineDrawer.drawImageRegion(g, mainFontBigImage, 0, selectIndex * 27, 110, 26, 0, 60, 113 + 15, 0x00000000);
                        break;
                    case 101:
                        LineDrawer.drawImageRegion(g, mainSelectImage, 0, 0, 148, 34, 0, 41, 145 + 15, 0x00000000);
                        LineDrawer.drawImageRegion(g, mainFontBigImage, 0, selectIndex * 27, 110, 26, 0, 60, 151 + 15, 0x00000000);
                        break;
                    case 104:
                        LineDrawer.drawImageRegion(g, mainSelectImage, 0, 0, 148, 34, 0, 41, 182 + 15, 0x00000000);
                        LineDrawer.drawImageRegion(g, mainFontBigImage, 0, selectIndex * 27, 110, 26, 0, 60, 187 + 15, 0x00000000);
                        break;
                    case 102:
                        LineDrawer.drawImageRegion(g, mainSelectImage, 0, 0, 148, 34, 0, 41, 219 + 15, 0x00000000);
                        LineDrawer.drawImageRegion(g, mainFontBigImage, 0, selectIndex * 27, 110, 26, 0, 60, 225 + 15, 0x00000000);
                        break;
                    case 103:
                        LineDrawer.drawImageRegion(g, mainSelectImage, 0, 0, 148, 34, 0, 41, 256 + 15, 0x00000000);
                        LineDrawer.drawImageRegion(g, mainFontBigImage, 0, selectIndex * 27, 110, 26, 0, 60, 261 + 15, 0x00000000);
                        break;
                }
                g.translate(0, 15);
                break;
            // The no choice is on the left and the yes choice on the right. The yes choice leads
            // to the quit image.
            case 19:
                g.setColor(0);
                g.setClip(0, 0, 240, 320);
                g.fillRect(0, 0, 240, 320);
                font.drawString("确定退出？", 90, 150, 0xFFFFFFFF, g);
                font.drawString("否", 5, 320 - 20, 0xFFFFFFFF, g);
                font.drawString("是", 240 - 5 - 12, 320 - 20, 0xFFFFFFFF, g);
                break;
            case 20:
                g.setClip(0, 0, 240, 320);
                g.drawImage(quitImage, 0, 0, 0);
                break;
            // Only the 0x10000 key leaves this screen, and the label for it is drawn at the bottom
            // right.
            case 30:
                g.setColor(0);
                g.fillRect(0, 0, 240, 320);
                font.drawString("右软键返回游戏中", 72, 160, 0x00ffffff, g);
                font.drawString("返回", 211, 320 - 17, 0x00ffffff, g);
                break;
            case 108:
                drawDotBackground(g,0x00D4C1E1,0x00E3E4F8, dotRowsYReversed, dotColumnsX, smallDotSizes, largeDotSizes, frame);
                drawSideBars(g, sickleY1, sickleY2, sickleY3);
                // The two halves of ynSignImage are drawn separately, the left half at the
                // bottom-left corner and the right half at the bottom-right corner.
                LineDrawer.drawImageRegion(g, msSelectFontImage, 0, 0, 159, 44, 0, 40, 34, 0x00000000);
                LineDrawer.drawImageRegion(g, ynSignImage, 0, 0, ynSignImage.getWidth() >> 1, ynSignImage.getHeight(), 0, 5, 320 - ynSignImage.getHeight(), 0x00000000);
                LineDrawer.drawImageRegion(g, ynSignImage, ynSignImage.getWidth() >> 1, 0, ynSignImage.getWidth() >> 1, ynSignImage.getHeight(), 0, 240 - (ynSignImage.getWidth() >> 1) - 5, 320 - ynSignImage.getHeight(), 0x00000000);
                // The four tiles sit at (28,118), (124,118), (28,181) and (124,181). Their labels
                // are 32-pixel slices of msFontSmallImage, and the highlight uses 39-pixel slices
                // of msFontBigImage in the order 104 to 107.
                LineDrawer.drawImageRegion(g, msSelectImage, 0, 59, 84, 52, 0, 28, 118, 0x00000000);
                LineDrawer.drawImageRegion(g, msSelectImage, 0, 59, 84, 52, 0, 124, 118, 0x00000000);
                LineDrawer.drawImageRegion(g, msSelectImage, 0, 59, 84, 52, 0, 28, 181, 0x00000000);
                LineDrawer.drawImageRegion(g, msSelectImage, 0, 59, 84, 52, 0, 124, 181, 0x00000000);
                LineDrawer.drawImageRegion(g, msFontSmallImage, 0, 0, 61, 32, 0, 40, 128, 0x00000000);
                LineDrawer.drawImageRegion(g, msFontSmallImage, 0, 32, 61, 32, 0, 135, 128, 0x00000000);
                LineDrawer.drawImageRegion(g, msFontSmallImage, 0, 64, 61, 32, 0, 40, 192, 0x00000000);
                LineDrawer.drawImageRegion(g, msFontSmallImage, 0, 96, 61, 32, 0, 135, 192, 0x00000000);
                switch (menuSubState) {
                    case 104:
                        LineDrawer.drawImageRegion(g, msSelectImage, 0, 0, 111, 59, 0, 22, 117, 0x00000000);
                        LineDrawer.drawImageRegion(g, msFontBigImage, 0, 0, 74, 39, 0, 35, 130, 0x00000000);
                        break;
                    case 105:
                        LineDrawer.drawImageRegion(g, msSelectImage, 0, 0, 111, 59, 0, 117, 117, 0x00000000);
                        LineDrawer.drawImageRegion(g, msFontBigImage, 0, 39, 74, 39, 0, 129, 130, 0x00000000);
                        break;
                    case 106:
                        LineDrawer.drawImageRegion(g, msSelectImage, 0, 0, 111, 59, 0, 22, 176, 0x00000000);
                        LineDrawer.drawImageRegion(g, msFontBigImage, 0, 78, 74, 39, 0, 35, 187, 0x00000000);
                        break;
                    case 107:
                        LineDrawer.drawImageRegion(g, msSelectImage, 0, 0, 111, 59, 0, 117, 176, 0x00000000);
                        LineDrawer.drawImageRegion(g, msFontBigImage, 0, 117, 74, 39, 0, 129, 187, 0x00000000);
                        break;
                }
                break;
            case 109:
                drawDotBackground(g,0x00F6B07F,0x00F7E090, dotRowsY, dotColumnsX, smallDotSizes, largeDotSizes, frame);
                drawSideBars(g, sickleY1, sickleY2, sickleY3);
                g.drawImage(tuSignImage, 48, 46, 0x00000000);
                LineDrawer.drawImageRegion(g, ynSignImage, 0, 0, ynSignImage.getWidth() >> 1, ynSignImage.getHeight(), 0, 5, 320 - ynSignImage.getHeight(), 0x00000000);
                LineDrawer.drawImageRegion(g, ynSignImage, ynSignImage.getWidth() >> 1, 0, ynSignImage.getWidth() >> 1, ynSignImage.getHeight(), 0, 240 - (ynSignImage.getWidth() >> 1) - 5, 320 - ynSignImage.getHeight(), 0x00000000);
                // Arrows are drawn before the previews. Previews whose x lies outside the screen
                // after a wrap fall outside the drawable area.
                drawThemeArrows(g, 50, 175, 154, 2, 13, 15);
                LineDrawer.drawImageRegion(g, tuImg1, 0, 0, 96, 96, 0, previewX1, previewY, 0x00000000);
                LineDrawer.drawImageRegion(g, tuImg2, 0, 0, 96, 96, 0, previewX2, previewY, 0x00000000);
                LineDrawer.drawImageRegion(g, tuImg3, 0, 0, 96, 96, 0, previewX3, previewY, 0x00000000);
                LineDrawer.drawImageRegion(g, tuImg4, 0, 0, 96, 96, 0, previewX4, previewY, 0x00000000);
                LineDrawer.drawImageRegion(g, tuImg5, 0, 0, 96, 96, 0, previewX5, previewY, 0x00000000);
                g.drawImage(maxScoreImage, 26, 239, 0x00000000);
                // The best value shown depends on the chosen mode held in selectedMode.
                switch (selectedMode) {
                    case 104:
                        GameCanvas.drawNumber(g, 128, 239, 0, 15, 30, 45, 0, GameCanvas.bestClassic, maxNumImage, 13, 21);
                        break;
                    case 105:
                        GameCanvas.drawNumber(g, 128, 239, 0, 15, 30, 45, 0, GameCanvas.bestDirections, maxNumImage, 13, 21);
                        break;
                    case 106:
                        GameCanvas.drawNumber(g, 128, 239, 0, 15, 30, 45, 0, GameCanvas.bestTimed, maxNumImage, 13, 21);
                        break;
                    case 107:
                        GameCanvas.drawNumber(g, 128, 239, 0, 15, 30, 45, 0, GameCanvas.bestObstacles, maxNumImage, 13, 21);
                        break;
                }
                break;
            case 110:
                drawDotBackground(g,0x00F8B098,0x00F9D8AF, dotRowsYReversed, dotColumnsX, smallDotSizes, largeDotSizes, frame);
                drawSideBars(g, sickleY1, sickleY2, sickleY3);
                g.drawImage(arrowSignImage, 56, 47, 0x00000000);
                LineDrawer.drawImageRegion(g, ynSignImage, 0, 0, ynSignImage.getWidth() >> 1, ynSignImage.getHeight(), 0, 5, 320 - ynSignImage.getHeight(), 0x00000000);
                LineDrawer.drawImageRegion(g, ynSignImage, ynSignImage.getWidth() >> 1, 0, ynSignImage.getWidth() >> 1, ynSignImage.getHeight(), 0, 240 - (ynSignImage.getWidth() >> 1) - 5, 320 - ynSignImage.getHeight(), 0x00000000);
                // The selector frame shows the chosen direction large in the centre, and the
                // smaller preview arrows are drawn below it.
                drawSelectorFrame(g, arrowIndex, 35, 82, 80, 110);
                drawDirectionArrows(g, arrowIndex, 20, 48, 10, 180);
                drawThemeArrows(g, 50, 175, 154, 2, 13, 15);
                break;
            case 113:
                // Each message is drawn only when its flag holds the matching value, all at the
                // same y.
                if (aroundFlag == 1) {
                    font.drawString("－成功开启此套图－", 66, 160, 0x00ffffff, g);
                }
                if (smsFlag == 1) {
                    font.drawString("－成功发送一条短信－", 60, 160, 0x00ffffff, g);
                }
                if (smsFlag == 2) {
                    font.drawString("－成功发送两条短信－", 60, 160, 0x00ffffff, g);
                }
                font.drawString("确　定", 5, 320 - 14, 0x00ffffff, g);
                break;
            case 114:
                font.drawString("－发送失败是否重新发送－", 54, 160, 0x00ffffff, g);
                font.drawString("确　定", 5, 320 - 14, 0x00ffffff, g);
                break;
            case 117:
                LineDrawer.clearScreen(g);
                // The bar grows one pixel per percent from x 71. For example, at 50 it covers x 71
                // to 121 and the loading icon is drawn at x 121, 10 pixels above the bar.
                g.drawImage(loadFontImage, 240 - loadFontImage.getWidth() >> 1, 320 - loadFontImage.getHeight() >> 1, 0x00000000);
                g.setColor(0x00ff0000);
                g.fillRoundRect(71, 240, loadProgress, 10, 5, 5);
                g.drawImage(loadingImage, 71 + loadProgress, 240 - 10, 0x00000000);
                break;
            case 118:
                drawDotBackground(g,0x00D4C1E1,0x00E3E4F8, dotRowsYReversed, dotColumnsX, smallDotSizes, largeDotSizes, frame);
                drawSideBars(g, sickleY1, sickleY2, sickleY3);
                font.drawString(aboutLines[0], 60, 64, 0x00000000, g);
                for (int i = 1; i < aboutLines.length; i++) {
                    font.drawString(aboutLines[i], 48, 40 + 20 * (i + 2), 0x00000000, g);
                }
                font.drawString(buttons[2], 200, 320 - 14, 0x00000000, g);
                break;
            case 119:
                drawDotBackground(g,0x00D4C1E1,0x00E3E4F8, dotRowsYReversed, dotColumnsX, smallDotSizes, largeDotSizes, frame);
                drawSideBars(g, sickleY1, sickleY2, sickleY3);
                switch (helpPage) {
                    case 1:
                        for (int i = 0; i < 2; i = i + 1) {
                            font.drawString(gameIntroLines[i], 60, 40 + 24 * i, 0x00000000, g);
                        }
                        for (int i = 2; i < gameIntroLines.length; i = i + 1) {
                            font.drawString(gameIntroLines[i], 48, 40 + 20 * (i + 1), 0x00000000, g);
                        }
                        font.drawString(buttons[0], 200, 320 - 14, 0x00000000, g);
                        break;
                    case 2:
                        font.drawString(ruleLines[0], 60, 64, 0x00000000, g);
                        for (int i = 1; i < ruleLines.length; i = i + 1) {
                            font.drawString(ruleLines[i], 48, 40 + 20 * (i + 2), 0x00000000, g);
                        }
                        font.drawString(buttons[1], 5, 320 - 14, 0x00000000, g);
                        font.drawString(buttons[0], 200, 320 - 14, 0x00000000, g);
                        break;
                    case 3:
                        font.drawString(controlLines[0], 60, 64, 0x00000000, g);
                        for (int i = 1; i < controlLines.length; i = i + 1) {
                            font.drawString(controlLines[i], 48, 40 + 20 * (i + 2), 0x00000000, g);
                        }
                        font.drawString(buttons[1], 5, 320 - 14, 0x00000000, g);
                        font.drawString(buttons[2], 200, 320 - 14, 0x00000000, g);
                        break;
                }
                break;
            case 120:
                drawDotBackground(g,0x00D4C1E1,0x00E3E4F8, dotRowsYReversed, dotColumnsX, smallDotSizes, largeDotSizes, frame);
                drawSideBars(g, sickleY1, sickleY2, sickleY3);
                LineDrawer.drawImageRegion(g, ynSignImage, 0, 0, ynSignImage.getWidth() >> 1, ynSignImage.getHeight(), 0, 5, 320 - ynSignImage.getHeight(), 0x00000000);
                LineDrawer.drawImageRegion(g, ynSignImage, ynSignImage.getWidth() >> 1, 0, ynSignImage.getWidth() >> 1, ynSignImage.getHeight(), 0, 240 - (ynSignImage.getWidth() >> 1) - 5, 320 - ynSignImage.getHeight(), 0x00000000);
                // musicImage is split into quarters. The left half is the title, centred at y (240
                // - h) >> 1. The third quarter is the left option at x 20 and the fourth quarter
                // is the right option at 220 minus a quarter width, both one image height lower.
                LineDrawer.drawImageRegion(g, musicImage, 0, 0, musicImage.getWidth() >> 1, musicImage.getHeight(), 0, 240 - (musicImage.getWidth() >> 1) >> 1, 240 - musicImage.getHeight() >> 1, 0x00000000);
                LineDrawer.drawImageRegion(g, musicImage, musicImage.getWidth() >> 1, 0, musicImage.getWidth() >> 2, musicImage.getHeight(), 0, 20, (240 - musicImage.getHeight() >> 1) + musicImage.getHeight(), 0x00000000);
                LineDrawer.drawImageRegion(g, musicImage, (musicImage.getWidth() >> 1) + (musicImage.getWidth() >> 2), 0, musicImage.getWidth() >> 2, musicImage.getHeight(), 0, 240 - 20 - (musicImage.getWidth() >> 2), (240 - musicImage.getHeight() >> 1) + musicImage.getHeight(), 0x00000000);
                g.setColor(0);
                // A 4-pixel black bar is drawn under whichever option soundToggleX points at, one
                // image height below the options.
                g.fillRect(soundToggleX, (240 - musicImage.getHeight() >> 1) + (musicImage.getHeight() << 1), musicImage.getWidth() >> 2, 4);
                break;
        }
    }

    /**
     * 绘制主题选择两侧的移动箭头
     *
     * @param g
     * @param leftX  左箭头X坐标
     * @param rightX 右箭头X坐标
     * @param y      Y坐标
     * @param offset 动画偏移
     * @param w      宽度
     * @param h      高度
     */
    public void drawThemeArrows(Graphics g, int leftX, int rightX, int y, int offset, int w, int h) {
        // In frames 2-3 each arrow moves offset pixels outward, so the pair pulses in step with
        // the dot background. The right arrow is the same region drawn with transform argument 2.
        switch (frame) {
            case 0:
            case 1:
                LineDrawer.drawImageRegion(g, tuSelectImage, 0, 0, w, h, 0, leftX, y, 0x00000000);
                LineDrawer.drawImageRegion(g, tuSelectImage, 0, 0, w, h, 2, rightX, y, 0x00000000);
                break;
            case 2:
            case 3:
                LineDrawer.drawImageRegion(g, tuSelectImage, 0, 0, w, h, 0, leftX - offset, y, 0x00000000);
                LineDrawer.drawImageRegion(g, tuSelectImage, 0, 0, w, h, 2, rightX + offset, y, 0x00000000);
                break;
            default:
                break;
        }
    }

    /**
     * Draws a smaller preview for each arrowIndex 0..11, built from pieces of arrowSmallImage:
     * source x 0, 20 and 40 pick three kinds of piece, and h >> 1 takes a top or bottom half. Left
     * pieces start at xA, and right pieces start at 240 - xA minus the image height, which is 182
     * for a 48-pixel-high image with xA 10. Any other index draws nothing.
     */
    public void drawDirectionArrows(Graphics g, int selectedIndex, int w, int h, int xA, int yB) {
        switch (selectedIndex) {
            case 0:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 0, xA + 16, yB + 5, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 3, xA + 16, yB + 30, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 5, xA, yB + 20, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 6, xA + 28, yB + 20, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 0, 240 - xA - arrowSmallImage.getHeight(), yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 0, 240 - xA - arrowSmallImage.getHeight() + 20, yB, 0x00000000);
                break;
            case 1:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 5, xA, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 5, xA, yB + 20, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 0, 240 - xA - arrowSmallImage.getHeight(), yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 0, 240 - xA - arrowSmallImage.getHeight() + 20, yB, 0x00000000);
                break;
            case 2:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 0, xA, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 0, xA + 20, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 5, 240 - xA - arrowSmallImage.getHeight(), yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 5, 240 - xA - arrowSmallImage.getHeight(), yB + 20, 0x00000000);
                break;
            case 3:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 0, xA, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 0, xA + 20, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 3, 240 - xA - arrowSmallImage.getHeight(), yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 3, 240 - xA - arrowSmallImage.getHeight() + 25, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 3, 240 - xA - arrowSmallImage.getHeight(), yB + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 3, 240 - xA - arrowSmallImage.getHeight() + 25, yB + 25, 0x00000000);
                break;
            case 4:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 5, xA, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 5, xA, yB + 20, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 5, 240 - xA - arrowSmallImage.getHeight(), yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 6, 240 - xA - arrowSmallImage.getHeight() + 25, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 6, 240 - xA - arrowSmallImage.getHeight(), yB + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 5, 240 - xA - arrowSmallImage.getHeight() + 25, yB + 25, 0x00000000);
                break;
            case 5:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 3, xA, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 3, xA + 25, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 3, xA, yB + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 3, xA + 25, yB + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h, 0, 240 - xA - arrowSmallImage.getHeight(), yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h, 0, 240 - xA - arrowSmallImage.getHeight() + 25, yB, 0x00000000);
                break;
            case 6:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 5, xA, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 6, xA + 25, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 6, xA, yB + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 5, xA + 25, yB + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h, 5, 240 - xA - arrowSmallImage.getHeight(), yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h, 5, 240 - xA - arrowSmallImage.getHeight(), yB + 25, 0x00000000);
                break;
            case 7:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h, 0, xA, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h, 0, xA + 25, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 5, 240 - xA - arrowSmallImage.getHeight(), yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 5, 240 - xA - arrowSmallImage.getHeight(), yB + 25, 0x00000000);
                break;
            case 8:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h, 5, xA, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h, 5, xA, yB + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 0, 240 - xA - arrowSmallImage.getHeight(), yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 0, 240 - xA - arrowSmallImage.getHeight() + 25, yB, 0x00000000);
                break;
            case 9:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 5, xA, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 5, xA, yB + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 6, 240 - xA - arrowSmallImage.getHeight() + 25, yB + 15, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 3, 240 - xA - arrowSmallImage.getHeight() + 15, yB + 30, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 5, 240 - xA - arrowSmallImage.getHeight(), yB + 15, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 0, 240 - xA - arrowSmallImage.getHeight() + 15, yB - 5, 0x00000000);
                break;
            case 10:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 20, 0, w, h, 0, xA, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 0, xA + 25, yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 0, 240 - xA - arrowSmallImage.getHeight() + 16, yB + 0, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 3, 240 - xA - arrowSmallImage.getHeight() + 16, yB + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 5, 240 - xA - arrowSmallImage.getHeight(), yB + 15, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 6, 240 - xA - arrowSmallImage.getHeight() + 28, yB + 15, 0x00000000);
                break;
            case 11:
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 6, xA + 25, yB + 15, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 3, xA + 15, yB + 30, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, 0, w, h >> 1, 5, xA, yB + 15, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 40, h >> 1, w, h >> 1, 0, xA + 15, yB - 5, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 5, 240 - xA - arrowSmallImage.getHeight(), yB, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowSmallImage, 0, 0, w, h, 5, 240 - xA - arrowSmallImage.getHeight(), yB + 20, 0x00000000);
                break;
            default:
                break;
        }
    }

    /**
     * Draws three nested rounded squares, red at 102 and 98 pixels with pink at 100, around x
     * 68..170. It then draws two or four large pieces taken from source columns 0, w and 2w,
     * placed at x1, y1 with offsets of 25 or 45. Indexes outside 0..11 draw only the frame.
     */
    public void drawSelectorFrame(Graphics g, int selectedIndex, int w, int h, int x1, int y1) {
        g.setColor(0x00ff0000);
        g.drawRoundRect(68, 100, 102, 102, 8, 8);
        g.drawRoundRect(70, 102, 98, 98, 8, 8);
        g.setColor(0x00ffafaf);
        g.drawRoundRect(69, 101, 100, 100, 8, 8);
        switch (selectedIndex) {
            case 0:
                LineDrawer.drawImageRegion(g, arrowBigImage, 0, 0, w, h, 5, x1, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, 0, 0, w, h, 5, x1, y1 + 45, 0x00000000);
                break;
            case 1:
                LineDrawer.drawImageRegion(g, arrowBigImage, 0, 0, w, h, 0, x1, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, 0, 0, w, h, 0, x1 + 45, y1, 0x00000000);
                break;
            case 2:
                LineDrawer.drawImageRegion(g, arrowBigImage, w, 0, w, h, 0, x1, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w, 0, w, h, 0, x1 + 45, y1, 0x00000000);
                break;
            case 3:
                LineDrawer.drawImageRegion(g, arrowBigImage, w, 0, w, h, 5, x1, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w, 0, w, h, 5, x1, y1 + 45, 0x00000000);
                break;
            case 4:
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h >> 1, 3, x1, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h >> 1, 3, x1 + 45, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, h >> 1, w, h >> 1, 3, x1, y1 + 45, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, h >> 1, w, h >> 1, 3, x1 + 45, y1 + 45, 0x00000000);
                break;
            case 5:
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h >> 1, 5, x1, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h >> 1, 6, x1 + 45, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, h >> 1, w, h >> 1, 6, x1, y1 + 45, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, h >> 1, w, h >> 1, 5, x1 + 45, y1 + 45, 0x00000000);
                break;
            case 6:
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h, 0, x1, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h, 0, x1 + 45, y1, 0x00000000);
                break;
            case 7:
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h, 5, x1, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h, 5, x1, y1 + 45, 0x00000000);
                break;
            case 8:
                LineDrawer.drawImageRegion(g, arrowBigImage, w, 0, w, h, 5, x1, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, 0, 0, w, h, 5, x1, y1 + 45, 0x00000000);
                break;
            case 9:
                LineDrawer.drawImageRegion(g, arrowBigImage, w, 0, w, h, 0, x1, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, 0, 0, w, h, 0, x1 + 45, y1, 0x00000000);
                break;
            case 10:
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h >> 1, 6, x1 + 45, y1 + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, h >> 1, w, h >> 1, 3, x1 + 25, y1 + 45, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h >> 1, 5, x1, y1 + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, h >> 1, w, h >> 1, 0, x1 + 25, y1, 0x00000000);
                break;
            case 11:
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h >> 1, 0, x1 + 25, y1, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, 0, w, h >> 1, 3, x1 + 25, y1 + 45, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, h >> 1, w, h >> 1, 5, x1, y1 + 25, 0x00000000);
                LineDrawer.drawImageRegion(g, arrowBigImage, w << 1, h >> 1, w, h >> 1, 6, x1 + 45, y1 + 25, 0x00000000);
                break;
            default:
                break;
        }
    }

    private void loadNextAsset() {
        // The steps depend on one another in order. Step 5 must create the game canvas before
        // steps 15 and up write into it, and step 10 releases the menu images but keeps the two
        // loading-screen images that paint still draws.
        switch (loadProgress) {
            case 5:
                gameScreen = new GameCanvas(midlet, this);
                // Only the obstacle mode needs the obstacle image, and it is set on the new canvas
                // right after construction.
                if (selectedMode == 107) {
                    gameScreen.obstacleImage
                            = LineDrawer.loadImage("/img/obstacles.png");
                }
                break;
            case 10:
                releaseGameImages();
                break;
            case 15:
            case 20:
            case 25:
            case 30:
            case 35:
            case 40:
            case 45:
            case 50:
            case 55:
            case 60:
            case 65:
            case 70:
            case 75:
            case 80:
            case 85:
            case 90:
                loadStepImages();
                break;
            case 95:
                //切换到游戏画布
                Display.getDisplay(midlet).setCurrent(gameScreen);
                playTrack(soundOn, (byte) 123);
                loadingImage = loadFontImage = null;
                loadProgress = 0;
                System.gc();
                stopThread();
                break;
        }
    }

    /**
     * 释放图像资源.
     */
    private void releaseGameImages() {
        // Clears every menu, mode, theme and direction image, including the static ones, so that
        // only the loading screen images stay with this canvas.
        sickleImage = mainFontBigImage = mainFontSmallImage = mainSelectImage = tuSignImage = tuSelectImage = tuImg1 = tuImg2 = tuImg3 = tuImg4 = tuImg5 = msFontBigImage = msFontSmallImage = msSelectImage = msSelectFontImage = ynSignImage = arrowBigImage = arrowSmallImage = arrowSignImage = maxNumImage = maxScoreImage = null;
        System.gc();
    }

    /**
     * Does in one call what loading steps 15 and 20 do separately: it cuts the theme strip into
     * tiles and picks a random board background.
     */
    public void loadTileImages() {
        //切分主题图片为各个图标
        gameScreen.tileImages = new Image[gameScreen.tileCount];
        try {
            //指定一个主题到主题图片
            Image itemImage = Image.createImage(imagePath);

            for (int i = 1; i <= gameScreen.tileCount; i++) {

                // The strip is cut horizontally. Tile i is a (cellWidth - 1) x (cellHeight - 1)
                // image with the strip drawn at x = (1 - i) * (cellWidth - 1), so the i-th slice
                // lands at its origin. For example, with cellWidth 25, tile 3 draws the strip at x
                // -48 and keeps its pixels 48 to 71. If an exception is thrown, it is printed and
                // any tiles not yet made stay null.
                gameScreen.tileImages[i - 1] = Image.createImage(gameScreen.cellWidth - 1, gameScreen.cellHeight - 1);
                gameScreen.tileImages[i - 1].getGraphics().drawImage(
                        itemImage, (1 - i) * (gameScreen.cellWidth - 1), 0,
                        0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //初始化背景图片
        backgroundPath = backgroundPaths[Math.abs(random.nextInt()
                % backgroundPaths.length)];
        // The background path picked just above is loaded into the game canvas's board image.
        gameScreen.boardImage = LineDrawer.loadImage(backgroundPath);
    }

    private void loadStepImages() {
        // Runs one case per 5 percent of progress, so every slow image load gets its own frame and
        // the loading bar moves between them.
        switch (loadProgress) {
            case 15:
                //切分主题图片为各个图标
                gameScreen.tileImages = new Image[gameScreen.tileCount];
                try {
                    //指定一个主题到主题图片
                    Image itemImage = Image.createImage(imagePath);

                    for (int i = 1; i <= gameScreen.tileCount; i++) {

                        // Each tile is a blank image filled from the strip shifted left by a whole
                        // number of tile widths. This needs imagePath, tileCount and cellWidth to
                        // be set before step 15.
                        gameScreen.tileImages[i - 1] = Image.createImage(gameScreen.cellWidth - 1, gameScreen.cellHeight - 1);
                        gameScreen.tileImages[i - 1].getGraphics().drawImage(
                                itemImage, (1 - i) * (gameScreen.cellWidth - 1), 0,
                                0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            // nextInt() % 8 lies in -7..7, and Math.abs turns it into a non-negative index 0..7
            // into backgroundPaths.
            case 20:
                //初始化背景图片
                backgroundPath = backgroundPaths[Math.abs(random.nextInt()
                        % backgroundPaths.length)];
                gameScreen.boardImage = LineDrawer.loadImage(backgroundPath);
                break;
            // Steps 25 to 90 each fill one image field of the game canvas, so all of them are set
            // before the display switch at step 95.
            case 25:
                gameScreen.panelImage = LineDrawer.loadImage("/img/backImage01.png");
                break;
            case 30:
                gameScreen.cursorImage = LineDrawer.loadImage("/img/choose.png");
                break;
            case 35:
                gameScreen.borderImage = LineDrawer.loadImage("/img/border.png");
                break;
            case 40:
                gameScreen.burstImage = LineDrawer.loadImage("/img/bob.png");
                break;
            case 45:
                gameScreen.blueBorderImage = LineDrawer.loadImage("/img/bule_border.png");
                break;
            case 50:
                gameScreen.bigNumberImage = LineDrawer.loadImage("/img/NumberBig.png");
                break;
            case 55:
                gameScreen.smallNumberImage = LineDrawer.loadImage("/img/NumberSmall.png");
                break;
            case 60:
                gameScreen.timeBarImage = LineDrawer.loadImage("/img/Time.png");
                break;
            case 65:
                gameScreen.tipImage = LineDrawer.loadImage("/img/tacking.png");
                break;
            case 70:
                gameScreen.girlImage = LineDrawer.loadImage("/img/girl.png");
                break;
            case 75:
                gameScreen.resultsImage = LineDrawer.loadImage("/img/gameResults.png");
                break;
            case 80:
                gameScreen.scoreNumberImage = LineDrawer.loadImage("/img/scoreNum.png");
                break;
            case 85:
                gameScreen.timeOverImage = LineDrawer.loadImage("/img/timeOver.png");
                break;
            case 90:
                gameScreen.passAllImage = LineDrawer.loadImage("/img/gamePassAll.png");
                break;
        }
    }

    /**
     * 播放不同音乐
     *
     * @param soundOn 音乐是否开启
     * @param index   曲目编号
     */
    public void playTrack(boolean soundOn, byte index) {
        // The parameter, not the field, decides whether anything plays, so callers pass the
        // current soundOn. Tracks 123 and 124 loop without end and 125 plays once. Each case stops
        // the current track before loading the next, and any other index does nothing.
        if (soundOn) {
            switch (index) {
                case 123:
                    sound.stop();
                    sound.load("/sound/playing.mid");
                    sound.setLoops(-1);
                    sound.play();
                    break;
                case 124:
                    sound.stop();
                    sound.load("/sound/menu.mid");
                    sound.setLoops(-1);
                    sound.play();
                    break;
                case 125:
                    sound.stop();
                    sound.load("/sound/logo.mid");
                    sound.setLoops(1);
                    sound.play();
                    break;
            }
        }
    }

    /**
     * Nine fixed dots, each drawn 4 pixels smaller in frames 2-3, pulse in step with the other
     * animated screens.
     */
    public void drawCoverDots(Graphics g, int color) {
        switch (frame) {
            case 0:
            case 1:
                LineDrawer.drawDot(g, 40, 40, 34, 189, color);
                LineDrawer.drawDot(g, 32, 32, 227, 101, color);
                LineDrawer.drawDot(g, 28, 28, 87, 259, color);
                LineDrawer.drawDot(g, 32, 32, 215, 298, color);
                LineDrawer.drawDot(g, 30, 30, 33, 285, color);
                LineDrawer.drawDot(g, 18, 18, 50, 128, color);
                LineDrawer.drawDot(g, 14, 14, 125, 296, color);
                LineDrawer.drawDot(g, 10, 10, 89, 183, color);
                LineDrawer.drawDot(g, 12, 12, 191, 24, color);
                break;
            case 2:
            case 3:
                LineDrawer.drawDot(g, 36, 36, 34, 189, color);
                LineDrawer.drawDot(g, 28, 28, 227, 101, color);
                LineDrawer.drawDot(g, 24, 24, 87, 259, color);
                LineDrawer.drawDot(g, 28, 28, 215, 298, color);
                LineDrawer.drawDot(g, 26, 26, 33, 285, color);
                LineDrawer.drawDot(g, 14, 14, 50, 128, color);
                LineDrawer.drawDot(g, 10, 10, 125, 296, color);
                LineDrawer.drawDot(g, 6, 6, 89, 183, color);
                LineDrawer.drawDot(g, 8, 8, 191, 24, color);
                break;
            default:
                break;
        }
    }

    /**
     * The key hint shows in keyHintFrame 0, 1, 6 and 7, four of eight frames, so it blinks over a
     * 0.8-second cycle at 100 ms frames.
     */
    public void drawAndyKey(Graphics g, int key) {
        // The hint image is centred on x 120 and drawn 40 pixels above the bottom edge.
        switch (keyHintFrame % 8) {
            case 0:
            case 1:
                g.drawImage(andyKeyImage, 120 - andyKeyImage.getWidth() / 2, 320 - 40, 0x00000000);
                break;
            case 6:
            case 7:
                g.drawImage(andyKeyImage, 120 - andyKeyImage.getWidth() / 2, 320 - 40, 0x00000000);
                break;
        }
    }


    /**
     * Asks the platform to open the given address, ignores any exception from that request, then
     * always exits the application. It returns false once exit returns.
     */
    public static boolean openLink(String link) {
        try {
            MatchIt.app.platformRequest(link);
        } catch (Exception e) {
        }
        MatchIt.exit();
        return false;
    }


    /**
     * Called when pointer is pressed
     */
    protected void pointerPressed(int x, int y) {
        // Only the default Canvas handling runs. Touches are not turned into KeyState bits, so
        // these screens respond only to keys.
        super.pointerPressed(x, y);
    }
}
