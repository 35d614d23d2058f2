package arrays;

/** Byte array checks. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }
}
