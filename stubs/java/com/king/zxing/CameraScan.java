// Stand-in for ZXingLite's camera scan (its served build needs CameraX 1.0, which the registry lacks); no camera here.
package com.king.zxing;

public interface CameraScan {
    boolean isTorchEnabled();

    void enableTorch(boolean torch);
}
