package app.function;

/**
 * Declares no methods, so its type parameters carry no behaviour.
 */
public interface BiMarker<T1, T2> {}
