import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

	private MatchIt midlet;

	private GameCanvas2 gameHandle;

	public static int gameState;// 1游戏, 2菜单, 7发送失败, 8发送成功, 17返回主菜单确认, 19右软键返回游戏中

	public static byte menuState;
	public Image[] tileImages;
	public Image backgroundImage,lineImage,cardImage,dotImage,menuBackground,
				buttonImage,arrowImage,boardImage,avatarImage,faceImage,barImage,borderImage,ropeImage
				,ballImage,boardImage2,digitImage, gearImage, flashImageAlt, bufferImage;

	public int tileCount = 14;
	public static int score = 0;
	private static byte hintCount = 9;
	private static byte skipCount = 9;
	private static byte resetCount = 9;
	public int cellHeight = 25;
	public int cellWidth = 25;
	/**
	 * The board is 8 columns by 10 rows of 25 px. It spans x 20..220 and y 7..257 on the 240x320
	 * screen.
	 */
	private int rowCount = 10;
	private int colCount = 8;
	private int startX = 20;
	private int startY = 7;
	private byte toggleFlag = 0;
	private byte menuAnimationCounter = 0;
	private byte animationCounter = 0;
	int animationCounter2;
	private int startX1 = -1;
	private int startY1 = -1;
	private int lastX1 = -1;
	private int lastY1 = -1;
	/**
	 * Cursor cells are 1-based board coordinates and -1 means unset. An unset cursor draws at (-2)
	 * * 25 + 20 - 1 = -31 and ends off-screen.
	 */
	private int cursorX1 = 1;
	private int cursorY1 = 1;
	private int cursorX2 = -1;
	private int cursorY2 = -1;
	/**
	 * Active cells are 0-based screen indexes, unlike the cursor fields, and -1 means none.
	 */
	private int activeX1 = -1;
	private int activeX2 = -1;
	private int activeY1 = -1;
	private int activeY2 = -1;
	private int friendBarWidth;
	private int friendBarMax = 120;
	private int comboCounter;
	private int enableInput;
	private int TEMP_INT3;
	private int tempInt4;
	/**
	 * Computed once from the initial cellWidth: 25 / 2 + 1 = 13. Changing cellWidth later does not
	 * update it.
	 */
	private int cellRadius = cellWidth / 2 + 1;
	public boolean animationRunning = false;
	public boolean animLock_A = false;
	public boolean animFlag = false; 
	public boolean animLock_B = false; 
	public boolean animTouching = false;
	public boolean animLock_C = false;
	public boolean animLock_D = false;
	public boolean animFlag_A = false;
	public boolean animFlag_B = false;
	public boolean touchEnable = false;
	public boolean menuTransitioning = false;
	public boolean faceIdle = true;
	public boolean faceHappy = false;
	public boolean faceSad = false;
	private LinkBoard board;
	char[] currentMessage;
	/**
	 * The three scroll offsets start 298 px apart.
	 */
	int scrollX1 = 22;
	int scrollX2 = -276;
	int scrollX3 = -574;
	int animIndex = 0;
	int scrollLimit = 114;
	int menuY = 176;
	int textY = 184;
	int blinkTicks = 0;
	int resumeTicks = 0;

	public void paint(Graphics graphics) {
		LineDrawer.prepare(graphics);
		switch (gameState) {
		case 1:
			drawGameScreen(graphics);
			// Only one overlay is drawn per frame, chosen by enableInput, and always over the game
			// screen. Values outside 1..12 draw none.
			switch (enableInput) {
			case 1:
				drawColumnEffect(graphics);
				break;
			case 2:
				drawConnector(graphics);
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
				paintStartMarker(graphics);
				break;
			case 7:
				drawEffect(graphics);
				break;
			case 8:
				paintEndMarker(graphics);
				break;
			case 9:
				paintHintMarker(graphics);
				break;
			case 10:
				drawWinLine(graphics);
				break;
			case 11:
				drawMoveMarkers(graphics);
				break;
			case 12:
				drawCaptureMarkers(graphics);
				break;
			default:
			}
			// Info panel, hint and tip are drawn in that order, so the tip ends on top.
			if (animTouching) {
				drawInfoPanel(graphics);
			}
			if (animLock_C) {
				drawHint(graphics);
			}

			if (animLock_B) {
				drawTip(graphics);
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
			// The full 240x320 screen is cleared to black so the white text (16777215) shows over
			// whatever was there.
			graphics.setColor(0);
			graphics.fillRect(0, 0, 240, 320);
			GameCanvas2.font.drawString("返回主菜单？", 84, 160, 16777215, graphics);
			GameCanvas2.font.drawString("否", 5, 303, 16777215, graphics);
			GameCanvas2.font.drawString("是", 223, 303, 16777215, graphics);
			break;

		case 19:
			graphics.setColor(0);
			graphics.fillRect(0, 0, 240, 320);
			GameCanvas2.font.drawString("右软键返回游戏中", 72, 160, 16777215, graphics);
			GameCanvas2.font.drawString("返回", 211, 303, 16777215, graphics);			
		
			break;

		default:
		}

	}

	/**
	 * Three rows 20 px apart show score, friendBarWidth, and score plus comboCounter.
	 */
	public void drawInfoPanel(Graphics graphics) {
		int i = 70;
		int j = 36;
		LineDrawer.drawRegion(graphics, lineImage, 0, 0, 100, 26, 0, i, j, 0);
		LineDrawer.drawRegion(graphics, lineImage, 0, 26, 100, 62, 0, i - 50,
				j + 53, 0);
		drawSpriteGroup(graphics, i + 55, j + 57, 0, 25, 50, 75, 0, score,
				gearImage, 17, 17);
		drawSpriteGroup(graphics, i + 55, j + 77, 0, 25, 50, 75, 0,
				friendBarWidth, gearImage, 17, 17);
		drawSpriteGroup(graphics, i + 55, j + 97, 0, 25, 50, 75, 0,
				comboCounter+score, gearImage, 17, 17);
	}

	public void drawHint(Graphics graphics) {
		graphics.drawImage(flashImageAlt, 60, 100, 0);
	}

	public void drawTip(Graphics graphics) {
		graphics.drawImage(bufferImage, 60, 100, 0);
	}
	
	/**
	 * Advances one frame per paint call, so the number of repaints sets the burst's speed. The
	 * four 50x42 frames are taken at source x 0, 50, 100 and 150.
	 */
	public void drawSelectionAnimation(Graphics graphics) {
		if (animationRunning)
			switch (animationCounter) {
			case 0:
				LineDrawer.drawRegion(graphics, barImage, 0, 0, 50, 42, 0,
						(startX1 - 1) * cellWidth + startX - 12, (startY1 - 1)
								* cellHeight + startY - 8, 0);
				LineDrawer.drawRegion(graphics, barImage, 0, 0, 50, 42, 0,
						(lastX1 - 1) * cellWidth + startX - 7, (lastY1 - 1)
								* cellHeight + startY - 7, 0);
				animationCounter = 1;
				return;
			case 1:
				LineDrawer.drawRegion(graphics, barImage, 50, 0, 50, 42, 0,
						(startX1 - 1) * cellWidth + startX - 12, (startY1 - 1)
								* cellHeight + startY - 8, 0);
				LineDrawer.drawRegion(graphics, barImage, 50, 0, 50, 42, 0,
						(lastX1 - 1) * cellWidth + startX - 12, (lastY1 - 1)
								* cellHeight + startY - 8, 0);
				animationCounter = 2;
				return;
			case 2:
				LineDrawer.drawRegion(graphics, barImage, 100, 0, 50, 42, 0,
						(startX1 - 1) * cellWidth + startX - 12, (startY1 - 1)
								* cellHeight + startY - 8, 0);
				LineDrawer.drawRegion(graphics, barImage, 100, 0, 50, 42, 0,
						(lastX1 - 1) * cellWidth + startX - 12, (lastY1 - 1)
								* cellHeight + startY - 8, 0);
				animationCounter = 3;
				return;
			case 3:
				LineDrawer.drawRegion(graphics, barImage, 150, 0, 50, 42, 0,
						(startX1 - 1) * cellWidth + startX - 12, (startY1 - 1)
								* cellHeight + startY - 8, 0);
				LineDrawer.drawRegion(graphics, barImage, 150, 0, 50, 42, 0,
						(lastX1 - 1) * cellWidth + startX - 12, (lastY1 - 1)
								* cellHeight + startY - 8, 0);
				animationRunning = false;
				animationCounter = 0;
				animLock_A = false;
				animFlag = false;
				// The board collapses only after the last burst frame, so the matched tiles stay
				// visible for the whole animation. This also clears animLock_A, which ends the
				// endpoint highlight in drawCursor.
				board.applyCollapse(GameCanvas2.selectedItem);
				break;
			default:
				break;
			}
	}

	public void drawText(Graphics graphics, int x, int y) {
		short i = 7;
		int j = 12;
		// textY is used as the x of the first character, and each later one sits 12 px further
		// right. A character is drawn only if its x lies within scrollLimit..menuY (114..176).
		// With textY at 114, indexes 0..5 land at 114..174 and index 6 at 186 is cut. At the
		// initial 184 nothing shows. currentMessage must be non-null before any game-screen paint.
		for (int index = 0; index < currentMessage.length; index++)
			if (textY + index * j >= scrollLimit
					&& textY + index * j <= menuY)
				GameCanvas2.font.drawChar(currentMessage[index], textY + index * j,
						y + i, 0, graphics);
	}

	private void drawGameScreen(Graphics graphics) {
		drawTopBar(graphics);
		drawBoard(graphics);
		drawPlayerFace(graphics, faceIdle, faceHappy, faceSad);
	}

	private void drawMenu(Graphics graphics) {
		GameCanvas2.drawBarColumns(graphics, 10414321, 16772820,
				GameCanvas2.offsetsA, GameCanvas2.offsetsB,
				GameCanvas2.heightsB, GameCanvas2.heightsA, animIndex);
		GameCanvas2.drawSideBars(graphics, scrollX1, scrollX2, scrollX3);
		graphics.drawImage(menuBackground, 110, 120, 0);

		// The three buttons are 23-px rows of buttonImage spaced 33 px apart from y 44. The arrow
		// uses the same spacing at +3 so it lines up with each button.
		for (int row = 0; row < 3; row++)
			LineDrawer.drawRegion(graphics, buttonImage, 0, row * 23, 94, 23, 0, 46,
					row * 33 + 44, 0);
		
		// The arrow shifts 2 px between animIndex 0-1 and 2-3. Other values hide it.
		switch (animIndex) {
		case 0:
		case 1:
			LineDrawer.drawRegion(graphics, arrowImage, 0, 0, 20, 19, 0, 22,
					menuAnimationCounter * 33 + 47, 0);
			break;
		case 2:
		case 3:
			LineDrawer.drawRegion(graphics, arrowImage, 0, 0, 20, 19, 0, 20,
					menuAnimationCounter * 33 + 47, 0);
			break;
		default:
			break;
		}

		switch (menuState) {
		case 6:
			GameCanvas2.drawBarColumns(graphics, 13943265, 14935288,
					GameCanvas2.offsetsC, GameCanvas2.offsetsB,
					GameCanvas2.heightsB, GameCanvas2.heightsA, animIndex);
			GameCanvas2.drawSideBars(graphics, scrollX1, scrollX2,
					scrollX3);
			// musicImage is cut into a left half and two right quarters. The half is centred in a
			// 240 x 240 area. For a 200x20 image, the half sits at (70, 110) and the quarters at x
			// 20 and 170, y 130. The cursor bar is then drawn at y 150 and is 50 px wide.
			LineDrawer.drawRegion(graphics, GameCanvas2.musicImage, 0,
					0, GameCanvas2.musicImage.getWidth() >> 1,
					GameCanvas2.musicImage.getHeight(), 0,
					(240 - (GameCanvas2.musicImage.getWidth() >> 1)) >> 1,
					(240 - GameCanvas2.musicImage.getHeight()) >> 1, 0);

			LineDrawer.drawRegion(graphics, GameCanvas2.musicImage,
					GameCanvas2.musicImage.getWidth() >> 1, 0,
					GameCanvas2.musicImage.getWidth() >> 2,
					GameCanvas2.musicImage.getHeight(), 0,
					20,
					((240 - GameCanvas2.musicImage.getHeight()) >> 1)
							+ GameCanvas2.musicImage.getHeight(), 0);

			LineDrawer.drawRegion(graphics, GameCanvas2.musicImage,
					(GameCanvas2.musicImage.getWidth() >> 1)
							+ (GameCanvas2.musicImage.getWidth() >> 2), 0,
					GameCanvas2.musicImage.getWidth() >> 2,
					GameCanvas2.musicImage.getHeight(), 0,
					220 - (GameCanvas2.musicImage.getWidth() >> 2),
					((240 - GameCanvas2.musicImage.getHeight()) >> 1)
							+ GameCanvas2.musicImage.getHeight(), 0);
			graphics.setColor(0);
			graphics.fillRect(GameCanvas2.musicCursorX,
					((240 - GameCanvas2.musicImage.getHeight()) >> 1)
							+ (GameCanvas2.musicImage.getHeight() << 1),
					GameCanvas2.musicImage.getWidth() >> 2, 4);

		default:
			break;

		}
		// ynSignImage is split in half for the two soft-key labels. They are bottom-aligned at 320
		// with a 5-px margin on each side.
		LineDrawer.drawRegion(graphics, GameCanvas2.ynSignImage, 0, 0,
				GameCanvas2.ynSignImage.getWidth() >> 1, GameCanvas2.ynSignImage.getHeight(),
				0, 5, 320 - GameCanvas2.ynSignImage.getHeight(), 0);
		LineDrawer.drawRegion(graphics, GameCanvas2.ynSignImage,
				GameCanvas2.ynSignImage.getWidth() >> 1, 0,
				GameCanvas2.ynSignImage.getWidth() >> 1,
				GameCanvas2.ynSignImage.getHeight(), 0,
				240 - (GameCanvas2.ynSignImage.getWidth() >> 1) - 5,
				320 - GameCanvas2.ynSignImage.getHeight(), 0);
	}
	
	public void drawSendFailedDialog(Graphics graphics) {
		GameCanvas2.font.drawString("－发送失败是否重新发送－",
				54, 160, 16777215, graphics);
		GameCanvas2.font.drawString("确　定",
				5, 300, 16777215, graphics);
	}

	public void drawSendSuccessDialog(Graphics graphics) {
		GameCanvas2.font.drawString("－成功发送一条短信－",
				60, 160, 16777215, graphics);
		GameCanvas2.font.drawString("确　定",
				5, 300, 16777215, graphics);
	}

	public void drawPlayerFace(Graphics graphics, boolean flagA, boolean flagB,
			boolean flagC) {
		int offsetX = 10, offsetY = 266;
		int xA = 184;
		int yA = 248;
		LineDrawer.drawRegion(graphics, cardImage, 0, 0, 56, 72, 0, xA, yA, 0);
		if (flagA) {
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
				LineDrawer.drawRegion(graphics, cardImage, 56, 35, 29, 12, 0,
						xA + 15, yA + 35, 0);
				LineDrawer.drawRegion(graphics, cardImage, 60, 54, 24, 13, 0,
						xA + 19, yA + 54, 0);
				break;
			case 6:
			case 7:
			case 8:
				LineDrawer.drawRegion(graphics, cardImage, 55, 16, 32, 11, 0,
						xA + 14, yA + 36, 0);
				LineDrawer.drawRegion(graphics, cardImage, 60, 54, 24, 13, 0,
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
				// flagB takes precedence over flagC, and nothing extra is drawn when resumeTicks
				// is outside 0..10.
				if (flagB) {
					LineDrawer.drawRegion(graphics, cardImage, 86, 41, 28, 30, 0,
							xA + 16, yA + 34, 0);
					break;
				}
				if (flagC) {
					LineDrawer.drawRegion(graphics, cardImage, 86, 20, 31, 16, 0,
							xA + 14, yA + 36, 0);
					LineDrawer.drawRegion(graphics, cardImage, 94, 8, 11, 11, 0,
							xA + 25, yA + 53, 0);
				}
				break;
			}
		}
		graphics.drawImage(faceImage, offsetX + 102, offsetY + 3, 0);

		drawText(graphics, offsetX, offsetY);
	}

	private void drawTopBar(Graphics graphics) {
		int offsetX = 10, offsetY = 266;
		int digitX1 = 7, digitX2 = 18, digitX3 = 29, digitX4 = 40, digitY = 29;
		graphics.drawImage(boardImage, 13, 3, 0);
		graphics.drawImage(avatarImage, offsetX, offsetY, 0);
		graphics.drawImage(ropeImage, 0, 0, 0);
		graphics.drawImage(ropeImage, 240 - ropeImage.getWidth(), 0, 0);
		drawDigits(graphics, offsetX, offsetY);
		drawSpriteGroup(graphics, offsetX, offsetY, digitX1, digitX2, digitX3,
				digitX4, digitY, score, boardImage2, 10, 13);
		drawProgressBar(graphics, offsetX, offsetY);
	}

	public void drawProgressBar(Graphics graphics, int x, int y) {
		LineDrawer.drawRegion(graphics, dotImage, 0, 0, friendBarWidth, dotImage
				.getHeight(), 0, x + 57, y + 32, 0);
	}

	public void drawDigits(Graphics graphics, int x, int y) {
		// The frame at source x 60 is drawn as a prefix at three positions. Each count digit sits
		// 6 px to its right.
		LineDrawer.drawRegion(graphics, digitImage, 60, 0, 6, 9, 0, x + 24, y + 8, 0);
		LineDrawer.drawRegion(graphics, digitImage, 60, 0, 6, 9, 0, x + 56, y + 8, 0);
		LineDrawer.drawRegion(graphics, digitImage, 60, 0, 6, 9, 0, x + 88, y + 8, 0);
		// A count n shows the 6-px frame at (n - 1) * 6, and counts of 0 or less show the frame at
		// 54. The counts start at 9 and must stay at 10 or below, or the source x reaches the
		// frame at 60 and beyond.
		if (resetCount > 0)
			LineDrawer.drawRegion(graphics, digitImage, ((resetCount - 1)) * 6, 0, 6, 9,
					0, x + 30, y + 8, 0);
		else
			LineDrawer.drawRegion(graphics, digitImage, 9 * 6, 0, 6, 9, 0, x + 30, y + 8, 0);
		if (hintCount > 0)
			LineDrawer.drawRegion(graphics, digitImage, ((hintCount - 1)) * 6, 0, 6, 9,
					0, x + 62, y + 8, 0);
		else
			LineDrawer.drawRegion(graphics, digitImage, 9 * 6, 0, 6, 9, 0, x + 62, y + 8, 0);
		if (skipCount > 0)
			LineDrawer.drawRegion(graphics, digitImage, ((skipCount - 1)) * 6, 0, 6, 9,
					0, x + 94, y + 8, 0);
		else
			LineDrawer.drawRegion(graphics, digitImage, 9 * 6, 0, 6, 9, 0, x + 94, y + 8, 0);
	}

	// 按四位数字逐位绘制 value
	public static void drawSpriteGroup(Graphics g, int x, int y, int offset1, int offset2,
			int offset3, int offset4, int offsetY, int value, Image image, int FRAME_CEL_WIDTH,
			int FRAME_CEL_HEIGHT) {

		// Each cell's source x is the digit times the cell width. For a 17-px cell, a digit 3
		// starts at x 51.
		LineDrawer.drawRegion(g, image, LineDrawer.digitThousands(value) * FRAME_CEL_WIDTH,
				0, FRAME_CEL_WIDTH, FRAME_CEL_HEIGHT, 0, x + offset1, y + offsetY, 0);
		LineDrawer.drawRegion(g, image, LineDrawer.digitHundreds(value) * FRAME_CEL_WIDTH,
				0, FRAME_CEL_WIDTH, FRAME_CEL_HEIGHT, 0, x + offset2, y + offsetY, 0);
		LineDrawer.drawRegion(g, image, LineDrawer.digitTens(value) * FRAME_CEL_WIDTH,
				0, FRAME_CEL_WIDTH, FRAME_CEL_HEIGHT, 0, x + offset3, y + offsetY, 0);
		LineDrawer.drawRegion(g, image, LineDrawer.digitOnes(value) * FRAME_CEL_WIDTH,
				0, FRAME_CEL_WIDTH, FRAME_CEL_HEIGHT, 0, x + offset4, y + offsetY, 0);
	}

	private void drawBoard(Graphics graphics) {
		for (int i = 0; i < colCount; i++)
			for (int j = 0; j < rowCount; j++) {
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
						if ((activeX1 == i && activeY1 == j)
								|| (activeX2 == i && activeY2 == j)) {
							graphics.drawImage(tileImages[tileType], i
									* cellWidth + startX, j * cellHeight
									+ startY, 0);

						} else {
							// 画格子
							graphics.setColor(LineDrawer.gridColor);
							graphics.drawImage(tileImages[tileType], i
									* cellWidth + 1 + startX, j * cellHeight
									+ 1 + startY, 0);
							graphics.drawRect(i * cellWidth + startX, j
									* cellHeight + startY, cellWidth,
									cellHeight);
						}

				}

				// Only codes -130..-135 have a background frame, each 24 px wide. Codes in pairs
				// share a frame, and any other negative value leaves the cell empty.
				if (tileType == -130)
					LineDrawer.drawRegion(graphics, backgroundImage, 0, 0, 24, 24, 0, i
							* cellWidth + 1 + startX, j * cellHeight + 1
							+ startY, 0);
				if (tileType == -131)
					LineDrawer.drawRegion(graphics, backgroundImage, 24, 0, 24, 24, 0, i
							* cellWidth + 1 + startX, j * cellHeight + 1
							+ startY, 0);
				if (tileType == -132 || tileType == -133)
					LineDrawer.drawRegion(graphics, backgroundImage, 48, 0, 24, 24, 0, i
							* cellWidth + 1 + startX, j * cellHeight + 1
							+ startY, 0);
				if (tileType == -134 || tileType == -135)
					LineDrawer.drawRegion(graphics, backgroundImage, 72, 0, 24, 24, 0, i
							* cellWidth + 1 + startX, j * cellHeight + 1
							+ startY, 0);
			}

		// Drawn after the tiles so the cursor and burst appear on top.
		drawCursor(graphics);
		drawSelectionAnimation(graphics);
	}

	public void drawCursor(Graphics graphics) {
		// Values 0-1 and 2-3 pick alternating cursor and border frames. Any other value draws
		// neither, including the frame border.
		switch (toggleFlag) {
		case 0:
		case 1:
			// 光标1图片
			LineDrawer.drawRegion(graphics, ballImage, 0, 0, 27, 27, 0, (cursorX1 - 1)
					* cellWidth + startX - 1, (cursorY1 - 1) * cellHeight
					+ startY - 1, 0);
			LineDrawer.drawRegion(graphics, ballImage, 54, 0, 27, 27, 0, (cursorX2 - 1)
					* cellWidth + startX - 1, (cursorY2 - 1) * cellHeight
					+ startY - 1, 0);
			if (animLock_A) {
				LineDrawer.drawRegion(graphics, ballImage, 54, 0, 27, 27, 0,
						(lastX1 - 1) * cellWidth + startX - 1,
						(lastY1 - 1) * cellHeight + startY - 1, 0);
				LineDrawer.drawRegion(graphics, ballImage, 54, 0, 27, 27, 0,
						(startX1 - 1) * cellWidth + startX - 1,
						(startY1 - 1) * cellHeight + startY - 1, 0);
			}
			// 边框
			LineDrawer.drawRegion(graphics, borderImage, 0, 0, 3, 266, 0, 10, 0,
					0);
			LineDrawer.drawRegion(graphics, borderImage, 0, 0, 3, 266, 3,
					227, 0, 0);
			LineDrawer.drawRegion(graphics, borderImage, 0, 0, 3, 216, 5,
					10, 0, 0);
			LineDrawer.drawRegion(graphics, borderImage, 0, 0, 3, 216, 6,
					10, 263, 0);
			break;
		case 2:
		case 3:
			LineDrawer.drawRegion(graphics, ballImage, 27, 0, 27, 27, 0, (cursorX1 - 1)
					* cellWidth + startX - 1, (cursorY1 - 1) * cellHeight
					+ startY - 1, 0);
			LineDrawer.drawRegion(graphics, ballImage, 81, 0, 27, 27, 0, (cursorX2 - 1)
					* cellWidth + startX - 1, (cursorY2 - 1) * cellHeight
					+ startY - 1, 0);

			if (animLock_A) {
				LineDrawer.drawRegion(graphics, ballImage, 81, 0, 27, 27, 0,
						(lastX1 - 1) * cellWidth + startX - 1,
						(lastY1 - 1) * cellHeight + startY - 1, 0);
				LineDrawer.drawRegion(graphics, ballImage, 81, 0, 27, 27, 0,
						(startX1 - 1) * cellWidth + startX - 1,
						(startY1 - 1) * cellHeight + startY - 1, 0);
			}
			LineDrawer.drawRegion(graphics, borderImage, 3, 0, 3, 266, 0, 10, 0,
					0);
			LineDrawer.drawRegion(graphics, borderImage, 3, 0, 3, 266, 3,
					227, 0, 0);
			LineDrawer.drawRegion(graphics, borderImage, 3, 0, 3, 216, 5,
					10, 0, 0);
			LineDrawer.drawRegion(graphics, borderImage, 3, 0, 3, 216, 6,
					10, 263, 0);
			
			break;
		}
	}

	public int checkMove() {
		int tempInt = -1;
		tempInt = board.checkLink(cursorX1, cursorY1, cursorX2, cursorY2,
				true);
		if (tempInt > 0) {
			// 连接成功：记录两端位置
			startX1 = cursorX1;
			startY1 = cursorY1;
			lastX1 = cursorX2;
			lastY1 = cursorY2;

			// activeX/activeY are 0-based while cursor coordinates are 1-based, hence the +1. A
			// highlight is cleared if either end of the link was an active tile.
			if (cursorX1 == activeX1 + 1 && cursorY1 == activeY1 + 1
					|| cursorX1 == activeX2 + 1
					&& cursorY1 == activeY2 + 1
					|| cursorX2 == activeX1 + 1
					&& cursorY2 == activeY1 + 1
					|| cursorX2 == activeX2 + 1
					&& cursorY2 == activeY2 + 1) {
				activeX1 = -1;
				activeY1 = -1;
				activeX2 = -1;
				activeY2 = -1;
			}

			// Clearing the second cursor on both success and failure makes the next selection
			// start from the first tile only.
			cursorX2 = -1;
			cursorY2 = -1;
			board.clampCells();
			// The bar grows only in sub-state 106 but is capped at friendBarMax in every case.
			// That width is also the pixel width cut from dotImage in drawProgressBar.
			if (GameCanvas2.menuSubState == 106) {
				friendBarWidth++;
			}
			if (friendBarWidth > friendBarMax)
				friendBarWidth = friendBarMax;
			// These copy the board's line positions right after this link, before the next check
			// can change them.
			TEMP_INT3 = board.verticalLineRow;
			tempInt4 = board.horizontalLineCol;
			animLock_A = true;
			faceIdle = false;
			faceHappy = true;
			faceSad = false;
		
			// Returns checkLink's positive result on a match and 0 on a miss, so callers can test
			// for > 0.
			return tempInt;
		}
		friendBarWidth--;
		cursorX2 = -1;
		cursorY2 = -1;
		faceIdle = false;
		faceHappy = false;
		faceSad = true;
		return 0;
	}

	// 同一行两块之间画连线
	public void drawConnector(Graphics graphics) {

		// Runs only while animLock_D is set. After five painted frames it hands over to the
		// selection burst: line first, then burst, then collapse.
		if (animLock_D) {

			// Endpoints are 1-based, so lastX1 * cellWidth + startX is the right edge of the left
			// tile. For lastX1 = 2 and startX1 = 5 the line spans x 70..120. Both branches cover
			// the same gap; they differ only in order and colours.
			if (startX1 > lastX1) {
				// Seven 1-px lines are stacked at row centre -3..+3, with cellRadius 13 as the
				// centre offset: outer colour at ±3, middle at ±2, inner at ±1 and 0. Inner lines
				// are drawn last so they sit on top.
				LineDrawer.drawLine(graphics, lastX1 * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius + 3,
						(startX1 - 1) * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius + 3,
						LineDrawer.lineOuterColorA);
				LineDrawer.drawLine(graphics, lastX1 * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius - 3,
						(startX1 - 1) * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius - 3,
						LineDrawer.lineOuterColorA);
				LineDrawer.drawLine(graphics, lastX1 * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius - 2,
						(startX1 - 1) * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius - 2,
						LineDrawer.lineMiddleColorA);
				LineDrawer.drawLine(graphics, lastX1 * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius + 2,
						(startX1 - 1) * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius + 2,
						LineDrawer.lineMiddleColorA);

				LineDrawer.drawLine(graphics, lastX1 * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius - 1,
						(startX1 - 1) * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius - 1,
						LineDrawer.lineInnerColorA);
				LineDrawer.drawLine(graphics, lastX1 * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius + 1,
						(startX1 - 1) * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius + 1,
						LineDrawer.lineInnerColorA);
				LineDrawer.drawLine(graphics, lastX1 * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius,
						(startX1 - 1) * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius,
						LineDrawer.lineInnerColorA);
				System.out.println("画出同行X>XX");
			} else {
				LineDrawer.drawLine(graphics, (lastX1 - 1) * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius + 3,
						startX1 * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius + 3,
						LineDrawer.lineOuterColorB);
				LineDrawer.drawLine(graphics, (lastX1 - 1) * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius - 3,
						startX1 * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius - 3,
						LineDrawer.lineOuterColorB);
				LineDrawer.drawLine(graphics, (lastX1 - 1) * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius - 2,
						startX1 * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius - 2,
						LineDrawer.lineMiddleColorB);
				LineDrawer.drawLine(graphics, (lastX1 - 1) * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius + 2,
						startX1 * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius + 2,
						LineDrawer.lineMiddleColorB);
				
				LineDrawer.drawLine(graphics, (lastX1 - 1) * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius - 1,
						startX1 * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius - 1,
						LineDrawer.lineInnerColorB);
				LineDrawer.drawLine(graphics, (lastX1 - 1) * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius + 1,
						startX1 * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius + 1,
						LineDrawer.lineInnerColorB);
				LineDrawer.drawLine(graphics, (lastX1 - 1) * cellWidth + startX,
						(lastY1 - 1) * cellHeight + startY + cellRadius,
						startX1 * cellWidth + startX, (startY1 - 1)
								* cellHeight + startY + cellRadius,
						LineDrawer.lineInnerColorB);

				System.out.println("画出同行X<XX");
			}

			
			animationCounter2++;
			if (animationCounter2 >= 5) {
				animLock_D = false;
				animationRunning = true;
				animationCounter2 = 0;
			}

		}
	}
}
