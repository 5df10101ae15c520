/*
 * Drives the real MIDlet through its start-up and menu screens with key presses, and after each
 * step checks the state numbers that the menu canvas exposes. The tests run in their annotated
 * order on one MIDlet started by the first test, so each test begins on the screen and item where
 * the previous one ended. Phone.press pauses after every key, so asserts that follow it see the
 * frames' reaction.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.microedition.media.Player;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Jobs 1-5 and 8: start-up, the main menu ring, music, help, about and mode select, through the
 * real MIDlet in MicroEmulator.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MenuTest {

    @Test
    @Order(1)
    void startUpAsksForMusicPlaysTheAnimationAndReachesTheMenuThroughTheCover() {
        // introPhase goes 1, 2, 3 through the music question, the animation and the cover; the
        // left soft key answers yes.
        Phone.start();
        Phone.until("the music question", () -> Phone.phase() == 1);
        Phone.press(Phone.LEFT_SOFT);
        assertTrue(GameCanvas2.soundOn);
        // The first player of a run can take longer than a key press to make.
        Phone.until("the logo track", () -> GameCanvas2.sound.player != null
                && GameCanvas2.sound.player.getState() == Player.STARTED);
        assertEquals(2, Phone.phase());
        Phone.until("the cover after the animation", () -> Phone.phase() == 3);
        // The state stays -1 through the intro until a key on the cover opens the main menu at
        // item 99.
        assertEquals(-1, GameCanvas2.state);
        Phone.press('7');
        assertEquals(1, GameCanvas2.state);
        assertEquals(99, GameCanvas2.subState);
    }

    @Test
    @Order(2)
    void theMainMenuIsARingAndOneConfirmOpensModeSelectOnce() {
        // Down visits the six item ids in ring order, which is not numeric, and returns to 99
        // after 103.
        int[] down = {100, 101, 104, 102, 103, 99};
        for (int item : down) {
            Phone.press(Phone.DOWN);
            assertEquals(item, GameCanvas2.subState);
        }
        // Up from 99 wraps to 103, and down brings the cursor back to 99 before the confirm.
        Phone.press(Phone.UP);
        assertEquals(103, GameCanvas2.subState);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertEquals(108, GameCanvas2.state);
        // The extra frames check that the single confirm did not carry on past mode select.
        Phone.sleep(300);
        assertEquals(108, GameCanvas2.state);
    }

    @Test
    @Order(3)
    void modeSelectMovesOnItsGridAndGoesBack() {
        // Mode select starts on 104, and its items form a two-by-two grid with 104 and 105 on top
        // and 106 and 107 below.
        assertEquals(104, GameCanvas2.menuSubState);
        Phone.press(Phone.RIGHT);
        assertEquals(105, GameCanvas2.menuSubState);
        Phone.press(Phone.DOWN);
        assertEquals(107, GameCanvas2.menuSubState);
        Phone.press(Phone.LEFT);
        assertEquals(106, GameCanvas2.menuSubState);
        Phone.press(Phone.UP);
        assertEquals(104, GameCanvas2.menuSubState);
        // The right soft key backs out to the main menu on the item that opened mode select.
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals(1, GameCanvas2.state);
        assertEquals(99, GameCanvas2.subState);
    }

    @Test
    @Order(4)
    void theMusicScreenSwitchesTheMenuTrackOffAndOn() {
        // Item 100 opens the music screen (state 120), where right picks off and left picks on
        // before each confirm.
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertEquals(120, GameCanvas2.state);
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.FIRE);
        assertFalse(GameCanvas2.soundOn);
        // Switching off stops the player but leaves it prefetched.
        assertEquals(Player.PREFETCHED, GameCanvas2.sound.player.getState());
        Player before = GameCanvas2.sound.player;
        Phone.press(Phone.LEFT);
        Phone.press(Phone.FIRE);
        assertTrue(GameCanvas2.soundOn);
        assertNotNull(GameCanvas2.sound.player);
        // Switching back on builds a new player instead of restarting the old one.
        assertTrue(before != GameCanvas2.sound.player, "menu.mid is loaded again");
        assertEquals(Player.STARTED, GameCanvas2.sound.player.getState());
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals(1, GameCanvas2.state);
        assertEquals(100, GameCanvas2.subState);
    }

    @Test
    @Order(5)
    void helpHasThreePagesAndLeavesPastTheLast() {
        // Item 101 opens help; the left soft key turns back and stays on page 1, and the right
        // soft key turns forward.
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertEquals(119, GameCanvas2.state);
        Phone.press(Phone.RIGHT_SOFT);
        Phone.press(Phone.LEFT_SOFT);
        Phone.press(Phone.LEFT_SOFT);
        assertEquals(1, (byte) Phone.get(Phone.screen(), "helpPage"));
        Phone.press(Phone.RIGHT_SOFT);
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals(3, (byte) Phone.get(Phone.screen(), "helpPage"));
        assertEquals(119, GameCanvas2.state);
        // The right soft key on page 3 leaves help for the main menu at item 101.
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals(1, GameCanvas2.state);
        assertEquals(101, GameCanvas2.subState);
    }

    @Test
    @Order(6)
    void aboutGoesBackToItsItem() {
        // Item 104 is about (state 118); leaving it shows the menu canvas itself again.
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertEquals(118, GameCanvas2.state);
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals(1, GameCanvas2.state);
        assertEquals(104, GameCanvas2.subState);
        assertSame(GameCanvas2.class, Phone.screen().getClass());
    }
}
