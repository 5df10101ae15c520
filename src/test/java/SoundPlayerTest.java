/*
 * Runs one SoundPlayer through load, setLoops, play, pause and stop, checking the state of its
 * MMAPI Player after each step.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import javax.microedition.media.Player;

import org.junit.jupiter.api.Test;

/**
 * 换曲时放掉上一首; play / pause 在开始与暂停之间切换 (没有声音设备时也一样)
 */
class SoundPlayerTest {

    @Test
    void switchesTracksAndStartsAndPauses() {
        SoundPlayer sound = new SoundPlayer();
        sound.stop();                       // 还没有曲目: 什么也不做

        sound.load("/sound/menu.mid");
        sound.setLoops(-1);
        sound.play();
        Player menu = sound.player;
        assertEquals(Player.STARTED, menu.getState());
        sound.pause();
        // Pause leaves the player PREFETCHED, so play can start it again.
        assertEquals(Player.PREFETCHED, menu.getState());
        sound.play();
        assertEquals(Player.STARTED, menu.getState());

        sound.stop();
        sound.load("/sound/playing.mid");
        sound.setLoops(-1);
        sound.play();
        // Loading the second track closed the first player and put a new one in sound.player.
        assertEquals(Player.CLOSED, menu.getState());
        assertNotSame(menu, sound.player);
        assertEquals(Player.STARTED, sound.player.getState());
        sound.stop();
        // Stop, like pause, leaves a started player PREFETCHED rather than closed.
        assertEquals(Player.PREFETCHED, sound.player.getState());
    }
}
