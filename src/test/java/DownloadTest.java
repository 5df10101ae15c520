import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Job 6: the download item asks the phone to open the download address, then the MIDlet exits.
 * MicroEmulator's headless runner shows a platform request as an info message.
 */
class DownloadTest {

    @Test
    void downloadOpensTheAddressOnceAndExits() {
        List<String> requests = Phone.platformRequests();
        Phone.toMenu(false);
        Phone.press(Phone.UP);
        Phone.press(Phone.UP);
        assertEquals(102, GameCanvas2.subState);
        Phone.press(Phone.FIRE);
        Phone.untilExited();
        Phone.until("the platform request", () -> !requests.isEmpty());
        Phone.sleep(300);
        assertEquals(1, requests.size());
        assertEquals("MIDlet requests that the device handle the following URL: "
                + "http://games.example/download", requests.get(0));
    }
}
