/*
 * Turns a byte array into text by reading each byte pair as one little-endian 16-bit value; an odd
 * trailing byte is dropped.
 */
package app.binary;

import java.util.Random;

public final class ByteUtils {
	public static final int BASE_INDEX = 0;

	static {
		new Random();
	}

	public static String bytesToString(byte[] bytes) {
		char[] chars = new char[bytes.length / 2];
		StringBuilder builder = new StringBuilder();
		for (int index = 0; index < chars.length; index++) {
			int pos = index * 2;
			byte bShift = bytes[pos + 1];
			// Low byte first: bytes 0x41, 0x00 give 0x0041, so 'A'.
			int i = (bytes[pos] & 0xff) | ((bShift & 0xff) << 8);
			if (i < 0) {
				i += 65535;
			}
			builder.append(Character.toChars(i));
		}
		return builder.toString();
	}
}
