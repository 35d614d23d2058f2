/*
 * Imports book sources by scanning a QR code under Robolectric. The test draws a QR code of the
 * sources file's URL into a PNG and opens the scan screen from the launch that the sources
 * screen's tvQrcode starts. It feeds the PNG to the scan screen as an album pick, then passes the
 * scan screen's result back to the sources screen, which fetches the listed sources and stores
 * them.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.example.flutter_utilapp.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.qrcode.QrCodeActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrImportTest {

    /** 扫码导入: the scan screen reads a picture of the QR code of the stand-in's sources file, and they are imported. */
    @Test
    fun qrImageOfASourcesUrlImportsThem() {
        val activity = openSources()
        val matrix = QRCodeWriter().encode("https://cdn.example/share/bookSources.json", BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        // Each set module of the bit matrix becomes a black pixel and the rest white; at 240×240
        // the matrix and the bitmap share coordinates one to one.
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val png = File(activity.cacheDir, "qr.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        activity.binding.tvQrcode.performClick()
        val scanIntent = shadowOf(activity).nextStartedActivityForResult.intent
        val scan = Robolectric.buildActivity(QrCodeActivity::class.java, scanIntent).setup().get()
        scan.findViewById<android.view.View>(R.id.tv_album).performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult.intent
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(png)))
        // check fails the test unless the scan screen finished after reading the picture, which is
        // when its result is ready to return.
        check(scan.isFinishing)
        // The scan screen's result code and intent are delivered against scanIntent, the launch
        // they answer, which is the path a real scan's result takes.
        shadowOf(activity).receiveResult(scanIntent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        idleUntil { appDb.bookSourceDao.getBookSource("http://book.example/mirror") != null }
    }
}
