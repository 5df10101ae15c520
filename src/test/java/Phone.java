import static org.junit.jupiter.api.Assertions.fail;

import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Test helper: starts MatchIt once a JVM in MicroEmulator's headless runner on a 240x320 screen,
 * gives it keys the way the phone does, and waits for the game's own frames to act on them.
 */
class Phone {

    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7;
    static final int UP = Canvas.UP, DOWN = Canvas.DOWN, LEFT = Canvas.LEFT, RIGHT = Canvas.RIGHT,
            FIRE = Canvas.FIRE;

    static synchronized void start() {
        if (MatchIt.app == null) {
            Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "320",
                    "MatchIt"});
            until("the MIDlet to start", () -> MatchIt.app != null && screen() instanceof GameCanvas2);
        }
    }

    /** Starts the MIDlet and goes through the start-up screens to the main menu. */
    static void toMenu(boolean music) {
        start();
        until("the music question", () -> GameCanvas2.state == -1 && phase() == 1);
        press(music ? LEFT_SOFT : RIGHT_SOFT);
        until("the cover", () -> phase() == 3);
        press('5');
        until("the main menu", () -> GameCanvas2.state == 1);
    }

    /** The addresses the MIDlet asks the phone to open, as the headless runner reports them. */
    static List<String> platformRequests() {
        List<String> requests = new CopyOnWriteArrayList<>();
        Message.addListener((level, title, text, cause) -> {
            if (text.contains("http")) {
                requests.add(text);
            }
        });
        return requests;
    }

    /** Waits until the MIDlet is destroyed and MicroEmulator's launcher has taken its place. */
    static void untilExited() {
        until("the launcher", () -> MIDletBridge.getCurrentMIDlet() != MatchIt.app);
        assertNull(MIDletBridge.getMIDletContext(MatchIt.app), "the MIDlet is destroyed");
    }

    static byte phase() {
        return (Byte) get(screen(), "introPhase");
    }

    static Displayable screen() {
        return Display.getDisplay(MatchIt.app).getCurrent();
    }

    /** Presses and releases a key: a game action (UP ... FIRE), a soft key (-6, -7) or a char. */
    static void press(int key) {
        int code = key;
        if (key >= Canvas.UP && key <= Canvas.FIRE) {
            code = ((Canvas) screen()).getKeyCode(key);
        }
        DisplayAccess display = MIDletBridge.getMIDletAccess(MatchIt.app).getDisplayAccess();
        display.keyPressed(code);
        display.keyReleased(code);
        sleep(300);
    }

    static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            sleep(20);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads a field that the game keeps private. */
    static Object get(Object owner, String name) {
        try {
            Field f = field(owner, name);
            return f.get(owner instanceof Class ? null : owner);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void set(Object owner, String name, Object value) {
        try {
            field(owner, name).set(owner instanceof Class ? null : owner, value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
