// Stand-in for CameraX's ImageProxy (CameraX is not served; the app has no camera screen): a camera
// frame that must be closed.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
