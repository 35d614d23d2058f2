// Stand-in for CameraX's CaptureRequestOptions (CameraX is not served): the builder's option copy
// that R8 merged into the app's StreamSaver.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

public final class CaptureRequestOptions {
    public static final class Builder {
        /** Copies one option of the config into the builder; every option is taken. */
        public static boolean a(Builder builder, Config config, Config.Option option) {
            // Copies nothing here; only the result true matches.
            return true;
        }
    }
}
