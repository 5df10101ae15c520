import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Plays one MIDI track of the jar at a time through the MIDP media API. Without a sound device
 * the media calls fail; their exceptions are caught here, so the game runs on silently.
 */
public class SoundPlayer {

    Player player;              //当前曲目的播放器

    /**
     * Closes the previous track's player and makes a prefetched player for the MIDI resource at
     * path. If that fails, player stays null and the other calls do nothing.
     */
    public void load(String path) {
        if (player != null) {
            player.close();
            player = null;
        }
        try {
            InputStream in = getClass().getResourceAsStream(path);
            player = Manager.createPlayer(in, "audio/midi");
            player.realize();
            player.prefetch();
        } catch (Exception e) {
            // IOException or MediaException: no player for this track
        }
    }

    /**
     * 设置播放次数, -1 为无限循环 (must come before play)
     */
    public void setLoops(int count) {
        if (player != null) {
            try {
                player.setLoopCount(count);
            } catch (Exception e) {
                // IllegalStateException: the player is started or closed
            }
        }
    }

    /**
     * Starts the track, or resumes it where pause or stop left it.
     */
    public void play() {
        if (player != null) {
            try {
                player.start();
            } catch (Exception e) {
                // MediaException, or IllegalStateException when the player is closed (no
                // device, or a track that has played its loops)
            }
        }
    }

    /**
     * 暂停, 再次 play 时从当前位置继续
     */
    public void pause() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 停止并回到曲目开头
     */
    public void stop() {
        if (player != null) {
            try {
                player.stop();
                player.setMediaTime(0);
            } catch (Exception e) {
            }
        }
    }
}
