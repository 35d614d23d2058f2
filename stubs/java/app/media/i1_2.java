// Stand-in for a ExoPlayer internal under the name the first commit uses; called members only.
package app.media;

/**
 * ExoPlayer's Player under a shortened name: b_2 hears its playback parameter changes (L) and its
 * playback info changes (h0).
 */
public interface i1_2 {
    interface b_2 {
        void L(Object playbackParameters);

        void h0(Object playbackInfo);
    }
}
