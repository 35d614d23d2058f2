/*
 * Runnable that defers one of two actions. Kind 0 passes the stored camera control and completer
 * to Camera2CameraControl.a, and any other kind tells an audio listener that the decoder with the
 * stored name was released.
 */
package app.callback;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import media.PlatformInfo;

import audio.AudioEventListener;

public final class DeferredTask implements Runnable {
    // Selects which task body runs.
    public final int kind;

    /**
     * Cast per kind to the camera control or the audio dispatcher; obj is the completer or the
     * decoder name.
     */
    public final Object txt;
    public final Object obj;

    public DeferredTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.txt = obj;
        this.obj = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.a((Camera2CameraControl) this.txt, (CallbackToFutureAdapter.Completer) this.obj);
                return;
            default:
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) this.txt;
                String str = (String) this.obj;
                AudioEventListener listener = dispatcher.listener;
                int sdkLevel = PlatformInfo.sdkLevel;
                listener.onDecoderReleased(str);
                return;
        }
    }
}
