import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A frame animation drawn at a fixed point, one frame a call. Its data (.anu) is a frame count
 * (int), then for each frame the length of its PNG (int) and the PNG bytes; ints are big-endian.
 */
public class Animation {

    private Image[] frames;     //各帧图片
    private int x, y;           //左上角坐标
    private int frame;          //下一次画的帧

    /**
     * Reads all frames and closes the stream.
     */
    public Animation(ResourceStream stream, int x, int y) {
        this.x = x;
        this.y = y;
        try {
            frames = new Image[stream.readInt()];
            for (int i = 0; i < frames.length; i++) {
                byte[] png = new byte[stream.readInt()];
                stream.readFully(png);
                frames[i] = Image.createImage(png, 0, png.length);
            }
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 画当前帧并移到下一帧, 最后一帧之后回到第一帧
     */
    public void draw(Graphics g) {
        g.drawImage(frames[frame], x, y, Graphics.TOP | Graphics.LEFT);
        frame = (frame + 1) % frames.length;
    }
}
