// Stand-in for ZXingLite's scan screen (its served build needs CameraX 1.0, which the registry lacks): no camera, so no scan is set up.
package com.king.zxing;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
    /** Null: there is no camera to scan with. */
    public CameraScan mCameraScan;
    public View ivFlashlight;
}
