import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * 游戏主画布类：绘制两格之间的连线动画，并保存各模式的最高成绩。
 */
public class GameCanvas extends Canvas implements Runnable {

    // ========== 画面类变量 ==========
    public Image arrowImage;
    public Image boardImage;
    public Image avatarImage;
    public Image bufferImage;

    // ========== 成绩相关变量 ==========
    public static int score;

    // 棋盘的定义
    public int cellHeight = 25;
    /**
     * Cell size in pixels. Every coordinate in drawWinLine is a multiple of these plus the board
     * offsets.
     */
    public int cellWidth = 25;
    private int boardOffsetX = 20;
    /**
     * Pixel position of the board's top-left corner, added to every x and y in drawWinLine.
     */
    private int boardOffsetY = 7;

    /**
     * Number of drawWinLine calls made while animating2 is set. It goes back to 0 when it reaches
     * 5.
     */
    int frameCounter;
    /**
     * Columns are counted from 1: the drawing formulas subtract 1, so column 1 sits at
     * boardOffsetX. Both fields start at -1.
     */
    private int startCol = -1, startRow = -1;
    private int endCol = -1, endRow = -1;
    /**
     * Row of the bend, counted from 0, while startRow and endRow are counted from 1. That is why
     * the branch tests compare currentRow + 1 with them. currentRow * cellHeight + boardOffsetY +
     * halfCell is the vertical centre of that row; row 4 gives 4 * 25 + 7 + 13 = 120.
     */
    private int currentRow;
    /**
     * Must stay declared below cellWidth, because field initializers run top to bottom. Moved
     * above it, cellWidth would still be 0 here and halfCell would come out as 1. With 25: 25 / 2
     * = 12, plus 1 gives 13. It is computed once, so later changes to cellWidth do not reach it.
     * It is added to both x and y, so the centring assumes square cells.
     */
    private int halfCell = (cellWidth / 2) + 1;

    public boolean animationDone = false;
    /**
     * Gates drawWinLine. While it is false, the method only prints and the frame counter stays
     * where it is.
     */
    public boolean animating2 = false;

    /**
     * Read only by the print at the start of drawWinLine, which needs it non-null.
     */
    private LinkBoard board1;

    /**
     * 画两格之间带渐变色的折线连线，画满5帧后结束动画。
     *
     * @param g 画笔
     */
    public void drawWinLine(Graphics g) {
        // Draws one frame of the link between the start and end cells. Each cell gets a vertical
        // segment running to the bend row currentRow, and a horizontal segment joins the two
        // columns along that row. Columns map to x as (col - 1) * cellWidth + boardOffsetX +
        // halfCell; column 3 gives 50 + 20 + 13 = 83. board1 must be non-null on every call,
        // because this print runs before animating2 is checked.
        System.out.println("实际画出来的I======" + board1.horizontalLineCol);
        // Which branch draws depends on where row currentRow + 1 lies compared with both cells. If
        // it equals startRow or endRow, no branch matches. If the two columns are equal, the inner
        // tests all fail. In both cases nothing is drawn, but the frame is still counted below.
        if (animating2) {
            // 每段线都由7条相邻的1像素线组成，外、中、内三种颜色形成渐变
            if (currentRow + 1 > startRow && currentRow + 1 > endRow) {
                // 1.拐点行在两格下方
                if (startCol > endCol) {
                    // 终点列的纵向线
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor3);
                    // Here the end column is left of the start column and the bend lies below, so
                    // this column's left strands are on the outside of the corner. Each strand
                    // ends 1 px lower for each pixel it sits left of centre, and 1 px higher for
                    // each pixel right of it. This strand at x - 2 therefore stops at y + 2, where
                    // the horizontal strand at y + 2 begins. That gives a 45-degree seam in which
                    // every strand joins the strand of the same colour rank.
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor3);
                    // Centre strand, worked example: endCol 2, endRow 3, currentRow 4. x is 1 * 25
                    // + 20 + 13 = 58. The line runs from 3 * 25 + 7 = 82, the bottom edge of the
                    // end cell, down to 4 * 25 + 7 + 13 = 120, the centre of the bend row.
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor3);

                    // 起点列的纵向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor3);
                    // The start column is on the right in this branch, so its left strands are on
                    // the inside of the corner and end short. This one at x - 2 stops at y - 2,
                    // where the horizontal strand at y - 2 ends.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor3);
                    // Centre strand, worked example: startCol 4, startRow 2. x is 3 * 25 + 20 + 13
                    // = 108, and the line runs from 2 * 25 + 7 = 57 down to 120.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor3);

                    // 横向线
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor3);
                    // The horizontal runs from the end column on the left to the start column on
                    // the right. Strands above centre are shortened at both ends and strands below
                    // are lengthened, by their offset. This one at y - 2 spans from 58 + 2 to 108
                    // - 2, that is 60 to 106, and meets the vertical strands that stop at y - 2.
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor3);
                    // The horizontal is drawn after both verticals, so where the strands overlap
                    // at the bends its colours are the ones left on screen. Centre strand, with
                    // the same example: y 120 from x 58 to 108.
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor3);
                } else if (startCol < endCol) {
                    // 起点列的纵向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor3);
                    // Mirror of the branch above. The start column is on the left, so its left
                    // strands take the outer, longer ends, and the end column's strands end short.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor3);

                    // 终点列的纵向线
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor3);
                    // The end column is on the right here, so its left strands are on the inside
                    // of the corner. This one at x - 2 stops at y - 2.
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor3);

                    // 横向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor3);
                    // The horizontal spans from the start column on the left to the end column on
                    // the right. The strand at y - 2 runs from startX + 2 to endX - 2, matching
                    // the shortened inner vertical ends.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor3);
                }
            }
            // 2.拐点行在两格上方
            else if (currentRow + 1 < startRow && currentRow + 1 < endRow) {
                // Case 2: the bend row lies above both cells. The verticals start at (row - 1) *
                // cellHeight + boardOffsetY, the top edge of each cell, instead of the bottom edge
                // used in case 1. For endRow 4 that is 3 * 25 + 7 = 82. This half uses the set 4
                // colours.
                if (startCol > endCol) {
                    // 终点列的纵向线
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor4);
                    // With the bend above, the outer side of the left column's corner is its upper
                    // left. This strand at x - 2 ends 2 px higher, at y - 2, where the upper
                    // horizontal strand begins.
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor4);

                    // 起点列的纵向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor4);
                    // The start column is on the right, and its left strands are on the inside of
                    // the corner from below. This one at x - 2 ends at y + 2.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor4);

                    // 横向线
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor4);
                    // With the bend above, the strands above centre are the outer ones and run
                    // longest. This one at y - 2 spans from endX - 2 to startX + 2. The strands
                    // below centre are shortened instead.
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor4);
                } else if (startCol < endCol) {
                    // 起点列的纵向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor1);
                    // This mirrored half of case 2 uses the set 1 colours, not set 4 like the
                    // other half. Only the colour constants differ; the geometry mirrors the
                    // branch above.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor1);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor1);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor1);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor1);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor1);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor1);

                    // 终点列的纵向线
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor1);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor1);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor1);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor1);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor1);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor1);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (endRow - 1) * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor1);

                    // 横向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor1);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor1);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor1);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor1);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor1);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor1);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor1);
                }
            }
            // 3.拐点行在起点上方、终点下方
            else if (currentRow + 1 < startRow && currentRow + 1 > endRow) {
                // Case 3: the bend row lies above the start cell and below the end cell. The start
                // vertical rises from the top edge of the start cell, and the end vertical drops
                // from the bottom edge of the end cell. Example: startRow 5, endRow 2, currentRow
                // 2 (row 3 counted from 1). The start line runs from 4 * 25 + 7 = 107 up to the
                // centre 2 * 25 + 7 + 13 = 70, and the end line runs from 2 * 25 + 7 = 57 down to
                // 70.
                if (endCol > startCol) {
                    // 起点列的纵向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor3);
                    // The start column is on the left and rises to the bend, then the line turns
                    // right. The outer side of this corner is its upper left, so the strand at x -
                    // 2 ends at y - 2.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor3);

                    // 终点列的纵向线
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor3);
                    // The end column is on the right and drops to the bend from above. The
                    // horizontal arrives from the left, so the left strands of this column are on
                    // the inside, and the strand at x - 2 ends at y - 2.
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor3);

                    // 横向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor3);
                    // In this case the two bends open in opposite directions, one to the upper
                    // left and one to the lower right. So each horizontal strand keeps its length
                    // and is shifted: both ends move by the same offset, here 2 px left for the
                    // strand 2 px up. This matches the vertical strands, which in this branch all
                    // end at the same offset in x and y.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor3);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor3);
                } else if (endCol < startCol) {
                    // 终点列的纵向线
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor2);
                    // This half of case 3 uses the set 2 colours. The end column is on the left
                    // and drops from the bottom edge of the end cell. Its strand at x - 2 ends at
                    // y + 2, on the outer, lower side of that corner.
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor2);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor2);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor2);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor2);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor2);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            endRow * cellHeight + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor2);

                    // 起点列的纵向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor2);
                    // The start column is on the right and rises from the top edge of the start
                    // cell. Its strand at x - 2 ends at y + 2, matching the lower horizontal
                    // strand that reaches this column at x - 2.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor2);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor2);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor2);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor2);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor2);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (startRow - 1) * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor2);

                    // 横向线
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor2);
                    // Shifted Z strand: both ends move 2 px left for the strand 2 px below centre,
                    // from endX - 2 to startX - 2.
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor2);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor2);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor2);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor2);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor2);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor2);
                }
            }
            // 4.拐点行在起点下方、终点上方
            else if (currentRow + 1 > startRow && currentRow + 1 < endRow) {
                // Case 4: the bend row lies below the start cell and above the end cell. The start
                // vertical begins at the bottom edge of the start cell, startRow * cellHeight +
                // boardOffsetY, and runs down to the bend. The end vertical rises from the end
                // cell to the bend. The path is again Z-shaped, so the horizontal strands are
                // shifted rather than shortened.
                if (startCol < endCol) {
                    // 起点列的纵向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor4);
                    // The start column is on the left and drops to the bend, where the line turns
                    // right. The outer side of this corner is lower left, so the strand at x - 2
                    // ends at y + 2.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor4);

                    // 终点列的纵向线
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor4);

                    // 横向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor4);
                    // Shifted Z strand: the strand 2 px below centre runs from startX - 2 to endX
                    // - 2, keeping its length.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor4);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor4);
                } else if (startCol > endCol) {
                    // 起点列的纵向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor5);
                    // This half of case 4 uses the set 5 colours. The start column is on the right
                    // and drops to the bend, where the line turns left. Its strand at x - 2 is on
                    // the inside and ends at y - 2.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor5);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor5);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor5);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor5);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor5);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            startRow * cellHeight + boardOffsetY,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor5);

                    // 终点列的纵向线
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor5);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor5);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor5);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor5);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor5);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor5);
                    DrawUtil.drawLine(g,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            (endRow - 1) * cellWidth + boardOffsetY,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor5);

                    // 横向线
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 3,
                            currentRow * cellHeight + boardOffsetY + halfCell - 3,
                            DrawUtil.outerColor5);
                    // Shifted Z strand: the strand 2 px above centre runs from startX - 2 to endX
                    // - 2, matching the vertical strands at x - 2, which end at y - 2.
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 2,
                            currentRow * cellHeight + boardOffsetY + halfCell - 2,
                            DrawUtil.middleColor5);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell - 1,
                            currentRow * cellHeight + boardOffsetY + halfCell - 1,
                            DrawUtil.innerColor5);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell,
                            currentRow * cellHeight + boardOffsetY + halfCell,
                            DrawUtil.innerColor5);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 1,
                            currentRow * cellHeight + boardOffsetY + halfCell + 1,
                            DrawUtil.innerColor5);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 2,
                            currentRow * cellHeight + boardOffsetY + halfCell + 2,
                            DrawUtil.middleColor5);
                    DrawUtil.drawLine(g,
                            (startCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            (endCol - 1) * cellWidth + boardOffsetX + halfCell + 3,
                            currentRow * cellHeight + boardOffsetY + halfCell + 3,
                            DrawUtil.outerColor5);
                }
            }

            // Counted only while animating2 is set, so exactly five calls draw the line. This
            // holds whether or not a branch matched.
            frameCounter++;
            if (frameCounter >= 5) {
                // Drawing stops from the sixth call on. This method only ever sets animationDone
                // to true and never clears it.
                animating2 = false;
                animationDone = true;
                // Reset so that the next time animating2 is set, the animation again gets five
                // frames.
                frameCounter = 0;
            }
        }
    }

    /**
     * 保存多个分数. 保存记录最高成绩到RMS。
     */
    public void saveScores() {
        // All four bests go into one record of four big-endian ints, 16 bytes: bestScore,
        // bestLevel, bestRound, bestScore4. loadScores reads them back in this same order, so
        // adding, removing or reordering a field means changing both methods together. Any
        // exception is caught and only printed, and the caller is not told.
        try {
            // 让存储空间能够允许创建
            RecordStore rs = RecordStore.openRecordStore("msScore", true);

            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream dataStream = new DataOutputStream(byteStream);

            // Each writeInt adds 4 bytes; with four fields the record is 16 bytes.
            dataStream.writeInt(bestScore);
            dataStream.writeInt(bestLevel);
            dataStream.writeInt(bestRound);
            dataStream.writeInt(bestScore4);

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

                bestScore = dataStream.readInt();
                bestLevel = dataStream.readInt();
                bestRound = dataStream.readInt();
                bestScore4 = dataStream.readInt();

                dataStream.close();
                byteStream.close();
                rs.closeRecordStore();
            }
        } catch (Exception e) {
            System.out.println("RMS 数据读取出错...");
        }
    }

    /**
     * 更新分数（包括更新RMS记录)
     */
    public void updateScore() {
        // 按当前所选模式更新对应的最高成绩
        switch (Menu.subState) {
            // Menu.subState picks which best is updated: 104 updates bestScore, 105 bestLevel, 106
            // bestRound and 107 bestScore4. All four compare against the same shared score.
            case 104:
                // Strict less-than: a score equal to the best leaves the best unchanged.
                if (bestScore < score) {
                    bestScore = score;
                }
                break;
            case 105:
                if (bestLevel < score) {
                    bestLevel = score;
                }
                break;
            case 106:
                if (bestRound < score) {
                    bestRound = score;
                }
                break;
            case 107:
                if (bestScore4 < score) {
                    bestScore4 = score;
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

    /**
     * The bests are static, so all instances share them. The static loadScores can fill them
     * before any canvas exists.
     */
    public static int bestScore;                    // 记录最高分数

    public static int bestLevel;

    public static int bestRound;

    public static int bestScore4;
}
