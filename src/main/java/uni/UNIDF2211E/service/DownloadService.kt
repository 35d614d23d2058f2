package uni.UNIDF2211E.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Request
import uni.UNIDF2211E.App
import uni.UNIDF2211E.AppPaths
import uni.UNIDF2211E.utils.toastOnUi
import java.io.File

/** Downloads a file ("start" with extras "url" and "fileName") into the app's download folder. */
class DownloadService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("url")
        val fileName = intent?.getStringExtra("fileName")
        if (intent?.action == "start" && url != null && fileName != null) {
            scope.launch {
                runCatching {
                    val file = File(AppPaths.downloadDir, fileName)
                    App.instance.createHttpClient()!!.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body()?.takeIf { response.isSuccessful } ?: throw IllegalStateException("${response.code()}")
                        file.outputStream().use { body.byteStream().copyTo(it) }
                    }
                    file
                }.onSuccess { toastOnUi("下载完成：${it.name}") }
                    .onFailure { toastOnUi("下载失败：${it.localizedMessage}") }
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
