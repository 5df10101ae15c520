import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * 游戏核心类
 *
 * 继承 Canvas 并实现 Runnable，其中包括连线特效的绘制。
 * 游戏主画布类：绘制两格之间的连线动画，并保存各模式的最高成绩。
 */
public class GameCanvas extends Canvas implements Runnable {

    private MatchIt midlet;
    private GameCanvas2 menuCanvas;
    public static int gameState;// 1游戏, 2菜单, 7发送失败, 8发送成功, 17返回主菜单确认, 19右软键返回游戏中
    public static byte menuState;
    // 图片
    // ========== 画面类变量 ==========
    public Image[] tileImages;
    public Image obstacleImage;
    public Image resultsImage;
    public Image girlImage;
    public Image timeBarImage;
    public Image pauseImage;
    public Image pauseFontImage;
    public Image arrowImage;
    /**
     * Game board image
     */
    public Image boardImage; // 棋盘背景图片
    public Image panelImage; // 底部面板图片
    public Image tipImage; // 提示文字底图
    public Image burstImage; // 消除爆炸动画图片
    public Image borderImage; // 图片边框
    public Image blueBorderImage;
    public Image cursorImage;
    public Image bigNumberImage;
    public Image smallNumberImage;
    public Image scoreNumberImage;
    /**
     * Time-over image
     */
    public Image timeOverImage;
    public Image passAllImage;
    public int tileCount = 14;
    public static byte level;
    // ========== 成绩相关变量 ==========
    public static int savedScore = 0;
    public static int score = 0;
    private int pointsOne = 10;
    private int pointsTwo = 20;
    private int pointsThree = 30;
    /**
     * These charge counters are static, so they are shared with any other instance. initGame
     * restores them for each new game; startNextRound does not.
     */
    private static byte hintCount = 9;
    private static byte skipCount = 9;
    private static byte resetCount = 9;
    // 棋盘相关参数
    // Layout
    // 棋盘的定义
    /**
     * Cell height in pixels
     */
    public int cellHeight = 25;
    /**
     * cellWidth has to stay declared above halfCell. halfCell is worked out from it only once,
     * at field initialization, as 25 / 2 + 1 = 13. Assigning cellWidth later leaves halfCell at
     * 13. halfCell also centers rows, so the bands line up only while cellHeight equals
     * cellWidth.
     *
     * halfCell is derived from this value once, when the object is created. Changing cellWidth
     * afterwards does not move the centre offset.
     *
     * Cell width in pixels
     *
     * Cell size in pixels. Every coordinate in drawInnerRowPath is a multiple of these plus the board
     * offsets.
     */
    public int cellWidth = 25; // 每个单元格的大小
    private int[] cellHeightLevels = new int[]{25, 25, 25};
    private int[] cellWidthLevels = new int[]{25, 25, 25};
    private int[] rowCountLevels = new int[]{10, 10, 10};
    private int[] colCountLevels = new int[]{8, 8, 8};
    private int[] tileCountLevels = new int[]{8, 10, 12, 14};
    /**
     * The board is 8 columns by 10 rows of 25 px. It spans x 20..220 and y 7..257 on the 240x320
     * screen.
     *
     * Number of rows on board
     */
    private int boardRows = 10;
    private int boardCols = 8;
    /**
     * Board origin. The cell at 1-based column c, row r has its top-left corner at ((c - 1) *
     * cellWidth + 20, (r - 1) * cellHeight + 7) and its center 13 px further on each axis. For
     * example, column 3, row 2 has its corner at (70, 32) and its center at (83, 45).
     *
     * Left edge of column 1 in pixels. Column c (1-based) starts at (c - 1) * cellWidth + 20, so
     * column 6 starts at x = 145.
     *
     * Board X offset on screen
     */
    private int boardOffsetX = 20;
    /**
     * Top edge of row 1 in pixels. Row r spans (r - 1) * cellHeight + 7 downward, so row 3 starts
     * at y = 57.
     *
     * Board Y offset on screen
     *
     * Pixel position of the board's top-left corner, added to every x and y in drawInnerRowPath.
     */
    private int boardOffsetY = 7; // 棋盘的偏移位置
    private byte animFrame = 0;
    private byte menuSelection = 0;
    private byte hintState = 1;
    private byte animStep = 0;
    // 动画控制
    // Connection cells & lines
    /**
     * All three paint methods share this counter. Each call with its flag set adds one, so markers
     * animating together use up the same five-frame count.
     *
     * Frame counter for effects
     *
     * Number of drawInnerRowPath calls made while animatingInnerRow is set. It goes back to 0
     * when it reaches 5.
     */
    int frameCounter; // frames the connection effect has been shown
    // 动画相关参数
    /**
     * Rows and columns are 1-based. A cell's left edge is (col-1)*cellWidth + boardOffsetX, so
     * column 1 starts at x = 20 and its centre line is at x = 33. The -1 defaults put every
     * segment at negative coordinates, so all four must be set before any animating flag is
     * raised.
     *
     * Start and end cells use 1-based columns and rows. They hold -1 until something assigns them.
     *
     * Move start column (-1 = not set)
     *
     * Columns are counted from 1: the drawing formulas subtract 1, so column 1 sits at
     * boardOffsetX. Both fields start at -1.
     */
    private int startCol = -1;  // 起始点坐标
    /**
     * Cell indices are 1-based: column 1 already starts at boardOffsetX, so -1 lies outside the
     * board these formulas map.
     *
     * Move start row (-1 = not set)
     */
    private int startRow = -1;
    /**
     * Move end column (-1 = not set)
     */
    private int endCol = -1;      // 终点坐标
    /**
     * Move end row (-1 = not set)
     */
    private int endRow = -1;
    /**
     * Cursor cells are 1-based board coordinates and -1 means unset. An unset cursor draws at (-2)
     * * 25 + 20 - 1 = -31 and ends off-screen.
     */
    private int curX1 = 1;
    private int curY1 = 1;
    private int curX2 = -1;
    private int curY2 = -1;
    /**
     * Active cells are 0-based screen indexes, unlike the cursor fields, and -1 means none.
     */
    private int hintX1 = -1;
    private int hintX2 = -1;
    private int hintY1 = -1;
    private int hintY2 = -1;
    private int emptyTicks = 0;
    private int bankedTime;
    private int bankedTimeCopy;
    private int progress;
    private int maxProgress = 120;
    private int tallyCount;
    private int linkKind;
    /**
     * centerCol is used without subtracting 1, so the vertical segment lies in 1-based column
     * centerCol + 1. That is why every branch compares against centerCol + 1.
     */
    private int centerCol;  // column of the vertical middle segment
    /**
     * Row of the bend, counted from 0, while startRow and endRow are counted from 1. That is why
     * the branch tests compare centerRow + 1 with them. centerRow * cellHeight + boardOffsetY +
     * halfCell is the vertical centre of that row; row 4 gives 4 * 25 + 7 + 13 = 120.
     */
    private int centerRow;
    // 单元格中心相对格子左上角的偏移，横纵方向共用
    /**
     * This is computed from the initial cellWidth of 25, giving 13. It is not updated when
     * cellWidth changes.
     *
     * Computed once from the initial cellWidth: 25 / 2 + 1 = 13. Changing cellWidth later does not
     * update it.
     *
     * Computed once from the initial cellWidth of 25, giving 25/2+1 = 13. It is not recomputed if
     * cellWidth or cellHeight change later. It also serves as the vertical offset into a cell, so
     * every marker assumes square cells.
     *
     * Integer division gives 25 / 2 = 12, plus 1 = 13, the offset from a cell's top or left edge
     * to the path's centre line. This line must stay below cellWidth. Otherwise cellWidth would
     * still be 0 here and halfCell would be 1.
     *
     * Half cell width for centering effects
     *
     * Must stay declared below cellWidth, because field initializers run top to bottom. Moved
     * above it, cellWidth would still be 0 here and halfCell would come out as 1. With 25: 25 / 2
     * = 12, plus 1 gives 13. It is computed once, so later changes to cellWidth do not reach it.
     * It is added to both x and y, so the centring assumes square cells.
     */
    private int halfCell = this.cellWidth / 2 + 1;
    public boolean roundOver = false;
    // Set once the connection effect has been shown for enough frames
    /**
     * Each effect sets this to true when it ends. None of the drawing methods sets it back to
     * false.
     *
     * Set to true whenever any of the three markers finishes its five frames.
     *
     * True when animation/effect is complete
     */
    public boolean animationDone = false;   //用于记录动画是否结束
    public boolean hasSelection = false;
    public boolean waiting = false;
    public boolean busy = false;
    public boolean hintActive = false;
    public boolean selectActive = false;
    public boolean continueGame = true;
    public boolean levelReady = false;
    public boolean finalRound = false;
    public boolean retryRequested = false;
    public boolean showingResults = false;
    public boolean outOfTime = false;
    // 各种连线特效动画的标志位
    public boolean animatingColumn = false;
    /**
     * Each flag is read only by its own draw method. While a flag is false, that method draws
     * nothing and leaves frameCounter alone. All four effects step the same frameCounter, so with two
     * flags set at once, the first to reach 5 resets the counter under the other.
     */
    public boolean animatingTopRight = false;
    public boolean animatingBottomLeft = false;
    public boolean animatingBottomRight = false;
    public boolean animatingTopLeft = false;
    public boolean animatingLeftMargin = false;
    public boolean animatingRightMargin = false;
    /**
     * drawInnerColumnPath draws only while this is true, and turns it off after five calls.
     */
    public boolean animatingInnerColumn = false;
    /**
     * Top-margin path animation active
     */
    public boolean animatingTopMargin = false;
    /**
     * Bottom-margin path animation active
     */
    public boolean animatingBottomMargin = false;
    /**
     * Gates drawInnerRowPath. While it is false, the method only prints and the frame counter stays
     * where it is.
     */
    public boolean animatingInnerRow = false;
    public boolean animatingRow = false;
    public boolean effect13 = false;
    public boolean inputEnabled = true;
    public boolean moveOk = false;
    public boolean moveFailed = false;
    public boolean pausedFromGame = false;
    public boolean finishing = false;
    public static boolean threadPaused = false;
    /**
     * Read only by the print at the start of drawInnerRowPath, which needs it non-null.
     */
    private LinkBoard board;
    char[] currentMessage;
    char[] messagesA = new char[]{'\u4e3b', '\u4eba', '\uff0c', '\u4f60', '\u5988', '\u5988', '\u53eb', '\u4f60', '\u73a9', '\u73a9', '\u521b', '\u610f', '\u6a21', '\u5f0f', '\uff0c', '\u540c', '\u6837', '\u523a', '\u6fc0', '\u3002'};
    char[] messagesB = new char[]{'\u5509', '\u5440', '\u5988', '\u5440', '\uff0c', '\u751f', '\u5b58', '\u6a21', '\u5f0f', '\u8001', '\u725b', '\uff22', '\u4e86', '\uff0c', '\u6709', '\u7a7a', '\u591a', '\u73a9', '\u73a9', '\u6602', '\u3002'};
    char[] messagesC = new char[]{'\u52aa', '\u529b', '\u52aa', '\u529b', '\uff0c', '\u8fd8', '\u5dee', '\u4e00', '\u70b9', '\u70b9', '\u5c31', '\u8fc7', '\u5173', '\u4e86', '\u3002'};
    char[] messagesD = new char[]{'\u6211', '\u4e0d', '\u4f46', '\u624b', '\u6c14', '\u597d', '\uff0c', '\u811a', '\u6c14', '\u4e5f', '\u4e0d', '\u9519', '\uff0c', '\u563f', '\u563f', '\uff0c', '\u9a97', '\u4f60', '\u7684', '\u3002'};
    char[] messagesE = new char[]{'\u8d76', '\u5feb', '\u6311', '\u6218', '\u5427', '\uff01', '\u7f8e', '\u7709', '\u7b49', '\u7740', '\u8ddf', '\u4f60', '\u89c1', '\u9762', '\u54e6', '\uff5e'};
    char[] hintsA = new char[]{'\uff3b', '\uff0a', '\uff3d', '\uff0d', '\u4f7f', '\u7528', '\u65f6', '\u4e4b', '\u6c99'};
    char[] hintsB = new char[]{'\uff3b', '\uff03', '\uff3d', '\uff0d', '\u4f7f', '\u7528', '\u968f', '\u673a', '\u91cd', '\u6392', '\uff0e'};
    char[] hintsC = new char[]{'\uff3b', '\uff10', '\uff3d', '\uff0d', '\u4f7f', '\u7528', '\u653e', '\u5927', '\u955c', '\uff0e'};
    Thread gameThread = new Thread(this);
    int previousState = 1;
    int timerMs;
    /**
     * The three scroll offsets start 298 px apart.
     */
    int sickleY1 = 22;
    int sickleY2 = -276;
    int sickleY3 = -574;
    int animIndex = 0;
    int textLeft = 114;
    int textRight = 176;
    int textX = 184;
    int endTicks = 0;
    int blinkTicks = 0;
    int resumeTicks = 0;
    /**
     * The bests are static, so all instances share them. The static loadScores can fill them
     * before any canvas exists.
     */
    public static int bestClassic = 0;                    // 记录最高分数
    public static int bestDirections = 0;
    public static int bestTimed = 0;
    public static int bestObstacles = 0;
    byte[] buffer = new byte[3];

    protected GameCanvas(MatchIt midlet, GameCanvas2 menuCanvas) {
        super();
        this.setFullScreenMode(true);
        // Any setup failure is only logged, and the game thread may then never start.
        try {
            GameCanvas.level = 1;
            this.currentMessage = this.messagesA;
            this.midlet = midlet;
            this.menuCanvas = menuCanvas;
            GameCanvas.gameState = 1;
            this.cellWidth = this.cellWidthLevels[0];
            this.cellHeight = this.cellHeightLevels[0];
            this.boardCols = this.colCountLevels[0];
            this.boardRows = this.rowCountLevels[0];
            this.tileCount = this.tileCountLevels[0];
            this.initGame();
            this.startThread();
        }
        catch (Exception e) {
            System.out.println("GameScreen\u521d\u59cb\u5316\u9519\u8bef-----");
        }
    }

    private void initGame() {
        this.curX1 = 1;
        this.curY1 = 1;
        // This rebuilds the board, zeroes score, and the score a retry starts from, and restores
        // the hint, skip and reset counters.
        this.board = new LinkBoard(this.boardCols, this.boardRows, this.tileCount);
        GameCanvas.score = 0;
        savedScore = 0;
        hintCount = skipCount = resetCount = 9;
        this.progress = this.maxProgress;
    }

    synchronized void startThread() {
        this.gameThread = new Thread(this);
        this.gameThread.start();
    }

    synchronized void stopThread() {
        this.gameThread = null;
    }

    @Override
    public void run() {
        // The loop runs only while this thread is gameThread. stopThread or a later startThread
        // makes it exit after the current frame.
        Thread thread = Thread.currentThread();
        long frameTime = 0;
        try {
            while (thread == this.gameThread) {
                if (GameCanvas.threadPaused) continue;
                long startTime = System.currentTimeMillis();
                this.updateInput(frameTime);
                this.updateGame();
                this.updateState(frameTime);
                this.repaint();
                this.serviceRepaints();
                // frameTime holds the last frame's length in ms. It is passed on the next frame
                // and capped at 100 when a frame overruns.
                frameTime = System.currentTimeMillis() - startTime;
                // Frames are paced to 100 ms, so per-frame counters count tenths of a second.
                if (100 > frameTime) {
                    Thread.sleep(100 - frameTime);
                    continue;
                }
                frameTime = 100;
            }
        } catch (Exception exception) {
            // any exception ends the game loop
        }
    }

    public void tickTimer() {
        // The timer does not accumulate while paused, during the tally, after time has run out,
        // or on the all-clear screen.
        if (!(this.pausedFromGame || this.showingResults || this.outOfTime || this.finalRound)) {
            this.timerMs += 100;
        }
        // 1500 ms at 100 per frame is 15 frames per progress unit, so the full 120 units last 180
        // s of play.
        if (this.timerMs >= 1500) {
            --this.progress;
            this.timerMs = 0;
        }
    }

    public void hideNotify() {
        // The guard keeps a second hide from overwriting previousState with 19, which would leave
        // no state to resume to.
        if (19 != gameState) {
            this.previousState = gameState;
            gameState = 19;
        }
        if (GameCanvas2.soundOn) {
            GameCanvas2.sound.stop();
        }
    }

    /**
     * Resuming is left to the key handled in state 19, not done here.
     */
    public void showNotify() {
    }

    private void updateState(long l) {
        switch (gameState) {
            case 1: {
                this.tickTimer();
                ++this.animFrame;
                ++this.blinkTicks;
                --this.textX;
                // A message restarts once its last character, placed (length - 1) * 12 past textX,
                // scrolls left of textLeft. For the 20-character messagesA that is textX + 228 <
                // 114, so textX must reach -115, which takes 299 frames from 184.
                if (this.textX + (this.currentMessage.length - 1) * 12 < this.textLeft) {
                    this.textX = 184;
                    // Math.abs of the remainder gives 0..7, so the switch always sees 1..8 and
                    // every case picks one of the eight arrays.
                    switch (Math.abs(GameCanvas2.random.nextInt() % 8) + 1) {
                        case 1: {
                            this.currentMessage = this.messagesA;
                            break;
                        }
                        case 2: {
                            this.currentMessage = this.messagesB;
                            break;
                        }
                        case 3: {
                            this.currentMessage = this.messagesC;
                            break;
                        }
                        case 4: {
                            this.currentMessage = this.messagesD;
                            break;
                        }
                        case 5: {
                            this.currentMessage = this.messagesE;
                            break;
                        }
                        case 6: {
                            this.currentMessage = this.hintsA;
                            break;
                        }
                        case 7: {
                            this.currentMessage = this.hintsB;
                            break;
                        }
                        case 8: {
                            this.currentMessage = this.hintsC;
                        }
                    }
                }
                if (this.animFrame > 3) {
                    this.animFrame = 0;
                }
                if (this.blinkTicks >= 13) {
                    this.blinkTicks = 0;
                }
                if (!this.inputEnabled) {
                    ++this.resumeTicks;
                    if (this.resumeTicks > 10) {
                        this.resumeTicks = 0;
                        this.blinkTicks = 0;
                        this.inputEnabled = true;
                        this.moveFailed = false;
                        this.moveOk = false;
                    }
                }
                if (this.showingResults) {
                    // This tally drains the banked time one unit per frame. progress equals
                    // bankedTime when the tally starts, so progress reaches 0 just as tallyCount
                    // reaches bankedTime.
                    if (this.tallyCount < this.bankedTime) {
                        ++this.tallyCount;
                        --this.progress;
                    }
                    // levelReady is set by a key only once progress <= 0, so the player cannot
                    // skip the tally.
                    if (this.tallyCount == this.bankedTime && this.levelReady) {
                        savedScore = GameCanvas.score;
                        this.tallyCount = 0;
                        this.showingResults = false;
                        this.levelReady = false;
                        this.continueGame = true;
                        this.busy = false;
                        if (level <= 4) {
                            this.startNextRound();
                        } else {
                            this.finalRound = true;
                            // continueGame was set true a few lines up, so updateScore always runs
                            // on this path.
                            if (this.continueGame) {
                                this.updateScore();
                            }
                        }
                    }
                }
                // finalRound is excluded so the run's end is not reported as running out of time.
                if (this.progress == 0 && !this.showingResults && !this.finalRound) {
                    this.tallyCount = 0;
                    this.outOfTime = true;
                    this.busy = true;
                }
                // On a retry, bankedTime is 0 and continueGame is false. startNextRound then
                // restores score to savedScore, and in mode 106 it restores progress from
                // bankedTimeCopy.
                if (!this.retryRequested) break;
                this.retryRequested = false;
                this.outOfTime = false;
                this.busy = false;
                this.continueGame = false;
                bankedTime = 0;
                if (GameCanvas2.menuSubState == 106) {
                    this.returnToMenu();
                    break;
                }
                this.startNextRound();
                break;
            }
            case 2:
            case 4: {
                ++this.animIndex;
                if (this.animIndex > 3) {
                    this.animIndex = 0;
                }
                if (this.sickleY1 >= 320) {
                    this.sickleY1 = -574;
                }
                if (this.sickleY2 >= 320) {
                    this.sickleY2 = -574;
                }
                if (this.sickleY3 >= 320) {
                    this.sickleY3 = -574;
                }
                ++this.sickleY1;
                ++this.sickleY2;
                ++this.sickleY3;
                break;
            }
            case 5: {
                if (!this.finishing) break;
                ++this.endTicks;
                if (this.endTicks != 20) break;
                gameState = 8;
                // endTicks is reset, so a later finishing phase again waits 20 frames before state
                // 8.
                this.endTicks = 0;
                this.finishing = false;
            }
        }
    }

    @Override
    protected void keyPressed(int i) {
        // The platform key code is translated to a key bit and recorded. The game reads it from
        // KeyState.keys on the next frame.
        KeyState.press(KeyState.mapKey(this, i));
    }

    @Override
    protected void keyReleased(int i) {
        KeyState.release(KeyState.mapKey(this, i));
    }

    void updateInput(long l) {
        KeyState.update(l);
    }

    public void releaseImages() {
        // Only the first tileCount slots are cleared, so tileImages must hold at least that many
        // entries.
        for (int i = 1; i <= this.tileCount; ++i) {
            this.tileImages[i-1] = null;
        }
        this.boardImage = null;
        this.panelImage = null;
        this.cursorImage = null;
        this.borderImage = null;
        this.burstImage = null;
        this.blueBorderImage = null;
        this.timeBarImage = null;
        this.bigNumberImage = null;
        this.smallNumberImage = null;
        this.scoreNumberImage = null;
        this.tipImage = null;
        this.girlImage = null;
        this.resultsImage = null;
        this.timeOverImage = null;
        this.passAllImage = null;
        GameCanvas2.musicImage = null;
        if (this.obstacleImage != null) {
            this.obstacleImage = null;
        }
        // The references are dropped first so that the collection hint can reclaim the images.
        System.gc();
    }

    public void returnToMenu() {
        try
        {
        // If init throws, the error is only logged and the switch back to the menu still goes
        // ahead.
        menuCanvas.init();
        GameCanvas2.introState=126;
        } catch (Exception e)
        {
        System.out.println("返回主菜单初始化错误");
        }
        this.releaseImages();
        Display.getDisplay(this.midlet).setCurrent(this.menuCanvas);
        this.menuCanvas.playTrack(GameCanvas2.soundOn,(byte)124);
        this.menuCanvas.startThread();
        // The game thread is stopped last. When called from the game loop, the loop exits once
        // this frame returns.
        this.stopThread();
    }

    private void startNextRound() {
        // This must run before tileCount is changed, so that it clears the images loaded for the
        // round just played.
        for (int i = 1; i <= this.tileCount; ++i) {
            this.tileImages[i-1] = null;
        }
        this.boardImage = null;
        System.gc();
        // tileCountLevels is indexed by level - 1. Level 5 matches no case, so tileCount keeps its
        // previous value.
        switch (GameCanvas.level) {
            case 1: {
                this.tileCount = this.tileCountLevels[0];
                break;
            }
            case 2: {
                this.tileCount = this.tileCountLevels[1];
                break;
            }
            case 3: {
                this.tileCount = this.tileCountLevels[2];
                break;
            }
            case 4: {
                this.tileCount = this.tileCountLevels[3];
            }
        }
        this.roundOver = false;
        this.menuCanvas.loadTileImages();
        this.board = new LinkBoard(this.boardCols, this.boardRows, this.tileCount);
        this.curX1 = 1;
        this.curY1 = 1;
        // The time left when the board was cleared is added to the score as a bonus. On a retry
        // bankedTime is 0.
        GameCanvas.score = this.bankedTime + savedScore;
        // In mode 106, time carries over between rounds. Otherwise each round starts with the full
        // maxProgress.
        if (GameCanvas2.menuSubState == 106) {
            if (this.continueGame) {
                this.progress = this.bankedTime;
            }
            if (!this.continueGame) {
                this.progress = this.bankedTimeCopy;
            }
        } else {
            this.progress = this.maxProgress;
        }
        if (this.continueGame) {
            this.updateScore();
        }
        this.timerMs = 0;
        this.onRoundStart();
    }

    public void onRoundStart() {
    }

    // findPair packs both cells as first * 1000 + second, each cell as row * boardCols + col
    private void decodeHint() {
        // A result of 0 means no pair exists. In that case the hint fields keep their previous
        // values.
        int n = this.board.findPair();
        if (n > 0) {
            // The decoded coordinates are 0-based, so callers add 1 for the 1-based cursor. With 8
            // columns, 12034 gives first cell col 4, row 1 and second cell col 2, row 4.
            this.hintX1 = n / 1000 % this.boardCols;
            this.hintY1 = n / 1000 / this.boardCols;
            this.hintX2 = n % 1000 % this.boardCols;
            this.hintY2 = n % 1000 / this.boardCols;
        }
    }

    private void updateGame() {
        switch (GameCanvas.gameState) {
            case 1: {
                if (this.animationDone) {
                    // -1 marks an empty cell, the same value the selection check treats as
                    // unselectable.
                    this.board.setCell(this.startCol, this.startRow, -1);
                    this.board.setCell(this.endCol, this.endRow, -1);
                    this.linkKind = 0;
                    this.selectActive = true;
                }
                // This looks for a deadlock after each removal. With no pair left, the board is
                // shuffled until findPair returns nonzero, which uses up a hint charge if any
                // remain and is free otherwise.
                if (this.selectActive && !this.hasSelection && this.board.countCells() != 0) {
                    if (this.board.findPair() == 0) {
                        if (hintCount > 0) {
                            do {
                                this.board.shuffleCells();
                            } while (this.board.findPair() == 0);
                            --hintCount;
                            this.board.applyCollapse(GameCanvas2.selectedDirection);
                        } else {
                            do {
                                this.board.shuffleCells();
                            } while (this.board.findPair() == 0);
                            this.board.applyCollapse(GameCanvas2.selectedDirection);
                        }
                    } else {
                        this.selectActive = false;
                    }
                }
                // After the board empties, the round waits 10 frames before the tally starts.
                if (this.board.countCells() == 0 && !this.hasSelection && !this.roundOver) {
                    ++this.emptyTicks;
                    if (this.emptyTicks >= 10) {
                        this.showingResults = true;
                        this.roundOver = true;
                        this.busy = true;
                        this.emptyTicks = 0;
                        // Both copies take the remaining time. bankedTime is drained by the tally
                        // and zeroed on retry, while bankedTimeCopy survives for a retry in mode
                        // 106.
                        this.bankedTime = this.progress;
                        this.bankedTimeCopy = this.progress;
                        // The level is capped at 5. Reaching 5 is what makes the next tally end
                        // the run through finalRound.
                        if (GameCanvas.level < 5) {
                            ++GameCanvas.level;
                        }
                    }
                }
                // This handles the confirm bits for end-of-round screens before movement. The same
                // bits are checked again below for selecting a cell, after the movement branches.
                if ((KeyState.keys & 0x4020) != 0) {
                    if (this.showingResults && this.progress <= 0) {
                        this.levelReady = true;
                    }
                    if (this.finalRound) {
                        this.finalRound = false;
                        this.returnToMenu();
                        level = 1;
                    }
                }
                // Each movement branch breaks, so only one key action takes effect per frame. The
                // cursor is 1-based and wraps around the board edges.
                if ((KeyState.keys & 0x900) != 0) {
                    ++this.curY1;
                    if (this.curY1 > this.boardRows) {
                        this.curY1 = 1;
                    }
                    break;
                }
                if ((KeyState.keys & 0x404) != 0) {
                    --this.curY1;
                    if (this.curY1 < 1) {
                        this.curY1 = this.boardRows;
                    }
                    break;
                }
                if ((KeyState.keys & 0x1010) != 0) {
                    --this.curX1;
                    if (this.curX1 < 1) {
                        this.curX1 = this.boardCols;
                    }
                    break;
                }
                if ((KeyState.keys & 0x2040) != 0) {
                    ++this.curX1;
                    if (this.curX1 > this.boardCols) {
                        this.curX1 = 1;
                    }
                    break;
                }
                if ((KeyState.keys & 0x4020) != 0) {
                    if (!this.busy) {
                        // Pressing on an empty cell is ignored for the whole frame.
                        if (this.board.getCell(this.curX1, this.curY1) < 0) return;
                        // Pressing the already selected cell again clears the selection.
                        if (this.curX2 == this.curX1 && this.curY2 == this.curY1) {
                            this.curX2 = -1;
                            this.curY2 = -1;
                            break;
                        }
                        if (this.curX2 >= 0 && this.curY2 >= 0) {
                            // busy blocks further selections. Only a result of 0 (no valid link)
                            // releases it here.
                            this.busy = true;
                            // Scoring follows the result: 1-2 earn pointsOne (10), 3-6 earn
                            // pointsTwo (20) and 7-12 earn pointsThree (30). Each result also sets
                            // its own animation flag.
                            switch (this.checkMove()) {
                                case 0: {
                                    this.linkKind = 0;
                                    this.busy = false;
                                    break;
                                }
                                case 1: {
                                    this.linkKind = 1;
                                    this.animatingColumn = true;
                                    GameCanvas.score += this.pointsOne;
                                    break;
                                }
                                case 2: {
                                    this.linkKind = 2;
                                    this.animatingRow = true;
                                    GameCanvas.score += this.pointsOne;
                                    break;
                                }
                                case 3: {
                                    this.linkKind = 3;
                                    this.animatingTopRight = true;
                                    GameCanvas.score += this.pointsTwo;
                                    break;
                                }
                                case 4: {
                                    this.linkKind = 4;
                                    this.animatingBottomLeft = true;
                                    GameCanvas.score += this.pointsTwo;
                                    break;
                                }
                                case 5: {
                                    this.linkKind = 5;
                                    this.animatingBottomRight = true;
                                    GameCanvas.score += this.pointsTwo;
                                    break;
                                }
                                case 6: {
                                    this.linkKind = 6;
                                    this.animatingTopLeft = true;
                                    GameCanvas.score += this.pointsTwo;
                                    break;
                                }
                                case 7: {
                                    this.linkKind = 7;
                                    this.animatingInnerColumn = true;
                                    GameCanvas.score += this.pointsThree;
                                    break;
                                }
                                case 8: {
                                    this.linkKind = 8;
                                    this.animatingLeftMargin = true;
                                    GameCanvas.score += this.pointsThree;
                                    break;
                                }
                                case 9: {
                                    this.linkKind = 9;
                                    this.animatingRightMargin = true;
                                    GameCanvas.score += this.pointsThree;
                                    break;
                                }
                                case 10: {
                                    this.linkKind = 10;
                                    this.animatingInnerRow = true;
                                    GameCanvas.score += this.pointsThree;
                                    break;
                                }
                                case 11: {
                                    this.linkKind = 11;
                                    this.animatingTopMargin = true;
                                    GameCanvas.score += this.pointsThree;
                                    break;
                                }
                                case 12: {
                                    this.linkKind = 12;
                                    this.animatingBottomMargin = true;
                                    GameCanvas.score += this.pointsThree;
                                }
                            }
                            break;
                        }
                        this.curX2 = this.curX1;
                        this.curY2 = this.curY1;
                        break;
                    }
                    // This point is reached only while busy, so confirm doubles as the retry key
                    // after time runs out.
                    if (this.outOfTime) {
                        this.retryRequested = true;
                    }
                    break;
                }
                if ((KeyState.keys & 0x8000) != 0) {
                    if (!this.outOfTime && !this.showingResults && !this.finalRound) {
                        this.pausedFromGame = true;
                        // The pause images are loaded here and released on resume or exit.
                        // Handling the right key in state 2 reads musicImage, so it depends on
                        // this load.
                        this.loadGameImages();
                        gameState = 2;
                    } else if (this.outOfTime) {
                        this.retryRequested = true;
                    } else if (this.showingResults && this.progress <= 0) {
                        this.levelReady = true;
                    }
                    if (this.finalRound) {
                        this.finalRound = false;
                        this.returnToMenu();
                        // level is reset after returnToMenu so the next game starts at level 1.
                        level = 1;
                    }
                    break;
                }
                if ((KeyState.keys & 0x10000) != 0) {
                    if (this.outOfTime) {
                        this.retryRequested = true;
                    } else if (this.showingResults && this.progress <= 0) {
                        this.levelReady = true;
                    }
                    if (this.finalRound) {
                        this.finalRound = false;
                        this.returnToMenu();
                        level = 1;
                    }
                    break;
                }
                // This uses a skip charge to play the found pair automatically. The charge is
                // spent whatever checkMove returns.
                if ((KeyState.keys & 0x40000) != 0) {
                    if (this.busy) return;
                    if (skipCount > 0) {
                        this.decodeHint();
                        this.busy = true;
                        // The hint coordinates are 0-based and the cursor is 1-based, hence the
                        // +1.
                        this.curX1 = this.hintX1+1;
                        this.curX2 = this.hintX2+1;
                        this.curY1 = this.hintY1+1;
                        this.curY2 = this.hintY2+1;
                        switch (this.checkMove()) {
                            case 0: {
                                this.linkKind = 0;
                                this.busy = false;
                                break;
                            }
                            case 1: {
                                this.linkKind = 1;
                                this.animatingColumn = true;
                                GameCanvas.score += this.pointsOne;
                                break;
                            }
                            case 2: {
                                this.linkKind = 2;
                                this.animatingRow = true;
                                GameCanvas.score += this.pointsOne;
                                break;
                            }
                            case 3: {
                                this.linkKind = 3;
                                this.animatingTopRight = true;
                                GameCanvas.score += this.pointsTwo;
                                break;
                            }
                            case 4: {
                                this.linkKind = 4;
                                this.animatingBottomLeft = true;
                                GameCanvas.score += this.pointsTwo;
                                break;
                            }
                            case 5: {
                                this.linkKind = 5;
                                this.animatingBottomRight = true;
                                GameCanvas.score += this.pointsTwo;
                                break;
                            }
                            case 6: {
                                this.linkKind = 6;
                                this.animatingTopLeft = true;
                                GameCanvas.score += this.pointsTwo;
                                break;
                            }
                            case 7: {
                                this.linkKind = 7;
                                this.animatingInnerColumn = true;
                                GameCanvas.score += this.pointsThree;
                                break;
                            }
                            case 8: {
                                this.linkKind = 8;
                                this.animatingLeftMargin = true;
                                GameCanvas.score += this.pointsThree;
                                break;
                            }
                            case 9: {
                                this.linkKind = 9;
                                this.animatingRightMargin = true;
                                GameCanvas.score += this.pointsThree;
                                break;
                            }
                            case 10: {
                                this.linkKind = 10;
                                this.animatingInnerRow = true;
                                GameCanvas.score += this.pointsThree;
                                break;
                            }
                            case 11: {
                                this.linkKind = 11;
                                this.animatingTopMargin = true;
                                GameCanvas.score += this.pointsThree;
                                break;
                            }
                            case 12: {
                                this.linkKind = 12;
                                this.animatingBottomMargin = true;
                                GameCanvas.score += this.pointsThree;
                            }
                        }
                        this.hintActive = true;
                        --skipCount;
                    }
                    break;
                }
                // A manual shuffle repeats until a pair exists and uses up a hint charge. It does
                // nothing once the charges are gone.
                if ((KeyState.keys & 1) != 0) {
                    if (this.busy) return;
                    if (hintCount > 0) {
                        this.hintActive = false;
                        do {
                            this.board.shuffleCells();
                        } while (this.board.findPair() == 0);
                        --hintCount;
                        this.board.applyCollapse(GameCanvas2.selectedDirection);
                    }
                    break;
                }
                // Each use refills the timer to maxProgress.
                if ((KeyState.keys & 0x20000) == 0) break;
                if (this.busy) return;
                if (resetCount > 0) {
                    --resetCount;
                    this.progress = this.maxProgress;
                }
                break;
            }
            case 17: {
                // This is the exit confirmation. 0x8000 goes back to the pause menu with the exit
                // item still selected.
                if ((KeyState.keys & 0x8000) != 0) {
                    GameCanvas.gameState = 2;
                    this.menuSelection = 2;
                } else if ((KeyState.keys & 0x10000) != 0) {
                    this.releaseGameImages();
                    this.returnToMenu();
                    this.onRoundStart();
                }
                break;
            }
            case 2: {
                if ((KeyState.keys & 0x404) != 0) {
                    --this.menuSelection;
                    // menuSelection wraps within 0..2.
                    if (this.menuSelection >= 0) break;
                    this.menuSelection = 2;
                    break;
                }
                if ((KeyState.keys & 0x900) != 0) {
                    ++this.menuSelection;
                    if (this.menuSelection <= 2) break;
                    this.menuSelection = 0;
                    break;
                }
                if ((KeyState.keys & 0x4020) != 0 || (KeyState.keys & 0x8000) != 0) {
                    // In the sound submenu, soundToggleX == 20 marks the left option, which turns
                    // sound on. Any other value turns it off.
                    if (GameCanvas.menuState == 6) {
                        if (GameCanvas2.soundOn) {
                            if (GameCanvas2.soundToggleX == 20) {
                                GameCanvas2.sound.play();
                            } else {
                                GameCanvas2.sound.stop();
                                GameCanvas2.soundOn = false;
                            }
                        } else if (GameCanvas2.soundToggleX == 20) {
                            GameCanvas2.soundOn = true;
                            this.menuCanvas.playTrack(GameCanvas2.soundOn,(byte)123);
                        } else {
                            GameCanvas2.sound.stop();
                            GameCanvas2.soundOn = false;
                        }
                    }
                    // This still runs after the sound choice is applied above. With selection 1 it
                    // just sets menuState to 6 again.
                    switch (this.menuSelection) {
                        case 0: {
                            this.pausedFromGame = false;
                            this.releaseGameImages();
                            GameCanvas.gameState = 1;
                            break;
                        }
                        case 1: {
                            menuState = 6;
                            // Clearing keys stops the same press from being applied again in the
                            // submenu on the next frame.
                            KeyState.keys = 0;
                            break;
                        }
                        case 2: {
                            GameCanvas.gameState = 17;
                        }
                    }
                    break;
                }
                if ((KeyState.keys & 0x1010) != 0) {
                    if (GameCanvas.menuState != 6) break;
                    GameCanvas2.soundToggleX = 20;
                    break;
                }
                if ((KeyState.keys & 0x2040) != 0) {
                    if (GameCanvas.menuState != 6) break;
                    // This reads musicImage, so it is only valid between loadGameImages and
                    // releaseGameImages.
                    GameCanvas2.soundToggleX = 220 - (GameCanvas2.musicImage.getWidth() >> 2);
                    break;
                }
                if ((KeyState.keys & 0x10000) == 0) break;
                this.pausedFromGame = false;
                menuState = -1;
                this.releaseGameImages();
                GameCanvas.gameState = 1;
                break;
            }
            case 19: {
                if ((KeyState.keys & 0x10000) == 0) break;
                // This restores the state saved by hideNotify, and the music resumes only if sound
                // is on.
                GameCanvas.gameState = this.previousState;
                if (!GameCanvas2.soundOn) break;
                GameCanvas2.sound.play();
            }
        }
    }

    private void releaseGameImages() {
        this.arrowImage = null;
        this.pauseImage = null;
        this.pauseFontImage = null;
        GameCanvas2.sickleImage = null;
        GameCanvas2.musicImage = null;
        GameCanvas2.ynSignImage = null;
        System.gc();
    }

    private void loadGameImages() {
        this.arrowImage = LineDrawer.loadImage("/img/p_select.png");
        this.pauseImage = LineDrawer.loadImage("/img/pause.png");
        this.pauseFontImage = LineDrawer.loadImage("/img/p_font.png");
        GameCanvas2.sickleImage = LineDrawer.loadImage("/img/Sickle.png");
        GameCanvas2.musicImage = LineDrawer.loadImage("/img/music.png");
        GameCanvas2.ynSignImage = LineDrawer.loadImage("/img/ynSign.png");
    }

	public void paint(Graphics graphics) {
		LineDrawer.prepare(graphics);
		switch (gameState) {
		case 1:
			drawGameScreen(graphics);
			// Only one overlay is drawn per frame, chosen by linkKind, and always over the game
			// screen. Values outside 1..12 draw none.
			switch (linkKind) {
			case 1:
				drawColumnEffect(graphics);
				break;
			case 2:
				drawRowEffect(graphics);
				break;
			case 3:
				drawTopRightCorner(graphics);
				break;
			case 4:
				drawBottomLeftCorner(graphics);
				break;
			case 5:
				drawBottomRightCorner(graphics);
				break;
			case 6:
				drawTopLeftCorner(graphics);
				break;
			case 7:
				drawInnerColumnPath(graphics);
				break;
			case 8:
				drawLeftMarginPath(graphics);
				break;
			case 9:
				drawRightMarginPath(graphics);
				break;
			case 10:
				drawInnerRowPath(graphics);
				break;
			case 11:
				drawTopMarginPath(graphics);
				break;
			case 12:
				drawBottomMarginPath(graphics);
				break;
			default:
			}
			// Info panel, hint and tip are drawn in that order, so the tip ends on top.
			if (showingResults) {
				drawInfoPanel(graphics);
			}
			if (outOfTime) {
				drawTimeOver(graphics);
			}

			if (finalRound) {
				drawPassAll(graphics);
			}
			// The soft-key button alternates every two ticks between y 310 and 312. A negative
			// blinkTicks gives a negative remainder in Java, so neither branch draws.
			if (blinkTicks % 4 == 0 || blinkTicks % 4 == 1) {
				graphics.drawImage(GameCanvas2.buttonImage, 2, 310, 0);
			} else if (blinkTicks % 4 == 2 || blinkTicks % 4 == 3) {
				graphics.drawImage(GameCanvas2.buttonImage, 2, 312, 0);
			}

			break;
		case 2:
			drawMenu(graphics);
			break;
		case 7:
			drawSendFailedDialog(graphics);
			break;
		case 8:
			drawSendSuccessDialog(graphics);
			break;
		case 17:
			// The full 240x320 screen is cleared to black so the white text (0xFFFFFF) shows over
			// whatever was there.
			graphics.setColor(0);
			graphics.fillRect(0, 0, 240, 320);
			GameCanvas2.font.drawString("返回主菜单？", 84, 160, 0xFFFFFF, graphics);
			GameCanvas2.font.drawString("否", 5, 303, 0xFFFFFF, graphics);
			GameCanvas2.font.drawString("是", 223, 303, 0xFFFFFF, graphics);
			break;

		case 19:
			graphics.setColor(0);
			graphics.fillRect(0, 0, 240, 320);
			GameCanvas2.font.drawString("右软键返回游戏中", 72, 160, 0xFFFFFF, graphics);
			GameCanvas2.font.drawString("返回", 211, 303, 0xFFFFFF, graphics);			
		
			break;

		default:
		}

	}

	/**
	 * Three rows 20 px apart show score, progress, and score plus tallyCount.
	 */
	public void drawInfoPanel(Graphics graphics) {
		int i = 70;
		int j = 36;
		LineDrawer.drawImageRegion(graphics, resultsImage, 0, 0, 100, 26, 0, i, j, 0);
		LineDrawer.drawImageRegion(graphics, resultsImage, 0, 26, 100, 62, 0, i - 50,
				j + 53, 0);
		drawNumber(graphics, i + 55, j + 57, 0, 25, 50, 75, 0, score,
				scoreNumberImage, 17, 17);
		drawNumber(graphics, i + 55, j + 77, 0, 25, 50, 75, 0,
				progress, scoreNumberImage, 17, 17);
		drawNumber(graphics, i + 55, j + 97, 0, 25, 50, 75, 0,
				tallyCount+score, scoreNumberImage, 17, 17);
	}

	public void drawTimeOver(Graphics graphics) {
		graphics.drawImage(timeOverImage, 60, 100, 0);
	}

	public void drawPassAll(Graphics graphics) {
		graphics.drawImage(passAllImage, 60, 100, 0);
	}
	
	/**
	 * Advances one frame per paint call, so the number of repaints sets the burst's speed. The
	 * four 50x42 frames are taken at source x 0, 50, 100 and 150.
	 */
	public void drawBurst(Graphics graphics) {
		if (animationDone)
			switch (animStep) {
			case 0:
				LineDrawer.drawImageRegion(graphics, burstImage, 0, 0, 50, 42, 0,
						(startCol - 1) * cellWidth + boardOffsetX - 12, (startRow - 1)
								* cellHeight + boardOffsetY - 8, 0);
				LineDrawer.drawImageRegion(graphics, burstImage, 0, 0, 50, 42, 0,
						(endCol - 1) * cellWidth + boardOffsetX - 12, (endRow - 1)
								* cellHeight + boardOffsetY - 8, 0);
				animStep = 1;
				return;
			case 1:
				LineDrawer.drawImageRegion(graphics, burstImage, 50, 0, 50, 42, 0,
						(startCol - 1) * cellWidth + boardOffsetX - 12, (startRow - 1)
								* cellHeight + boardOffsetY - 8, 0);
				LineDrawer.drawImageRegion(graphics, burstImage, 50, 0, 50, 42, 0,
						(endCol - 1) * cellWidth + boardOffsetX - 12, (endRow - 1)
								* cellHeight + boardOffsetY - 8, 0);
				animStep = 2;
				return;
			case 2:
				LineDrawer.drawImageRegion(graphics, burstImage, 100, 0, 50, 42, 0,
						(startCol - 1) * cellWidth + boardOffsetX - 12, (startRow - 1)
								* cellHeight + boardOffsetY - 8, 0);
				LineDrawer.drawImageRegion(graphics, burstImage, 100, 0, 50, 42, 0,
						(endCol - 1) * cellWidth + boardOffsetX - 12, (endRow - 1)
								* cellHeight + boardOffsetY - 8, 0);
				animStep = 3;
				return;
			case 3:
				LineDrawer.drawImageRegion(graphics, burstImage, 150, 0, 50, 42, 0,
						(startCol - 1) * cellWidth + boardOffsetX - 12, (startRow - 1)
								* cellHeight + boardOffsetY - 8, 0);
				LineDrawer.drawImageRegion(graphics, burstImage, 150, 0, 50, 42, 0,
						(endCol - 1) * cellWidth + boardOffsetX - 12, (endRow - 1)
								* cellHeight + boardOffsetY - 8, 0);
				animationDone = false;
				animStep = 0;
				hasSelection = false;
				busy = false;
				// The board collapses only after the last burst frame, so the matched tiles stay
				// visible for the whole animation. This also clears hasSelection, which ends the
				// endpoint highlight in drawCursor.
				board.applyCollapse(GameCanvas2.selectedDirection);
				break;
			default:
				break;
			}
	}

	public void drawText(Graphics graphics, int x, int y) {
		// textX is the x of the first character, and each later one sits 12 px further
		// right. A character is drawn only if its x lies within textLeft..textRight (114..176).
		// With textX at 114, indexes 0..5 land at 114..174 and index 6 at 186 is cut. At the
		// initial 184 nothing shows. currentMessage must be non-null before any game-screen paint.
		for (int index = 0; index < currentMessage.length; index++)
			if (textX + index * 12 >= textLeft
					&& textX + index * 12 <= textRight)
				GameCanvas2.font.drawChar(currentMessage[index], textX + index * 12,
						y + 7, 0, graphics);
	}

	private void drawGameScreen(Graphics graphics) {
		drawTopBar(graphics);
		drawBoard(graphics);
		drawPlayerFace(graphics, inputEnabled, moveOk, moveFailed);
	}

	private void drawMenu(Graphics graphics) {
		GameCanvas2.drawDotBackground(graphics, 0x9EE8F1, 0xFFEED4,
				GameCanvas2.dotRowsY, GameCanvas2.dotColumnsX,
				GameCanvas2.smallDotSizes, GameCanvas2.largeDotSizes, animIndex);
		GameCanvas2.drawSideBars(graphics, sickleY1, sickleY2, sickleY3);
		graphics.drawImage(pauseImage, 110, 120, 0);

		// The three buttons are 23-px rows of pauseFontImage spaced 33 px apart from y 44. The arrow
		// uses the same spacing at +3 so it lines up with each button.
		for (int row = 0; row < 3; row++)
			LineDrawer.drawImageRegion(graphics, pauseFontImage, 0, row * 23, 94, 23, 0, 46,
					row * 33 + 44, 0);
		
		// The arrow shifts 2 px between animIndex 0-1 and 2-3. Other values hide it.
		switch (animIndex) {
		case 0:
		case 1:
			LineDrawer.drawImageRegion(graphics, arrowImage, 0, 0, 20, 19, 0, 22,
					menuSelection * 33 + 47, 0);
			break;
		case 2:
		case 3:
			LineDrawer.drawImageRegion(graphics, arrowImage, 0, 0, 20, 19, 0, 20,
					menuSelection * 33 + 47, 0);
			break;
		default:
			break;
		}

		switch (menuState) {
		case 6:
			GameCanvas2.drawDotBackground(graphics, 0xD4C1E1, 0xE3E4F8,
					GameCanvas2.dotRowsYReversed, GameCanvas2.dotColumnsX,
					GameCanvas2.smallDotSizes, GameCanvas2.largeDotSizes, animIndex);
			GameCanvas2.drawSideBars(graphics, sickleY1, sickleY2,
					sickleY3);
			// musicImage is cut into a left half and two right quarters. The half is centred in a
			// 240 x 240 area. For a 200x20 image, the half sits at (70, 110) and the quarters at x
			// 20 and 170, y 130. The cursor bar is then drawn at y 150 and is 50 px wide.
			LineDrawer.drawImageRegion(graphics, GameCanvas2.musicImage, 0,
					0, GameCanvas2.musicImage.getWidth() >> 1,
					GameCanvas2.musicImage.getHeight(), 0,
					(240 - (GameCanvas2.musicImage.getWidth() >> 1)) >> 1,
					(240 - GameCanvas2.musicImage.getHeight()) >> 1, 0);

			LineDrawer.drawImageRegion(graphics, GameCanvas2.musicImage,
					GameCanvas2.musicImage.getWidth() >> 1, 0,
					GameCanvas2.musicImage.getWidth() >> 2,
					GameCanvas2.musicImage.getHeight(), 0,
					20,
					((240 - GameCanvas2.musicImage.getHeight()) >> 1)
							+ GameCanvas2.musicImage.getHeight(), 0);

			LineDrawer.drawImageRegion(graphics, GameCanvas2.musicImage,
					(GameCanvas2.musicImage.getWidth() >> 1)
							+ (GameCanvas2.musicImage.getWidth() >> 2), 0,
					GameCanvas2.musicImage.getWidth() >> 2,
					GameCanvas2.musicImage.getHeight(), 0,
					220 - (GameCanvas2.musicImage.getWidth() >> 2),
					((240 - GameCanvas2.musicImage.getHeight()) >> 1)
							+ GameCanvas2.musicImage.getHeight(), 0);
			graphics.setColor(0);
			graphics.fillRect(GameCanvas2.soundToggleX,
					((240 - GameCanvas2.musicImage.getHeight()) >> 1)
							+ (GameCanvas2.musicImage.getHeight() << 1),
					GameCanvas2.musicImage.getWidth() >> 2, 4);

		default:
			break;

		}
		// ynSignImage is split in half for the two soft-key labels. They are bottom-aligned at 320
		// with a 5-px margin on each side.
		LineDrawer.drawImageRegion(graphics, GameCanvas2.ynSignImage, 0, 0,
				GameCanvas2.ynSignImage.getWidth() >> 1, GameCanvas2.ynSignImage.getHeight(),
				0, 5, 320 - GameCanvas2.ynSignImage.getHeight(), 0);
		LineDrawer.drawImageRegion(graphics, GameCanvas2.ynSignImage,
				GameCanvas2.ynSignImage.getWidth() >> 1, 0,
				GameCanvas2.ynSignImage.getWidth() >> 1,
				GameCanvas2.ynSignImage.getHeight(), 0,
				240 - (GameCanvas2.ynSignImage.getWidth() >> 1) - 5,
				320 - GameCanvas2.ynSignImage.getHeight(), 0);
	}
	
	public void drawSendFailedDialog(Graphics graphics) {
		GameCanvas2.font.drawString("－发送失败是否重新发送－",
				54, 160, 0xFFFFFF, graphics);
		GameCanvas2.font.drawString("确　定",
				5, 300, 0xFFFFFF, graphics);
	}

	public void drawSendSuccessDialog(Graphics graphics) {
		GameCanvas2.font.drawString("－成功发送一条短信－",
				60, 160, 0xFFFFFF, graphics);
		GameCanvas2.font.drawString("确　定",
				5, 300, 0xFFFFFF, graphics);
	}

	public void drawPlayerFace(Graphics graphics, boolean inputEnabled, boolean moveOk,
			boolean moveFailed) {
		int offsetX = 10, offsetY = 266;
		int xA = 184;
		int yA = 248;
		LineDrawer.drawImageRegion(graphics, girlImage, 0, 0, 56, 72, 0, xA, yA, 0);
		if (inputEnabled) {
			// blinkTicks 6..8 swap in the alternate eye region. Values outside 0..13 draw only the
			// base card.
			switch (blinkTicks) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
				LineDrawer.drawImageRegion(graphics, girlImage, 56, 35, 29, 12, 0,
						xA + 15, yA + 35, 0);
				LineDrawer.drawImageRegion(graphics, girlImage, 60, 54, 24, 13, 0,
						xA + 19, yA + 54, 0);
				break;
			case 6:
			case 7:
			case 8:
				LineDrawer.drawImageRegion(graphics, girlImage, 55, 16, 32, 11, 0,
						xA + 14, yA + 36, 0);
				LineDrawer.drawImageRegion(graphics, girlImage, 60, 54, 24, 13, 0,
						xA + 19, yA + 54, 0);
				break;
			}
		} else {
			switch (resumeTicks) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				// moveOk takes precedence over moveFailed, and nothing extra is drawn when resumeTicks
				// is outside 0..10.
				if (moveOk) {
					LineDrawer.drawImageRegion(graphics, girlImage, 86, 41, 28, 30, 0,
							xA + 16, yA + 34, 0);
					break;
				}
				if (moveFailed) {
					LineDrawer.drawImageRegion(graphics, girlImage, 86, 20, 31, 16, 0,
							xA + 14, yA + 36, 0);
					LineDrawer.drawImageRegion(graphics, girlImage, 94, 8, 11, 11, 0,
							xA + 25, yA + 53, 0);
				}
				break;
			}
		}
		graphics.drawImage(tipImage, offsetX + 102, offsetY + 3, 0);

		drawText(graphics, offsetX, offsetY);
	}

	private void drawTopBar(Graphics graphics) {
		int offsetX = 10, offsetY = 266;
		int digitX1 = 7, digitX2 = 18, digitX3 = 29, digitX4 = 40, digitY = 29;
		graphics.drawImage(boardImage, 13, 3, 0);
		graphics.drawImage(panelImage, offsetX, offsetY, 0);
		graphics.drawImage(blueBorderImage, 0, 0, 0);
		graphics.drawImage(blueBorderImage, 240 - blueBorderImage.getWidth(), 0, 0);
		drawToolCounts(graphics, offsetX, offsetY);
		drawNumber(graphics, offsetX, offsetY, digitX1, digitX2, digitX3,
				digitX4, digitY, score, bigNumberImage, 10, 13);
		drawProgressBar(graphics, offsetX, offsetY);
	}

	public void drawProgressBar(Graphics graphics, int x, int y) {
		LineDrawer.drawImageRegion(graphics, timeBarImage, 0, 0, progress, timeBarImage
				.getHeight(), 0, x + 57, y + 32, 0);
	}

	public void drawToolCounts(Graphics graphics, int x, int y) {
		// The frame at source x 60 is drawn as a prefix at three positions. Each count digit sits
		// 6 px to its right.
		LineDrawer.drawImageRegion(graphics, smallNumberImage, 60, 0, 6, 9, 0, x + 24, y + 8, 0);
		LineDrawer.drawImageRegion(graphics, smallNumberImage, 60, 0, 6, 9, 0, x + 56, y + 8, 0);
		LineDrawer.drawImageRegion(graphics, smallNumberImage, 60, 0, 6, 9, 0, x + 88, y + 8, 0);
		// A count n shows the 6-px frame at (n - 1) * 6, and counts of 0 or less show the frame at
		// 54. The counts start at 9 and must stay at 10 or below, or the source x reaches the
		// frame at 60 and beyond.
		if (resetCount > 0)
			LineDrawer.drawImageRegion(graphics, smallNumberImage, ((resetCount - 1)) * 6, 0, 6, 9,
					0, x + 30, y + 8, 0);
		else
			LineDrawer.drawImageRegion(graphics, smallNumberImage, 9 * 6, 0, 6, 9, 0, x + 30, y + 8, 0);
		if (hintCount > 0)
			LineDrawer.drawImageRegion(graphics, smallNumberImage, ((hintCount - 1)) * 6, 0, 6, 9,
					0, x + 62, y + 8, 0);
		else
			LineDrawer.drawImageRegion(graphics, smallNumberImage, 9 * 6, 0, 6, 9, 0, x + 62, y + 8, 0);
		if (skipCount > 0)
			LineDrawer.drawImageRegion(graphics, smallNumberImage, ((skipCount - 1)) * 6, 0, 6, 9,
					0, x + 94, y + 8, 0);
		else
			LineDrawer.drawImageRegion(graphics, smallNumberImage, 9 * 6, 0, 6, 9, 0, x + 94, y + 8, 0);
	}

	// 按四位数字逐位绘制 value
	public static void drawNumber(Graphics g, int x, int y, int offset1, int offset2,
			int offset3, int offset4, int offsetY, int value, Image image, int digitWidth,
			int digitHeight) {

		// Each cell's source x is the digit times the cell width. For a 17-px cell, a digit 3
		// starts at x 51.
		LineDrawer.drawImageRegion(g, image, LineDrawer.digitThousands(value) * digitWidth,
				0, digitWidth, digitHeight, 0, x + offset1, y + offsetY, 0);
		LineDrawer.drawImageRegion(g, image, LineDrawer.digitHundreds(value) * digitWidth,
				0, digitWidth, digitHeight, 0, x + offset2, y + offsetY, 0);
		LineDrawer.drawImageRegion(g, image, LineDrawer.digitTens(value) * digitWidth,
				0, digitWidth, digitHeight, 0, x + offset3, y + offsetY, 0);
		LineDrawer.drawImageRegion(g, image, LineDrawer.digitOnes(value) * digitWidth,
				0, digitWidth, digitHeight, 0, x + offset4, y + offsetY, 0);
	}

	private void drawBoard(Graphics graphics) {
		for (int i = 0; i < boardCols; i++)
			for (int j = 0; j < boardRows; j++) {
				// Board access is 1-based, so screen column i maps to board column i + 1.
				int tileType = board.getCell(i + 1, j + 1);

				if (tileType >= 0) {
						// Guards the tileImages index. The break ends the whole current column,
						// not only this cell.
						if (tileType >= tileCount) {
							break;
						}
						
						// Active tiles are drawn at the cell origin without a border. Others are
						// inset by 1 px inside a grid rectangle.
						if ((hintX1 == i && hintY1 == j)
								|| (hintX2 == i && hintY2 == j)) {
							graphics.drawImage(tileImages[tileType], i
									* cellWidth + boardOffsetX, j * cellHeight
									+ boardOffsetY, 0);

						} else {
							// 画格子
							graphics.setColor(LineDrawer.gridColor);
							graphics.drawImage(tileImages[tileType], i
									* cellWidth + 1 + boardOffsetX, j * cellHeight
									+ 1 + boardOffsetY, 0);
							graphics.drawRect(i * cellWidth + boardOffsetX, j
									* cellHeight + boardOffsetY, cellWidth,
									cellHeight);
						}

				}

				// Only codes -130..-135 have a background frame, each 24 px wide. Codes in pairs
				// share a frame, and any other negative value leaves the cell empty.
				if (tileType == -130)
					LineDrawer.drawImageRegion(graphics, obstacleImage, 0, 0, 24, 24, 0, i
							* cellWidth + 1 + boardOffsetX, j * cellHeight + 1
							+ boardOffsetY, 0);
				if (tileType == -131)
					LineDrawer.drawImageRegion(graphics, obstacleImage, 24, 0, 24, 24, 0, i
							* cellWidth + 1 + boardOffsetX, j * cellHeight + 1
							+ boardOffsetY, 0);
				if (tileType == -132 || tileType == -133)
					LineDrawer.drawImageRegion(graphics, obstacleImage, 48, 0, 24, 24, 0, i
							* cellWidth + 1 + boardOffsetX, j * cellHeight + 1
							+ boardOffsetY, 0);
				if (tileType == -134 || tileType == -135)
					LineDrawer.drawImageRegion(graphics, obstacleImage, 72, 0, 24, 24, 0, i
							* cellWidth + 1 + boardOffsetX, j * cellHeight + 1
							+ boardOffsetY, 0);
			}

		// Drawn after the tiles so the cursor and burst appear on top.
		drawCursor(graphics);
		drawBurst(graphics);
	}

	public void drawCursor(Graphics graphics) {
		// Values 0-1 and 2-3 pick alternating cursor and border frames. Any other value draws
		// neither, including the frame border.
		switch (animFrame) {
		case 0:
		case 1:
			// 光标1图片
			LineDrawer.drawImageRegion(graphics, cursorImage, 0, 0, 27, 27, 0, (curX1 - 1)
					* cellWidth + boardOffsetX - 1, (curY1 - 1) * cellHeight
					+ boardOffsetY - 1, 0);
			LineDrawer.drawImageRegion(graphics, cursorImage, 54, 0, 27, 27, 0, (curX2 - 1)
					* cellWidth + boardOffsetX - 1, (curY2 - 1) * cellHeight
					+ boardOffsetY - 1, 0);
			if (hasSelection) {
				LineDrawer.drawImageRegion(graphics, cursorImage, 54, 0, 27, 27, 0,
						(endCol - 1) * cellWidth + boardOffsetX - 1,
						(endRow - 1) * cellHeight + boardOffsetY - 1, 0);
				LineDrawer.drawImageRegion(graphics, cursorImage, 54, 0, 27, 27, 0,
						(startCol - 1) * cellWidth + boardOffsetX - 1,
						(startRow - 1) * cellHeight + boardOffsetY - 1, 0);
			}
			// 边框
			LineDrawer.drawImageRegion(graphics, borderImage, 0, 0, 3, 266, 0, 10, 0,
					0);
			LineDrawer.drawImageRegion(graphics, borderImage, 0, 0, 3, 266, 3,
					227, 0, 0);
			LineDrawer.drawImageRegion(graphics, borderImage, 0, 0, 3, 216, 5,
					10, 0, 0);
			LineDrawer.drawImageRegion(graphics, borderImage, 0, 0, 3, 216, 6,
					10, 263, 0);
			break;
		case 2:
		case 3:
			LineDrawer.drawImageRegion(graphics, cursorImage, 27, 0, 27, 27, 0, (curX1 - 1)
					* cellWidth + boardOffsetX - 1, (curY1 - 1) * cellHeight
					+ boardOffsetY - 1, 0);
			LineDrawer.drawImageRegion(graphics, cursorImage, 81, 0, 27, 27, 0, (curX2 - 1)
					* cellWidth + boardOffsetX - 1, (curY2 - 1) * cellHeight
					+ boardOffsetY - 1, 0);

			if (hasSelection) {
				LineDrawer.drawImageRegion(graphics, cursorImage, 81, 0, 27, 27, 0,
						(endCol - 1) * cellWidth + boardOffsetX - 1,
						(endRow - 1) * cellHeight + boardOffsetY - 1, 0);
				LineDrawer.drawImageRegion(graphics, cursorImage, 81, 0, 27, 27, 0,
						(startCol - 1) * cellWidth + boardOffsetX - 1,
						(startRow - 1) * cellHeight + boardOffsetY - 1, 0);
			}
			LineDrawer.drawImageRegion(graphics, borderImage, 3, 0, 3, 266, 0, 10, 0,
					0);
			LineDrawer.drawImageRegion(graphics, borderImage, 3, 0, 3, 266, 3,
					227, 0, 0);
			LineDrawer.drawImageRegion(graphics, borderImage, 3, 0, 3, 216, 5,
					10, 0, 0);
			LineDrawer.drawImageRegion(graphics, borderImage, 3, 0, 3, 216, 6,
					10, 263, 0);
			
			break;
		}
	}

	public int checkMove() {
		int link = board.checkLink(curX1, curY1, curX2, curY2,
				true);
		if (link > 0) {
			// 连接成功：记录两端位置
			startCol = curX1;
			startRow = curY1;
			endCol = curX2;
			endRow = curY2;

			// hintX/hintY are 0-based while cursor coordinates are 1-based, hence the +1. A
			// highlight is cleared if either end of the link was an active tile.
			if (curX1 == hintX1 + 1 && curY1 == hintY1 + 1
					|| curX1 == hintX2 + 1
					&& curY1 == hintY2 + 1
					|| curX2 == hintX1 + 1
					&& curY2 == hintY1 + 1
					|| curX2 == hintX2 + 1
					&& curY2 == hintY2 + 1) {
				hintX1 = -1;
				hintY1 = -1;
				hintX2 = -1;
				hintY2 = -1;
			}

			// Clearing the second cursor on both success and failure makes the next selection
			// start from the first tile only.
			curX2 = -1;
			curY2 = -1;
			board.clampCells();
			// The bar grows only in sub-state 106 but is capped at maxProgress in every case.
			// That width is also the pixel width cut from timeBarImage in drawProgressBar.
			if (GameCanvas2.menuSubState == 106) {
				progress++;
			}
			if (progress > maxProgress)
				progress = maxProgress;
			// These copy the board's line positions right after this link, before the next check
			// can change them.
			centerCol = board.verticalLineCol;
			centerRow = board.horizontalLineRow;
			hasSelection = true;
			inputEnabled = false;
			moveOk = true;
			moveFailed = false;
		
			// Returns checkLink's positive result on a match and 0 on a miss, so callers can test
			// for > 0.
			return link;
		}
		progress--;
		curX2 = -1;
		curY2 = -1;
		inputEnabled = false;
		moveOk = false;
		moveFailed = true;
		return 0;
	}

	// 同一行两块之间画连线
	public void drawRowEffect(Graphics graphics) {

		// Runs only while animatingRow is set. After five painted frames it hands over to the
		// selection burst: line first, then burst, then collapse.
		if (animatingRow) {

			// Endpoints are 1-based, so endCol * cellWidth + boardOffsetX is the right edge of the left
			// tile. For endCol = 2 and startCol = 5 the line spans x 70..120. Both branches cover
			// the same gap; they differ only in order and colours.
			if (startCol > endCol) {
				// Seven 1-px lines are stacked at row centre -3..+3, with halfCell 13 as the
				// centre offset: outer colour at ±3, middle at ±2, inner at ±1 and 0. Inner lines
				// are drawn last so they sit on top.
				LineDrawer.drawLine(graphics, endCol * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
						(startCol - 1) * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell + 3,
						LineDrawer.lineOuterColorA);
				LineDrawer.drawLine(graphics, endCol * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
						(startCol - 1) * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell - 3,
						LineDrawer.lineOuterColorA);
				LineDrawer.drawLine(graphics, endCol * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
						(startCol - 1) * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell - 2,
						LineDrawer.lineMiddleColorA);
				LineDrawer.drawLine(graphics, endCol * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
						(startCol - 1) * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell + 2,
						LineDrawer.lineMiddleColorA);

				LineDrawer.drawLine(graphics, endCol * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
						(startCol - 1) * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell - 1,
						LineDrawer.lineInnerColorA);
				LineDrawer.drawLine(graphics, endCol * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
						(startCol - 1) * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell + 1,
						LineDrawer.lineInnerColorA);
				LineDrawer.drawLine(graphics, endCol * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell,
						(startCol - 1) * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell,
						LineDrawer.lineInnerColorA);
				System.out.println("画出同行X>XX");
			} else {
				LineDrawer.drawLine(graphics, (endCol - 1) * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
						startCol * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell + 3,
						LineDrawer.lineOuterColorB);
				LineDrawer.drawLine(graphics, (endCol - 1) * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
						startCol * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell - 3,
						LineDrawer.lineOuterColorB);
				LineDrawer.drawLine(graphics, (endCol - 1) * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
						startCol * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell - 2,
						LineDrawer.lineMiddleColorB);
				LineDrawer.drawLine(graphics, (endCol - 1) * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
						startCol * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell + 2,
						LineDrawer.lineMiddleColorB);
				
				LineDrawer.drawLine(graphics, (endCol - 1) * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
						startCol * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell - 1,
						LineDrawer.lineInnerColorB);
				LineDrawer.drawLine(graphics, (endCol - 1) * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
						startCol * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell + 1,
						LineDrawer.lineInnerColorB);
				LineDrawer.drawLine(graphics, (endCol - 1) * cellWidth + boardOffsetX,
						(endRow - 1) * cellHeight + boardOffsetY + halfCell,
						startCol * cellWidth + boardOffsetX, (startRow - 1)
								* cellHeight + boardOffsetY + halfCell,
						LineDrawer.lineInnerColorB);

				System.out.println("画出同行X<XX");
			}

			
			frameCounter++;
			if (frameCounter >= 5) {
				animatingRow = false;
				animationDone = true;
				frameCounter = 0;
			}

		}
	}

    /**
     * Draws a straight vertical band between two cells of one column, one frame per call. The band
     * is seven 1-px lines at x offsets -3 to +3 around the column center. The lines at +k and -k
     * share a color, so the band is symmetric about the center line. The x of each end comes from
     * its own column field, so both cells are expected to share a column.
     */
    public void drawColumnEffect(Graphics g) {
        if (animatingColumn) {
            // Here the end cell is the upper one. The band runs from the bottom edge of the end
            // cell to the top edge of the start cell, covering only the gap between them, not the
            // cells. For example, endRow 2 and startRow 5 give y from 2 * 25 + 7 = 57 to 4 * 25 +
            // 7 = 107. For adjacent rows both y values are equal, so the band is a single pixel
            // row.
            if (startRow > endRow) {
                // 同列连线：startRow > endRow 时在两格之间画竖线
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell - 3 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell - 3 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_F
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell + 3 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell + 3 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_F
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell - 2 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell - 2 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_G
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell + 2 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell + 2 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_G
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell - 1 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell - 1 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_H
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell + 1 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell + 1 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_H
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_H);
                // Console trace of the branch taken. It prints on every one of the five frames.
                System.out.println("画出同列Y>YY");

            } else {
                // This branch covers startRow <= endRow. The band runs from the top edge of the
                // lower end cell up to the bottom edge of the start cell. For example, startRow 2
                // and endRow 5 give y from 4 * 25 + 7 = 107 to 2 * 25 + 7 = 57. Equal rows also
                // land here: the band then spans the cell itself, from its top edge to its bottom
                // edge.
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell + 3 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell + 3 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell - 3 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell - 3 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell - 2 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell - 2 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell + 2 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell + 2 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell - 1 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell - 1 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell + 1 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell + 1 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfCell + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                System.out.println("画出同列Y<YY");
            }

            // 更新动画帧数
            frameCounter++;
            // frameCounter is stepped after drawing, so an effect starting from 0 is drawn on
            // exactly five calls. Resetting the counter to 0 lets the next effect start its own
            // five frames.
            if (frameCounter >= 5) { // 动画帧数到达5时结束
                animatingColumn = false;
                animationDone = true;
                frameCounter = 0;
            }
        }
    }

    /**
     * Draws an L-shaped path that bends at its top right: a horizontal band and a vertical band
     * meeting at the center of the corner cell. Each leg is seven 1-px lines at offsets -3 to +3,
     * one frame per call.
     */
    public void drawTopRightCorner(Graphics g) {
        if (animatingTopRight) {
            // When endRow < startRow, the end cell lies above and to the left. The horizontal band
            // runs at endRow's center y, from the end cell's right edge to startCol's center x.
            // The vertical band then goes down at that x to the top edge of the start cell, so the
            // bend is at (startCol, endRow). For example, end (2, 1) and start (5, 4) give a
            // horizontal at y 20 from x 70 to 133, then a vertical at x 133 from y 20 to 82.
            if (endRow < startRow) {
                // 绘制横向线条
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell,
                        LineDrawer.COLOR_T
                );  // 绘制直线T

                // The corner is mitred. The horizontal line at y offset -k stops at center x + k,
                // and the vertical line at x offset +k starts at center y - k. The two meet in one
                // pixel on the outer, top-right side. No stripe crosses another, so the draw order
                // does not matter, but the paired offsets must change together.
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        LineDrawer.COLOR_R
                );  // 绘制直线R

                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        LineDrawer.COLOR_R
                );  // 绘制直线R

                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        LineDrawer.COLOR_S
                );  // 绘制直线S

                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        LineDrawer.COLOR_S
                );  // 绘制直线S

                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        LineDrawer.COLOR_T
                );  // 绘制直线T

                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        LineDrawer.COLOR_T
                );  // 绘制直线T

                // 绘制纵向线条
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );  // 绘制直线R

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );  // 绘制直线R

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );  // 绘制直线S

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );  // 绘制直线S

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );  // 绘制直线T

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );  // 绘制直线T

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );  // 绘制直线T
                // Console trace. It prints on each frame of the effect.
                System.out.println("YY<Y-----画右上角");
            } else {
                // 绘制横向线条
                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        LineDrawer.COLOR_O
                );  // 绘制直线O

                // This branch covers endRow >= startRow, and the roles swap. The horizontal band
                // runs at startRow's center from the start cell's right edge to endCol's center.
                // The vertical band drops from there to the top edge of the end cell, so the bend
                // is at (endCol, startRow). With equal rows, the vertical leg only covers the 13
                // px from the center up to that row's top edge.
                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        LineDrawer.COLOR_O
                );  // 绘制直线O

                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q

                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        LineDrawer.COLOR_P
                );  // 绘制直线P

                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        LineDrawer.COLOR_P
                );  // 绘制直线P

                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q

                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q


                // 绘制纵向线条
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_O
                );  // 绘制直线O

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_O
                );  // 绘制直线O

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_P
                );  // 绘制直线P

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_P
                );  // 绘制直线P
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q

                System.out.println("YY>Y-----画右上角");
            }

            // 更新动画帧数
            frameCounter++;
            // Same five-call lifetime as the column effect, on the shared counter.
            if (frameCounter >= 5) {
                animationDone = true;
                animatingTopRight = false;
                frameCounter = 0;
            }
        }
    }

    /**
     * Draws an L-shaped path that bends at its bottom left. It is built like the top-right corner,
     * but the outer stripes meet at the bottom-left, so the horizontal line at y offset +k stops
     * at center x - k, where the vertical line at x offset -k begins.
     */
    public void drawBottomLeftCorner(Graphics g) {
        if (animatingBottomLeft) {
            // When endRow > startRow, the start cell is above the bend and the end cell is to its
            // right. The horizontal band runs at endRow's center from the end cell's left edge
            // back to startCol's center. The vertical band then goes up to the bottom edge of the
            // start cell. For example, start (2, 1) and end (5, 3) give a horizontal at y 70 from
            // x 120 to 58, then a vertical at x 58 from y 70 up to 32.
            if (endRow > startRow) {
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        LineDrawer.COLOR_I
                );  // 绘制横向直线I
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        LineDrawer.COLOR_I
                );  // 绘制横向直线I
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell,
                        LineDrawer.COLOR_K
                );  // 绘制横向直线K
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        LineDrawer.COLOR_J
                );  // 绘制横向直线J
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        LineDrawer.COLOR_J
                );  // 绘制横向直线J
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        LineDrawer.COLOR_K
                );  // 绘制横向直线K
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        LineDrawer.COLOR_K
                );  // 绘制横向直线K
                // 绘制纵向直线
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (endRow - 1) * cellWidth + boardOffsetY + halfCell - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_I
                );  // 绘制纵向直线I
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (endRow - 1) * cellWidth + boardOffsetY + halfCell + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_I
                );  // 绘制纵向直线I
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (endRow - 1) * cellWidth + boardOffsetY + halfCell,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_K
                );  // 绘制纵向直线K
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (endRow - 1) * cellWidth + boardOffsetY + halfCell + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_I
                );  // 绘制纵向直线I
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (endRow - 1) * cellWidth + boardOffsetY + halfCell - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_I
                );  // 绘制纵向直线I
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (endRow - 1) * cellWidth + boardOffsetY + halfCell + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_K
                );  // 绘制纵向直线K
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (endRow - 1) * cellWidth + boardOffsetY + halfCell - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_K
                );  // 绘制纵向直线K
                System.out.println("YY>Y-----画出左下角");

            } else {
                // This branch covers endRow <= startRow. The vertical band runs at endCol's center
                // from the bottom edge of the end cell down to startRow's center y. The horizontal
                // band runs from there to the left edge of the start cell, so the bend is at
                // (endCol, startRow), with the end above and the start to the right.
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell,
                        LineDrawer.COLOR_N
                );  // 绘制纵向直线N
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        LineDrawer.COLOR_M
                );  // 绘制纵向直线M
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        LineDrawer.COLOR_M
                );  // 绘制纵向直线M
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        LineDrawer.COLOR_N
                );  // 绘制纵向直线N
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        LineDrawer.COLOR_N
                );  // 绘制纵向直线N

                // 绘制纵向线条
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        LineDrawer.COLOR_L
                );  // 绘制纵向线条L
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        LineDrawer.COLOR_L
                );  // 绘制纵向线条L

                // 绘制横向线条（从拐角延伸到尽头）
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        LineDrawer.COLOR_L
                );  // 绘制横向线条L
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        LineDrawer.COLOR_L
                );  // 绘制横向线条L
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell,
                        LineDrawer.COLOR_N
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        LineDrawer.COLOR_M
                );  // 绘制横向线条M
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        LineDrawer.COLOR_M
                );  // 绘制横向线条M
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        LineDrawer.COLOR_N
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        LineDrawer.COLOR_N
                );
                // Console trace. It prints on each frame of the effect.
                System.out.println("YY<Y-----画出左下角");

            }
            // 更新动画帧数
            frameCounter++;
            // Same five-call lifetime on the shared counter.
            if (frameCounter >= 5) { // 动画帧数到达5时结束
                animatingBottomLeft = false;
                animationDone = true;
                frameCounter = 0;
            }
        }

    }

    /**
     * Draws an L-shaped path that bends at its bottom right. The outer stripes meet at the
     * bottom-right: the vertical line at x offset +k ends at center y + k, and the horizontal line
     * at y offset +k starts at center x + k. Positive offsets pair with positive, and negative
     * with negative.
     */
    public void drawBottomRightCorner(Graphics g) {
        if (animatingBottomRight) {
            // When endRow < startRow, the end cell is above the bend and the start cell is to its
            // left. The vertical band runs at endCol's center from the bottom edge of the end cell
            // down to startRow's center. The horizontal band then runs left to the start cell's
            // right edge. For example, end (5, 1) and start (2, 4) give a vertical at x 133 from y
            // 32 to 95, then a horizontal at y 95 from x 133 to 70.
            if (endRow < startRow) {
                // 绘制纵向直线
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfCell + 3 + boardOffsetX,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + halfCell + 3 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        LineDrawer.COLOR_U
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        LineDrawer.COLOR_U
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell,
                        LineDrawer.COLOR_W
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        LineDrawer.COLOR_V
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        LineDrawer.COLOR_V
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        LineDrawer.COLOR_W
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        LineDrawer.COLOR_W
                );
                // 绘制横向线条
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        LineDrawer.COLOR_U
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        LineDrawer.COLOR_U
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell,
                        LineDrawer.COLOR_W
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        LineDrawer.COLOR_V
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        LineDrawer.COLOR_V
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        LineDrawer.COLOR_W
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        LineDrawer.COLOR_W
                );
                System.out.println("YY<Y--------画出右下角");

            } else {
                // 绘制横向线条
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        LineDrawer.COLOR_R
                );
                // This branch covers endRow >= startRow. The horizontal band runs at endRow's
                // center from the end cell's right edge to startCol's center. The vertical band
                // then goes up to the bottom edge of the start cell, so the bend is at (startCol,
                // endRow). With equal rows, the vertical leg only covers the 12 px from the center
                // down to that row's bottom edge.
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        LineDrawer.COLOR_R
                );
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        LineDrawer.COLOR_T
                );
                // 绘制纵向线条
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                System.out.println("YY>Y--------画出右下角");

            }
            // 更新动画帧数
            frameCounter++;
            // Same five-call lifetime on the shared counter.
            if (frameCounter >= 5) { // 动画帧数到达5时结束
                animatingBottomRight = false;
                animationDone = true;
                frameCounter = 0;
            }
        }
    }

    /**
     * Does nothing while animatingTopLeft is false. Otherwise it draws an L-shaped path that
     * stays inside the board area.
     */
    public void drawTopLeftCorner(Graphics g) {
        if (animatingTopLeft) {
            // The path bends once. For endRow > startRow it runs up the end column's centre, from
            // the top edge of the end row to the start row's centre, then across to the start
            // column's left edge. Each leg is seven parallel one-pixel lines at offsets -3 to +3,
            // with the darker colour outside and the brightest on the middle three.
            if (endRow > startRow) {

                // Line k of the band (k from -3 to +3) ends at (centreX+k, centreY+k), which is
                // exactly where horizontal line k begins. The seven lines therefore meet on a
                // diagonal and the band turns the corner without gaps.
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-3,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.DARK);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+3,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.DARK);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-2,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.MEDIUM);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-1,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.BRIGHT);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell,(startRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.BRIGHT);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+1,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.BRIGHT);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+2,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.MEDIUM);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.DARK);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.DARK);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.MEDIUM);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.BRIGHT);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell,(startRow-1)*cellHeight+boardOffsetY+halfCell,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.BRIGHT);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.BRIGHT);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.MEDIUM);

                System.out.println("画出左上角=======YY>Y");
            } else { // endRow <= startRow
                // Taken when endRow <= startRow, including equal rows. Here the horizontal leg
                // comes first, along the end row's centre from the end column's left edge to the
                // start column's centre. The vertical leg then runs to the top edge of the start
                // row. With equal rows the vertical leg only spans from the centre to the top of
                // that one row.
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,(startCol-1)*cellWidth + boardOffsetX+halfCell-3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.EDGE);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,(startCol-1)*cellWidth + boardOffsetX+halfCell+3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.EDGE);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,(startCol-1)*cellWidth + boardOffsetX+halfCell-2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.EDGE_MID);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,(startCol-1)*cellWidth + boardOffsetX+halfCell-1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.CORE);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell,(startCol-1)*cellWidth + boardOffsetX+halfCell,(endRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.CORE);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,(startCol-1)*cellWidth + boardOffsetX+halfCell+1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.CORE);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,(startCol-1)*cellWidth + boardOffsetX+halfCell+2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.EDGE_MID);

                // The same join rule applies here: vertical line k starts at (startCentreX+k,
                // endCentreY+k), where horizontal line k ended.
                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell-3,(endRow-1)*cellWidth+boardOffsetY+halfCell-3,(startCol-1)*cellWidth + boardOffsetX+halfCell-3,(startRow-1)*cellHeight+boardOffsetY,LineDrawer.EDGE);
                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell+3,(endRow-1)*cellWidth+boardOffsetY+halfCell+3,(startCol-1)*cellWidth + boardOffsetX+halfCell+3,(startRow-1)*cellHeight+boardOffsetY,LineDrawer.EDGE);

                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell-2,(endRow-1)*cellWidth+boardOffsetY+halfCell-2,(startCol-1)*cellWidth + boardOffsetX+halfCell-2,(startRow-1)*cellHeight+boardOffsetY,LineDrawer.EDGE_MID);

                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell-1,(endRow-1)*cellWidth+boardOffsetY+halfCell-1,(startCol-1)*cellWidth + boardOffsetX+halfCell-1,(startRow-1)*cellHeight+boardOffsetY,LineDrawer.CORE);
                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell,(endRow-1)*cellWidth+boardOffsetY+halfCell,(startCol-1)*cellWidth + boardOffsetX+halfCell,(startRow-1)*cellHeight+boardOffsetY,LineDrawer.CORE);
                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell+1,(endRow-1)*cellWidth+boardOffsetY+halfCell+1,(startCol-1)*cellWidth + boardOffsetX+halfCell+1,(startRow-1)*cellHeight+boardOffsetY,LineDrawer.CORE);

                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell+2,(endRow-1)*cellWidth+boardOffsetY+halfCell+2,(startCol-1)*cellWidth + boardOffsetX+halfCell+2,(startRow-1)*cellHeight+boardOffsetY,LineDrawer.EDGE_MID);
                System.out.println("画出左上角=======YY<Y");
            }
            // 播放 5 帧后结束
            frameCounter++;
            // After five painted calls the marker stops and frameCounter returns to 0 for the next
            // marker. animationDone is set here, and none of these methods clear it.
            if (frameCounter >= 5) {
                animatingTopLeft = false;
                animationDone = true;
                frameCounter = 0;
            }
        }
    }

    /**
     * Draws a three-leg path that leaves the board on the left and runs through the margin column
     * at x = boardOffsetX/2 = 10. When startRow equals endRow neither branch runs, yet the frame
     * still counts toward the five.
     */
    public void drawLeftMarginPath(Graphics g) {
        if (animatingLeftMargin) {
            // The legs run from the end cell along its row to x = 10, down x = 10 to the start
            // row, then back to the start column's left edge. Example: endRow 2 and startRow 5 put
            // the row centres at y = 25+7+13 = 45 and y = 100+7+13 = 120.
            if (endRow < startRow) {
                // The offsets pair up differently at the left turn. The line at y offset -3 ends
                // at x = 10-3 = 7 and the one at +3 ends at x = 13, so the outer line is the
                // longest and the band stays closed at both bends.
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.SHADOW);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.SHADOW);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.SHADOW_MID);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.SHADOW_CORE);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell,boardOffsetX/2,(endRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.SHADOW_CORE);
                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.SHADOW_CORE);

                LineDrawer.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.SHADOW_MID);

                LineDrawer.drawLine(g, boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.SHADOW);
                LineDrawer.drawLine(g, boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.SHADOW);

                LineDrawer.drawLine(g, boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.SHADOW_MID);

                LineDrawer.drawLine(g, boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.SHADOW_CORE);
                LineDrawer.drawLine(g, boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.SHADOW_CORE);
                LineDrawer.drawLine(g, boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.SHADOW_CORE);

                LineDrawer.drawLine(g, boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.SHADOW_MID);

                LineDrawer.drawLine(g, boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.SHADOW);
                LineDrawer.drawLine(g, boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.SHADOW);

                LineDrawer.drawLine(g, boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.SHADOW_MID);

                LineDrawer.drawLine(g, boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.SHADOW_CORE);
                LineDrawer.drawLine(g, boardOffsetX/2,(startRow-1)*cellHeight+boardOffsetY+halfCell,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.SHADOW_CORE);
                LineDrawer.drawLine(g, boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.SHADOW_CORE);

                LineDrawer.drawLine(g, boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.SHADOW_MID);
            } else if (endRow > startRow) {
                // Mirror of the branch above for a start cell higher than the end cell. The path
                // begins at the start column's left edge, uses the HIGHLIGHT colours and ends at
                // the end column's left edge.
                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.HIGHLIGHT);
                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.HIGHLIGHT);

                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.HIGHLIGHT_MID);

                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.HIGHLIGHT_CORE);
                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell,boardOffsetX/2,(startRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.HIGHLIGHT_CORE);
                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.HIGHLIGHT_CORE);

                LineDrawer.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.HIGHLIGHT_MID);

                LineDrawer.drawLine(g, boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.HIGHLIGHT);
                LineDrawer.drawLine(g, boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.HIGHLIGHT);

                LineDrawer.drawLine(g, boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.HIGHLIGHT_MID);

                LineDrawer.drawLine(g, boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.HIGHLIGHT_CORE);
                LineDrawer.drawLine(g, boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.HIGHLIGHT_CORE);
                LineDrawer.drawLine(g, boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.HIGHLIGHT_CORE);

                LineDrawer.drawLine(g, boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.HIGHLIGHT_MID);

                LineDrawer.drawLine(g, boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.HIGHLIGHT);
                LineDrawer.drawLine(g, boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.HIGHLIGHT);

                LineDrawer.drawLine(g, boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.HIGHLIGHT_MID);

                LineDrawer.drawLine(g, boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.HIGHLIGHT_CORE);
                LineDrawer.drawLine(g, boardOffsetX/2,(endRow-1)*cellHeight+boardOffsetY+halfCell,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.HIGHLIGHT_CORE);
                LineDrawer.drawLine(g, boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.HIGHLIGHT_CORE);

                LineDrawer.drawLine(g, boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.HIGHLIGHT_MID);
            }
            frameCounter++;
            if (frameCounter >= 5) {
                animatingLeftMargin = false;
                animationDone = true;
                frameCounter = 0;
            }
        }
    }

    /**
     * Same three-leg route, but on the right side through x = 240 - boardOffsetX/2 = 230. The 240
     * is fixed and is not read from the canvas size. Legs meet a cell's right edge, col*cellWidth
     * + boardOffsetX, so column 8 ends at x = 220, 10 pixels short of the margin line. Equal rows
     * draw nothing but still count a frame.
     */
    public void drawRightMarginPath(Graphics g) {
        if (animatingRightMargin) {
            // Start below end: the path goes from the end cell's right edge out to x = 230, down
            // to the start row, and back to the start cell's right edge in the EDGE colours. The
            // startRow < endRow branch does the same from the start side in the GLOW colours.
            if (startRow > endRow) {
                // On the right turn the pairing is the reverse of the left side. y offset -3 goes
                // with x = 233 and +3 with x = 227, which keeps the outer line outermost at each
                // bend.
                LineDrawer.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,240-boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.EDGE);
                LineDrawer.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,240-boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.EDGE);

                LineDrawer.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,240-boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.EDGE_MID);

                LineDrawer.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,240-boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.CORE);
                LineDrawer.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell,240-boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.CORE);
                LineDrawer.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,240-boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.CORE);

                LineDrawer.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,240-boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.EDGE_MID);

                LineDrawer.drawLine(g, 240-boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,240-boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.EDGE);
                LineDrawer.drawLine(g, 240-boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,240-boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.EDGE);

                LineDrawer.drawLine(g, 240-boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,240-boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.EDGE_MID);

                LineDrawer.drawLine(g, 240-boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,240-boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.CORE);
                LineDrawer.drawLine(g, 240-boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,240-boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.CORE);
                LineDrawer.drawLine(g, 240-boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,240-boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.CORE);

                LineDrawer.drawLine(g, 240-boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,240-boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.EDGE_MID);

                LineDrawer.drawLine(g, 240-boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.EDGE);
                LineDrawer.drawLine(g, 240-boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.EDGE);

                LineDrawer.drawLine(g, 240-boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.EDGE_MID);

                LineDrawer.drawLine(g, 240-boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.CORE);
                LineDrawer.drawLine(g, 240-boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.CORE);
                LineDrawer.drawLine(g, 240-boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.CORE);

                LineDrawer.drawLine(g, 240-boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.EDGE_MID);
            } else if (startRow < endRow) {
                LineDrawer.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,240-boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.GLOW);
                LineDrawer.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,240-boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.GLOW);

                LineDrawer.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,240-boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.GLOW_MID);

                LineDrawer.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,240-boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.GLOW_CORE);
                LineDrawer.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell,240-boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.GLOW_CORE);
                LineDrawer.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,240-boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.GLOW_CORE);

                LineDrawer.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,240-boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.GLOW_MID);

                LineDrawer.drawLine(g, 240-boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,240-boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.GLOW);
                LineDrawer.drawLine(g, 240-boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,240-boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.GLOW);

                LineDrawer.drawLine(g, 240-boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,240-boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.GLOW_MID);

                LineDrawer.drawLine(g, 240-boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,240-boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.GLOW_CORE);
                LineDrawer.drawLine(g, 240-boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,240-boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.GLOW_CORE);
                LineDrawer.drawLine(g, 240-boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,240-boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.GLOW_CORE);

                LineDrawer.drawLine(g, 240-boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,240-boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.GLOW_MID);

                LineDrawer.drawLine(g, 240-boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.GLOW);
                LineDrawer.drawLine(g, 240-boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.GLOW);

                LineDrawer.drawLine(g, 240-boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.GLOW_MID);

                LineDrawer.drawLine(g, 240-boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.GLOW_CORE);
                LineDrawer.drawLine(g, 240-boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell,LineDrawer.GLOW_CORE);
                LineDrawer.drawLine(g, 240-boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.GLOW_CORE);

                LineDrawer.drawLine(g, 240-boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.GLOW_MID);
            }
            frameCounter++;
            if (frameCounter >= 5) {
                animatingRightMargin = false;
                animationDone = true;
                frameCounter = 0;
            }
        }
    }

    // Draws the three-segment connection path that runs through column centerCol
    public void drawInnerColumnPath(Graphics g) {
        // Printed on every call, including calls that draw nothing.
        System.out.println("实际画出来的I======" + this.board.verticalLineCol);
        if (animatingInnerColumn) {

            // Both cells are right of the vertical segment, so each horizontal band starts at its
            // cell's left edge, the side facing the segment.
            if (startCol > centerCol + 1 && endCol > centerCol + 1) //当start和end都在I字的右侧时
            {
                // End is above start. This case uses colour set 1.
                if (endRow < startRow)
                {
                    // Band along the end row, from the end cell's left edge to the vertical
                    // segment. Stroke offsets -3..+3 run outer, middle, inner, inner, inner,
                    // middle, outer. At the corner, each stroke's x end is shifted by the same
                    // amount as its y offset, so the strokes form a 45-degree mitre. Example with
                    // centerCol 3, end row 2: centre x = 3*25+20+13 = 108 and centre y = 45. The y
                    // = 42 stroke reaches x = 105, while the y = 48 stroke stops at x = 111.
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell
                            - 3, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor1);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell
                            + 3, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor1);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell
                            - 2, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor1);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell
                            - 1, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor1);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell, centerCol * cellWidth + boardOffsetX + halfCell,
                            (endRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor1);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell
                            + 1, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor1);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell
                            + 2, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor1);

                    // Band along the start row. The path turns the other way here, so the shift is
                    // reversed: the +3 stroke reaches the far edge (x - 3) and the -3 stroke stops
                    // at x + 3.
                    LineDrawer.drawLine(g, centerCol * cellWidth + boardOffsetX + halfCell - 3,
                            (startRow - 1) * cellHeight + boardOffsetY + halfCell+3, (startCol - 1) * cellWidth
                            + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor1);
                    LineDrawer.drawLine(g, centerCol * cellWidth + boardOffsetX + halfCell+3,
                            (startRow - 1) * cellHeight + boardOffsetY + halfCell-3, (startCol - 1) * cellWidth
                            + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor1);
                    LineDrawer.drawLine(g, centerCol * cellWidth + boardOffsetX + halfCell - 2,
                            (startRow - 1) * cellHeight + boardOffsetY + halfCell+2, (startCol - 1) * cellWidth
                            + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor1);
                    LineDrawer.drawLine(g, centerCol * cellWidth + boardOffsetX + halfCell -1,
                            (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1, (startCol - 1) * cellWidth
                            + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor1);
                    LineDrawer.drawLine(g, centerCol * cellWidth + boardOffsetX + halfCell,
                            (startRow - 1) * cellHeight + boardOffsetY + halfCell, (startCol - 1) * cellWidth
                            + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor1);
                    LineDrawer.drawLine(g, centerCol * cellWidth + boardOffsetX + halfCell +1,
                            (startRow - 1) * cellHeight + boardOffsetY + halfCell -1, (startCol - 1) * cellWidth
                            + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor1);
                    LineDrawer.drawLine(g, centerCol * cellWidth + boardOffsetX + halfCell +2,
                            (startRow - 1) * cellHeight + boardOffsetY + halfCell -2, (startCol - 1) * cellWidth
                            + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor1);
                    
                    // Vertical band from the end row down to the start row. In this U shape, each
                    // stroke's offset flips sign between its two ends, which meets both mitres. It
                    // is drawn last, so its colours win where the bands overlap at the corners.
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-3, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell-3, centerCol * cellWidth + boardOffsetX + halfCell-3,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell + 3, LineDrawer.outerColor1);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+3, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+3, centerCol * cellWidth + boardOffsetX + halfCell+3,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell -3, LineDrawer.outerColor1);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-2, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell -2, centerCol * cellWidth + boardOffsetX + halfCell -2,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell + 2, LineDrawer.middleColor1);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-1, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell-1, centerCol * cellWidth + boardOffsetX + halfCell-1,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell + 1, LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+0, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell, LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+1, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+1, centerCol * cellWidth + boardOffsetX + halfCell+1,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell - 1, LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+2, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+2, centerCol * cellWidth + boardOffsetX + halfCell+2,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell - 2, LineDrawer.middleColor1);
                 } else if (endRow > startRow)
                 {
                    // End is below start. This case uses colour set 2. Band along the start row,
                    // with the corner turning downward.
                    LineDrawer.drawLine(g, (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight
                            + boardOffsetY + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell
                            - 3, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor2);
                    LineDrawer.drawLine(g, (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight
                            + boardOffsetY + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell
                            - 2, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor2);
                    LineDrawer.drawLine(g, (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight
                            + boardOffsetY + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell
                            - 1, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor2);
                    LineDrawer.drawLine(g, (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight
                            + boardOffsetY + halfCell - 0, centerCol * cellWidth + boardOffsetX + halfCell
                            - 0, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 0, LineDrawer.innerColor2);
                    LineDrawer.drawLine(g, (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight
                            + boardOffsetY + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell
                            + 1, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor2);
                    LineDrawer.drawLine(g, (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight
                            + boardOffsetY + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell
                            + 2, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor2);
                    LineDrawer.drawLine(g, (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight
                            + boardOffsetY + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell
                            + 3, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor2);
                    
                    // Band along the end row. Here the -3 stroke reaches x + 3 and the +3 stroke
                    // stops at x - 3, the mirror of the start-row band.
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell
                            + 3, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor2);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell
                            + 2, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor2);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell
                            + 1, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor2);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell - 0, centerCol * cellWidth + boardOffsetX + halfCell
                            + 0, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 0, LineDrawer.innerColor2);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell
                            - 1, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor2);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell
                            - 2, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor2);
                    LineDrawer.drawLine(g, (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight
                            + boardOffsetY + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell
                            - 3, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor2);
                    
                    // Vertical band from the start row down to the end row. It is drawn after both
                    // horizontals, so it covers them at the corners.
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-3, (startRow - 1) * cellHeight + boardOffsetY
                                            + halfCell-3, centerCol * cellWidth + boardOffsetX + halfCell-3,                     (endRow - 1) * cellHeight + boardOffsetY
                                                    + halfCell + 3, LineDrawer.outerColor2);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-2, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell-2, centerCol * cellWidth + boardOffsetX + halfCell-2,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell + 2, LineDrawer.middleColor2);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-1, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell-1, centerCol * cellWidth + boardOffsetX + halfCell-1,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell + 1, LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell, LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+1, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+1, centerCol * cellWidth + boardOffsetX + halfCell +1,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell - 1, LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+2, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+2, centerCol * cellWidth + boardOffsetX + halfCell+2,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell - 2, LineDrawer.middleColor2);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+3, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+3, centerCol * cellWidth + boardOffsetX + halfCell+3,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell - 3, LineDrawer.outerColor2);
                }
            } else if (startCol < centerCol + 1 && endCol < centerCol + 1)//当start和end都在I字的左侧时
            {
                // Both cells are left of the vertical segment, so each horizontal band starts at
                // col * cellWidth + boardOffsetX, the right edge of the cell. Example: column 2
                // spans x 45..70, so the band starts at 70. Branches with start below end use
                // colour set 4.
                if (startRow > endRow)
                {
                    // Band along the end row, rightward to the segment. The top stroke runs to x +
                    // 3, the outer side of a corner that turns downward.
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                                            + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell+3, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                                            + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell+2, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell+1, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell, (endRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell-1, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell-2, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell-3, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor4);
                    
                    // Band along the start row. The bottom stroke reaches x + 3, because the path
                    // arrives from above and turns left.
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                                            + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell-3, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell-2, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell-1, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell, (startRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell+1, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell+2, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell+3, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor4);

                    // Vertical band from the end row down to the start row, with offsets flipping
                    // sign between its ends as in the other U shapes.
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+3, (endRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell-3, centerCol * cellWidth + boardOffsetX + halfCell+3,                     (startRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell + 3, LineDrawer.outerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+2, (endRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell-2, centerCol * cellWidth + boardOffsetX + halfCell+2,                     (startRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell + 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+1, (endRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell-1, centerCol * cellWidth + boardOffsetX + halfCell+1,                     (startRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell + 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+0, (endRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell,                     (startRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-1, (endRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell+1, centerCol * cellWidth + boardOffsetX + halfCell-1,                     (startRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell -1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-2, (endRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell +2, centerCol * cellWidth + boardOffsetX + halfCell-2,                     (startRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell - 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell - 3, (endRow - 1) * cellWidth
                            + boardOffsetY + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell - 3,                     (startRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell - 3, LineDrawer.outerColor4);

                }
                else if (startRow < endRow)
                {
                  // Start is above end. This also uses colour set 4. Band along the start row,
                  // turning downward at the segment.
                  LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                    + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell+3, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor4);
          LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                  + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell+2, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor4);
          LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                  + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell+1, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor4);
          LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                  + halfCell, centerCol * cellWidth + boardOffsetX + halfCell, (startRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor4);
          LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                  + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell-1, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor4);
          LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                  + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell-2, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor4);
          LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                  + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell-3, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor4);
          
        
          
            // Band along the end row. The bottom stroke reaches x + 3, since the path arrives from
            // above.
            LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                    + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell-3, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor4);
    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
    + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell-2, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor4);
    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
    + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell-1, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor4);
    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
    + halfCell, centerCol * cellWidth + boardOffsetX + halfCell, (endRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor4);
    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
    + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell+1, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor4);
    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
    + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell+2, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor4);
    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
    + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell+3, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor4);

                    // Vertical band from the start row down to the end row, drawn last so it
                    // covers the corners.
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+3, (startRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell-3, centerCol * cellWidth + boardOffsetX + halfCell+3,                     (endRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell + 3, LineDrawer.outerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+2, (startRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell-2, centerCol * cellWidth + boardOffsetX + halfCell+2,                     (endRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell + 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+1, (startRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell-1, centerCol * cellWidth + boardOffsetX + halfCell+1,                     (endRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell + 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell, (startRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell,                     (endRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-1, (startRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell+1, centerCol * cellWidth + boardOffsetX + halfCell-1,                     (endRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell - 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-2, (startRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell+2, centerCol * cellWidth + boardOffsetX + halfCell-2,                     (endRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell - 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-3, (startRow - 1) * cellWidth + boardOffsetY
                                                            + halfCell+3, centerCol * cellWidth + boardOffsetX + halfCell-3,                     (endRow - 1) * cellWidth + boardOffsetY
                                                                    + halfCell - 3, LineDrawer.outerColor4);
                }

            } else if (startCol > centerCol + 1 && endCol < centerCol + 1)//一个在右侧，一个在左侧
            {
                // Start is right of the segment and end is left of it, so the path forms a Z or S.
                // The start band begins at the start cell's left edge and the end band at the end
                // cell's right edge. With start below end this uses colour set 5.
                if (startRow > endRow)
                {
                    // End-row band, from the end cell's right edge to the segment, turning
                    // downward.
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                                            + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell+3, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor5);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                                            + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell+2, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell+1, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell, (endRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell-1, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell-2, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell-3, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor5);
                    
                    // Start-row band, from the start cell's left edge leftward to the segment.
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                                            + halfCell - 3, centerCol * cellHeight + boardOffsetX + halfCell+3, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor5);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 2, centerCol * cellHeight + boardOffsetX + halfCell+2, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 1, centerCol * cellHeight + boardOffsetX + halfCell+1, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell, centerCol * cellHeight + boardOffsetX + halfCell, (startRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 1, centerCol * cellHeight + boardOffsetX + halfCell-1, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 2, centerCol * cellHeight + boardOffsetX + halfCell-2, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 3, centerCol * cellHeight + boardOffsetX + halfCell-3, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor5);

                    // Vertical band. In a Z shape each stroke keeps the same offset at both ends,
                    // because its outer side at one corner is its inner side at the other.
                    LineDrawer.drawLine(g,  centerCol * cellHeight + boardOffsetX + halfCell+3, (endRow - 1) * cellHeight + boardOffsetY
                                            + halfCell-3, centerCol * cellHeight + boardOffsetX + halfCell+3,                     (startRow - 1) * cellHeight + boardOffsetY
                                                    + halfCell - 3, LineDrawer.outerColor5);
                    LineDrawer.drawLine(g,  centerCol * cellHeight + boardOffsetX + halfCell+2, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell-2, centerCol * cellHeight + boardOffsetX + halfCell+2,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell - 2, LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,  centerCol * cellHeight + boardOffsetX + halfCell+1, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell-1, centerCol * cellHeight + boardOffsetX + halfCell+1,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell - 1, LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,  centerCol * cellHeight + boardOffsetX + halfCell, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell, centerCol * cellHeight + boardOffsetX + halfCell,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell, LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,  centerCol * cellHeight + boardOffsetX + halfCell-1, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+1, centerCol * cellHeight + boardOffsetX + halfCell-1,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell + 1, LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,  centerCol * cellHeight + boardOffsetX + halfCell-2, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+2, centerCol * cellHeight + boardOffsetX + halfCell-2,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell + 2, LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,  centerCol * cellHeight + boardOffsetX + halfCell-3, (endRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+3, centerCol * cellHeight + boardOffsetX + halfCell-3,                     (startRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell + 3, LineDrawer.outerColor5);
                }
                else if (startRow < endRow)
                {
                    // Start is above end on this crossing path. This case uses colour set 4.
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell-3, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell-2, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell-1, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell, (endRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell+1, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell+2, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  endCol * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell+3, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor4);

                    // Start-row band. The top stroke reaches x - 3, since the path comes from the
                    // right and turns down.
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell-3, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor4);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell-2, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell-1, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell, (startRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell+1, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell+2, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  (startCol - 1) * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell+3, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor4);

                    // Vertical band from the start row to the end row. As in the other Z shapes,
                    // each stroke keeps the same offset at both ends.
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-3, (startRow - 1) * cellHeight + boardOffsetY
                                            + halfCell-3, centerCol * cellWidth + boardOffsetX + halfCell-3,                     (endRow - 1) * cellHeight + boardOffsetY
                                                    + halfCell - 3, LineDrawer.outerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-2, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell-2, centerCol * cellWidth + boardOffsetX + halfCell-2,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell - 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-1, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell-1, centerCol * cellWidth + boardOffsetX + halfCell-1,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell - 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+1, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+1, centerCol * cellWidth + boardOffsetX + halfCell+1,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell + 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+2, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+2, centerCol * cellWidth + boardOffsetX + halfCell+2,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell + 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+3, (startRow - 1) * cellHeight + boardOffsetY
                                                            + halfCell+3, centerCol * cellWidth + boardOffsetX + halfCell+3,                     (endRow - 1) * cellHeight + boardOffsetY
                                                                    + halfCell + 3, LineDrawer.outerColor4);
                }
              // Printed after either row case, and also when the rows are equal and nothing was
              // drawn.
              System.out.println("XX在左边");
            } else if (startCol < centerCol + 1 && endCol > centerCol + 1)//一个在左侧，一个在右侧
            {
              // Start is left of the segment and end is right of it. With start above end this
              // uses colour set 4. The start band begins at the start cell's right edge and the
              // end band at the end cell's left edge.
              if (startRow < endRow)
              {
            
          // Start-row band, rightward to the segment, turning downward.
          LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell+3, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell+2, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell+1, (startRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell, (startRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell-1, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell-2, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,  startCol * cellWidth + boardOffsetX, (startRow - 1) * cellHeight + boardOffsetY
                            + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell-3, (startRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor4);
                    
                    // End-row band, leftward from the end cell's left edge. The top stroke reaches
                    // x + 3, so the mitre matches the vertical band's right edge.
                    LineDrawer.drawLine(g,  (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                                            + halfCell - 3, centerCol * cellWidth + boardOffsetX + halfCell+3, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 3, LineDrawer.outerColor4);
            LineDrawer.drawLine(g,  (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
                            + halfCell - 2, centerCol * cellWidth + boardOffsetX + halfCell+2, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 2, LineDrawer.middleColor4);
            LineDrawer.drawLine(g,  (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
            + halfCell - 1, centerCol * cellWidth + boardOffsetX + halfCell+1, (endRow - 1) * cellHeight + boardOffsetY + halfCell - 1, LineDrawer.innerColor4);
            LineDrawer.drawLine(g,  (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
            + halfCell, centerCol * cellWidth + boardOffsetX + halfCell, (endRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor4);
            LineDrawer.drawLine(g,  (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
            + halfCell + 1, centerCol * cellWidth + boardOffsetX + halfCell-1, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 1, LineDrawer.innerColor4);
            LineDrawer.drawLine(g,  (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
            + halfCell + 2, centerCol * cellWidth + boardOffsetX + halfCell-2, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 2, LineDrawer.middleColor4);
            LineDrawer.drawLine(g,  (endCol - 1) * cellWidth + boardOffsetX, (endRow - 1) * cellHeight + boardOffsetY
            + halfCell + 3, centerCol * cellWidth + boardOffsetX + halfCell-3, (endRow - 1) * cellHeight + boardOffsetY + halfCell + 3, LineDrawer.outerColor4);

                // Vertical band from the start row down to the end row. Each stroke keeps the same
                // offset at both ends, as in the other Z shapes.
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3, centerCol * cellWidth + boardOffsetX + halfCell+3, (endRow - 1) * cellHeight + boardOffsetY
                                        + halfCell - 3, LineDrawer.outerColor4);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2, centerCol * cellWidth + boardOffsetX + halfCell+2, (endRow - 1) * cellHeight + boardOffsetY
                                        + halfCell - 2, LineDrawer.middleColor4);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1, centerCol * cellWidth + boardOffsetX + halfCell+1, (endRow - 1) * cellHeight + boardOffsetY
                                        + halfCell - 1, LineDrawer.innerColor4);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell,(startRow-1)*cellHeight+boardOffsetY+halfCell, centerCol * cellWidth + boardOffsetX + halfCell, (endRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor4);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1, centerCol * cellWidth + boardOffsetX + halfCell-1, (endRow - 1) * cellHeight + boardOffsetY
                                        + halfCell + 1, LineDrawer.innerColor4);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2, centerCol * cellWidth + boardOffsetX + halfCell-2, (endRow - 1) * cellHeight + boardOffsetY
                                        + halfCell + 2, LineDrawer.middleColor4);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3, centerCol * cellWidth + boardOffsetX + halfCell-3, (endRow - 1) * cellHeight + boardOffsetY
                                        + halfCell + 3, LineDrawer.outerColor4);
                }
            else if(startRow > endRow)
              {
                // Start is below end. This case uses colour set 3. These are the same seven-stroke
                // bands, each written as a single call per stroke.
                LineDrawer.drawLine(g,startCol * cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,centerCol*cellWidth+boardOffsetX+halfCell-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.outerColor3);
                LineDrawer.drawLine(g,startCol * cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,centerCol*cellWidth+boardOffsetX+halfCell-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.middleColor3);
                LineDrawer.drawLine(g,startCol * cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,centerCol*cellWidth+boardOffsetX+halfCell-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.innerColor3);
                LineDrawer.drawLine(g,startCol * cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-0,centerCol*cellWidth+boardOffsetX+halfCell-0,(startRow-1)*cellHeight+boardOffsetY+halfCell-0,LineDrawer.innerColor3);
                LineDrawer.drawLine(g,startCol * cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,centerCol*cellWidth+boardOffsetX+halfCell+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.innerColor3);
                LineDrawer.drawLine(g,startCol * cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,centerCol*cellWidth+boardOffsetX+halfCell+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.middleColor3);
                LineDrawer.drawLine(g,startCol * cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,centerCol*cellWidth+boardOffsetX+halfCell+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.outerColor3);
                // End-row band from the end cell's left edge to the segment. Each stroke reaches x
                // plus its own y offset.
                LineDrawer.drawLine(g,(endCol-1)*cellWidth+boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,centerCol*cellWidth+boardOffsetX+halfCell-3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,LineDrawer.outerColor3);
                LineDrawer.drawLine(g,(endCol-1)*cellWidth+boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,centerCol*cellWidth+boardOffsetX+halfCell-2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,LineDrawer.middleColor3);
                LineDrawer.drawLine(g,(endCol-1)*cellWidth+boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,centerCol*cellWidth+boardOffsetX+halfCell-1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,LineDrawer.innerColor3);
                LineDrawer.drawLine(g,(endCol-1)*cellWidth+boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-0,centerCol*cellWidth+boardOffsetX+halfCell-0,(endRow-1)*cellHeight+boardOffsetY+halfCell-0,LineDrawer.innerColor3);
                LineDrawer.drawLine(g,(endCol-1)*cellWidth+boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,centerCol*cellWidth+boardOffsetX+halfCell+1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,LineDrawer.innerColor3);
                LineDrawer.drawLine(g,(endCol-1)*cellWidth+boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,centerCol*cellWidth+boardOffsetX+halfCell+2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,LineDrawer.middleColor3);
                LineDrawer.drawLine(g,(endCol-1)*cellWidth+boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,centerCol*cellWidth+boardOffsetX+halfCell+3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,LineDrawer.outerColor3);

                // Vertical band from the start row up to the end row, drawn last so its colours
                // cover the corner overlaps.
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3, centerCol * cellWidth + boardOffsetX + halfCell-3, (endRow - 1) * cellHeight + boardOffsetY
                                        + halfCell - 3, LineDrawer.outerColor3);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2, centerCol * cellWidth + boardOffsetX + halfCell-2, (endRow - 1) * cellHeight + boardOffsetY
                                                        + halfCell - 2, LineDrawer.middleColor3);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1, centerCol * cellWidth + boardOffsetX + halfCell-1, (endRow - 1) * cellHeight + boardOffsetY
                                                        + halfCell - 1, LineDrawer.innerColor3);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell,(startRow-1)*cellHeight+boardOffsetY+halfCell, centerCol * cellWidth + boardOffsetX + halfCell, (endRow - 1) * cellHeight + boardOffsetY + halfCell, LineDrawer.innerColor3);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1, centerCol * cellWidth + boardOffsetX + halfCell+1, (endRow - 1) * cellHeight + boardOffsetY
                                                        + halfCell +1, LineDrawer.innerColor3);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2, centerCol * cellWidth + boardOffsetX + halfCell+2, (endRow - 1) * cellHeight + boardOffsetY
                                                        + halfCell +2, LineDrawer.middleColor3);
                LineDrawer.drawLine(g,  centerCol * cellWidth + boardOffsetX + halfCell+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3, centerCol * cellWidth + boardOffsetX + halfCell+3, (endRow - 1) * cellHeight + boardOffsetY
                                                        + halfCell +3, LineDrawer.outerColor3);
              }

            }

            // Counted even when no branch drew anything.
            frameCounter++;
            // The path stays on screen for exactly five drawInnerColumnPath calls while
            // animatingInnerColumn; the rate depends on how often the canvas repaints.
            if (frameCounter >= 5) {
                // Stops further drawing. animationDone tells other code the effect has finished.
                animatingInnerColumn = false;
                animationDone = true;
                // Reset so the next effect starts counting from 0.
                frameCounter = 0;
            }
        }
    }

    /**
     * Top-margin path: a U-shaped path from the start and end cells
     * up above the first board row; stops after 5 frames.
     */
    public void drawTopMarginPath(Graphics g) {
        // Each call draws one frame; while animatingTopMargin is false nothing is drawn and the
        // shared frame counter is left untouched.
        if (!this.animatingTopMargin) {
            return;
        }
        
        // A column's centre x is (col - 1) * cellWidth + boardOffsetX + halfCell, and a row's top
        // y is (row - 1) * cellHeight + boardOffsetY. halfCell is 25 / 2 + 1 = 13, fixed when the
        // field is set, so it does not follow later changes to the public cellWidth. For example,
        // column 3 gives 50 + 20 + 13 = 83, and row 1 gives 7. When both columns are equal,
        // including both still -1, neither branch draws, but the counter below still advances and
        // the effect still ends after 5 calls.
        if (this.endCol > this.startCol) {
            // End column is right of the start column
            
            // Start cell: from the cell up to the top edge
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, 0, LineDrawer.topMarginEdgeColor);
            // Each marker is a 7-pixel band of 1-pixel vertical strokes at x offsets -3 to +3.
            // Edge colour is used at plus and minus 3, mid colour at plus and minus 2, and core
            // colour at -1, 0 and +1. The -3 stroke sits just above this line.
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, 0, LineDrawer.topMarginEdgeColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, 0, LineDrawer.topMarginMidColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, 0, LineDrawer.topMarginCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, 0, LineDrawer.topMarginCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, 0, LineDrawer.topMarginCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, 0, LineDrawer.topMarginMidColor);
            
            // End cell: from the top edge down to the cell
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.topMarginEdgeColor);
            // The end-cell strokes use the same seven offsets, but they run from the screen top
            // down to the cell top, the reverse endpoint order of the start-cell strokes.
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.topMarginEdgeColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.topMarginMidColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.topMarginCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.topMarginCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.topMarginCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.topMarginMidColor);
            
        } else if (this.endCol < this.startCol) {
            // End column is left of the start column
            
            // End cell: from the cell up to the top edge
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, 0, LineDrawer.reverseEdgeColor);
            // This branch repeats the geometry with start and end swapped and uses the reverse
            // colours. The colour set therefore shows whether the end column lies left or right of
            // the start column.
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, 0, LineDrawer.reverseEdgeColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, 0, LineDrawer.reverseMidColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, 0, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, 0, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, 0, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, 0, LineDrawer.reverseMidColor);
            
            // Start cell: from the top edge down to the cell
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, 0, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.reverseEdgeColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, 0, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.reverseEdgeColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, 0, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.reverseMidColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, 0, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, 0, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, 0, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, 0, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.reverseMidColor);
        }
        
        // Increment frame counter
        this.frameCounter++;
        
        // After 5 frames the effect ends
        if (this.frameCounter >= 5) {
            // frameCounter is shared with drawBottomMarginPath, and both methods advance and reset
            // it. Resetting it to 0 lets the next effect start a fresh 5-frame count.
            this.animatingTopMargin = false;
            // These methods only ever set animationDone to true; nothing here sets it back to
            // false.
            this.animationDone = true;
            this.frameCounter = 0;
        }
    }
    /**
     * Bottom-margin path: a U-shaped path from the start and end cells
     * down below the last board row; stops after 5 frames.
     */
    public void drawBottomMarginPath(Graphics g) {
        // Each call draws one frame of the path. While animatingBottomMargin is false, the call
        // returns before the shared counter is touched.
        if (!this.animatingBottomMargin) {
            return;
        }
        
        // Unlike the top-margin path, the vertical strokes start at row * cellHeight + boardOffsetY,
        // the bottom edge of the cell; row 2 gives 57. They run down to the bottom bar at
        // boardRows * cellHeight + boardOffsetY + halfCell, which is 250 + 7 + 13 = 270, just
        // below the last row. Equal columns draw nothing here either, but they still use up a
        // frame.
        if (this.startCol > this.endCol) {
            // Start column is right of the end column
            
            // End position (target)
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, LineDrawer.bottomMarginEdgeColor);
            // Offsets are paired crosswise so every stroke forms one nested U. The left-side
            // stroke at x - 3 ends at bar y + 3, while the right-side stroke at x + 3 ends at bar
            // y - 3, so outer meets outer and inner meets inner at each corner. With end column 1
            // (x 33), the stroke at x 30 stops at y 273, exactly where the outer bar stroke runs.
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, LineDrawer.bottomMarginEdgeColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, LineDrawer.bottomMarginMidColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, LineDrawer.bottomMarginCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, LineDrawer.bottomMarginCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, LineDrawer.bottomMarginCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, LineDrawer.bottomMarginMidColor);
            
            // Connecting line at bottom
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, LineDrawer.bottomMarginEdgeColor);
            // The bar's endpoints mirror the vertical offsets. The outer stroke runs from endX - 3
            // to startX + 3 at y + 3, and the inner stroke runs from endX + 3 to startX - 3 at y -
            // 3. With end column 1 (x 33) and start column 4 (x 108), the outer stroke spans 30 to
            // 111 at y 273 and the inner stroke spans 36 to 105 at y 267. Changing one offset
            // without its partner leaves a gap or an overshoot at the corner.
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, LineDrawer.bottomMarginEdgeColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, LineDrawer.bottomMarginMidColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, LineDrawer.bottomMarginCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, LineDrawer.bottomMarginCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, LineDrawer.bottomMarginCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, LineDrawer.bottomMarginMidColor);
            
            // Start position (source)
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.bottomMarginEdgeColor);
            // In the right-hand column, x - 3 is the inner side, so it starts at bar y - 3 and x +
            // 3 starts at bar y + 3. These strokes run upward from the bar to the cell's bottom
            // edge, the reverse endpoint order of the left column.
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.bottomMarginEdgeColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.bottomMarginMidColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.bottomMarginCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.bottomMarginCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.bottomMarginCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.bottomMarginMidColor);
            
        } else if (this.startCol < this.endCol) {
            // Start column is left of the end column
            
            // Start position (source)
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.startRow * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, LineDrawer.reverseEdgeColor);
            // This branch uses the same U with the start column on the left and draws in the
            // reverse colours. The offsets pair the same way, with the left column's x - 3
            // reaching the outer bar at y + 3.
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.startRow * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, LineDrawer.reverseEdgeColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.startRow * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, LineDrawer.reverseMidColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.startRow * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.startRow * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.startRow * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.startRow * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, LineDrawer.reverseMidColor);
            
            // Connecting line at bottom
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, LineDrawer.reverseEdgeColor);
            // The inner bar stroke runs from startX + 3 to endX - 3 at y - 3, matching the inner
            // sides of both vertical legs.
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, LineDrawer.reverseEdgeColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, LineDrawer.reverseMidColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, LineDrawer.reverseMidColor);
            
            // End position (target)
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.endRow * this.cellHeight + this.boardOffsetY, LineDrawer.reverseEdgeColor);
            // The right-hand leg again swaps the pairing: x + 3 is the outer side and starts at
            // bar y + 3, while x - 3 starts at bar y - 3.
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.endRow * this.cellHeight + this.boardOffsetY, LineDrawer.reverseEdgeColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.endRow * this.cellHeight + this.boardOffsetY, LineDrawer.reverseMidColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.endRow * this.cellHeight + this.boardOffsetY, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.endRow * this.cellHeight + this.boardOffsetY, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.endRow * this.cellHeight + this.boardOffsetY, LineDrawer.reverseCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.endRow * this.cellHeight + this.boardOffsetY, LineDrawer.reverseMidColor);
        }
        
        // Increment frame counter
        this.frameCounter++;
        
        // After 5 frames the effect ends
        if (this.frameCounter >= 5) {
            // The same shared counter ends this flash. If both effects are active together, each
            // call advances the counter, so both finish in fewer than 5 frames each.
            this.animatingBottomMargin = false;
            // animationDone is only ever set to true here.
            this.animationDone = true;
            // Resetting the counter here lets the next effect start its own 5-frame count from
            // zero.
            this.frameCounter = 0;
        }
    }    

    /**
     * 画两格之间带渐变色的折线连线，画满5帧后结束动画。
     *
     * @param g 画笔
     */
    public void drawInnerRowPath(Graphics g) {
        // Draws one frame of the link between the start and end cells. Each cell gets a vertical
        // segment running to the bend row centerRow, and a horizontal segment joins the two
        // columns along that row. Columns map to x as (col - 1) * cellWidth + boardOffsetX +
        // halfCell; column 3 gives 50 + 20 + 13 = 83. board must be non-null on every call,
        // because this print runs before animatingInnerRow is checked.
        System.out.println("实际画出来的I======" + board.horizontalLineRow);
        // Which branch draws depends on where row centerRow + 1 lies compared with both cells. If
        // it equals startRow or endRow, no branch matches. If the two columns are equal, the inner
        // tests all fail. In both cases nothing is drawn, but the frame is still counted below.
        if (animatingInnerRow) {
            // 每段线都由7条相邻的1像素线组成，外、中、内三种颜色形成渐变
            if (centerRow + 1 > startRow && centerRow + 1 > endRow) {
                // 1.拐点行在两格下方
                if (startCol > endCol) {
                    // 终点列的纵向线
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor3);
                    // Here the end column is left of the start column and the bend lies below, so
                    // this column's left strands are on the outside of the corner. Each strand
                    // ends 1 px lower for each pixel it sits left of centre, and 1 px higher for
                    // each pixel right of it. This strand at x - 2 therefore stops at y + 2, where
                    // the horizontal strand at y + 2 begins. That gives a 45-degree seam in which
                    // every strand joins the strand of the same colour rank.
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor3);
                    // Centre strand, worked example: endCol 2, endRow 3, centerRow 4. x is 1 * 25
                    // + 20 + 13 = 58. The line runs from 3 * 25 + 7 = 82, the bottom edge of the
                    // end cell, down to 4 * 25 + 7 + 13 = 120, the centre of the bend row.
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor3);

                    // 起点列的纵向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor3);
                    // The start column is on the right in this branch, so its left strands are on
                    // the inside of the corner and end short. This one at x - 2 stops at y - 2,
                    // where the horizontal strand at y - 2 ends.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor3);
                    // Centre strand, worked example: startCol 4, startRow 2. x is 3 * 25 + 20 + 13
                    // = 108, and the line runs from 2 * 25 + 7 = 57 down to 120.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor3);

                    // 横向线
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor3);
                    // The horizontal runs from the end column on the left to the start column on
                    // the right. Strands above centre are shortened at both ends and strands below
                    // are lengthened, by their offset. This one at y - 2 spans from 58 + 2 to 108
                    // - 2, that is 60 to 106, and meets the vertical strands that stop at y - 2.
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor3);
                    // The horizontal is drawn after both verticals, so where the strands overlap
                    // at the bends its colours are the ones left on screen. Centre strand, with
                    // the same example: y 120 from x 58 to 108.
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor3);
                } else if (startCol < endCol) {
                    // 起点列的纵向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor3);
                    // Mirror of the branch above. The start column is on the left, so its left
                    // strands take the outer, longer ends, and the end column's strands end short.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor3);

                    // 终点列的纵向线
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor3);
                    // The end column is on the right here, so its left strands are on the inside
                    // of the corner. This one at x - 2 stops at y - 2.
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor3);

                    // 横向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor3);
                    // The horizontal spans from the start column on the left to the end column on
                    // the right. The strand at y - 2 runs from startX + 2 to endX - 2, matching
                    // the shortened inner vertical ends.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor3);
                }
            }
            // 2.拐点行在两格上方
            else if (centerRow + 1 < startRow && centerRow + 1 < endRow) {
                // Case 2: the bend row lies above both cells. The verticals start at (row - 1) *
                // cellHeight + boardOffsetY, the top edge of each cell, instead of the bottom edge
                // used in case 1. For endRow 4 that is 3 * 25 + 7 = 82. This half uses the set 4
                // colours.
                if (startCol > endCol) {
                    // 终点列的纵向线
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor4);
                    // With the bend above, the outer side of the left column's corner is its upper
                    // left. This strand at x - 2 ends 2 px higher, at y - 2, where the upper
                    // horizontal strand begins.
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor4);

                    // 起点列的纵向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor4);
                    // The start column is on the right, and its left strands are on the inside of
                    // the corner from below. This one at x - 2 ends at y + 2.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor4);

                    // 横向线
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor4);
                    // With the bend above, the strands above centre are the outer ones and run
                    // longest. This one at y - 2 spans from endX - 2 to startX + 2. The strands
                    // below centre are shortened instead.
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor4);
                } else if (startCol < endCol) {
                    // 起点列的纵向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor1);
                    // This mirrored half of case 2 uses the set 1 colours, not set 4 like the
                    // other half. Only the colour constants differ; the geometry mirrors the
                    // branch above.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor1);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor1);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor1);

                    // 终点列的纵向线
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor1);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor1);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor1);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor1);

                    // 横向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor1);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor1);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor1);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor1);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor1);
                }
            }
            // 3.拐点行在起点上方、终点下方
            else if (centerRow + 1 < startRow && centerRow + 1 > endRow) {
                // Case 3: the bend row lies above the start cell and below the end cell. The start
                // vertical rises from the top edge of the start cell, and the end vertical drops
                // from the bottom edge of the end cell. Example: startRow 5, endRow 2, centerRow
                // 2 (row 3 counted from 1). The start line runs from 4 * 25 + 7 = 107 up to the
                // centre 2 * 25 + 7 + 13 = 70, and the end line runs from 2 * 25 + 7 = 57 down to
                // 70.
                if (endCol > startCol) {
                    // 起点列的纵向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor3);
                    // The start column is on the left and rises to the bend, then the line turns
                    // right. The outer side of this corner is its upper left, so the strand at x -
                    // 2 ends at y - 2.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor3);

                    // 终点列的纵向线
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor3);
                    // The end column is on the right and drops to the bend from above. The
                    // horizontal arrives from the left, so the left strands of this column are on
                    // the inside, and the strand at x - 2 ends at y - 2.
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor3);

                    // 横向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor3);
                    // In this case the two bends open in opposite directions, one to the upper
                    // left and one to the lower right. So each horizontal strand keeps its length
                    // and is shifted: both ends move by the same offset, here 2 px left for the
                    // strand 2 px up. This matches the vertical strands, which in this branch all
                    // end at the same offset in x and y.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor3);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor3);
                } else if (endCol < startCol) {
                    // 终点列的纵向线
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor2);
                    // This half of case 3 uses the set 2 colours. The end column is on the left
                    // and drops from the bottom edge of the end cell. Its strand at x - 2 ends at
                    // y + 2, on the outer, lower side of that corner.
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor2);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor2);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor2);

                    // 起点列的纵向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor2);
                    // The start column is on the right and rises from the top edge of the start
                    // cell. Its strand at x - 2 ends at y + 2, matching the lower horizontal
                    // strand that reaches this column at x - 2.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor2);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor2);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor2);

                    // 横向线
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor2);
                    // Shifted Z strand: both ends move 2 px left for the strand 2 px below centre,
                    // from endX - 2 to startX - 2.
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor2);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor2);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor2);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor2);
                }
            }
            // 4.拐点行在起点下方、终点上方
            else if (centerRow + 1 > startRow && centerRow + 1 < endRow) {
                // Case 4: the bend row lies below the start cell and above the end cell. The start
                // vertical begins at the bottom edge of the start cell, startRow * cellHeight +
                // boardOffsetY, and runs down to the bend. The end vertical rises from the end
                // cell to the bend. The path is again Z-shaped, so the horizontal strands are
                // shifted rather than shortened.
                if (startCol < endCol) {
                    // 起点列的纵向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor4);
                    // The start column is on the left and drops to the bend, where the line turns
                    // right. The outer side of this corner is lower left, so the strand at x - 2
                    // ends at y + 2.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor4);

                    // 终点列的纵向线
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor4);

                    // 横向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor4);
                    // Shifted Z strand: the strand 2 px below centre runs from startX - 2 to endX
                    // - 2, keeping its length.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor4);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor4);
                } else if (startCol > endCol) {
                    // 起点列的纵向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor5);
                    // This half of case 4 uses the set 5 colours. The start column is on the right
                    // and drops to the bend, where the line turns left. Its strand at x - 2 is on
                    // the inside and ends at y - 2.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor5);

                    // 终点列的纵向线
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor5);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor5);

                    // 横向线
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            centerRow * cellHeight + boardOffsetY + halfCell - 3,
                            LineDrawer.outerColor5);
                    // Shifted Z strand: the strand 2 px above centre runs from startX - 2 to endX
                    // - 2, matching the vertical strands at x - 2, which end at y - 2.
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            centerRow * cellHeight + boardOffsetY + halfCell - 2,
                            LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            centerRow * cellHeight + boardOffsetY + halfCell - 1,
                            LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            centerRow * cellHeight + boardOffsetY + halfCell,
                            LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            centerRow * cellHeight + boardOffsetY + halfCell + 1,
                            LineDrawer.innerColor5);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            centerRow * cellHeight + boardOffsetY + halfCell + 2,
                            LineDrawer.middleColor5);
                    LineDrawer.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            centerRow * cellHeight + boardOffsetY + halfCell + 3,
                            LineDrawer.outerColor5);
                }
            }

            // Counted only while animatingInnerRow is set, so exactly five calls draw the line. This
            // holds whether or not a branch matched.
            frameCounter++;
            if (frameCounter >= 5) {
                // Drawing stops from the sixth call on. This method only ever sets animationDone
                // to true and never clears it.
                animatingInnerRow = false;
                animationDone = true;
                // Reset so that the next time animatingInnerRow is set, the animation again gets five
                // frames.
                frameCounter = 0;
            }
        }
    }

    /**
     * 保存多个分数. 保存记录最高成绩到RMS。
     */
    public void saveScores() {
        // All four bests go into one record of four big-endian ints, 16 bytes: bestClassic,
        // bestDirections, bestTimed, bestObstacles. loadScores reads them back in this same order, so
        // adding, removing or reordering a field means changing both methods together. Any
        // exception is caught and only printed, and the caller is not told.
        try {
            // 让存储空间能够允许创建
            RecordStore rs = RecordStore.openRecordStore("msScore", true);

            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream dataStream = new DataOutputStream(byteStream);

            // Each writeInt adds 4 bytes; with four fields the record is 16 bytes.
            dataStream.writeInt(bestClassic);
            dataStream.writeInt(bestDirections);
            dataStream.writeInt(bestTimed);
            dataStream.writeInt(bestObstacles);

            byte[] data = byteStream.toByteArray();

            if (data.length == 0) {
                rs.closeRecordStore();
                return;
            }

            // 如果之前存在记录，这一步可以用setRecord了(index=1的记录)
            if (rs.getNumRecords() > 0) {
                // RMS record IDs start at 1, and the first addRecord into a new store returns 1.
                // Once a record exists it is therefore overwritten in place rather than appended,
                // so the store keeps a single score record.
                rs.setRecord(1, data, 0, data.length);
            } else {
                rs.addRecord(data, 0, data.length);
            }

            // The byte array streams hold no system resource. Closing the record store is what
            // releases it.
            byteStream.close();
            dataStream.close();
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println("RMS 数据保存出错...");
        }
    }

    /**
     * 加载多个分数。（从RMS读取玩家相关数据)
     */
    public static void loadScores() {
        // Fills the four static bests from record 1 of the same store that saveScores writes. The
        // store is opened with create set to true, so a missing store is created empty. With no
        // records, every best keeps its current value, which is 0 until something sets it. If the
        // record is shorter than 16 bytes, readInt throws at the first missing field. The fields
        // read before that keep their new values, the rest keep their old ones, and the error is
        // only printed.
        try {
            RecordStore rs = RecordStore.openRecordStore("msScore", true);
            if (rs.getNumRecords() > 0) {
                // Only record 1 is read, and saveScores only ever writes that one record.
                byte[] data = rs.getRecord(1);
                ByteArrayInputStream byteStream   = new ByteArrayInputStream(data);
                DataInputStream dataStream = new DataInputStream(byteStream);

                bestClassic = dataStream.readInt();
                bestDirections = dataStream.readInt();
                bestTimed = dataStream.readInt();
                bestObstacles = dataStream.readInt();

                dataStream.close();
                byteStream.close();
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println("RMS 数据读取出错...");
        }
    }

    /**
     * 更新分数（包括更新RMS记录)
     */
    public void updateScore() {
        // 按当前所选模式更新对应的最高成绩
        switch (GameCanvas2.menuSubState) {
            // GameCanvas2.menuSubState picks which best is updated: 104 updates bestClassic, 105 bestDirections, 106
            // bestTimed and 107 bestObstacles. All four compare against the same shared score.
            case 104:
                // Strict less-than: a score equal to the best leaves the best unchanged.
                if (bestClassic < score) {
                    bestClassic = score;
                }
                break;
            case 105:
                if (bestDirections < score) {
                    bestDirections = score;
                }
                break;
            case 106:
                if (bestTimed < score) {
                    bestTimed = score;
                }
                break;
            case 107:
                if (bestObstacles < score) {
                    bestObstacles = score;
                }
                break;
            // Any other state updates no best, but the save below still runs.
            default:
                break;
        }
        // Saves on every call, even when no best changed, rewriting the same 16-byte record.
        saveScores();
    }

    /**
     * 触屏
     */
    protected void pointerPressed(int x, int y) {
        // Passes the touch to the Canvas default. Nothing else here reacts to taps.
        super.pointerPressed (x, y);
    }
}
