/*
 * The private constructor leaves INSTANCE the only instance, so it can be compared by identity.
 */
package lang;

/** The one "done" value that the dispatchers' branches set to tell a handled case from one left to do. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
