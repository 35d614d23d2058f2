/*
 * Converts between byte arrays and Base64 text using lookup tables held in Base64DecodeTable and
 * Base64Tables. decode turns the text into bytes with the decode table's charset, then walks those
 * bytes in groups of four valid symbols, skipping anything the table does not map, and packs each
 * group's 6-bit values into up to three bytes. encode packs each three input bytes into a 24-bit
 * number and emits four alphabet symbols, handling a trailing one or two bytes separately. The two
 * methods share no state.
 */
package util.base64;

import bytes.BytesToString;


import arrays.ByteArrays;
import text.CharsetEncoder;

public final class Base64Codec {
    /**
     * Decodes Base64 text while ignoring characters outside the alphabet; when the converted bytes
     * are empty they are returned unchanged rather than decoded.
     */
    public static byte[] decode(CharSequence charSequence) {
        byte[] bytes = CharsetEncoder.toBytes(charSequence, Base64DecodeTable.charset);
        if (!ByteArrays.isEmpty(bytes)) {
            int length = bytes.length;
            if (!ByteArrays.isEmpty(bytes)) {
                int last = length + 0 - 1;
                // This is an upper bound on the output, since every four symbols give at most
                // three bytes; 8 input bytes give room for 6.
                int capacity = length * 3 / 4;
                byte[] out = new byte[capacity];
                int outIndex = 0;
                int next;
                for (int pos = 0; pos <= last; pos = next) {
                    // Each group reads up to four alphabet symbols, skipping other characters; -2 marks end of input
                    byte first;
                    // A symbol counts only if its byte is non-negative and its table entry is
                    // non-negative, so non-ASCII bytes and unmapped characters are stepped over.
                    while (true) {
                        if (pos > last) {
                            first = -2;
                            break;
                        }
                        int after = pos + 1;
                        byte symbol = bytes[pos];
                        if (symbol > -1) {
                            first = Base64DecodeTable.decodeTable[symbol];
                            if (first > -1) {
                                pos = after;
                                break;
                            }
                        }
                        pos = after;
                    }
                    byte second;
                    while (true) {
                        if (pos > last) {
                            second = -2;
                            break;
                        }
                        int after = pos + 1;
                        byte symbol = bytes[pos];
                        if (symbol > -1) {
                            second = Base64DecodeTable.decodeTable[symbol];
                            if (second > -1) {
                                pos = after;
                                break;
                            }
                        }
                        pos = after;
                    }
                    byte third;
                    while (true) {
                        if (pos > last) {
                            third = -2;
                            break;
                        }
                        int after = pos + 1;
                        byte symbol = bytes[pos];
                        if (symbol > -1) {
                            third = Base64DecodeTable.decodeTable[symbol];
                            if (third > -1) {
                                pos = after;
                                break;
                            }
                        }
                        pos = after;
                    }
                    byte fourth;
                    while (true) {
                        if (pos > last) {
                            next = pos;
                            fourth = -2;
                            break;
                        }
                        next = pos + 1;
                        byte symbol = bytes[pos];
                        if (symbol > -1) {
                            fourth = Base64DecodeTable.decodeTable[symbol];
                            if (fourth > -1) {
                                break;
                            }
                        }
                        pos = next;
                    }
                    // A byte is written only once the symbol after it exists, so a group of one
                    // symbol writes nothing, two symbols write one byte and three write two.
                    if (-2 != second) {
                        out[outIndex] = (byte) (first << 2 | second >>> 4);
                        outIndex++;
                    }
                    if (-2 != third) {
                        out[outIndex] = (byte) ((second & 0xf) << 4 | third >>> 2);
                        outIndex++;
                    }
                    if (-2 != fourth) {
                        out[outIndex] = (byte) (fourth | (third & 3) << 6);
                        outIndex++;
                    }
                }
                // Extra characters or short groups leave outIndex below capacity, so the result is
                // trimmed; six symbols with no other characters decode to exactly four bytes, and
                // the buffer is returned as is.
                if (outIndex == capacity) {
                    bytes = out;
                } else {
                    bytes = new byte[outIndex];
                    System.arraycopy(out, 0, bytes, 0, outIndex);
                }
            }
        }
        return bytes;
    }

    /**
     * Encodes with standard Base64 grouping and padding; an empty array gives an empty result.
     */
    public static String encode(byte[] data) {
        byte[] encoded;
        if (data == null) {
            encoded = null;
        } else {
            int length = data.length;
            if (length == 0) {
                encoded = new byte[0];
            } else {
                int fullLength = (length / 3) * 3;
                int lastBits = 0;
                // There are four symbols for each started group of three bytes: 5 input bytes give
                // ((4 / 3) + 1) * 4 = 8 output bytes.
                int outLength = ((((length - 1) / 3) + 1) << 2) + 0;
                byte[] out = new byte[outLength];
                byte[] alphabet = Base64Tables.alphabet;
                int outIndex = 0;
                int pos = 0;
                while (pos < fullLength) {
                    int second = pos + 1;
                    int third = second + 1;
                    int high = ((data[pos] & 255) << 16) | ((data[second] & 255) << 8);
                    pos = third + 1;
                    // For bytes 1, 2, 3 the triple is 66051, whose four 6-bit fields are 0, 16, 8
                    // and 3, each used as an alphabet index.
                    int triple = high | (data[third] & 255);
                    int idx1 = outIndex + 1;
                    out[outIndex] = alphabet[(triple >>> 18) & 63];
                    int idx2 = idx1 + 1;
                    out[idx1] = alphabet[(triple >>> 12) & 63];
                    int idx3 = idx2 + 1;
                    out[idx2] = alphabet[(triple >>> 6) & 63];
                    outIndex = idx3 + 1;
                    out[idx3] = alphabet[triple & 63];
                }
                // Remaining one or two bytes are padded with '='
                int remainder = length - fullLength;
                if (remainder > 0) {
                    // The leftover bytes are shifted into an 18-bit value as if a zero byte
                    // followed: one byte yields two symbols plus two pad bytes, and two bytes
                    // yield three symbols plus one.
                    int firstBits = (data[fullLength] & 255) << 10;
                    if (remainder == 2) {
                        lastBits = (data[length - 1] & 255) << 2;
                    }
                    int bits = lastBits | firstBits;
                    out[outLength - 4] = alphabet[bits >> 12];
                    out[outLength - 3] = alphabet[(bits >>> 6) & 63];
                    out[outLength - 2] = remainder == 2 ? alphabet[bits & 63] : (byte) 61;
                    out[outLength - 1] = 61;
                }
                encoded = out;
            }
        }
        return BytesToString.newString(encoded, Base64Tables.charset);
    }
}
