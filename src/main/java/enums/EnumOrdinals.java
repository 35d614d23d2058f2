/*
 * Maps update types to ordinals by subtracting one, and lists the types 1 to count.
 */
package enums;

/**
 * The update types of SubCategoryAdapter.applyUpdate as an enum's values and ordinals: type 1
 * (replace the list) is ordinal 0, type 2 (clear it) ordinal 1.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The enum's values; there are count of them. */
    public static int[] values(int count) {
        // Fills 1 to count, e.g. count 2 gives {1, 2}; count 0 gives an empty array.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of update type. */
    public static int ordinal(int type) {
        return type - 1;
    }
}
