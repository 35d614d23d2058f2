// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package i2;

/**
 * ExoPlayer's codec lookup under a shortened name: g_2 scores a codec candidate, c is the failure
 * of a query.
 */
public final class r_2 {
    public interface g_2 {
        int c(Object candidate);
    }

    public static final class c extends Exception {
        public c(Throwable cause) {
            super(cause);
        }
    }
}
