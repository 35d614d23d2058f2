/*
 * Starts QrCodeActivity with no input and turns its reply into the scanned text.
 */
package uni.UNIDF2211E.ui.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Opens the scan screen; the result is the text of the QR code read, or null. */
class QrCodeResult : ActivityResultContract<Unit?, String?>() {

    override fun createIntent(context: Context, input: Unit?) = Intent(context, QrCodeActivity::class.java)

    /**
     * Any result code other than RESULT_OK, such as a cancel, yields null, and so does a missing
     * intent or "result" extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("result") else null
}
