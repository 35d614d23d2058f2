package convert;

/**
 * Value conversion (Hutool's Convert under the app's name): a value of the wanted type is kept, any
 * other value becomes the wanted type when that is String, and a value that can't be converted
 * gives the default, or throws unless quietly is set.
 */
public final class Converter {
    private Converter() {
    }

    public static Object convert(Class<?> type, Object value, Object defaultValue, boolean quietly) {
        if (value == null) {
            return defaultValue;
        }
        if (type.isInstance(value)) {
            return value;
        }
        if (type == String.class) {
            return value.toString();
        }
        if (quietly) {
            return defaultValue;
        }
        throw new ClassCastException("Can't convert " + value.getClass().getName() + " to " + type.getName());
    }
}
