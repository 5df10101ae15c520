import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that draws the game board and the connection effect: a thick three-segment path between
 * two cells, turning at a vertical segment. Only drawEffect is shown here.
 */
public class GameCanvas extends Canvas implements Runnable {
    public Image boardImage;
    public Image digitImage;

    // Layout
    public  int cellHeight = 25;
    /**
     * halfCell is derived from this value once, when the object is created. Changing cellWidth
     * afterwards does not move the centre offset.
     */
    public  int cellWidth = 25;
    /**
     * Left edge of column 1 in pixels. Column c (1-based) starts at (c - 1) * cellWidth + 20, so
     * column 6 starts at x = 145.
     */
    private  int boardOffsetX = 20;
    /**
     * Top edge of row 1 in pixels. Row r spans (r - 1) * cellHeight + 7 downward, so row 3 starts
     * at y = 57.
     */
    private  int boardOffsetY = 7;

    // Connection cells & lines
    int frameCounter; // frames the connection effect has been shown
    /**
     * Start and end cells use 1-based columns and rows. They hold -1 until something assigns them.
     */
    private  int startCol = -1;
    private  int startRow = -1;
    private  int endCol = -1;
    private  int endRow = -1;
    /**
     * centerCol is used without subtracting 1, so the vertical segment lies in 1-based column
     * centerCol + 1. That is why every branch compares against centerCol + 1.
     */
    private  int centerCol;  // column of the vertical middle segment
    /**
     * Integer division gives 25 / 2 = 12, plus 1 = 13, the offset from a cell's top or left edge
     * to the path's centre line. This line must stay below cellWidth. Otherwise cellWidth would
     * still be 0 here and halfCell would be 1.
     */
    private  int halfCell = cellWidth / 2+1;


    // Set once the connection effect has been shown for enough frames
    public  boolean animationDone = false;
    /**
     * drawEffect draws only while this is true, and turns it off after five calls.
     */
    public  boolean animating = false;
  private  LinkBoard board;

    // Draws the three-segment connection path that runs through column centerCol
    public void drawEffect(Graphics g) {
        // Printed on every call, including calls that draw nothing.
        System.out.println("实际画出来的I======" + this.board.verticalLineRow);
        if (animating) {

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
            // The path stays on screen for exactly five drawEffect calls while animating; the rate
            // depends on how often the canvas repaints.
            if (frameCounter >= 5) {
                // Stops further drawing. animationDone tells other code the effect has finished.
                animating = false;
                animationDone = true;
                // Reset so the next effect starts counting from 0.
                frameCounter = 0;
            }
        }
    }

}
