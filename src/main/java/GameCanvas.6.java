import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that draws the board overlays for the last move: a vertical marker band for a move and a
 * U-shaped band for a capture. Each overlay is drawn once per call, and a shared frame counter
 * ends it after 5 calls. Board columns and rows are 1-based here, and -1 marks a coordinate that
 * has not been set.
 */
public class GameCanvas extends Canvas implements Runnable {
    
    /**
     * Game board image
     */
    public Image boardImage;
    
    /**
     * Flash image
     */
    public Image flashImageAlt;
    
    /**
     * Cell height in pixels
     */
    public int cellHeight = 25;
    
    /**
     * Cell width in pixels
     */
    public int cellWidth = 25;
    
    /**
     * Number of rows on board
     */
    private int boardRows = 10;
    
    /**
     * Board X offset on screen
     */
    private int boardOffsetX = 20;
    
    /**
     * Board Y offset on screen
     */
    private int boardOffsetY = 7;
    
    /**
     * Frame counter for effects
     */
    int frameCounter;
    
    /**
     * Move start column (-1 = not set)
     */
    private int startCol = -1;
    
    /**
     * Move start row (-1 = not set)
     */
    private int startRow = -1;
    
    /**
     * Move end column (-1 = not set)
     */
    private int endCol = -1;
    
    /**
     * Move end row (-1 = not set)
     */
    private int endRow = -1;
    
    /**
     * Half cell width for centering effects
     */
    private int halfCell = cellWidth / 2 + 1;
    
    /**
     * True when animation/effect is complete
     */
    public boolean animationDone = false;
    
    /**
     * Move marker animation active
     */
    public boolean effect11 = false;
    
    /**
     * Capture flash animation active
     */
    public boolean captureFlashing = false;
    
    /**
     * Draws vertical marker strokes between the top edge and the move's start
     * and end cells; stops after 5 frames.
     */
    public void drawMoveMarkers(Graphics g) {
        // Each call draws one frame; while effect11 is false nothing is drawn and the shared frame
        // counter is left untouched.
        if (!this.effect11) {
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
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, 0, LineDrawer.moveEdgeColor);
            // Each marker is a 7-pixel band of 1-pixel vertical strokes at x offsets -3 to +3.
            // Edge colour is used at plus and minus 3, mid colour at plus and minus 2, and core
            // colour at -1, 0 and +1. The -3 stroke sits just above this line.
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, 0, LineDrawer.moveEdgeColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, 0, LineDrawer.moveMidColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, 0, LineDrawer.moveCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, 0, LineDrawer.moveCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, 0, LineDrawer.moveCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, (this.startRow - 1) * this.cellHeight + this.boardOffsetY, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, 0, LineDrawer.moveMidColor);
            
            // End cell: from the top edge down to the cell
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.moveEdgeColor);
            // The end-cell strokes use the same seven offsets, but they run from the screen top
            // down to the cell top, the reverse endpoint order of the start-cell strokes.
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.moveEdgeColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.moveMidColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.moveCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.moveCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.moveCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, 0, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, (this.endRow - 1) * this.cellHeight + this.boardOffsetY, LineDrawer.moveMidColor);
            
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
            // frameCounter is shared with drawCaptureMarkers, and both methods advance and reset
            // it. Resetting it to 0 lets the next effect start a fresh 5-frame count.
            this.effect11 = false;
            // These methods only ever set animationDone to true; nothing here sets it back to
            // false.
            this.animationDone = true;
            this.frameCounter = 0;
        }
    }
    /**
     * Capture flash animation: a U-shaped path from the start and end cells
     * down below the last board row; stops after 5 frames.
     */
    public void drawCaptureMarkers(Graphics g) {
        // Each call draws one frame of the capture flash. While captureFlashing is false, the call
        // returns before the shared counter is touched.
        if (!this.captureFlashing) {
            return;
        }
        
        // Unlike the move markers, the vertical strokes start at row * cellHeight + boardOffsetY,
        // the bottom edge of the cell; row 2 gives 57. They run down to the bottom bar at
        // boardRows * cellHeight + boardOffsetY + halfCell, which is 250 + 7 + 13 = 270, just
        // below the last row. Equal columns draw nothing here either, but they still use up a
        // frame.
        if (this.startCol > this.endCol) {
            // Start column is right of the end column
            
            // End position (target)
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, LineDrawer.captureEdgeColor);
            // Offsets are paired crosswise so every stroke forms one nested U. The left-side
            // stroke at x - 3 ends at bar y + 3, while the right-side stroke at x + 3 ends at bar
            // y - 3, so outer meets outer and inner meets inner at each corner. With end column 1
            // (x 33), the stroke at x 30 stops at y 273, exactly where the outer bar stroke runs.
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, LineDrawer.captureEdgeColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, LineDrawer.captureMidColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, LineDrawer.captureCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, LineDrawer.captureCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, LineDrawer.captureCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.endRow * this.cellHeight + this.boardOffsetY, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, LineDrawer.captureMidColor);
            
            // Connecting line at bottom
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, LineDrawer.captureEdgeColor);
            // The bar's endpoints mirror the vertical offsets. The outer stroke runs from endX - 3
            // to startX + 3 at y + 3, and the inner stroke runs from endX + 3 to startX - 3 at y -
            // 3. With end column 1 (x 33) and start column 4 (x 108), the outer stroke spans 30 to
            // 111 at y 273 and the inner stroke spans 36 to 105 at y 267. Changing one offset
            // without its partner leaves a gap or an overshoot at the corner.
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, LineDrawer.captureEdgeColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, LineDrawer.captureMidColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, LineDrawer.captureCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, LineDrawer.captureCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, LineDrawer.captureCoreColor);
            LineDrawer.drawLine(g, (this.endCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, LineDrawer.captureMidColor);
            
            // Start position (source)
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 3, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 3, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.captureEdgeColor);
            // In the right-hand column, x - 3 is the inner side, so it starts at bar y - 3 and x +
            // 3 starts at bar y + 3. These strokes run upward from the bar to the cell's bottom
            // edge, the reverse endpoint order of the left column.
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 3, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 3, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.captureEdgeColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 2, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 2, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.captureMidColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell - 1, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell - 1, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.captureCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.captureCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 1, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 1, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.captureCoreColor);
            LineDrawer.drawLine(g, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.boardRows * this.cellHeight + this.boardOffsetY + this.halfCell + 2, (this.startCol - 1) * this.cellWidth + this.boardOffsetX + this.halfCell + 2, this.startRow * this.cellHeight + this.boardOffsetY, LineDrawer.captureMidColor);
            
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
            this.captureFlashing = false;
            // animationDone is only ever set to true here.
            this.animationDone = true;
            // Resetting the counter here lets the next effect start its own 5-frame count from
            // zero.
            this.frameCounter = 0;
        }
    }    
}
