package app.function;

/**
 * Maps two inputs to a result and may throw checked exceptions.
 */
public interface BiFunction2<T1, T2, R> {
  R apply(T1 first, T2 second) throws Exception;
}
