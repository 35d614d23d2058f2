package app.function;

/**
 * A zero-argument call returning Object. The type parameters are unused by apply.
 */
public interface Callable3<T1, T2, T3, R> {
  Object apply() throws Exception;
}
