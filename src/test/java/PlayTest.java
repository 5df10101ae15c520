/*
 * Plays one MIDlet run from theme select to the tools in ordered tests that share static fields,
 * each test starting where the previous one stopped. Boards are written straight into the game's
 * LinkBoard with layout and read back with cells as 80 characters, eight columns by ten rows,
 * while every move goes through Phone.press. link drives one select-and-confirm, and a watcher
 * thread records each change of the effect and burst flags so that the frame sequence is checked
 * as well as the score.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Jobs 9-14: theme and direction select, loading, play with its links and misses, the tools and
 * mode 105's sliding, in one run of the MIDlet in mode 105 with direction 2 (down). Boards are
 * laid out with setCell so that nothing slides except where a test wants it; keys play.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PlayTest {

    /**
     * Kept from theme select so that later tests can read its preview positions and thread.
     */
    static GameCanvas2 menu;
    /**
     * Read before loading, so test 3 can tell that this thread ended and that the track changed.
     */
    static Thread menuThread;
    static Player menuPlayer;
    static GameCanvas game;
    /**
     * Cleared by the test thread and read by the watcher thread, hence volatile.
     */
    static volatile boolean watching;

    static int at(String field) {
        return ((Number) Phone.get(game, field)).intValue();
    }

    static int charges(String name) {
        return (Byte) Phone.get(GameCanvas.class, name);
    }

    static LinkBoard board() {
        return (LinkBoard) Phone.get(game, "board");
    }

    /** The bottom rows of a board as cells() shows it, the rows above empty. */
    static String rows(String... rows) {
        // Left-pads with '.' to 80 cells, so the given rows become the bottom rows; one
        // 8-character row follows 72 dots.
        return String.format("%80s", String.join("", rows)).replace(' ', '.');
    }

    static void layout(String cells) {
        for (int i = 0; i < 80; i++) {
            // Index i is row-major: column i % 8 + 1, row i / 8 + 1, so i = 79 is cell (8, 10).
            board().setCell(i % 8 + 1, i / 8 + 1, cells.charAt(i) == '.' ? -1 : cells.charAt(i) - 'a');
        }
    }

    /** The cells row by row: '.' empty, 'a' + kind for a tile. */
    static String cells() {
        StringBuilder s = new StringBuilder();
        for (int r = 1; r <= 10; r++) {
            for (int c = 1; c <= 8; c++) {
                s.append(board().getCell(c, r) < 0 ? '.' : (char) ('a' + board().getCell(c, r)));
            }
        }
        return s.toString();
    }

    static String sorted(String s) {
        char[] a = s.toCharArray();
        Arrays.sort(a);
        return new String(a);
    }

    static void moveTo(int col, int row) {
        // Each axis gets at most as many presses as it has cells, and the assert catches a cursor
        // that never arrived.
        for (int i = 0; i < 8 && at("curX1") != col; i++) {
            Phone.press(at("curX1") < col ? Phone.RIGHT : Phone.LEFT);
        }
        for (int i = 0; i < 10 && at("curY1") != row; i++) {
            Phone.press(at("curY1") < row ? Phone.DOWN : Phone.UP);
        }
        assertEquals(col * 100 + row, at("curX1") * 100 + at("curY1"));
    }

    /**
     * Selects one cell, confirms on the other and follows the frame loop: the path effect of this
     * kind (linkKind), then the burst (animationDone), then idle with the points added.
     */
    static void link(int c1, int r1, int c2, int r2, int kind, int points) {
        moveTo(c1, r1);
        Phone.press(Phone.FIRE);
        assertEquals(c1 * 100 + r1, at("curX2") * 100 + at("curY2"), "selected");
        moveTo(c2, r2);
        int score = GameCanvas.score;
        List<String> seen = new ArrayList<>();
        watching = true;
        Thread watch = new Thread(() -> {
            // last is read before each sample, so one more sample follows after watching is
            // cleared and the final idle state is recorded.
            for (boolean last = false; !last; Phone.sleep(2)) {
                last = !watching;
                String s = at("linkKind") + "/" + game.animationDone;
                if (!s.equals(seen.isEmpty() ? "" : seen.get(seen.size() - 1))) {
                    seen.add(s);
                }
            }
        });
        watch.start();
        Phone.press(Phone.FIRE);
        // Idle means not busy, no burst pending and no effect showing.
        Phone.until("the link to end", () -> !game.busy && !game.animationDone && at("linkKind") == 0);
        watching = false;
        Phone.until("the watch to end", () -> !watch.isAlive());
        // The effect's last frame ("kind/true") may end before the next update; it is not required.
        seen.remove(kind + "/true");
        // Expected order: idle, the effect of this kind, the burst, then idle again.
        assertEquals(Arrays.asList("0/false", kind + "/false", "0/true", "0/false"), seen);
        assertEquals(score + points, GameCanvas.score);
    }

    @Test
    @Order(1)
    void themeSelectSlidesItsRingOfFiveAndPicksTheStrip() {
        // Fire opens mode select, right moves to 105 and fire picks it, which opens theme select
        // (109).
        Phone.toMenu(true);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.FIRE);
        assertEquals(109, GameCanvas2.state);
        menu = (GameCanvas2) Phone.screen();
        // Left steps the theme index up and wraps from 4 to 0; right steps it down again.
        int[] keys = {Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.RIGHT};
        int[] index = {1, 2, 3, 4, 0, 4};
        for (int i = 0; i < keys.length; i++) {
            Phone.press(keys[i]);
            assertEquals(index[i], GameCanvas2.themeIndex);
            int[] x = new int[5];
            // The previews slide over several frames, so the loop waits until the five x positions
            // sit on slots 140 apart.
            Phone.until("the previews on their slots", () -> {
                for (int p = 0; p < 5; p++) {
                    x[p] = (Integer) Phone.get(menu, "previewX" + (p + 1));
                }
                int[] slots = x.clone();
                Arrays.sort(slots);
                return Arrays.equals(new int[] {-69, 71, 211, 351, 491}, slots);
            });
            // previewX fields count from 1 while themeIndex counts from 0, so x[index] belongs to
            // the chosen theme.
            assertEquals(71, x[index[i]], "the chosen preview in the middle");
        }
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals(108, GameCanvas2.state);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        assertEquals("/img/animas.png", GameCanvas2.imagePath);
        assertEquals(110, GameCanvas2.state);
    }

    @Test
    @Order(2)
    void directionSelectWrapsOverTwelveAndStoresTheChoice() {
        byte[] seen = new byte[4];
        int[] keys = {Phone.LEFT, Phone.RIGHT, Phone.RIGHT, Phone.RIGHT};
        for (int i = 0; i < 4; i++) {
            // Left from 0 wraps to 11, and three rights then reach 2.
            Phone.press(keys[i]);
            seen[i] = GameCanvas2.arrowIndex;
        }
        assertArrayEquals(new byte[] {11, 0, 1, 2}, seen);
        menuThread = (Thread) Phone.get(menu, "thread");
        menuPlayer = GameCanvas2.sound.player;
        // Fire stores the direction and opens loading (117); the thread and player were read first
        // because loading replaces them.
        Phone.press(Phone.FIRE);
        assertEquals(2, GameCanvas2.selectedDirection);
        assertEquals(117, GameCanvas2.state);
    }

    @Test
    @Order(3)
    void loadingCutsTheStripStartsTheGameTrackAndStopsTheMenuLoop() {
        Phone.until("the game screen", () -> Phone.screen() instanceof GameCanvas);
        game = (GameCanvas) Phone.screen();
        assertEquals(1, GameCanvas.gameState);
        // Packing width * 100 + height, 24 by 24 gives 2424.
        assertEquals(8, game.tileImages.length);
        for (Image tile : game.tileImages) {
            assertEquals(24 * 100 + 24, tile.getWidth() * 100 + tile.getHeight());
        }
        // The switch comes first, then playing.mid is loaded into a new player, then the loop stops.
        Phone.until("the game track", () -> GameCanvas2.sound.player != null
                && GameCanvas2.sound.player != menuPlayer
                && GameCanvas2.sound.player.getState() == Player.STARTED);
        Phone.until("the menu loop to end", () -> Phone.get(menu, "thread") == null && !menuThread.isAlive());
    }

    @Test
    @Order(4)
    void theCursorWrapsAndPairsLinkStraightWithOneTurnAndWithTwoTurnsButAMissCostsTime() {
        // Each key is followed by the expected cursor packed as col * 100 + row: up wraps from row
        // 1 to 10, and left wraps from column 1 to 8.
        int[] keys = {Phone.UP, 110, Phone.DOWN, 101, Phone.LEFT, 801, Phone.RIGHT, 101};
        for (int i = 0; i < keys.length; i += 2) {
            Phone.press(keys[i]);
            assertEquals(keys[i + 1], at("curX1") * 100 + at("curY1"));
        }
        // Every column is packed from the bottom, so sliding down moves nothing.
        layout(rows("a..c.e..", "abcbded."));
        Phone.press(Phone.UP);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        assertEquals(-1, at("curX2"), "confirm on the selected cell deselects it");
        link(1, 10, 1, 9, 1, 10);
        // The c tiles meet through the empty corner (3, 9), kind 6, for 20 points.
        link(3, 10, 4, 9, 6, 20);
        // An e lies between the d tiles and another sits above it; kind 12 is expected, worth 30.
        link(5, 10, 7, 10, 12, 30);
        assertEquals(rows(".....e..", ".b.b.e.."), cells());
        // The e at (6, 10) and the b at (4, 10) differ, so this confirm is a miss.
        moveTo(6, 10);
        Phone.press(Phone.FIRE);
        moveTo(4, 10);
        Phone.set(game, "timerMs", 0);
        int time = at("progress");
        Phone.press(Phone.FIRE);
        assertEquals(time - 1, at("progress"));
        // A miss clears the selection and turns input off while moveFailed shows; the wait below
        // brings input back.
        assertTrue(game.moveFailed && !game.inputEnabled && !game.busy);
        assertEquals(-1, at("curX2"));
        Phone.until("the sad face to go", () -> game.inputEnabled && !game.moveFailed);
        assertEquals(4, board().countCells());
    }

    @Test
    @Order(5)
    void mode105SlidesTheTilesDownAfterARemoval() {
        layout(rows("...g....", "...ffg.."));
        link(4, 10, 5, 10, 2, 10);
        // The slide comes after the link over later frames, so the test waits for kind 6, the g,
        // to reach row 10.
        Phone.until("the tile to slide down", () -> board().getCell(4, 10) == 6);
        assertEquals(rows("...g.g.."), cells());
    }

    @Test
    @Order(6)
    void toolsReshuffleRefillAndPlayAPairAndADeadlockIsReshuffled() {
        String before = rows("aabbccdd", "eeffgghh", "aabbccdd", "eeffgghh");
        layout(before);
        int hints = charges("hintCount");
        // '0' spends a hint charge on a reshuffle: the same tiles in the same filled cells, but in
        // another order.
        Phone.press('0');
        assertEquals(hints - 1, charges("hintCount"));
        assertEquals(sorted(before), sorted(cells()));
        assertEquals(before.replaceAll("[a-z]", "x"), cells().replaceAll("[a-z]", "x"));
        assertNotEquals(before, cells());

        // '*' with progress at 50 refills it to 120 and spends a reset charge.
        Phone.set(game, "progress", 50);
        Phone.set(game, "timerMs", 0);
        int resets = charges("resetCount");
        Phone.press('*');
        assertEquals(120, at("progress"));
        assertEquals(resets - 1, charges("resetCount"));

        // A B / B A has no pair once the pair beside it is gone.
        layout(rows("ab......", "ba..dd.."));
        int skips = charges("skipCount");
        int score = GameCanvas.score;
        // '#' spends a skip charge to play the d pair for 10 points; the a b block left has no
        // pair, so a reshuffle follows and spends a second hint charge.
        Phone.press('#');
        Phone.until("the pair played and the block reshuffled",
                () -> !game.busy && charges("hintCount") == hints - 2);
        assertEquals(skips - 1, charges("skipCount"));
        assertEquals(score + 10, GameCanvas.score);
        // The reshuffle keeps the four filled cells in place and leaves a pair that findPair
        // finds.
        assertEquals(rows("xx......", "xx......"), cells().replaceAll("[a-z]", "x"));
        assertEquals("aabb", sorted(cells()).replace(".", ""));
        assertNotEquals(0, board().findPair());
    }
}
