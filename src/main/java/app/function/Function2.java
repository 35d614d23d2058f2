package app.function;

/**
 * Maps one input to a result and may throw checked exceptions.
 */
public interface Function2<T, R> {
  R apply(T t) throws Exception;
}
