import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.TreeSet;

/**
 * 生成 src/main/resources/font.dat 的工具（只供维护者使用，构建直接用提交的 font.dat）。
 *
 * 用法（在仓库根目录）：
 *   java tools/FontGen.java /usr/share/fonts/truetype/wqy/wqy-zenhei.ttc src/main/resources/font.dat
 * 字体来自 Debian 的 fonts-wqy-zenhei 包。若字体文件里有 "Sharp" 字面（带 12 像素内嵌点阵），
 * 就用它，否则用第一个字面。字符集：ASCII 0x20..0x7E 加 GB2312 全部双字节编码
 * 0xA1A1..0xF7FE。每个 GB2312 里有字的编码用 Java 的 "GB2312" 和 "GBK" 两种字符集解码、两个结果
 * 都收（两者只在 A1A4、A1AA 上不同，代码里用的是 GBK 的 U+2014 破折号），字体不能显示的字符不收。
 * 每个字符以 12 像素字号、无抗锯齿、基线 y=10 画进 12x12 的一位图；顶上超出格子一行的字形
 * （括号、引号、制表符等）整字下移一行（这套字体里没有上下都超出的字形）。
 *
 * font.dat 格式（大端，DataInputStream 可直接读）：
 *   int    count                 字符个数
 *   char   codes[count]          字符编码（无符号 16 位），升序
 *   byte   glyphs[count * 18]    每字 18 字节：12 行 x 12 位，行优先连续排列，
 *                                第 row 行第 col 列是第 (row * 12 + col) 位，每字节高位在前
 */
public class FontGen {
    public static void main(String[] args) throws Exception {
        Font face = null;
        for (Font f : Font.createFonts(new File(args[0]))) {
            if (face == null || f.getFontName().contains("Sharp")) {
                face = f;
            }
        }
        Font font = face.deriveFont(12f);

        TreeSet<Character> chars = new TreeSet<Character>();
        for (char c = 0x20; c <= 0x7E; c++) {
            chars.add(c);
        }
        CharsetDecoder gb2312 = Charset.forName("GB2312").newDecoder();
        CharsetDecoder gbk = Charset.forName("GBK").newDecoder();
        for (int hi = 0xA1; hi <= 0xF7; hi++) {
            for (int lo = 0xA1; lo <= 0xFE; lo++) {
                byte[] code = {(byte) hi, (byte) lo};
                try {
                    chars.add(gb2312.decode(ByteBuffer.wrap(code)).get(0));
                    chars.add(gbk.decode(ByteBuffer.wrap(code)).get(0));
                } catch (CharacterCodingException e) {
                    // GB2312 的空位
                }
            }
        }
        chars.removeIf(c -> !font.canDisplay(c));

        // 高 13 行：第 0 行接住超出格子顶边的那一行
        BufferedImage img = new BufferedImage(12, 13, BufferedImage.TYPE_BYTE_BINARY);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        g.setFont(font);

        DataOutputStream out = new DataOutputStream(new FileOutputStream(args[1]));
        out.writeInt(chars.size());
        for (char c : chars) {
            out.writeChar(c);
        }
        for (char c : chars) {
            g.setColor(Color.BLACK);
            g.fillRect(0, 0, 12, 13);
            g.setColor(Color.WHITE);
            g.drawString(String.valueOf(c), 0, 11);
            int top = 1;
            for (int col = 0; col < 12; col++) {
                if ((img.getRGB(col, 0) & 0xFFFFFF) != 0) {
                    top = 0;
                }
            }
            byte[] glyph = new byte[18];
            for (int row = 0; row < 12; row++) {
                for (int col = 0; col < 12; col++) {
                    if ((img.getRGB(col, top + row) & 0xFFFFFF) != 0) {
                        int bit = row * 12 + col;
                        glyph[bit >> 3] |= 0x80 >> (bit & 7);
                    }
                }
            }
            out.write(glyph);
        }
        out.close();
        System.out.println(chars.size() + " glyphs -> " + args[1]);
    }
}
