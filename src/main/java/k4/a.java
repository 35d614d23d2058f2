package k4;

/** Guava's ListenableFuture under a shortened name. */
public interface a {
}
