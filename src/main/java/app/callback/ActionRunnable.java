/*
 * Packs one of several deferred actions into a single Runnable. The constructor stores two untyped
 * operands and a kind, and run() casts the operands to the types that kind expects. Kinds 0 to 2
 * hand off to camera control, pass an audio error to a listener, or register a track format
 * reference; any other kind swaps a new SurfaceTexture into a spherical view. Each kind needs
 * operands of matching types, or the casts throw ClassCastException.
 */
package app.callback;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import media.PlatformInfo;

import java.util.Iterator;

import player.TrackFormat;

import audio.AudioEventListener;

public final class ActionRunnable implements Runnable {
    // Selects which task body runs.
    public final int kind;
    /**
     * First operand, cast per kind to the receiver of the action.
     */
    public final Object txt;
    /**
     * Second operand, cast per kind to a completer, an exception, a track format or a surface
     * texture.
     */
    public final Object obj;

    public ActionRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.txt = obj;
        this.obj = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControl.c((Camera2CameraControl) this.txt, (CallbackToFutureAdapter.Completer) this.obj);
                return;
            case 1:
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) this.txt;
                Exception error = (Exception) this.obj;
                AudioEventListener listener = dispatcher.listener;
                int sdkLevel = PlatformInfo.sdkLevel;
                listener.onError(error);
                return;
            case 2:
                com.google.android.exoplayer2.drm.b_2.e_2 reference = (com.google.android.exoplayer2.drm.b_2.e_2) this.txt;
                TrackFormat format = (TrackFormat) this.obj;
                com.google.android.exoplayer2.drm.b_2 manager = reference.this$0;
                // Work happens only when manager.p is nonzero and reference.c is false; otherwise
                // this kind does nothing.
                if (manager.p != 0 && !reference.c) {
                    Looper m = manager.t;
                    // getClass() throws NullPointerException if the looper is null, before d is
                    // called.
                    m.getClass();
                    reference.b = manager.d(m, reference.a, format, false);
                    manager.n.add(reference);
                }
                return;
            default:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.txt;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.obj;
                SurfaceTexture surfaceTexture2 = sphericalGLSurfaceView.g;
                Surface surface = sphericalGLSurfaceView.h;
                // Listeners get the new Surface before the old texture and surface are released.
                // On the first swap both old values are null, so nothing is released.
                Surface surface2 = new Surface(surfaceTexture);
                sphericalGLSurfaceView.g = surfaceTexture;
                sphericalGLSurfaceView.h = surface2;
                Iterator<SphericalGLSurfaceView.b_2> it = sphericalGLSurfaceView.a.iterator();
                while (it.hasNext()) {
                    it.next().h(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
        }
    }
}
