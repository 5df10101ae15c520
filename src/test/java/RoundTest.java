/*
 * Drives the MIDlet through the Phone helper: play picks a mode from the main menu, linkPair lays
 * out and links one adjacent pair, and tally confirms a cleared round's results. The game canvas's
 * private fields are read and written by name through Phone.get and Phone.set. The tests run in
 * their @Order and share state. Test 2 leaves mode 107 at level 1, and test 3 plays on from there.
 * Tests 1 and 3 end back at the cover with '5', where the next test's play begins.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Jobs 15-18: mode 106's time, mode 107's obstacles, the round end with its tally and saved
 * best, and the time-out, through the real MIDlet. Boards are laid out with setCell, keys play.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RoundTest {

    static GameCanvas game() {
        return (GameCanvas) Phone.screen();
    }

    static LinkBoard board() {
        // The field is fetched anew on each call, so a board replaced by a retry is seen; test 4
        // relies on this.
        return (LinkBoard) Phone.get(game(), "board");
    }

    static int progress() {
        return (Integer) Phone.get(game(), "progress");
    }

    /** Sets the time bar, with a whole 15 frames before it next loses a unit. */
    static void setTime(int units) {
        Phone.set(game(), "progress", units);
        Phone.set(game(), "timerMs", 0);
    }

    /** From the main menu: mode select, the moves to a mode, theme, loading, the game. */
    static void play(int... moves) {
        // With no moves this gives mode 104; DOWN gives 106, and RIGHT then DOWN gives obstacle
        // mode 107, as the tests check.
        Phone.press(Phone.FIRE);
        for (int key : moves) {
            Phone.press(key);
        }
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        Phone.until("the game", () -> Phone.screen() instanceof GameCanvas);
    }

    /** Puts a pair on the cursor and the cell beside it, empties the rest if asked, links it. */
    static void linkPair(boolean emptyTheRest) {
        // Waiting here keeps the presses below from landing while an earlier link is still
        // animating.
        Phone.until("the last link's burst", () -> !game().busy);
        LinkBoard b = board();
        int x = (Integer) Phone.get(game(), "curX1"), y = (Integer) Phone.get(game(), "curY1");
        // Columns run 1 to 8, so the partner is to the right unless the cursor is in column 8: a
        // cursor at (8,3) pairs with (7,3), and LEFT is pressed.
        int n = x < 8 ? x + 1 : x - 1;
        b.setCell(x, y, 0);
        b.setCell(n, y, 0);
        for (int c = 1; c <= 8 && emptyTheRest; c++) {
            for (int r = 1; r <= 10; r++) {
                // && binds tighter than ||, so only the two pair cells in row y are kept; every
                // other cell becomes -1, leaving the link to clear the board.
                if (r != y || c != x && c != n) {
                    b.setCell(c, r, -1);
                }
            }
        }
        // The first confirm picks the cursor cell, the arrow steps onto the partner, and the
        // second confirm links them.
        Phone.press(Phone.FIRE);
        Phone.press(n > x ? Phone.RIGHT : Phone.LEFT);
        Phone.press(Phone.FIRE);
    }

    /** Waits for the emptied board's tally to drain, confirms it; returns score + time left. */
    static int tally() {
        // Once progress reaches zero the time left has gone into bankedTime, so score plus
        // bankedTime is the round's full total.
        Phone.until("the drained tally", () -> game().showingResults && progress() <= 0);
        int total = GameCanvas.score + (Integer) Phone.get(game(), "bankedTime");
        Phone.press(Phone.FIRE);
        assertFalse(game().showingResults);
        return total;
    }

    @Test
    @Order(1)
    void mode106AddsTimeForALinkCarriesTheRestOverAndEndsAtTheMenuOnTimeOut() {
        Phone.toMenu(false);
        play(Phone.DOWN);
        assertEquals(106, GameCanvas2.menuSubState);
        setTime(4);
        linkPair(true);
        // Four units plus one for the link: in mode 106 a link adds a unit.
        assertEquals(5, progress());
        int score = GameCanvas.score, total = tally();
        assertEquals(2, GameCanvas.level);
        assertEquals(total, GameCanvas.score);
        // For example, a score of 10 with 5 units banked gives a total of 15, and the next round's
        // bar starts at 5.
        assertEquals(total - score, progress(), "the time left carries into the next round");
        setTime(1);
        // At one unit the bar runs out by itself; in mode 106 confirming the time-out goes to the
        // cover in state -1, and '5' there moves it to state 1.
        Phone.until("the time-out", () -> game().outOfTime);
        Phone.press(Phone.FIRE);
        Phone.until("the cover", () -> Phone.screen() instanceof GameCanvas2);
        assertEquals(-1, GameCanvas2.state);
        Phone.press('5');
        assertEquals(1, GameCanvas2.state);
    }

    @Test
    @Order(2)
    void mode107PutsSixObstaclesOnTheBoardThatBlockPaths() {
        play(Phone.RIGHT, Phone.DOWN);
        assertTrue(GameCanvas2.obstacleMode);
        LinkBoard b = board();
        int[] codes = new int[6];
        for (int c = 1; c <= 8; c++) {
            for (int r = 1; r <= 10; r++) {
                // Obstacles are codes -130 to -135, counted in slots 0 to 5, so -132 lands in
                // codes[2]; a duplicate or missing code breaks the all-ones check. Every cell is
                // then overwritten with -130, so the whole board becomes wall.
                if (b.getCell(c, r) <= -130) {
                    codes[-130 - b.getCell(c, r)]++;
                }
                b.setCell(c, r, -130);
            }
        }
        assertArrayEquals(new int[] {1, 1, 1, 1, 1, 1}, codes);
        // The pair at (2,2) and (4,2) is walled in, with an obstacle between them.
        b.setCell(2, 2, 0);
        b.setCell(4, 2, 0);
        b.setCell(7, 10, 1);
        b.setCell(8, 10, 1);
        // These presses end with (2,2) picked and the cursor on the obstacle at (3,2).
        Phone.press(Phone.DOWN);
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.FIRE);
        assertEquals(2, Phone.get(game(), "curX2"), "confirm on an obstacle is ignored");
        Phone.press(Phone.RIGHT);
        int score = GameCanvas.score;
        setTime(50);
        // The path from (2,2) to (4,2) is blocked, so this confirm is a miss: the score is
        // unchanged, a unit is lost and (4,2) stays on the board.
        Phone.press(Phone.FIRE);
        assertEquals(score, GameCanvas.score);
        assertEquals(49, progress(), "a miss costs a unit");
        assertEquals(0, b.getCell(4, 2));
        // With (3,2) emptied, the presses pick (4,2) again and walk back to (2,2); the link scores
        // 10.
        b.setCell(3, 2, -1);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.LEFT);
        Phone.press(Phone.LEFT);
        Phone.press(Phone.FIRE);
        assertEquals(score + 10, GameCanvas.score, "without the obstacle they link");
    }

    @Test
    @Order(3)
    void fourClearedBoardsRaiseTheKindsThenTheAllClearSavesTheBestAndGoesToTheMenu()
            throws Exception {
        // Test 2 left mode 107 at level 1, where 8 tile kinds are in play.
        assertEquals(8, game().tileCount);
        GameCanvas.bestObstacles = 0;
        for (int level = 2; level <= 5; level++) {
            setTime(4);
            linkPair(true);
            int total = tally();
            assertEquals(level, GameCanvas.level);
            if (level < 5) {
                assertEquals(total, GameCanvas.score, "the time left is added to the score");
                int kinds = 0;
                for (int c = 1; c <= 8; c++) {
                    for (int r = 1; r <= 10; r++) {
                        // Each kind sets its own bit; negative cells, empty or obstacle, add
                        // nothing.
                        kinds |= board().getCell(c, r) >= 0 ? 1 << board().getCell(c, r) : 0;
                    }
                }
                // Level 2 has 10 kinds, so the mask must be (1<<10)-1 = 1023, meaning every kind
                // from 0 to 9 appears at least once.
                assertEquals(2 * level + 6, game().tileCount);
                assertEquals((1 << game().tileCount) - 1, kinds, "the new board's kinds");
            }
        }
        // The fourth clear, at level 5, brings the all-clear rather than another board.
        assertTrue(game().finalRound);
        int left = progress();
        Phone.sleep(2000);
        assertEquals(left, progress(), "the time bar stands still on the all-clear screen");
        RecordStore rs = RecordStore.openRecordStore("msScore", false);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
        rs.closeRecordStore();
        // The int after the first 12 bytes of record 1 holds the obstacle mode's best.
        in.skipBytes(12);
        assertEquals(GameCanvas.score, in.readInt(), "mode 107's best in the record");
        // Zeroed again, so the check after the cover can hold only if the value is read back from
        // the store.
        GameCanvas.bestObstacles = 0;
        Phone.press(Phone.FIRE);
        Phone.until("the cover", () -> Phone.screen() instanceof GameCanvas2);
        assertEquals(1, GameCanvas.level);
        assertEquals(GameCanvas.score, GameCanvas.bestObstacles, "read back for the theme screen");
        Phone.press('5');
        assertEquals(1, GameCanvas2.state);
    }

    @Test
    @Order(4)
    void timeOutRetriesTheRoundFromTheScoreItBeganWith() {
        play();
        assertEquals(104, GameCanvas2.menuSubState);
        // Mode 104, with the board left full so the round does not end; one link makes the score
        // 10.
        linkPair(false);
        assertEquals(10, GameCanvas.score);
        for (int key : new int[] {Phone.FIRE, Phone.LEFT_SOFT}) {
            // The old reference is kept to show that a retry builds a new board object.
            LinkBoard before = board();
            setTime(1);
            Phone.until("the time-out", () -> game().outOfTime);
            assertTrue(game().busy);
            // Both confirm and the left soft key retry: the bar refills to 120, and the score
            // drops back to 0, so the link's 10 is lost.
            Phone.press(key);
            assertFalse(game().outOfTime);
            assertEquals(1, GameCanvas.gameState, "a retry, not the pause menu");
            assertEquals(120, progress());
            assertNotSame(before, board());
            assertEquals(0, GameCanvas.score, "the score round 1 began with");
        }
    }
}
