// Stand-in for CameraX's Camera2CameraControl (CameraX is not served; the app has no camera
// screen): only the statics that R8 merged into the app's callback dispatchers, each completing
// the request at once.
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CameraControl {
    /**
     * The control is ignored; CameraX completes only after applying the options.
     */
    public static Object e(Camera2CameraControl control, CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "setCaptureRequestOptions";
    }

    public static Object f(Camera2CameraControl control, CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "addCaptureRequestOptions";
    }

    public static Object h(Camera2CameraControl control, CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "clearCaptureRequestOptions";
    }
}
