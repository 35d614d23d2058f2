/*
 * Each method returns normally or throws at once, with the offending values in the message.
 */
package validation;

/** Argument and index checks (Guava's Preconditions under the app's name): each throws on failure. */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression, String template, Object arg) {
        if (!expression) {
            // Every %s gets the same argument: "bad %s" with 3 reads "bad 3"; a null argument
            // prints null.
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(arg)));
        }
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            // Size 5 accepts 0 to 4; 5 throws.
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Half-open range: with size 5, [5, 5) passes as empty and [2, 6) throws.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("[" + start + ", " + end + ") is not within [0, " + size + "]");
        }
    }
}
