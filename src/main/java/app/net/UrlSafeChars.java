/*
 * Holds a set of character codes for ASCII letters, digits and a fixed list of punctuation, filled
 * once by the static initialiser when the class loads, so callers test a character with
 * SAFE_CHARS.get(c).
 */
package app.net;

import java.util.BitSet;

public final class UrlSafeChars {
    /**
     * Indexed by character code, and get returns false for any code not set here, including every
     * non-ASCII character.
     */
    public static BitSet SAFE_CHARS = new BitSet(256);

    static {
        for (int i = 'a'; i <= 'z'; i++) {
            SAFE_CHARS.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            SAFE_CHARS.set(i);
        }
        for (int i = '0'; i <= '9'; i++) {
            SAFE_CHARS.set(i);
        }

        // Besides the ranges these punctuation marks are kept, while '%', '/', '?', '=' and space
        // are not in the set.
        SAFE_CHARS.set('+');
        SAFE_CHARS.set('-');
        SAFE_CHARS.set('_');
        SAFE_CHARS.set('.');
        SAFE_CHARS.set('$');
        SAFE_CHARS.set(':');
        SAFE_CHARS.set('(');
        SAFE_CHARS.set(')');
        SAFE_CHARS.set('!');
        SAFE_CHARS.set('*');
        SAFE_CHARS.set('@');
        SAFE_CHARS.set('&');
        SAFE_CHARS.set('#');
        SAFE_CHARS.set(',');
        SAFE_CHARS.set('[');
        SAFE_CHARS.set(']');
    }

}
