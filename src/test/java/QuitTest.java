import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Job 7: quit asks first (19), the left soft key goes back to the menu, the right soft key shows
 * the quit image (20), and there the right soft key exits without opening the download address.
 */
class QuitTest {

    @Test
    void quitAsksThenShowsTheQuitImageAndExits() {
        List<String> requests = Phone.platformRequests();
        Phone.toMenu(false);
        Phone.press(Phone.UP);
        assertEquals(103, GameCanvas2.subState);
        Phone.press(Phone.FIRE);
        assertEquals(19, GameCanvas2.state);
        Phone.press(Phone.LEFT_SOFT);
        assertEquals(1, GameCanvas2.state);
        assertEquals(103, GameCanvas2.subState);

        Phone.press(Phone.FIRE);
        Phone.press(Phone.RIGHT_SOFT);
        assertEquals(20, GameCanvas2.state);
        assertNotNull(((GameCanvas2) Phone.screen()).quitImage);
        Phone.press(Phone.RIGHT_SOFT);
        Phone.untilExited();
        Phone.sleep(300);
        assertTrue(requests.isEmpty(), "no download address was opened: " + requests);
    }
}
