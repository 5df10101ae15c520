/*
 * Checks the in-game pause menu and the resume screens shown after the canvas is hidden, by
 * pressing keys on the running MIDlet and reading the static states of both canvases. The two
 * tests run in order on one MIDlet; the first ends back on the main menu so that the second starts
 * there. call imitates an incoming call by showing a Form over the canvas, and toGame walks from
 * theme select into a running game.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.media.Player;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Jobs 19 and 20: the pause menu in the game, and the resume screens the game (19) and the menus
 * (30) show after the phone hid the MIDlet, with music on.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PauseTest {

    @Test
    @Order(1)
    void pauseMenuWrapsSwitchesSoundResumesAndGoesBackToTheMainMenu() {
        Phone.toMenu(true);
        // Two confirms take item 99 into mode select and its first mode into theme select.
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        toGame();
        GameCanvas game = (GameCanvas) Phone.screen();
        // The left soft key pauses (gameState 2); the three items, 0 to 2, wrap in both
        // directions.
        Phone.press(Phone.LEFT_SOFT);
        assertEquals(2, GameCanvas.gameState);
        Phone.press(Phone.UP);
        assertEquals(2, selection(game));
        Phone.press(Phone.DOWN);
        assertEquals(0, selection(game));
        Phone.press(Phone.DOWN);
        // Item 1 opens the sound screen, menuState 6, which stays open after each switch.
        Phone.press(Phone.FIRE);
        assertEquals(6, GameCanvas.menuState);
        Phone.press(Phone.RIGHT);
        Phone.press(Phone.FIRE);
        assertFalse(GameCanvas2.soundOn);
        assertEquals(Player.PREFETCHED, GameCanvas2.sound.player.getState());
        Phone.press(Phone.LEFT);
        Phone.press(Phone.FIRE);
        assertTrue(GameCanvas2.soundOn);
        // The game track is kept to compare later with the menu's player.
        Player gameTrack = GameCanvas2.sound.player;
        assertEquals(Player.STARTED, gameTrack.getState());
        assertEquals(6, GameCanvas.menuState);
        // The right soft key returns to play and clears menuState to -1.
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals(1, GameCanvas.gameState);
        assertEquals(-1, GameCanvas.menuState);

        Phone.press(Phone.LEFT_SOFT);
        Phone.press(Phone.DOWN);            // the pause menu keeps its item: sound -> main menu
        Phone.press(Phone.FIRE);
        // Item 2 asks first (gameState 17), and the left soft key goes back to the pause menu on
        // that same item.
        assertEquals(17, GameCanvas.gameState);
        Phone.press(Phone.LEFT_SOFT);
        assertEquals(2, GameCanvas.gameState);
        assertEquals(2, selection(game));
        Phone.press(Phone.FIRE);
        assertEquals(17, GameCanvas.gameState);
        // Confirming switches to the menu canvas at the cover, where a new menu player replaces
        // the game track.
        Phone.press(Phone.RIGHT_SOFT);
        Phone.until("the menu canvas", () -> Phone.screen() instanceof GameCanvas2);
        assertEquals(-1, GameCanvas2.state);
        assertEquals(3, Phone.phase());
        assertNotSame(gameTrack, GameCanvas2.sound.player);
        assertEquals(Player.STARTED, GameCanvas2.sound.player.getState(), "menu.mid plays");
        Phone.press('5');
        assertEquals(1, GameCanvas2.state);
        assertEquals(99, GameCanvas2.subState);
    }

    @Test
    @Order(2)
    void aCallLeavesTheMenuOrTheGameOnItsResumeScreenWithTheMusicPaused() {
        // From item 99 into mode select, then a call: state 30 is the resume screen, and the music
        // pauses.
        Phone.press(Phone.FIRE);
        call(() -> GameCanvas2.state == 30);
        assertEquals(Player.PREFETCHED, GameCanvas2.sound.player.getState());
        // Fire does not leave the resume screen; the right soft key returns to the hidden screen,
        // here 108, and restarts the music.
        Phone.press(Phone.FIRE);
        assertEquals(30, GameCanvas2.state);
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals(108, GameCanvas2.state);
        assertEquals(Player.STARTED, GameCanvas2.sound.player.getState());

        Phone.press(Phone.FIRE);            // a call on the theme screen keeps the chosen mode
        call(() -> GameCanvas2.state == 30);
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals(109, GameCanvas2.state);
        // In the game a call gives gameState 19, where fire again does nothing and the right soft
        // key resumes play with music.
        toGame();
        call(() -> GameCanvas.gameState == 19);
        assertEquals(Player.PREFETCHED, GameCanvas2.sound.player.getState());
        Phone.press(Phone.FIRE);
        assertEquals(19, GameCanvas.gameState);
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals(1, GameCanvas.gameState);
        assertEquals(Player.STARTED, GameCanvas2.sound.player.getState());
    }

    /** From theme select: the first theme, loading, then the game's first frames. */
    private static void toGame() {
        // Fire opens loading (117); the waits cover loading and the game's first frames before any
        // key is pressed.
        Phone.press(Phone.FIRE);
        assertEquals(117, GameCanvas2.state);
        Phone.until("the game", () -> Phone.screen() instanceof GameCanvas && GameCanvas.gameState == 1);
        Phone.sleep(300);
    }

    /** The phone shows another screen (a call) and then the MIDlet's canvas again. */
    private static void call(BooleanSupplier hidden) {
        Display display = Display.getDisplay(MatchIt.app);
        Displayable canvas = display.getCurrent();
        // Showing another displayable hides the canvas, which must then reach the given hidden
        // state.
        display.setCurrent(new Form("call"));
        Phone.until("hideNotify", hidden);
        display.setCurrent(canvas);
        Phone.until("the canvas again", () -> Phone.screen() == canvas);
        // The pause lets the restored canvas run frames before the next key.
        Phone.sleep(300);
    }

    private static byte selection(GameCanvas game) {
        // menuSelection is a private byte on the game canvas, read through reflection.
        return (Byte) Phone.get(game, "menuSelection");
    }
}
