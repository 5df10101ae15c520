import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * 12x12 一位点阵字体（GB2312 与 ASCII），由 tools/FontGen.java 生成的 font.dat 载入。
 *
 * font.dat 格式（大端，按 DataInputStream 读）：
 *   int    count                 字符个数
 *   char   codes[count]          字符编码（无符号 16 位），升序，用二分查找
 *   byte   glyphs[count * 18]    每字 18 字节：12 行 x 12 位，行优先连续排列，
 *                                第 row 行第 col 列是第 (row * 12 + col) 位，每字节高位在前
 *
 * 每个字符占 12 像素宽的格子，(x, y) 是格子的左上角。字体里没有的字符留空。
 */
public class BitmapFont {
    private char[] codes;        //字符编码, 升序
    private byte[] glyphs;       //每字 18 字节的点阵

    /**
     * 唯一的调用者传 true: 构造时就把整个字体文件读进内存（这个格式只有这一种用法）。
     */
    public BitmapFont(String path, boolean loadNow) throws IOException {
        DataInputStream in = new DataInputStream(getClass().getResourceAsStream(path));
        int count = in.readInt();
        codes = new char[count];
        for (int i = 0; i < count; i++) {
            codes[i] = in.readChar();
        }
        glyphs = new byte[count * 18];
        in.readFully(glyphs);
        in.close();
    }

    /**
     * 从 (x, y) 起逐字绘制, 每字右移 12 像素
     */
    public void drawString(String s, int x, int y, int color, Graphics g) {
        for (int i = 0; i < s.length(); i++) {
            drawChar(s.charAt(i), x + i * 12, y, color, g);
        }
    }

    /**
     * 以 (x, y) 为左上角绘制一个字符, 每行的连续亮点画成一个矩形
     */
    public void drawChar(char c, int x, int y, int color, Graphics g) {
        //二分查找字符
        int low = 0, high = codes.length - 1, index = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (codes[mid] < c) {
                low = mid + 1;
            } else if (codes[mid] > c) {
                high = mid - 1;
            } else {
                index = mid;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        g.setColor(color);
        int base = index * 18 * 8;
        for (int row = 0; row < 12; row++) {
            int start = -1;
            for (int col = 0; col <= 12; col++) {
                int bit = base + row * 12 + col;
                boolean lit = col < 12 && (glyphs[bit >> 3] & (0x80 >> (bit & 7))) != 0;
                if (lit && start < 0) {
                    start = col;
                } else if (!lit && start >= 0) {
                    g.fillRect(x + start, y + row, col - start, 1);
                    start = -1;
                }
            }
        }
    }
}
