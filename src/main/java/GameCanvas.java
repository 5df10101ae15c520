import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

    private MatchIt midlet;
    private GameCanvas2 gameHandle;
    public static int gameState;
    public static byte menuState;
    public Image[] tileImages;
    public Image backgroundImage;
    public Image lineImage;
    public Image cardImage;
    public Image dotImage;
    public Image menuBackground;
    public Image buttonImage;
    public Image arrowImage;
    public Image boardImage;
    public Image avatarImage;
    public Image faceImage;
    public Image barImage;
    public Image borderImage;
    public Image ropeImage;
    public Image ballImage;
    public Image boardImage2;
    public Image digitImage;
    public Image gearImage;
    public Image flashImageAlt;
    public Image bufferImage;
    public int tileCount = 14;
    public static byte level;
    public static int savedScore = 0;
    public static int score = 0;
    private int pointsOne = 10;
    private int pointsTwo = 20;
    private int pointsThree = 30;
    /**
     * These charge counters are static, so they are shared with any other instance and are not
     * restored by initGame or startNextRound.
     */
    private static byte hintCount = 9;
    private static byte skipCount = 9;
    private static byte resetCount = 9;
    public int cellHeight = 25;
    public int cellWidth = 25;
    private int[] selectedCellWidthLevels = new int[]{25, 25, 25};
    private int[] cellHeightLevels = new int[]{25, 25, 25};
    private int[] rowCountLevels = new int[]{10, 10, 10};
    private int[] colCountLevels = new int[]{8, 8, 8};
    private int[] tileCountLevels = new int[]{8, 10, 12, 14};
    private int boardRows = 10;
    private int boardCols = 8;
    private int boardOffsetX = 20;
    private int boardOffsetY = 7;
    private byte animFrame = 0;
    private byte menuSelection = 0;
    private byte hintState = 1;
    private byte animStep = 0;
    int frameCounter;
    private int startCol = -1;
    private int startRow = -1;
    private int endCol = -1;
    private int endRow = -1;
    private int curX1 = 1;
    private int curY1 = 1;
    private int curX2 = -1;
    private int curY2 = -1;
    private int hintX1 = -1;
    private int hintX2 = -1;
    private int hintY1 = -1;
    private int hintY2 = -1;
    private int emptyTicks = 0;
    private int bankedTime;
    private int bankedTimeCopy;
    private int progress;
    private int maxProgress = 120;
    private int comboCount;
    private int screenState;
    private int centerCol;
    private int currentRow;
    /**
     * This is computed from the initial cellWidth of 25, giving 13. It is not updated when
     * cellWidth changes.
     */
    private int halfCell = this.cellWidth / 2 + 1;
    public boolean roundOver = false;
    public boolean animationDone = false;
    public boolean hasSelection = false;
    public boolean waiting = false;
    public boolean busy = false;
    public boolean hintActive = false;
    public boolean selectActive = false;
    public boolean continueGame = true;
    public boolean levelReady = false;
    public boolean finalRound = false;
    public boolean retryRequested = false;
    public boolean showHintA = false;
    public boolean outOfTime = false;
    public boolean animatingColumn = false;
    public boolean animatingTopRight = false;
    public boolean animatingBottomLeft = false;
    public boolean animatingBottomRight = false;
    public boolean animatingStartMarker = false;
    public boolean animatingEndMarker = false;
    public boolean animatingHintMarker = false;
    public boolean animating = false;
    public boolean effect11 = false;
    public boolean captureFlashing = false;
    public boolean animating2 = false;
    public boolean effect2 = false;
    public boolean effect13 = false;
    public boolean inputEnabled = true;
    public boolean moveOk = false;
    public boolean moveFailed = false;
    public boolean pausedFromGame = false;
    public boolean finishing = false;
    public static boolean threadPaused = false;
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
    int idleTicks;
    int scrollX1 = 22;
    int scrollX2 = -276;
    int scrollX3 = -574;
    int animIndex = 0;
    int scrollLimit = 114;
    int menuY = 176;
    int textY = 184;
    int endTicks = 0;
    int blinkTicks = 0;
    int resumeTicks = 0;
    public static int bestScore = 0;
    public static int bestLevel = 0;
    public static int bestRound = 0;
    public static int bestScore4 = 0;
    byte[] buffer = new byte[3];

    protected GameCanvas(MatchIt midlet, GameCanvas2 gameHandle) {
        super();
        this.setFullScreenMode(true);
        // Any setup failure is only logged, and the game thread may then never start.
        try {
            GameCanvas.level = 1;
            this.currentMessage = this.messagesA;
            this.midlet = midlet;
            this.gameHandle = gameHandle;
            GameCanvas.gameState = 1;
            this.cellWidth = this.cellHeightLevels[0];
            this.cellHeight = this.selectedCellWidthLevels[0];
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
        // This rebuilds the board and zeroes score. The hint, skip and reset counters are static
        // and are not restored here.
        this.board = new LinkBoard(this.boardCols, this.boardRows, this.tileCount);
        GameCanvas.score = 0;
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
        long idleTicks = 0;
        long lastFrameTime = 0;
        try {
            while (thread == this.gameThread) {
                if (GameCanvas.threadPaused) continue;
                long startTime = System.currentTimeMillis();
                this.updateInput(idleTicks);
                this.updateGame();
                this.updateState(idleTicks);
                this.repaint();
                this.serviceRepaints();
                // idleTicks is reused to hold the last frame's length in ms. It is passed on the
                // next frame and capped at 100 when a frame overruns.
                idleTicks = System.currentTimeMillis() - startTime;
                // Frames are paced to 100 ms, so per-frame counters count tenths of a second.
                if (100 > idleTicks) {
                    Thread.sleep(100 - idleTicks);
                    continue;
                }
                idleTicks = 100;
            }
        } catch (Exception exception) {
            // any exception ends the game loop
        }
    }

    public void tickTimer() {
        // The timer does not accumulate while paused, during the tally, or after time has run out.
        if (!(this.pausedFromGame || this.showHintA || this.outOfTime)) {
            this.idleTicks += 100;
        }
        // 1500 ms at 100 per frame is 15 frames per progress unit, so the full 120 units last 180
        // s of play.
        if (this.idleTicks >= 1500) {
            --this.progress;
            this.idleTicks = 0;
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
                --this.textY;
                // A message restarts once its last character, placed (length - 1) * 12 past textY,
                // scrolls above scrollLimit. For the 20-character messagesA that is textY + 228 <
                // 114, so textY must reach -115, which takes 299 frames from 184.
                if (this.textY + (this.currentMessage.length - 1) * 12 < this.scrollLimit) {
                    this.textY = 184;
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
                if (this.showHintA) {
                    // This tally drains the banked time one unit per frame. progress equals
                    // bankedTime when the tally starts, so progress reaches 0 just as comboCount
                    // reaches bankedTime.
                    if (this.comboCount < this.bankedTime) {
                        ++this.comboCount;
                        --this.progress;
                    }
                    // levelReady is set by a key only once progress <= 0, so the player cannot
                    // skip the tally.
                    if (this.comboCount == this.bankedTime && this.levelReady) {
                        savedScore = GameCanvas.score;
                        this.comboCount = 0;
                        this.showHintA = false;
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
                if (this.progress == 0 && !this.showHintA && !this.finalRound) {
                    this.comboCount = 0;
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
                if (this.scrollX1 >= 320) {
                    this.scrollX1 = -574;
                }
                if (this.scrollX2 >= 320) {
                    this.scrollX2 = -574;
                }
                if (this.scrollX3 >= 320) {
                    this.scrollX3 = -574;
                }
                ++this.scrollX1;
                ++this.scrollX2;
                ++this.scrollX3;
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
        KeyState.keyDown(KeyState.toKeyBits(this, i));
    }

    @Override
    protected void keyReleased(int i) {
        KeyState.keyUp(KeyState.toKeyBits(this, i));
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
        this.avatarImage = null;
        this.ballImage = null;
        this.borderImage = null;
        this.barImage = null;
        this.ropeImage = null;
        this.dotImage = null;
        this.boardImage2 = null;
        this.digitImage = null;
        this.gearImage = null;
        this.faceImage = null;
        this.cardImage = null;
        this.lineImage = null;
        this.flashImageAlt = null;
        this.bufferImage = null;
        GameCanvas2.musicImage = null;
        if (this.backgroundImage != null) {
            this.backgroundImage = null;
        }
        // The references are dropped first so that the collection hint can reclaim the images.
        System.gc();
    }

    public void returnToMenu() {
        try
        {
        // If init throws, the error is only logged and the switch back to the menu still goes
        // ahead.
        gameHandle.init();
        GameCanvas2.introState=126;
        } catch (Exception e)
        {
        System.out.println("返回主菜单初始化错误");
        }
        this.releaseImages();
        Display.getDisplay(this.midlet).setCurrent(this.gameHandle);
        this.gameHandle.playTrack(GameCanvas2.soundOn,(byte)124);
        this.gameHandle.startThread();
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
        this.gameHandle.loadBackgroundImage();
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
        this.idleTicks = 0;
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
                    this.screenState = 0;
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
                            this.board.applyCollapse(GameCanvas2.selectedItem);
                        } else {
                            do {
                                this.board.shuffleCells();
                            } while (this.board.findPair() == 0);
                            this.board.applyCollapse(GameCanvas2.selectedItem);
                        }
                    } else {
                        this.selectActive = false;
                    }
                }
                // After the board empties, the round waits 10 frames before the tally starts.
                if (this.board.countCells() == 0 && !this.hasSelection && !this.roundOver) {
                    ++this.emptyTicks;
                    if (this.emptyTicks >= 10) {
                        this.showHintA = true;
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
                    if (this.showHintA && this.progress <= 0) {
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
                                    this.screenState = 0;
                                    this.busy = false;
                                    break;
                                }
                                case 1: {
                                    this.screenState = 1;
                                    this.animatingColumn = true;
                                    GameCanvas.score += this.pointsOne;
                                    break;
                                }
                                case 2: {
                                    this.screenState = 2;
                                    this.animatingTopRight = true;
                                    GameCanvas.score += this.pointsOne;
                                    break;
                                }
                                case 3: {
                                    this.screenState = 3;
                                    this.animatingBottomLeft = true;
                                    GameCanvas.score += this.pointsTwo;
                                    break;
                                }
                                case 4: {
                                    this.screenState = 4;
                                    this.animatingBottomRight = true;
                                    GameCanvas.score += this.pointsTwo;
                                    break;
                                }
                                case 5: {
                                    this.screenState = 5;
                                    this.animatingStartMarker = true;
                                    GameCanvas.score += this.pointsTwo;
                                    break;
                                }
                                case 6: {
                                    this.screenState = 6;
                                    this.animatingEndMarker = true;
                                    GameCanvas.score += this.pointsTwo;
                                    break;
                                }
                                case 7: {
                                    this.screenState = 7;
                                    this.effect11 = true;
                                    GameCanvas.score += this.pointsThree;
                                    break;
                                }
                                case 8: {
                                    this.screenState = 8;
                                    this.animatingHintMarker = true;
                                    GameCanvas.score += this.pointsThree;
                                    break;
                                }
                                case 9: {
                                    this.screenState = 9;
                                    this.animating = true;
                                    GameCanvas.score += this.pointsThree;
                                    break;
                                }
                                case 10: {
                                    this.screenState = 10;
                                    this.effect2 = true;
                                    GameCanvas.score += this.pointsThree;
                                    break;
                                }
                                case 11: {
                                    this.screenState = 11;
                                    this.captureFlashing = true;
                                    GameCanvas.score += this.pointsThree;
                                    break;
                                }
                                case 12: {
                                    this.screenState = 12;
                                    this.animating2 = true;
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
                    if (!this.outOfTime && !this.showHintA) {
                        this.pausedFromGame = true;
                        // The pause images are loaded here and released on resume or exit.
                        // Handling the right key in state 2 reads musicImage, so it depends on
                        // this load.
                        this.loadGameImages();
                        gameState = 2;
                    } else if (this.outOfTime) {
                        this.retryRequested = true;
                    } else if (this.showHintA && this.progress <= 0) {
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
                    } else if (this.showHintA && this.progress <= 0) {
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
                                this.screenState = 0;
                                this.busy = false;
                                break;
                            }
                            case 1: {
                                this.screenState = 1;
                                this.animatingColumn = true;
                                GameCanvas.score += this.pointsOne;
                                break;
                            }
                            case 2: {
                                this.screenState = 2;
                                this.animatingTopRight = true;
                                GameCanvas.score += this.pointsOne;
                                break;
                            }
                            case 3: {
                                this.screenState = 3;
                                this.animatingBottomLeft = true;
                                GameCanvas.score += this.pointsTwo;
                                break;
                            }
                            case 4: {
                                this.screenState = 4;
                                this.animatingBottomRight = true;
                                GameCanvas.score += this.pointsTwo;
                                break;
                            }
                            case 5: {
                                this.screenState = 5;
                                this.animatingStartMarker = true;
                                GameCanvas.score += this.pointsTwo;
                                break;
                            }
                            case 6: {
                                this.screenState = 6;
                                this.animatingEndMarker = true;
                                GameCanvas.score += this.pointsTwo;
                                break;
                            }
                            case 7: {
                                this.screenState = 7;
                                this.effect11 = true;
                                GameCanvas.score += this.pointsThree;
                                break;
                            }
                            case 8: {
                                this.screenState = 8;
                                this.animatingHintMarker = true;
                                GameCanvas.score += this.pointsThree;
                                break;
                            }
                            case 9: {
                                this.screenState = 9;
                                this.animating = true;
                                GameCanvas.score += this.pointsThree;
                                break;
                            }
                            case 10: {
                                this.screenState = 10;
                                this.effect2 = true;
                                GameCanvas.score += this.pointsThree;
                                break;
                            }
                            case 11: {
                                this.screenState = 11;
                                this.captureFlashing = true;
                                GameCanvas.score += this.pointsThree;
                                break;
                            }
                            case 12: {
                                this.screenState = 12;
                                this.animating2 = true;
                                GameCanvas.score += this.pointsThree;
                            }
                        }
                        this.hintActive = true;
                        --skipCount;
                    }
                    if (skipCount > 0) break;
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
                        this.board.applyCollapse(GameCanvas2.selectedItem);
                    }
                    if (hintCount > 0) break;
                    break;
                }
                // Each use refills the timer to maxProgress.
                if ((KeyState.keys & 0x20000) == 0) break;
                if (this.busy) return;
                if (resetCount > 0) {
                    --resetCount;
                    this.progress = this.maxProgress;
                }
                if (resetCount > 0) break;
                break;
            }
            case 17: {
                // This is the exit confirmation. 0x8000 goes back to the pause menu with the exit
                // item still selected.
                if ((KeyState.keys & 0x8000) != 0) {
                    GameCanvas.gameState = 2;
                    this.menuSelection = (byte)2;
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
                            this.gameHandle.playTrack(GameCanvas2.soundOn,(byte)123);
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
        this.menuBackground = null;
        this.buttonImage = null;
        GameCanvas2.sickleImage = null;
        GameCanvas2.musicImage = null;
        GameCanvas2.ynSignImage = null;
        System.gc();
    }

    private void loadGameImages() {
        this.arrowImage = LineDrawer.loadImage("/img/p_select.png");
        this.menuBackground = LineDrawer.loadImage("/img/pause.png");
        this.buttonImage = LineDrawer.loadImage("/img/p_font.png");
        GameCanvas2.sickleImage = LineDrawer.loadImage("/img/Sickle.png");
        GameCanvas2.musicImage = LineDrawer.loadImage("/img/music.png");
        GameCanvas2.ynSignImage = LineDrawer.loadImage("/img/ynSign.png");
    }

}
