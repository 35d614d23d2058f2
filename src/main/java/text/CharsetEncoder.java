/*
 * Converts any CharSequence to bytes with a static call; the private constructor prevents
 * instances.
 */
package text;

import java.nio.charset.Charset;

/** Text as bytes in a charset; null stays null. */
public final class CharsetEncoder {
    private CharsetEncoder() {
    }

    public static byte[] toBytes(CharSequence text, Charset charset) {
        // toString comes first, so any CharSequence works, not only String.
        return text == null ? null : text.toString().getBytes(charset);
    }
}
