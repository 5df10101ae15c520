/*
 * Draws with the real font into a Graphics subclass that only records the pixels fillRect covers.
 * drawChar paints each run of lit bits as a one-pixel-high fillRect, so the recorded set is
 * exactly the glyph's lit pixels.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Graphics;

import org.junit.jupiter.api.Test;

/**
 * 查字与逐字右移: 没有的字符留空 12 像素, 有的字符只在自己的格子里画点
 */
class BitmapFontTest {

    /** 记下画到的每个像素 "x,y" */
    static class PixelGraphics extends Graphics {
        Set<String> pixels = new HashSet<String>();
        int color;

        public void setColor(int rgb) {
            color = rgb;
        }

        public void fillRect(int x, int y, int w, int h) {
            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    pixels.add((x + i) + "," + (y + j));
                }
            }
        }
    }

    @Test
    void missingCharIsBlankAndPresentCharsDrawInTheirCells() throws Exception {
        BitmapFont font = new BitmapFont("/font.dat", true);

        // '€' 不在 GB2312 里: 留空, 后面的 "是" 画在第二格 (x 112..123, y 50..61)
        PixelGraphics g = new PixelGraphics();
        // The missing char draws nothing in cell x 100..111, and '是' starts at 100 + 1 * 12 = 112.
        font.drawString("\u20ac是", 100, 50, 0xffffff, g);
        assertFalse(g.pixels.isEmpty());
        // setColor runs only once a char is found, so white here shows '是' was looked up.
        assertEquals(0xffffff, g.color);
        for (String p : g.pixels) {
            String[] xy = p.split(",");
            int x = Integer.parseInt(xy[0]), y = Integer.parseInt(xy[1]);
            assertTrue(x >= 112 && x < 124 && y >= 50 && y < 62, p);
        }

        // 不同的字查到不同的点阵
        PixelGraphics other = new PixelGraphics();
        font.drawChar('否', 112, 50, 0xffffff, other);
        // Equal sets would mean both lookups landed on the same glyph.
        assertNotEquals(g.pixels, other.pixels);
    }
}
