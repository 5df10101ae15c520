import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 游戏核心类
 *
 * 继承 Canvas 并实现 Runnable，其中包括连线特效的绘制。
 */
public class GameCanvas extends Canvas implements Runnable {

    // 图片
    public Image boardImage; // 棋盘背景图片
    public Image avatarImage; // 用户头像图片
    public Image faceImage; // 标题栏图片
    public Image barImage; // 菜单栏图片
    public Image borderImage; // 图片边框

    // 棋盘相关参数
    public int cellHeight = 25;
    /**
     * cellWidth has to stay declared above halfWidth. halfWidth is worked out from it only once,
     * at field initialization, as 25 / 2 + 1 = 13. Assigning cellWidth later leaves halfWidth at
     * 13. halfWidth also centers rows, so the bands line up only while cellHeight equals
     * cellWidth.
     */
    public int cellWidth = 25; // 每个单元格的大小
    /**
     * Board origin. The cell at 1-based column c, row r has its top-left corner at ((c - 1) *
     * cellWidth + 20, (r - 1) * cellHeight + 7) and its center 13 px further on each axis. For
     * example, column 3, row 2 has its corner at (70, 32) and its center at (83, 45).
     */
    private int boardOffsetX = 20;
    private int boardOffsetY = 7; // 棋盘的偏移位置

    // 动画控制
    int frameCount;

    // 动画相关参数
    private int startCol = -1;
    /**
     * Cell indices are 1-based: column 1 already starts at boardOffsetX, so -1 lies outside the
     * board these formulas map.
     */
    private int startRow = -1;
    private int endCol = -1;
    private int endRow = -1;
    // 单元格中心相对格子左上角的偏移，横纵方向共用
    private int halfWidth = cellWidth / 2 + 1;
    /**
     * Each effect sets this to true when it ends. None of the drawing methods sets it back to
     * false.
     */
    public boolean animationFinished = false;

    // 各种连线特效动画的标志位
    public boolean animatingLeftColumn = false;
    /**
     * Each flag is read only by its own draw method. While a flag is false, that method draws
     * nothing and leaves frameCount alone. All four effects step the same frameCount, so with two
     * flags set at once, the first to reach 5 resets the counter under the other.
     */
    public boolean animatingTopRight = false;
    public boolean animatingBottomLeft = false;
    public boolean animatingBottomRight = false;

    /**
     * Draws a straight vertical band between two cells of one column, one frame per call. The band
     * is seven 1-px lines at x offsets -3 to +3 around the column center. The lines at +k and -k
     * share a color, so the band is symmetric about the center line. The x of each end comes from
     * its own column field, so both cells are expected to share a column.
     */
    public void drawColumnEffect(Graphics g) {
        if (animatingLeftColumn) {
            // Here the end cell is the upper one. The band runs from the bottom edge of the end
            // cell to the top edge of the start cell, covering only the gap between them, not the
            // cells. For example, endRow 2 and startRow 5 give y from 2 * 25 + 7 = 57 to 4 * 25 +
            // 7 = 107. For adjacent rows both y values are equal, so the band is a single pixel
            // row.
            if (startRow > endRow) {
                // 同列连线：startRow > endRow 时在两格之间画竖线
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth - 3 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth - 3 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_F
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth + 3 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth + 3 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_F
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth - 2 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth - 2 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_G
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth + 2 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth + 2 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_G
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth - 1 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth - 1 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_H
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth + 1 + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth + 1 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_H
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth + boardOffsetX,
                        (endRow) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth + boardOffsetX,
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
                        (endCol - 1) * cellWidth + halfWidth + 3 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth + 3 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth - 3 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth - 3 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth - 2 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth - 2 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth + 2 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth + 2 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth - 1 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth - 1 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth + 1 + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth + 1 + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + halfWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        (startCol - 1) * cellWidth + halfWidth + boardOffsetX,
                        (startRow) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                System.out.println("画出同列Y<YY");
            }

            // 更新动画帧数
            frameCount++;
            // frameCount is stepped after drawing, so an effect starting from 0 is drawn on
            // exactly five calls. Resetting the counter to 0 lets the next effect start its own
            // five frames.
            if (frameCount >= 5) { // 动画帧数到达5时结束
                animatingLeftColumn = false;
                animationFinished = true;
                frameCount = 0;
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
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        LineDrawer.COLOR_T
                );  // 绘制直线T

                // The corner is mitred. The horizontal line at y offset -k stops at center x + k,
                // and the vertical line at x offset +k starts at center y - k. The two meet in one
                // pixel on the outer, top-right side. No stripe crosses another, so the draw order
                // does not matter, but the paired offsets must change together.
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        LineDrawer.COLOR_R
                );  // 绘制直线R

                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        LineDrawer.COLOR_R
                );  // 绘制直线R

                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        LineDrawer.COLOR_S
                );  // 绘制直线S

                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        LineDrawer.COLOR_S
                );  // 绘制直线S

                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        LineDrawer.COLOR_T
                );  // 绘制直线T

                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        LineDrawer.COLOR_T
                );  // 绘制直线T

                // 绘制纵向线条
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );  // 绘制直线R

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );  // 绘制直线R

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );  // 绘制直线S

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );  // 绘制直线S

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );  // 绘制直线T

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );  // 绘制直线T

                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (startRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );  // 绘制直线T
                // Console trace. It prints on each frame of the effect.
                System.out.println("YY<Y-----画右上角");
            } else {
                // 绘制横向线条
                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        LineDrawer.COLOR_O
                );  // 绘制直线O

                // This branch covers endRow >= startRow, and the roles swap. The horizontal band
                // runs at startRow's center from the start cell's right edge to endCol's center.
                // The vertical band drops from there to the top edge of the end cell, so the bend
                // is at (endCol, startRow). With equal rows, the vertical leg only covers the 13
                // px from the center up to that row's top edge.
                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        LineDrawer.COLOR_O
                );  // 绘制直线O

                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q

                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        LineDrawer.COLOR_P
                );  // 绘制直线P

                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        LineDrawer.COLOR_P
                );  // 绘制直线P

                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q

                LineDrawer.drawLine(g,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q


                // 绘制纵向线条
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_O
                );  // 绘制直线O

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_O
                );  // 绘制直线O

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_P
                );  // 绘制直线P

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_P
                );  // 绘制直线P
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q

                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (endRow - 1) * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_Q
                );  // 绘制直线Q

                System.out.println("YY>Y-----画右上角");
            }

            // 更新动画帧数
            frameCount++;
            // Same five-call lifetime as the column effect, on the shared counter.
            if (frameCount >= 5) {
                animationFinished = true;
                animatingTopRight = false;
                frameCount = 0;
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
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        LineDrawer.COLOR_I
                );  // 绘制横向直线I
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        LineDrawer.COLOR_I
                );  // 绘制横向直线I
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        LineDrawer.COLOR_K
                );  // 绘制横向直线K
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        LineDrawer.COLOR_J
                );  // 绘制横向直线J
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        LineDrawer.COLOR_J
                );  // 绘制横向直线J
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        LineDrawer.COLOR_K
                );  // 绘制横向直线K
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        LineDrawer.COLOR_K
                );  // 绘制横向直线K
                // 绘制纵向直线
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (endRow - 1) * cellWidth + boardOffsetY + halfWidth - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_I
                );  // 绘制纵向直线I
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (endRow - 1) * cellWidth + boardOffsetY + halfWidth + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_I
                );  // 绘制纵向直线I
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (endRow - 1) * cellWidth + boardOffsetY + halfWidth,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_K
                );  // 绘制纵向直线K
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (endRow - 1) * cellWidth + boardOffsetY + halfWidth + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_I
                );  // 绘制纵向直线I
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (endRow - 1) * cellWidth + boardOffsetY + halfWidth - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_I
                );  // 绘制纵向直线I
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (endRow - 1) * cellWidth + boardOffsetY + halfWidth + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_K
                );  // 绘制纵向直线K
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (endRow - 1) * cellWidth + boardOffsetY + halfWidth - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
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
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        LineDrawer.COLOR_N
                );  // 绘制纵向直线N
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        LineDrawer.COLOR_M
                );  // 绘制纵向直线M
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        LineDrawer.COLOR_M
                );  // 绘制纵向直线M
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        LineDrawer.COLOR_N
                );  // 绘制纵向直线N
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        LineDrawer.COLOR_N
                );  // 绘制纵向直线N

                // 绘制纵向线条
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        LineDrawer.COLOR_L
                );  // 绘制纵向线条L
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (endRow) * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        LineDrawer.COLOR_L
                );  // 绘制纵向线条L

                // 绘制横向线条（从拐角延伸到尽头）
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        LineDrawer.COLOR_L
                );  // 绘制横向线条L
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        LineDrawer.COLOR_L
                );  // 绘制横向线条L
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        LineDrawer.COLOR_N
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        LineDrawer.COLOR_M
                );  // 绘制横向线条M
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        LineDrawer.COLOR_M
                );  // 绘制横向线条M
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        LineDrawer.COLOR_N
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        (startCol - 1) * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        LineDrawer.COLOR_N
                );
                // Console trace. It prints on each frame of the effect.
                System.out.println("YY<Y-----画出左下角");

            }
            // 更新动画帧数
            frameCount++;
            // Same five-call lifetime on the shared counter.
            if (frameCount >= 5) { // 动画帧数到达5时结束
                animatingBottomLeft = false;
                animationFinished = true;
                frameCount = 0;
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
                        (endCol - 1) * cellWidth + halfWidth + 3 + boardOffsetX,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + halfWidth + 3 + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        LineDrawer.COLOR_U
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        LineDrawer.COLOR_U
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        LineDrawer.COLOR_W
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        LineDrawer.COLOR_V
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        LineDrawer.COLOR_V
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        LineDrawer.COLOR_W
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        endRow * cellHeight + boardOffsetY,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        LineDrawer.COLOR_W
                );
                // 绘制横向线条
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        LineDrawer.COLOR_U
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        LineDrawer.COLOR_U
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        LineDrawer.COLOR_W
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        LineDrawer.COLOR_V
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        LineDrawer.COLOR_V
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        LineDrawer.COLOR_W
                );
                LineDrawer.drawLine(g,
                        (endCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        startCol * cellWidth + boardOffsetX,
                        (startRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        LineDrawer.COLOR_W
                );
                System.out.println("YY<Y--------画出右下角");

            } else {
                // 绘制横向线条
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        LineDrawer.COLOR_R
                );
                // This branch covers endRow >= startRow. The horizontal band runs at endRow's
                // center from the end cell's right edge to startCol's center. The vertical band
                // then goes up to the bottom edge of the start cell, so the bend is at (startCol,
                // endRow). With equal rows, the vertical leg only covers the 12 px from the center
                // down to that row's bottom edge.
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        LineDrawer.COLOR_R
                );
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        endCol * cellWidth + boardOffsetX,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        LineDrawer.COLOR_T
                );
                // 绘制纵向线条
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 3,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 3,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 3,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_R
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 2,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 2,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 2,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_S
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth - 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth - 1,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                LineDrawer.drawLine(g,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        (endRow - 1) * cellHeight + boardOffsetY + halfWidth + 1,
                        (startCol - 1) * cellWidth + boardOffsetX + halfWidth + 1,
                        startRow * cellHeight + boardOffsetY,
                        LineDrawer.COLOR_T
                );
                System.out.println("YY>Y--------画出右下角");

            }
            // 更新动画帧数
            frameCount++;
            // Same five-call lifetime on the shared counter.
            if (frameCount >= 5) { // 动画帧数到达5时结束
                animatingBottomRight = false;
                animationFinished = true;
                frameCount = 0;
            }
        }
    }
}
