package bytes;

import java.nio.charset.Charset;

/** Bytes as text in a charset; null stays null. */
public final class BytesToString {
    private BytesToString() {
    }

    public static String newString(byte[] data, Charset charset) {
        return data == null ? null : new String(data, charset);
    }
}
