package q1;

/** ExoPlayer's player state under a shortened name: f is its playback info. */
public class f1_2 {
    public p_2 f;
}
