/*
 * Reads fixed-size values from an InputStream and counts consumed bytes in position. Every read
 * method first fills a fresh buffer through readFully, which loops until the buffer is full or
 * throws EOFException, and only then calls advance; multi-byte integers are little-endian.
 */
package app.binary;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class StreamReader {
    public long position;
    public InputStream input;

    public StreamReader(InputStream input) throws IOException {
        this.input = input;
    }

    /**
     * Adds limit to position in int arithmetic; a sum past Integer.MAX_VALUE wraps negative and is
     * then pinned to Integer.MAX_VALUE.
     */
    public final void advance(int limit) {
        int value = (int) (this.position + limit);
        if (value < 0) {
            value = Integer.MAX_VALUE;
        }
        this.position = value;
    }

    public final byte readByte() throws IOException {
        byte[] bytes = new byte[1];
        readFully(bytes);
        advance(1);
        return bytes[0];
    }


    public final short readUnsignedByte() throws IOException {
        byte[] bytes = new byte[1];
        readFully(bytes);
        advance(1);
        // Masking lifts the signed byte into 0..255, so 0xFF reads as 255, not -1.
        return (short) (bytes[0] & 0xff);
    }

    public final byte[] readBytes(int len) throws IOException {
        if (len < 1) {
            System.out.println(len);
            throw new IllegalArgumentException("Length must > 0: " + len);
        }

        byte[] bytes = new byte[len];
        readFully(bytes);
        advance(len);
        return bytes;
    }

    public final String readHex(int len) throws IOException {
        if (len < 1) {
            System.out.println(len);
            throw new IllegalArgumentException("Length must > 0: " + len);
        }
        byte[] bytes = new byte[len];
        readFully(bytes);
        advance(len);
        // Two upper-case hex digits per byte.
        StringBuilder builder = new StringBuilder(len);
        for (int index = 0; index < len; index++) {
            String hex = Integer.toHexString(bytes[index] & 0xff);
            // Pads single-digit values, so 0x0A becomes "0A" rather than "A".
            if (hex.length() < 2) {
                builder.append(0);
            }
            builder.append(hex.toUpperCase());
        }
        return builder.toString();
    }

    public final int readInt() throws IOException {
        byte[] bytes = new byte[4];
        readFully(bytes);
        advance(4);
        // Byte 0 is least significant: 0x01 0x02 0x00 0x00 gives 0x0201 = 513.
        return ((bytes[3] & 0xff) << 24) | ((bytes[2] & 0xff) << 16) | ((bytes[1] & 0xff) << 8) | ((bytes[0] & 0xff) << 0);
    }

    private void readFully(byte[] bytes) throws IOException {
        int offset = 0;
        while (offset < bytes.length) {
            // read may return fewer bytes than asked, hence the loop; -1 marks end of stream.
            int count = input.read(bytes, offset, bytes.length - offset);
            if (count < 0) {
                throw new EOFException();
            }
            offset += count;
        }
    }
}
