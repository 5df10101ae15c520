/*
 * Steps KeyState frame by frame at 100 ms, so the 500 ms delay and 200 ms step fall on whole
 * frames.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KeyStateTest {

    @Test
    void aPressActsInOneFrameEvenWhenReleasedBeforeItAndAHeldKeyRepeatsOnlyAfterTheDelay() {
        // Clears any press or held time left over from earlier calls.
        KeyState.update(0);
        KeyState.press(0x4000);
        KeyState.release(0x4000);
        KeyState.update(100);
        assertEquals(0x4000, KeyState.keys);
        KeyState.update(100);
        assertEquals(0, KeyState.keys);

        KeyState.press(0x400);
        KeyState.update(100);
        assertEquals(0x400, KeyState.keys);
        // heldTime reaches 200, 300 and 400, all below REPEAT_DELAY, so nothing repeats.
        for (int i = 0; i < 3; i++) {
            KeyState.update(100);
            assertEquals(0, KeyState.keys, "held, frame " + i);
        }
        // heldTime reaches 500, so the held key repeats.
        KeyState.update(100);
        assertEquals(0x400, KeyState.keys);
        KeyState.release(0x400);
        KeyState.update(100);
        assertEquals(0, KeyState.keys);
    }
}
