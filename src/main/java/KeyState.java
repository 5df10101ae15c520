import javax.microedition.lcdui.Canvas;

/**
 * 按键状态：把按键码转成按键位，每帧给出本帧起作用的按键位 keys。
 * 位 0-9 为数字键 0-9，0x400 上，0x800 下，0x1000 左，0x2000 右，0x4000 确定，
 * 0x8000 左软键，0x10000 右软键，0x20000 '*'，0x40000 '#'。
 */
public class KeyState {

    /**
     * The bits acting in this frame. A press acts in the one frame after it, even when the key was
     * released before that frame began.
     */
    public static int keys;
    private static int held;            //按下未松开的键
    private static int pressed;         //上一帧以来新按下的键
    private static long heldTime;       //按住的累计时间
    private static final long REPEAT_DELAY = 500;   //按住后开始重复的时间
    private static final long REPEAT_STEP = 200;    //重复的间隔

    static synchronized void press(int bits) {
        held |= bits;
        pressed |= bits;
        heldTime = 0;
    }

    static synchronized void release(int bits) {
        held &= ~bits;
    }

    /**
     * Starts a frame. ms is the time the last frame took; a key held down repeats only once these
     * times add up to REPEAT_DELAY, then every REPEAT_STEP.
     */
    static synchronized void update(long ms) {
        keys = pressed;
        pressed = 0;
        if (held == 0) {
            heldTime = 0;
            return;
        }
        heldTime += ms;
        if (heldTime >= REPEAT_DELAY) {
            keys |= held;
            heldTime = REPEAT_DELAY - REPEAT_STEP;
        }
    }

    static int mapKey(Canvas canvas, int keyCode) {
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
            return 1 << (keyCode - Canvas.KEY_NUM0);
        }
        switch (keyCode) {
            case Canvas.KEY_STAR:
                return 0x20000;
            case Canvas.KEY_POUND:
                return 0x40000;
            case -6:
                return 0x8000;
            case -7:
                return 0x10000;
        }
        switch (canvas.getGameAction(keyCode)) {
            case Canvas.UP:
                return 0x400;
            case Canvas.DOWN:
                return 0x800;
            case Canvas.LEFT:
                return 0x1000;
            case Canvas.RIGHT:
                return 0x2000;
            case Canvas.FIRE:
                return 0x4000;
        }
        return 0;
    }
}
