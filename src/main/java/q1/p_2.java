package q1;

/** ExoPlayer's playback info under a shortened name. */
public class p_2 {
}
