// Stand-in for a Guava internal under the name the first commit uses; called members only.
package k4;

/** Guava's ListenableFuture under a shortened name. */
public interface a {
}
