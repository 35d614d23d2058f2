// Stand-in for CameraX's Futures (CameraX is not served): the propagate step that R8 merged into
// the app's MultiCallback; the input future has completed when it is handed on.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Futures {
    /**
     * Sets null, whatever the input future gave.
     */
    public static Object a(k4.a input, CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "propagate[" + input + "]";
    }
}
