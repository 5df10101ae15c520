import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the phone starts. It shows the start-up, menu and loading canvas.
 */
public class MatchIt extends MIDlet {

    static MatchIt app;         //当前的MIDlet
    private GameCanvas2 menuScreen;

    public MatchIt() {
        app = this;
    }

    protected void startApp() {
        // startApp runs again after a pause, so the canvas is created only once.
        if (menuScreen == null) {
            menuScreen = new GameCanvas2(this);
        }
        Display.getDisplay(this).setCurrent(menuScreen);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    /**
     * 退出游戏
     */
    static void exit() {
        app.destroyApp(true);
        app.notifyDestroyed();
    }
}
