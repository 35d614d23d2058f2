// Stand-in for ZXingLite's Analyzer under its shortened name (ZXingLite's served build needs
// CameraX 1.0, which the registry lacks): decodes a camera frame, null when nothing was found.
package k5;

import androidx.camera.core.ImageProxy;

public interface a {
    l4.o_2 a(ImageProxy image, int orientation);
}
