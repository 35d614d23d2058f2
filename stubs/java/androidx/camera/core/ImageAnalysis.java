// Stand-in for CameraX's ImageAnalysis (CameraX is not served; the app has no camera screen): only
// its Analyzer, which ZXingLite's merged analyzer callback implements.
package androidx.camera.core;

public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
