/*
 * Filled once in a static block from Base64Tables.alphabet, so decoding follows the encoder's
 * alphabet; lookups need characters below 128.
 */
package util.base64;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * The value of each ASCII character in Base64 text, -1 for characters outside the alphabet; both
 * the standard and the URL-safe symbols (-, _) decode.
 */
final class Base64DecodeTable {
    static final Charset charset = Base64Tables.charset;
    static final byte[] decodeTable = new byte[128];

    static {
        Arrays.fill(decodeTable, (byte) -1);
        for (int i = 0; i < Base64Tables.alphabet.length; i++) {
            // 'A' gets 0, 'a' 26, '0' 52 and '+' 62.
            decodeTable[Base64Tables.alphabet[i]] = (byte) i;
        }
        // So '-' decodes like '+', and '_' like '/'.
        decodeTable['-'] = 62;
        decodeTable['_'] = 63;
    }

    private Base64DecodeTable() {
    }
}
