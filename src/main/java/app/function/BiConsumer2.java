package app.function;

/**
 * Consumes two values and may throw checked exceptions.
 */
public interface BiConsumer2<T1, T2> {
  void accept(T1 first, T2 second) throws Exception;
}
