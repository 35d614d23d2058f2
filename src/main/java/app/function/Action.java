package app.function;

/**
 * A no-argument task that may throw checked exceptions.
 */
public interface Action {
  void run() throws Exception;
}
