/*
 * Shows a web page in a WebView and saves the page's raw bytes into a folder the user picks. The
 * activity loads the url extra, and a long press launches the folder picker. The picker's result
 * is handed to MultiCallback. WebViewModel.saveToUri downloads the page and writes it in the
 * background, and reports success or failure through toasts.
 */
package uni.UNIDF2211E.ui.browser

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.documentfile.provider.DocumentFile
import app.callback.MultiCallback
import okhttp3.Request
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.databinding.ActivityWebViewBinding
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.utils.toastOnUi

/**
 * A web page (extras title and url). A long press saves the page into a picked folder
 * (app.callback.MultiCallback case 8 keeps the folder under cacheKey and saves).
 */
class WebViewActivity : VMFullBaseActivity<ActivityWebViewBinding, WebViewModel>(fullScreen = false) {

    override val binding by lazy { ActivityWebViewBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<WebViewModel>()

    /**
     * Key under which the picked save folder is kept; a plain field so Java code reads it
     * directly.
     */
    @JvmField
    val cacheKey = "webSavePath"

    /**
     * The page address from the url extra; when the extra is missing it is null and nothing is
     * loaded.
     */
    @JvmField
    var sourceUrl: String? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val saveLauncher = registerForActivityResult(HandleFileContract()) { MultiCallback(this, 8).onActivityResult(it) }

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.title = intent.getStringExtra("title")
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        binding.webView.webViewClient = WebViewClient()
        sourceUrl = intent.getStringExtra("url")
        sourceUrl?.let { binding.webView.loadUrl(it) }
        binding.webView.setOnLongClickListener {
            // Launching with null options leaves HandleFileContract in its default folder mode.
            saveLauncher.launch(null)
            // Returning true consumes the long press, so the WebView's own long-press handling
            // does not run.
            true
        }
    }
}

class WebViewModel(application: Application) : BaseViewModel(application) {

    /** Downloads source and writes it into the picked folder (a tree uri). */
    fun saveToUri(source: String?, uri: String) {
        execute {
            // A null source fails the task, and onError toasts the message.
            val url = source ?: throw IllegalStateException("没有可保存的网页")
            val bytes = App.instance!!.createHttpClient()!!.newCall(Request.Builder().url(url).build()).execute()
                .use { it.body()!!.bytes() }
            val name = url.substringBefore('?').substringAfterLast('/').ifEmpty { "index.html" }
            val dir = DocumentFile.fromTreeUri(context, Uri.parse(uri)) ?: throw IllegalStateException("无法写入文件夹")
            // A null from createFile ends the task with the same folder error.
            val file = dir.createFile("application/octet-stream", name) ?: throw IllegalStateException("无法写入文件夹")
            // The whole body is read into memory first, so the file receives exactly the
            // downloaded bytes.
            context.contentResolver.openOutputStream(file.uri)!!.use { it.write(bytes) }
        }.onSuccess {
            context.toastOnUi("已保存")
        }.onError {
            context.toastOnUi(it.localizedMessage ?: "保存失败")
        }
    }
}
