package app.function;

/**
 * A zero-argument call returning Object. The type parameters are unused by apply.
 */
public interface Callable5<T1, T2, T3, T4, T5, R> {
  Object apply() throws Exception;
}
