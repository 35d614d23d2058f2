/*
 * Wraps a Class and returns its simple name, used as a dialog tag.
 */
package runtime;

/** A class's name as a tag (DismissRuleClickListener tags the dialogs it shows by it): its simple name. */
public final class ClassNames {
    private final Class<?> type;

    private ClassNames(Class<?> type) {
        this.type = type;
    }

    public static ClassNames of(Class<?> type) {
        return new ClassNames(type);
    }

    public String name() {
        // Only the innermost name is returned, so nested classes of the same name give the same
        // tag, and an anonymous class gives an empty one.
        return type.getSimpleName();
    }
}
