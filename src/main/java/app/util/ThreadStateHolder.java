/*
 * Holds one int constant, zero, and keeps no other state.
 */
package app.util;

public final class ThreadStateHolder {

    public static final int DEFAULT_INT = 0;

    // 创建后未保存的 ThreadLocal
    static {
        new ThreadLocal<Integer>();
    }

}
