/*
 * Unit tests for LinkBoard's path finding, pair search, shuffle and collapse, each on a small
 * hand-laid board. lay turns row strings into setCell calls at 1-based coordinates, and dump turns
 * the board back into one string so that whole layouts compare at once. Most checkLink calls go
 * through link, which also tries the reversed order; the returned number names the path shape, and
 * 0 means there is no path.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Boards are laid out row by row: '.' empty, '#' obstacle, a letter the tile kind 'a' + k. 'x' is
 * a filler tile that walls the cases in.
 */
class LinkBoardTest {

    private static LinkBoard lay(String... rows) {
        // The first two constructor arguments are the column and row counts read from the strings.
        LinkBoard b = new LinkBoard(rows[0].length(), rows.length, 1);
        for (int r = 0; r < rows.length; r++)
            for (int c = 0; c < rows[r].length(); c++) {
                char ch = rows[r].charAt(c);
                // '.' becomes -1, '#' becomes -130 and any letter becomes its offset from 'a', so
                // the filler 'x' is kind 23, unlike every test pair.
                b.setCell(c + 1, r + 1, ch == '.' ? -1 : ch == '#' ? -130 : ch - 'a');
            }
        return b;
    }

    private static String dump(LinkBoard b, int cols, int rows) {
        StringBuilder s = new StringBuilder();
        for (int r = 1; r <= rows; r++) {
            if (r > 1)
                s.append(' ');
            for (int c = 1; c <= cols; c++) {
                int v = b.getCell(c, r);
                // Every value below -1 prints as '#', so dump cannot tell -130 apart from other
                // obstacle values such as -131.
                s.append(v == -1 ? '.' : v < -1 ? '#' : (char) ('a' + v));
            }
        }
        return s.toString();
    }

    // The kind must not depend on which cell comes first.
    private static int link(LinkBoard b, int c1, int r1, int c2, int r2) {
        // With record true, checkLink also stores where the path's middle run lies, which later
        // asserts read.
        int kind = b.checkLink(c1, r1, c2, r2, true);
        assertEquals(kind, b.checkLink(c2, r2, c1, r1, true), "reversed order");
        return kind;
    }

    @Test
    void eachInnerPathKind() {
        // Kind 1 joins two tiles in one column across an empty cell; kind 2 does the same along a
        // row.
        assertEquals(1, link(lay("xxxx", "xaxx", "x.xx", "xaxx"), 2, 2, 2, 4));
        assertEquals(2, link(lay("xxxx", "xa.a", "xxxx", "xxxx"), 2, 2, 4, 2));
        // Kinds 3 to 6 are the one-turn shapes: the tiles sit diagonally, and only which corner
        // cell is empty changes.
        assertEquals(3, link(lay("xxxx", "xa.x", "xxax", "xxxx"), 2, 2, 3, 3));
        assertEquals(4, link(lay("xxxx", "xaxx", "x.ax", "xxxx"), 2, 2, 3, 3));
        assertEquals(5, link(lay("xxxx", "xxax", "xa.x", "xxxx"), 3, 2, 2, 3));
        assertEquals(6, link(lay("xxxx", "x.ax", "xaxx", "xxxx"), 3, 2, 2, 3));
        // Kind 7 runs right, down the empty column 3 and right again; record false leaves the
        // column at 0, and record true makes it 2 for board column 3.
        LinkBoard b = lay("xa.x", "xx.x", "xx.a", "xxxx");
        b.checkLink(2, 1, 4, 3, false);
        assertEquals(0, b.verticalLineCol, "recorded without record");
        assertEquals(7, link(b, 2, 1, 4, 3));
        assertEquals(2, b.verticalLineCol);
        // Kind 10 goes down, along the empty row 3 and down again, and the expected row is 2.
        b = lay("xxxx", "axxx", "...x", "xxax");
        assertEquals(10, link(b, 1, 2, 3, 4));
        assertEquals(2, b.horizontalLineRow);
    }

    @Test
    void marginPathsAndClamp() {
        // Kinds 8 and 9 leave through the left or right margin column; after clampCells the column
        // reads 0 and 3 on this four-column board.
        LinkBoard b = lay("axxx", "xxxx", ".axx", "xxxx");
        assertEquals(8, link(b, 1, 1, 2, 3));
        b.clampCells();
        assertEquals(0, b.verticalLineCol);
        b = lay("xxxa", "xxxx", "xxa.", "xxxx");
        assertEquals(9, link(b, 4, 1, 3, 3));
        b.clampCells();
        assertEquals(3, b.verticalLineCol);
        // Kinds 11 and 12 use the top and bottom margin rows, and the row reads 0 and 3 after
        // clampCells.
        b = lay("ax.x", "xxax", "xxxx", "xxxx");
        assertEquals(11, link(b, 1, 1, 3, 2));
        b.clampCells();
        assertEquals(0, b.horizontalLineRow);
        b = lay("xxxx", "xxxx", "xxax", "ax.x");
        assertEquals(12, link(b, 1, 4, 3, 3));
        b.clampCells();
        assertEquals(3, b.horizontalLineRow);
    }

    @Test
    void blockedObstacleOtherKindAndEmptyGiveZero() {
        // A tile of another kind, an obstacle, two full corners, an obstacle on the margin route,
        // unlike end tiles and empty end cells each give 0.
        assertEquals(0, link(lay("xxxx", "xaxx", "xbxx", "xaxx"), 2, 2, 2, 4));
        assertEquals(0, link(lay("xxxx", "xaxx", "x#xx", "xaxx"), 2, 2, 2, 4));
        assertEquals(0, link(lay("xxxx", "xaxx", "xxax", "xxxx"), 2, 2, 3, 3));
        assertEquals(0, link(lay("ax#x", "xxax", "xxxx", "xxxx"), 1, 1, 3, 2));
        assertEquals(0, link(lay("xxxx", "xaxx", "x.xx", "xbxx"), 2, 2, 2, 4));
        assertEquals(0, link(lay("x..x", "xxxx"), 2, 1, 3, 1));
    }

    @Test
    void findPairPacksBothCellsOrGivesZero() {
        // The a tiles face each other across an obstacle, with rows of obstacles above and below,
        // so no path exists until the middle cell is emptied.
        LinkBoard b = lay("####", "#a#a", "####", "....");
        assertEquals(0, b.findPair());
        b.setCell(3, 2, -1);
        // The expected value fits first index * 1000 + second index, so 5 * 1000 + 7 = 5007.
        assertEquals(5007, b.findPair()); // cells 1 * 4 + 1 and 1 * 4 + 3
        assertEquals(1, lay("aa..", "....").findPair()); // cell 0 still packs above 0
    }

    @Test
    void shuffleKeepsEmptiesAndObstacles() {
        // The two emptied cells and two obstacles use values other than lay's, and the constructor
        // fills the other cells.
        LinkBoard b = new LinkBoard(8, 10, 14);
        b.setCell(1, 1, -1);
        b.setCell(5, 4, -1);
        b.setCell(3, 3, -131);
        b.setCell(8, 10, -135);
        String before = dump(b, 8, 10);
        b.shuffleCells();
        String after = dump(b, 8, 10);
        // Masking letters shows every empty and obstacle cell kept its place, and the sorted
        // characters show the same tiles remain.
        assertNotEquals(before, after);
        assertEquals(before.replaceAll("[a-z]", "*"), after.replaceAll("[a-z]", "*"));
        char[] x = before.toCharArray(), y = after.toCharArray();
        Arrays.sort(x);
        Arrays.sort(y);
        assertEquals(new String(x), new String(y));
        // dump prints any obstacle as '#', so the exact value is read directly.
        assertEquals(-131, b.getCell(3, 3));
    }

    @Test
    void eachCollapseRule() {
        // Each out string is the expected dump after applyCollapse with that index; -1 must leave
        // the board as it was laid.
        String[] in = {".a.b", "cg..", "..d.", "e.f."};
        String[] out = {
            "..ab ..cg ...d ..ef", // 0 right
            "cadb egf. .... ....", // 1 up
            ".... .... cad. egfb", // 2 down
            "ab.. cg.. d... ef..", // 3 left
            ".a.. cg.b e.d. ..f.", // 4 toward the middle row
            ".ab. cg.. ..d. .ef.", // 5 toward the middle column
            "ca.b .g.. ..d. e.f.", // 6 upper half up, lower half down
            "a..b cg.. ...d e..f", // 7 left half left, right half right
            "ab.. cg.. ...d ..ef", // 8 upper half left, lower half right
            "..db ..f. ca.. eg..", // 9 left half down, right half up
            ".a.. cgb. .ed. ..f.", // 10 toward the centre
            "ag.b c... ...d e..f"}; // 11 out to the edges
        for (int d = -1; d < 12; d++) {
            LinkBoard b = lay(in);
            b.applyCollapse(d);
            assertEquals(d < 0 ? String.join(" ", in) : out[d], dump(b, 4, 4), "direction " + d);
        }
        // With no filler walls, b falls to the bottom row while a stays above the obstacle.
        LinkBoard b = lay("a...", "#...", "b...", "....");
        b.applyCollapse(2);
        assertEquals("a... #... .... b...", dump(b, 4, 4), "obstacles stay and stop tiles");
    }
}
