// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package q1;

/** ExoPlayer's Format under a shortened name: the media type that a codec is chosen for. */
public class m0_2 {
    public final String sampleMimeType;

    public m0_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
