import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas whose marker methods draw a path between a start cell and an end cell as a band seven
 * pixels wide. Each marker is driven by its own animating flag and lasts five paint calls.
 */
public class GameCanvas extends Canvas implements Runnable {
    public Image boardImage;
    public Image ballImage;
    public Image boardImage2;
    public int cellHeight = 25;
    public int cellWidth = 25;
    private int boardOffsetX = 20;
    private int boardOffsetY = 7;
    /**
     * All three paint methods share this counter. Each call with its flag set adds one, so markers
     * animating together use up the same five-frame count.
     */
    int frameCounter;
    /**
     * Rows and columns are 1-based. A cell's left edge is (col-1)*cellWidth + boardOffsetX, so
     * column 1 starts at x = 20 and its centre line is at x = 33. The -1 defaults put every
     * segment at negative coordinates, so all four must be set before any animating flag is
     * raised.
     */
    private int startCol = -1;  // 起始点坐标
    private int startRow = -1;
    private int endCol = -1;      // 终点坐标
    private int endRow = -1;
    /**
     * Computed once from the initial cellWidth of 25, giving 25/2+1 = 13. It is not recomputed if
     * cellWidth or cellHeight change later. It also serves as the vertical offset into a cell, so
     * every marker assumes square cells.
     */
    private int halfCell = cellWidth/2+1;
    /**
     * Set to true whenever any of the three markers finishes its five frames.
     */
    public boolean animationDone = false;   //用于记录动画是否结束
    public boolean animatingStartMarker = false;
    public boolean animatingEndMarker = false;
    public boolean animatingHintMarker = false;

    /**
     * Does nothing while animatingStartMarker is false. Otherwise it draws an L-shaped path that
     * stays inside the board area.
     */
    public void paintStartMarker(Graphics g) {
        if (animatingStartMarker) {
            // The path bends once. For endRow > startRow it runs up the end column's centre, from
            // the top edge of the end row to the start row's centre, then across to the start
            // column's left edge. Each leg is seven parallel one-pixel lines at offsets -3 to +3,
            // with the darker colour outside and the brightest on the middle three.
            if (endRow > startRow) {

                // Line k of the band (k from -3 to +3) ends at (centreX+k, centreY+k), which is
                // exactly where horizontal line k begins. The seven lines therefore meet on a
                // diagonal and the band turns the corner without gaps.
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-3,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.DARK);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+3,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.DARK);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-2,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.MEDIUM);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-1,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.BRIGHT);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell,(startRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.BRIGHT);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+1,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.BRIGHT);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+2,(endRow-1)*cellHeight+boardOffsetY,(endCol-1)*cellWidth + boardOffsetX+halfCell+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.MEDIUM);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.DARK);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.DARK);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.MEDIUM);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.BRIGHT);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell,(startRow-1)*cellHeight+boardOffsetY+halfCell,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.BRIGHT);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.BRIGHT);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX+halfCell+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.MEDIUM);

                System.out.println("画出左上角=======YY>Y");
            } else { // endRow <= startRow
                // Taken when endRow <= startRow, including equal rows. Here the horizontal leg
                // comes first, along the end row's centre from the end column's left edge to the
                // start column's centre. The vertical leg then runs to the top edge of the start
                // row. With equal rows the vertical leg only spans from the centre to the top of
                // that one row.
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,(startCol-1)*cellWidth + boardOffsetX+halfCell-3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.EDGE);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,(startCol-1)*cellWidth + boardOffsetX+halfCell+3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.EDGE);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,(startCol-1)*cellWidth + boardOffsetX+halfCell-2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.EDGE_MID);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,(startCol-1)*cellWidth + boardOffsetX+halfCell-1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.CORE);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell,(startCol-1)*cellWidth + boardOffsetX+halfCell,(endRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.CORE);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,(startCol-1)*cellWidth + boardOffsetX+halfCell+1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.CORE);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,(startCol-1)*cellWidth + boardOffsetX+halfCell+2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.EDGE_MID);

                // The same join rule applies here: vertical line k starts at (startCentreX+k,
                // endCentreY+k), where horizontal line k ended.
                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell-3,(endRow-1)*cellWidth+boardOffsetY+halfCell-3,(startCol-1)*cellWidth + boardOffsetX+halfCell-3,(startRow-1)*cellHeight+boardOffsetY,DrawUtil.EDGE);
                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell+3,(endRow-1)*cellWidth+boardOffsetY+halfCell+3,(startCol-1)*cellWidth + boardOffsetX+halfCell+3,(startRow-1)*cellHeight+boardOffsetY,DrawUtil.EDGE);

                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell-2,(endRow-1)*cellWidth+boardOffsetY+halfCell-2,(startCol-1)*cellWidth + boardOffsetX+halfCell-2,(startRow-1)*cellHeight+boardOffsetY,DrawUtil.EDGE_MID);

                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell-1,(endRow-1)*cellWidth+boardOffsetY+halfCell-1,(startCol-1)*cellWidth + boardOffsetX+halfCell-1,(startRow-1)*cellHeight+boardOffsetY,DrawUtil.CORE);
                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell,(endRow-1)*cellWidth+boardOffsetY+halfCell,(startCol-1)*cellWidth + boardOffsetX+halfCell,(startRow-1)*cellHeight+boardOffsetY,DrawUtil.CORE);
                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell+1,(endRow-1)*cellWidth+boardOffsetY+halfCell+1,(startCol-1)*cellWidth + boardOffsetX+halfCell+1,(startRow-1)*cellHeight+boardOffsetY,DrawUtil.CORE);

                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX+halfCell+2,(endRow-1)*cellWidth+boardOffsetY+halfCell+2,(startCol-1)*cellWidth + boardOffsetX+halfCell+2,(startRow-1)*cellHeight+boardOffsetY,DrawUtil.EDGE_MID);
                System.out.println("画出左上角=======YY<Y");
            }
            // 播放 5 帧后结束
            frameCounter++;
            // After five painted calls the marker stops and frameCounter returns to 0 for the next
            // marker. animationDone is set here, and none of these methods clear it.
            if (frameCounter >= 5) {
                animatingStartMarker = false;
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
    public void paintEndMarker(Graphics g) {
        if (animatingEndMarker) {
            // The legs run from the end cell along its row to x = 10, down x = 10 to the start
            // row, then back to the start column's left edge. Example: endRow 2 and startRow 5 put
            // the row centres at y = 25+7+13 = 45 and y = 100+7+13 = 120.
            if (endRow < startRow) {
                // The offsets pair up differently at the left turn. The line at y offset -3 ends
                // at x = 10-3 = 7 and the one at +3 ends at x = 13, so the outer line is the
                // longest and the band stays closed at both bends.
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.SHADOW);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.SHADOW);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.SHADOW_MID);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.SHADOW_CORE);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell,boardOffsetX/2,(endRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.SHADOW_CORE);
                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.SHADOW_CORE);

                DrawUtil.drawLine(g, (endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.SHADOW_MID);

                DrawUtil.drawLine(g, boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.SHADOW);
                DrawUtil.drawLine(g, boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.SHADOW);

                DrawUtil.drawLine(g, boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.SHADOW_MID);

                DrawUtil.drawLine(g, boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.SHADOW_CORE);
                DrawUtil.drawLine(g, boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.SHADOW_CORE);
                DrawUtil.drawLine(g, boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.SHADOW_CORE);

                DrawUtil.drawLine(g, boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.SHADOW_MID);

                DrawUtil.drawLine(g, boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.SHADOW);
                DrawUtil.drawLine(g, boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.SHADOW);

                DrawUtil.drawLine(g, boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.SHADOW_MID);

                DrawUtil.drawLine(g, boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.SHADOW_CORE);
                DrawUtil.drawLine(g, boardOffsetX/2,(startRow-1)*cellHeight+boardOffsetY+halfCell,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.SHADOW_CORE);
                DrawUtil.drawLine(g, boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.SHADOW_CORE);

                DrawUtil.drawLine(g, boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,(startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.SHADOW_MID);
            } else if (endRow > startRow) {
                // Mirror of the branch above for a start cell higher than the end cell. The path
                // begins at the start column's left edge, uses the HIGHLIGHT colours and ends at
                // the end column's left edge.
                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.HIGHLIGHT);
                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.HIGHLIGHT);

                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.HIGHLIGHT_MID);

                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.HIGHLIGHT_CORE);
                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell,boardOffsetX/2,(startRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.HIGHLIGHT_CORE);
                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.HIGHLIGHT_CORE);

                DrawUtil.drawLine(g, (startCol-1)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.HIGHLIGHT_MID);

                DrawUtil.drawLine(g, boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.HIGHLIGHT);
                DrawUtil.drawLine(g, boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.HIGHLIGHT);

                DrawUtil.drawLine(g, boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.HIGHLIGHT_MID);

                DrawUtil.drawLine(g, boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.HIGHLIGHT_CORE);
                DrawUtil.drawLine(g, boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.HIGHLIGHT_CORE);
                DrawUtil.drawLine(g, boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.HIGHLIGHT_CORE);

                DrawUtil.drawLine(g, boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.HIGHLIGHT_MID);

                DrawUtil.drawLine(g, boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.HIGHLIGHT);
                DrawUtil.drawLine(g, boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.HIGHLIGHT);

                DrawUtil.drawLine(g, boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.HIGHLIGHT_MID);

                DrawUtil.drawLine(g, boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.HIGHLIGHT_CORE);
                DrawUtil.drawLine(g, boardOffsetX/2,(endRow-1)*cellHeight+boardOffsetY+halfCell,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.HIGHLIGHT_CORE);
                DrawUtil.drawLine(g, boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.HIGHLIGHT_CORE);

                DrawUtil.drawLine(g, boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,(endCol-1)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.HIGHLIGHT_MID);
            }
            frameCounter++;
            if (frameCounter >= 5) {
                animatingEndMarker = false;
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
    public void paintHintMarker(Graphics g) {
        if (animatingHintMarker) {
            // Start below end: the path goes from the end cell's right edge out to x = 230, down
            // to the start row, and back to the start cell's right edge in the EDGE colours. The
            // startRow < endRow branch does the same from the start side in the GLOW colours.
            if (startRow > endRow) {
                // On the right turn the pairing is the reverse of the left side. y offset -3 goes
                // with x = 233 and +3 with x = 227, which keeps the outer line outermost at each
                // bend.
                DrawUtil.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,240-boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.EDGE);
                DrawUtil.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,240-boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.EDGE);

                DrawUtil.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,240-boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.EDGE_MID);

                DrawUtil.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,240-boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.CORE);
                DrawUtil.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell,240-boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.CORE);
                DrawUtil.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,240-boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.CORE);

                DrawUtil.drawLine(g, (endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,240-boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.EDGE_MID);

                DrawUtil.drawLine(g, 240-boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,240-boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.EDGE);
                DrawUtil.drawLine(g, 240-boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,240-boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.EDGE);

                DrawUtil.drawLine(g, 240-boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,240-boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.EDGE_MID);

                DrawUtil.drawLine(g, 240-boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,240-boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.CORE);
                DrawUtil.drawLine(g, 240-boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,240-boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.CORE);
                DrawUtil.drawLine(g, 240-boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,240-boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.CORE);

                DrawUtil.drawLine(g, 240-boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,240-boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.EDGE_MID);

                DrawUtil.drawLine(g, 240-boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.EDGE);
                DrawUtil.drawLine(g, 240-boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.EDGE);

                DrawUtil.drawLine(g, 240-boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.EDGE_MID);

                DrawUtil.drawLine(g, 240-boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.CORE);
                DrawUtil.drawLine(g, 240-boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.CORE);
                DrawUtil.drawLine(g, 240-boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.CORE);

                DrawUtil.drawLine(g, 240-boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,(startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.EDGE_MID);
            } else if (startRow < endRow) {
                DrawUtil.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,240-boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.GLOW);
                DrawUtil.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,240-boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.GLOW);

                DrawUtil.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,240-boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.GLOW_MID);

                DrawUtil.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,240-boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.GLOW_CORE);
                DrawUtil.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell,240-boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.GLOW_CORE);
                DrawUtil.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,240-boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.GLOW_CORE);

                DrawUtil.drawLine(g, (startCol)*cellWidth + boardOffsetX,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,240-boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.GLOW_MID);

                DrawUtil.drawLine(g, 240-boardOffsetX/2+3,(startRow-1)*cellHeight+boardOffsetY+halfCell-3,240-boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.GLOW);
                DrawUtil.drawLine(g, 240-boardOffsetX/2-3,(startRow-1)*cellHeight+boardOffsetY+halfCell+3,240-boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.GLOW);

                DrawUtil.drawLine(g, 240-boardOffsetX/2+2,(startRow-1)*cellHeight+boardOffsetY+halfCell-2,240-boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.GLOW_MID);

                DrawUtil.drawLine(g, 240-boardOffsetX/2+1,(startRow-1)*cellHeight+boardOffsetY+halfCell-1,240-boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.GLOW_CORE);
                DrawUtil.drawLine(g, 240-boardOffsetX/2+0,(startRow-1)*cellHeight+boardOffsetY+halfCell,240-boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.GLOW_CORE);
                DrawUtil.drawLine(g, 240-boardOffsetX/2-1,(startRow-1)*cellHeight+boardOffsetY+halfCell+1,240-boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.GLOW_CORE);

                DrawUtil.drawLine(g, 240-boardOffsetX/2-2,(startRow-1)*cellHeight+boardOffsetY+halfCell+2,240-boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.GLOW_MID);

                DrawUtil.drawLine(g, 240-boardOffsetX/2-3,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-3,DrawUtil.GLOW);
                DrawUtil.drawLine(g, 240-boardOffsetX/2+3,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+3,DrawUtil.GLOW);

                DrawUtil.drawLine(g, 240-boardOffsetX/2-2,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-2,DrawUtil.GLOW_MID);

                DrawUtil.drawLine(g, 240-boardOffsetX/2-1,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell-1,DrawUtil.GLOW_CORE);
                DrawUtil.drawLine(g, 240-boardOffsetX/2+0,(endRow-1)*cellHeight+boardOffsetY+halfCell,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell,DrawUtil.GLOW_CORE);
                DrawUtil.drawLine(g, 240-boardOffsetX/2+1,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+1,DrawUtil.GLOW_CORE);

                DrawUtil.drawLine(g, 240-boardOffsetX/2+2,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,(endCol)*cellWidth + boardOffsetX,(endRow-1)*cellHeight+boardOffsetY+halfCell+2,DrawUtil.GLOW_MID);
            }
            frameCounter++;
            if (frameCounter >= 5) {
                animatingHintMarker = false;
                animationDone = true;
                frameCounter = 0;
            }
        }
    }

}
