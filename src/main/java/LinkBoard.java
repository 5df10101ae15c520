/**
 * 连连看棋盘: the cells, the link rule, the pair search, shuffling and the sliding rules of mode
 * 105.
 *
 * Columns 1..cols and rows 1..rows are the board. Around it lies a ring of cells (column 0 and
 * cols + 1, row 0 and rows + 1) that is always empty, so a path may go round the outside. A cell
 * holds a tile kind 0..tileCount-1, -1 when empty, or an obstacle code -130..-135 (mode 107),
 * which blocks paths like a tile but never moves.
 */
public class LinkBoard {

    /**
     * The 0-based column of the vertical middle segment of the last recorded
     * two-turn path (-1 or cols for the left or right margin until clampCells).
     */
    public int verticalLineCol;
    /**
     * The 0-based row of the horizontal middle segment of the last recorded
     * two-turn path (-1 or rows for the top or bottom margin until clampCells).
     */
    public int horizontalLineRow;
    private int cols;
    private int rows;
    private int[][] cells; // [column][row], margin ring included

    /**
     * Fills the board with tiles in pairs of one kind, the kinds taken in turn so every kind is
     * used, at random places. In mode 107 (GameCanvas2.obstacleMode) one obstacle of each code
     * -130..-135 goes on a random cell first. With an odd number of free cells one stays empty.
     */
    public LinkBoard(int cols, int rows, int tileCount) {
        this.cols = cols;
        this.rows = rows;
        cells = new int[cols + 2][rows + 2];
        for (int c = 0; c < cols + 2; c++)
            for (int r = 0; r < rows + 2; r++)
                cells[c][r] = -1;
        int free = cols * rows;
        if (GameCanvas2.obstacleMode) {
            for (int code = -130; code >= -135; code--) {
                int c, r;
                do {
                    c = 1 + GameCanvas2.random.nextInt(cols);
                    r = 1 + GameCanvas2.random.nextInt(rows);
                } while (cells[c][r] != -1);
                cells[c][r] = code;
                free--;
            }
        }
        int n = 0;
        for (int r = 1; r <= rows; r++)
            for (int c = 1; c <= cols; c++)
                if (cells[c][r] == -1 && n < free / 2 * 2) {
                    cells[c][r] = n / 2 % tileCount;
                    n++;
                }
        shuffleCells();
    }

    public int getCell(int col, int row) {
        return cells[col][row];
    }

    public void setCell(int col, int row, int value) {
        cells[col][row] = value;
    }

    /**
     * The number of tiles left on the board.
     */
    public int countCells() {
        int n = 0;
        for (int r = 1; r <= rows; r++)
            for (int c = 1; c <= cols; c++)
                if (cells[c][r] >= 0)
                    n++;
        return n;
    }

    /**
     * Returns 0 unless the two cells hold the same tile kind and a path of at most two turns over
     * empty cells joins them; otherwise the kind of path, which picks the effect paint() draws:
     * 1 same column, 2 same row; one turn: 3 bend top-right, 4 bend bottom-left (cells upper-left
     * and lower-right), 5 bend bottom-right, 6 bend top-left (cells upper-right and lower-left);
     * two turns: 7 vertical middle segment inside the board, 8 left margin, 9 right margin, 10
     * horizontal middle segment inside the board, 11 top margin, 12 bottom margin. Fewer turns
     * win, then the shortest two-turn path. The result does not depend on which cell comes first.
     * With record set, a two-turn path stores its middle column in verticalLineCol (7-9) or its
     * middle row in horizontalLineRow (10-12), 0-based.
     */
    public int checkLink(int col1, int row1, int col2, int row2, boolean record) {
        int kind = cells[col1][row1];
        if (kind < 0 || kind != cells[col2][row2] || col1 == col2 && row1 == row2)
            return 0;
        if (col1 == col2 && clear(col1, row1, col2, row2))
            return 1;
        if (row1 == row2 && clear(col1, row1, col2, row2))
            return 2;
        if (col1 != col2 && row1 != row2) {
            // (uc, ur) is the upper cell and (lc, lr) the lower one.
            int uc = row1 < row2 ? col1 : col2, lc = row1 < row2 ? col2 : col1;
            int ur = Math.min(row1, row2), lr = Math.max(row1, row2);
            if (route(uc, ur, lc, ur, lc, ur, lc, lr))
                return uc < lc ? 3 : 6;
            if (route(uc, ur, uc, lr, uc, lr, lc, lr))
                return uc < lc ? 4 : 5;
        }
        int best = 0, bestLength = Integer.MAX_VALUE, line = 0;
        for (int x = 0; x <= cols + 1; x++) {
            int length = Math.abs(x - col1) + Math.abs(x - col2) + Math.abs(row1 - row2);
            if (x != col1 && x != col2 && length < bestLength
                    && route(col1, row1, x, row1, x, row2, col2, row2)) {
                best = x == 0 ? 8 : x == cols + 1 ? 9 : 7;
                bestLength = length;
                line = x;
            }
        }
        for (int y = 0; y <= rows + 1; y++) {
            int length = Math.abs(y - row1) + Math.abs(y - row2) + Math.abs(col1 - col2);
            if (y != row1 && y != row2 && length < bestLength
                    && route(col1, row1, col1, y, col2, y, col2, row2)) {
                best = y == 0 ? 11 : y == rows + 1 ? 12 : 10;
                bestLength = length;
                line = y;
            }
        }
        if (record && best >= 7 && best <= 9)
            verticalLineCol = line - 1;
        if (record && best >= 10)
            horizontalLineRow = line - 1;
        return best;
    }

    /**
     * Brings verticalLineCol into 0..cols-1 and horizontalLineRow into 0..rows-1 (a margin path
     * records -1 or cols / rows).
     */
    public void clampCells() {
        verticalLineCol = Math.max(0, Math.min(cols - 1, verticalLineCol));
        horizontalLineRow = Math.max(0, Math.min(rows - 1, horizontalLineRow));
    }

    /**
     * A pair of equal tiles that checkLink joins, packed as first * 1000 + second, each cell as
     * row * cols + col (0-based) and first < second, so a pair never packs to 0. 0 when there is
     * none.
     */
    public int findPair() {
        for (int i = 0; i < cols * rows; i++)
            for (int j = i + 1; j < cols * rows; j++)
                if (checkLink(i % cols + 1, i / cols + 1, j % cols + 1, j / cols + 1, false) > 0)
                    return i * 1000 + j;
        return 0;
    }

    /**
     * Puts the tiles still on the board on the same tile cells in a random new order. Empty cells
     * and obstacles stay where they are.
     */
    public void shuffleCells() {
        int[] tiles = new int[cols * rows];
        int n = 0;
        for (int r = 1; r <= rows; r++)
            for (int c = 1; c <= cols; c++)
                if (cells[c][r] >= 0)
                    tiles[n++] = cells[c][r];
        for (int i = n - 1; i > 0; i--) {
            int j = GameCanvas2.random.nextInt(i + 1);
            int t = tiles[i];
            tiles[i] = tiles[j];
            tiles[j] = t;
        }
        n = 0;
        for (int r = 1; r <= rows; r++)
            for (int c = 1; c <= cols; c++)
                if (cells[c][r] >= 0)
                    cells[c][r] = tiles[n++];
    }

    /**
     * Slides the tiles over the empty cells by the direction chosen in mode 105, as the arrows of
     * GameCanvas2.drawSelectorFrame show it. -1 (the other modes) leaves the board as it is.
     * The halves are rows 1..rows/2 and the rest, columns 1..cols/2 and the rest. Tiles keep their
     * order, and obstacles stay put and act as walls: a tile stops against them.
     */
    public void applyCollapse(int direction) {
        int h = rows / 2, w = cols / 2;
        switch (direction) {
        case 0: // right
            slideRows(1, rows, cols, -1, cols);
            break;
        case 1: // up
            slideCols(1, cols, 1, 1, rows);
            break;
        case 2: // down
            slideCols(1, cols, rows, -1, rows);
            break;
        case 3: // left
            slideRows(1, rows, 1, 1, cols);
            break;
        case 4: // toward the middle row: upper half down, lower half up
            slideCols(1, cols, h, -1, h);
            slideCols(1, cols, h + 1, 1, rows - h);
            break;
        case 5: // toward the middle column: left half right, right half left
            slideRows(1, rows, w, -1, w);
            slideRows(1, rows, w + 1, 1, cols - w);
            break;
        case 6: // upper half up, lower half down
            slideCols(1, cols, 1, 1, h);
            slideCols(1, cols, rows, -1, rows - h);
            break;
        case 7: // left half left, right half right
            slideRows(1, rows, 1, 1, w);
            slideRows(1, rows, cols, -1, cols - w);
            break;
        case 8: // upper half left, lower half right
            slideRows(1, h, 1, 1, cols);
            slideRows(h + 1, rows, cols, -1, cols);
            break;
        case 9: // left half down, right half up
            slideCols(1, w, rows, -1, rows);
            slideCols(w + 1, cols, 1, 1, rows);
            break;
        case 10: // toward the centre
            applyCollapse(5);
            applyCollapse(4);
            break;
        case 11: // out to the edges
            applyCollapse(7);
            applyCollapse(6);
            break;
        default:
        }
    }

    // Cells strictly between two cells of one row or one column are all empty.
    private boolean clear(int c1, int r1, int c2, int r2) {
        int dc = c2 > c1 ? 1 : c2 < c1 ? -1 : 0;
        int dr = r2 > r1 ? 1 : r2 < r1 ? -1 : 0;
        for (int c = c1 + dc, r = r1 + dr; c != c2 || r != r2; c += dc, r += dr)
            if (cells[c][r] != -1)
                return false;
        return true;
    }

    // The path from (c1, r1) over the corners (ac, ar) and (bc, br) to (c2, r2) is free.
    private boolean route(int c1, int r1, int ac, int ar, int bc, int br, int c2, int r2) {
        return cells[ac][ar] == -1 && cells[bc][br] == -1 && clear(c1, r1, ac, ar)
                && clear(ac, ar, bc, br) && clear(bc, br, c2, r2);
    }

    // Slides columns fromCol..toCol: the n cells from row startRow in steps of dr.
    private void slideCols(int fromCol, int toCol, int startRow, int dr, int n) {
        for (int c = fromCol; c <= toCol; c++)
            slide(c, startRow, 0, dr, n);
    }

    // Slides rows fromRow..toRow: the n cells from column startCol in steps of dc.
    private void slideRows(int fromRow, int toRow, int startCol, int dc, int n) {
        for (int r = fromRow; r <= toRow; r++)
            slide(startCol, r, dc, 0, n);
    }

    // Packs the tiles of the n cells from (c, r) in steps of (dc, dr) toward (c, r). An obstacle
    // stays and the tiles after it pack against it.
    private void slide(int c, int r, int dc, int dr, int n) {
        int wc = c, wr = r;
        for (int i = 0; i < n; i++, c += dc, r += dr) {
            int v = cells[c][r];
            if (v < -1) {
                wc = c + dc;
                wr = r + dr;
            } else if (v >= 0) {
                cells[c][r] = -1;
                cells[wc][wr] = v;
                wc += dc;
                wr += dr;
            }
        }
    }
}
