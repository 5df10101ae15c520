import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 绘图工具类: static helpers every screen draws through (images, lines, dots, screen clears,
 * digit split) and the colours of the grid and of the seven-line path bands.
 */
public class LineDrawer {

    private static final int SCREEN_WIDTH = 240;
    private static final int SCREEN_HEIGHT = 320;

    // 棋盘格子边框颜色
    public static final int gridColor = 0x808080;

    // Each band below is dark at ±3 (outer/edge), saturated at ±2 (middle) and brightest at
    // -1..+1 (inner/core). Every family has its own hue so the path kinds can be told apart.

    // drawRowEffect, branch A: gold
    public static final int lineOuterColorA = 0x8C6900;
    public static final int lineMiddleColorA = 0xF2BC18;
    public static final int lineInnerColorA = 0xFFE28C;
    // drawRowEffect, branch B: blue
    public static final int lineOuterColorB = 0x00528C;
    public static final int lineMiddleColorB = 0x1897F2;
    public static final int lineInnerColorB = 0x8CCFFF;

    // drawColumnEffect and the three corner effects, F (outer), G (middle), H (inner): red
    public static final int COLOR_F = 0x8C1700;
    public static final int COLOR_G = 0xF23D18;
    public static final int COLOR_H = 0xFF9F8C;
    // I (outer), J (middle), K (inner): yellow-green
    public static final int COLOR_I = 0x758C00;
    public static final int COLOR_J = 0xCEF218;
    public static final int COLOR_K = 0xECFF8C;
    // L (outer), M (middle), N (inner): green
    public static final int COLOR_L = 0x008C17;
    public static final int COLOR_M = 0x18F23D;
    public static final int COLOR_N = 0x8CFF9F;
    // O (outer), P (middle), Q (inner): cyan
    public static final int COLOR_O = 0x00758C;
    public static final int COLOR_P = 0x18CEF2;
    public static final int COLOR_Q = 0x8CECFF;
    // R (outer), S (middle), T (inner): indigo
    public static final int COLOR_R = 0x17008C;
    public static final int COLOR_S = 0x3D18F2;
    public static final int COLOR_T = 0x9F8CFF;
    // U (outer), V (middle), W (inner): magenta
    public static final int COLOR_U = 0x8C0075;
    public static final int COLOR_V = 0xF218CE;
    public static final int COLOR_W = 0xFF8CEC;

    // drawTopLeftCorner, end below start: orange-red
    public static final int DARK = 0x8C2300;
    public static final int MEDIUM = 0xF24F18;
    public static final int BRIGHT = 0xFFA98C;
    // drawTopLeftCorner, end above start, and drawRightMarginPath, start below end: green
    public static final int EDGE = 0x008C00;
    public static final int EDGE_MID = 0x18F218;
    public static final int CORE = 0x8CFF8C;
    // drawLeftMarginPath, start below end: violet
    public static final int SHADOW = 0x2F008C;
    public static final int SHADOW_MID = 0x6118F2;
    public static final int SHADOW_CORE = 0xB28CFF;
    // drawLeftMarginPath, start above end: amber
    public static final int HIGHLIGHT = 0x8C7500;
    public static final int HIGHLIGHT_MID = 0xF2CE18;
    public static final int HIGHLIGHT_CORE = 0xFFEC8C;
    // drawRightMarginPath, start above end: turquoise
    public static final int GLOW = 0x008C81;
    public static final int GLOW_MID = 0x18F2E0;
    public static final int GLOW_CORE = 0x8CFFF5;

    // drawInnerColumnPath and drawInnerRowPath, colour sets 1..5: red, yellow, green, blue, purple
    public static final int outerColor1 = 0x8C0000;
    public static final int middleColor1 = 0xF21818;
    public static final int innerColor1 = 0xFF8C8C;
    public static final int outerColor2 = 0x8C8C00;
    public static final int middleColor2 = 0xF2F218;
    public static final int innerColor2 = 0xFFFF8C;
    public static final int outerColor3 = 0x008C2F;
    public static final int middleColor3 = 0x18F261;
    public static final int innerColor3 = 0x8CFFB3;
    public static final int outerColor4 = 0x002F8C;
    public static final int middleColor4 = 0x1861F2;
    public static final int innerColor4 = 0x8CB2FF;
    public static final int outerColor5 = 0x69008C;
    public static final int middleColor5 = 0xBC18F2;
    public static final int innerColor5 = 0xE28CFF;

    // drawTopMarginPath: sky blue
    public static final int topMarginEdgeColor = 0x005E8C;
    public static final int topMarginMidColor = 0x18AAF2;
    public static final int topMarginCoreColor = 0x8CD9FF;
    // mirrored top- and bottom-margin branches: pink
    public static final int reverseEdgeColor = 0x8C005E;
    public static final int reverseMidColor = 0xF218AA;
    public static final int reverseCoreColor = 0xFF8CD9;
    // drawBottomMarginPath: orange
    public static final int bottomMarginEdgeColor = 0x8C4600;
    public static final int bottomMarginMidColor = 0xF28518;
    public static final int bottomMarginCoreColor = 0xFFC68C;

    /**
     * 载入图片. On failure the error is printed and null is returned.
     */
    public static Image loadImage(String path) {
        try {
            return Image.createImage(path);
        } catch (Exception e) {
            System.out.println("load image failed: " + path + " " + e);
            return null;
        }
    }

    /**
     * MIDP Graphics.drawRegion. The anchor is passed on as given: 0 means TOP|LEFT, which
     * MicroEmulator accepts.
     */
    public static void drawImageRegion(Graphics g, Image image, int srcX, int srcY, int width,
                                       int height, int transform, int x, int y, int anchor) {
        g.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    public static void drawLine(Graphics g, int x1, int y1, int x2, int y2, int color) {
        g.setColor(color);
        g.drawLine(x1, y1, x2, y2);
    }

    public static void fillRect(Graphics g, int x, int y, int w, int h, int color) {
        g.setColor(color);
        g.fillRect(x, y, w, h);
    }

    /**
     * 画圆点: a filled w x h ellipse centred on (x, y), so a dot pulses in place as its size
     * changes.
     */
    public static void drawDot(Graphics g, int w, int h, int x, int y, int color) {
        g.setColor(color);
        g.fillArc(x - w / 2, y - h / 2, w, h, 0, 360);
    }

    /**
     * 清屏: resets the clip to the whole 240x320 screen and fills it black.
     */
    public static void clearScreen(Graphics g) {
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        fillRect(g, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 0x000000);
    }

    /**
     * The black background behind the start-up logos, the same as the splash logo screen.
     */
    public static void drawBackdrop(Graphics g) {
        fillRect(g, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 0x000000);
    }

    /**
     * Start of every game-screen paint: the whole screen, clip reset, is cleared to white, as the
     * scrolling tip is drawn in black on the bottom panel.
     */
    public static void prepare(Graphics g) {
        g.setClip(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        fillRect(g, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 0xffffff);
    }

    // The four decimal digits of value, as drawn by drawNumber.
    public static int digitThousands(int value) {
        return value / 1000 % 10;
    }

    public static int digitHundreds(int value) {
        return value / 100 % 10;
    }

    public static int digitTens(int value) {
        return value / 10 % 10;
    }

    public static int digitOnes(int value) {
        return value % 10;
    }
}
