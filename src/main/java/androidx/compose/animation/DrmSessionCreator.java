/*
 * A singleton ExoMediaDrm provider that tries to build a framework media DRM for the requested
 * scheme UUID and hands out a dummy DRM when that fails. It also holds unrelated static helpers:
 * appending a RecyclerView exception label, running a composable block and then closing a fixed
 * run of Compose groups, and folding a float into a hash.
 */
package androidx.compose.animation;

import android.media.UnsupportedSchemeException;

import androidx.compose.runtime.Composer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import drm.DrmInitException;

import functions.ComposableBlock;

import java.util.UUID;

public final class DrmSessionCreator implements ExoMediaDrm.Provider {
    /**
     * The class has no instance fields, so this one shared instance serves every caller.
     */
    public static final DrmSessionCreator INSTANCE = new DrmSessionCreator();

    public static final String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView.exceptionLabel());
        return stringBuilder.toString();
    }

    /**
     * Runs the block with i boxed as its argument, then closes three replaceable groups, one node
     * and two more replaceable groups in that order; the caller must have opened them in the
     * mirror order or the composer's group stack gets out of balance.
     */
    public static final void invokeAndEndGroups(int i, ComposableBlock composableBlock, Composer composer) {
        composableBlock.invoke(composer, Integer.valueOf(i));
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /**
     * Construction failures are caught rather than thrown: UnsupportedSchemeException is wrapped
     * with code 1 and any other Exception with code 2, and both paths end in the dummy DRM below.
     */
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        int flag = FrameworkMediaDrm.d;
        DrmInitException error;
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            error = new DrmInitException(1, e);
        } catch (Exception e) {
            error = new DrmInitException(2, e);
        }
        // Falls back to a no-op DRM when the framework one cannot be created
        StringBuilder sb = new StringBuilder(String.valueOf(uuid).length() + 53);
        return new DummyExoMediaDrm();
    }

    /**
     * Adds i to the float's raw IEEE bit pattern and multiplies by i2 with int wraparound; e.g.
     * (0.0f, 5, 31) gives (0 + 5) * 31 = 155, while -0.0f has different bits and so a different
     * result.
     */
    public static final int combineHash(float f, int i, int i2) {
        return (Float.floatToIntBits(f) + i) * i2;
    }
}
