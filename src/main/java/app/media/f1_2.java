package app.media;

/** ExoPlayer's playback info under a shortened name: n is its playback speed parameters. */
public class f1_2 {
    public Object n;
}
