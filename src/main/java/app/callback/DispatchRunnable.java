/*
 * Dispatches one of seven deferred actions from a single Runnable, chosen by kind at run time.
 * Kinds 0 to 5 forward to camera control, camera selection, window layout, a DRM event, a video
 * error listener and a chromium Callback. Any other kind passes user data to
 * UnownedUserDataHost.a. Both operands are stored untyped and cast in run(), so each kind needs
 * operands of matching types.
 */
package app.callback;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import media.PlatformInfo;

import video.VideoEventListener;

import org.chromium.base.Callback;
import org.chromium.base.UnownedUserData;
import org.chromium.base.UnownedUserDataHost;
import org.chromium.base.a;

public final class DispatchRunnable implements Runnable {
    // Selects which task body runs.
    public final int kind;
    public final Object txt;
    public final Object obj;

    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.txt = obj;
        this.obj = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.b((Camera2CameraControl) this.txt, (CallbackToFutureAdapter.Completer) this.obj);
                return;
            case 1:
                CameraController.c((CameraController) this.txt, (CameraSelector) this.obj);
                return;
            case 2:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.txt, (WindowLayoutInfo) this.obj);
                return;
            case 3:
                // Here txt is the event holder whose a and b fields are passed on, and obj is the
                // target whose O method receives them.
                com.google.android.exoplayer2.drm.e_2.a drmEvent = (com.google.android.exoplayer2.drm.e_2.a) this.txt;
                ((com.google.android.exoplayer2.drm.e_2) obj).O(drmEvent.a, drmEvent.b);
                return;
            case 4:
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.txt;
                Exception error = (Exception) this.obj;
                VideoEventListener listener = dispatcher.listener;
                int sdkLevel = PlatformInfo.sdkLevel;
                listener.onError(error);
                return;
            case 5:
                // The second operand is passed uncast, so any value the callback accepts works
                // here.
                a.b((Callback) this.txt, this.obj);
                return;
            default:
                // Reached for kind 6 and for any other value not listed above.
                UnownedUserDataHost.a((UnownedUserDataHost) this.txt, (UnownedUserData) this.obj);
                return;
        }
    }
}
