import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A resource opened by ResourceManager, read as big-endian data.
 */
public class ResourceStream {

    private DataInputStream in;

    ResourceStream(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /**
     * 读取 4 字节整数 (高位在前)
     */
    public int readInt() throws IOException {
        return in.readInt();
    }

    /**
     * 读满整个数组
     */
    public void readFully(byte[] data) throws IOException {
        in.readFully(data);
    }

    public void close() throws IOException {
        in.close();
    }
}
