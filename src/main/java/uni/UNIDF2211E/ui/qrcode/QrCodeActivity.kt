/*
 * Adds two controls to the capture screen it extends: a flashlight button, and an album link that
 * lets the user pick an image to decode as a QR code from a plain bitmap. A decoded text finishes
 * the activity with RESULT_OK and puts the text under the "result" extra, the key QrCodeResult
 * reads back. A failed decode only shows a toast and leaves the screen open.
 */
package uni.UNIDF2211E.ui.qrcode

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.example.flutter_utilapp.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.king.zxing.CaptureActivity
import ui.listeners.DismissRuleClickListener
import uni.UNIDF2211E.databinding.ActivityQrcodeCaptureBinding
import uni.UNIDF2211E.utils.toastOnUi

/**
 * The scan screen: the flashlight toggle and a picture to read the QR code from; the code's text
 * is the result. (The camera is the ZXingLite stand-in's, which has none.)
 */
class QrCodeActivity : CaptureActivity() {

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; a null uri, as when the picker is backed out of, does nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { decode(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflated root is cast to LinearLayout, so the layout's root must be one or this line
        // throws.
        val binding = ActivityQrcodeCaptureBinding(
            layoutInflater.inflate(R.layout.activity_qrcode_capture, null) as LinearLayout
        )
        setContentView(binding.root)
        ivFlashlight = binding.root.findViewById(R.id.iv_flashlight)
        ivFlashlight.setOnClickListener(DismissRuleClickListener(this, 0))
        binding.root.findViewById<android.view.View>(R.id.tv_album).setOnClickListener { pickImage.launch("image/*") }
    }

    /**
     * The bitmap's ARGB pixels go row by row into one int array (an 800 × 600 image gives 480,000
     * entries), which RGBLuminanceSource turns into brightness values for the binarizer. Any
     * exception from the reader, such as finding no code, becomes null through runCatching. A null
     * stream or an image that can't be decoded also leaves the text null.
     */
    private fun decode(uri: Uri) {
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        val text = bitmap?.let {
            val pixels = IntArray(it.width * it.height)
            it.getPixels(pixels, 0, it.width, 0, 0, it.width, it.height)
            val source = RGBLuminanceSource(it.width, it.height, pixels)
            runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text }.getOrNull()
        }
        if (text == null) {
            toastOnUi("未识别到二维码")
            return
        }
        setResult(RESULT_OK, Intent().putExtra("result", text))
        finish()
    }
}
