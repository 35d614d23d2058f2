// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package i2;

/** ExoPlayer's codec info under a shortened name: e tells whether the codec handles a format. */
public class n_2 {
    public final String mimeType;

    public n_2(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean e(q1.m0_2 format) throws r_2.c {
        return mimeType != null && mimeType.equals(format.sampleMimeType);
    }
}
