package app.function;

/**
 * Tests one input and may throw checked exceptions.
 */
public interface Predicate<T> {
  boolean test(T input) throws Exception;
}
