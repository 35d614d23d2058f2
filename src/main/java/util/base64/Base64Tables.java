/*
 * Each symbol's position is the 6-bit value it stands for, from 0 for 'A' to 63 for '/';
 * Base64DecodeTable inverts this array.
 */
package util.base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The Base64 alphabet (RFC 4648) that Base64Codec encodes with, and the charset of its text. */
final class Base64Tables {
    static final Charset charset = StandardCharsets.UTF_8;
    static final byte[] alphabet =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    private Base64Tables() {
    }
}
