/*
 * Shows a screen that renders a Markdown asset as styled text, with a back button that finishes
 * the activity. initExtras reads the whole asset through getDiy and hands the text to Markwon. If
 * opening or reading throws an IOException, the fixed message set in getDiy is rendered in place
 * of the file.
 */
package uni.UNIDF2211E.ui.about

import android.os.Bundle
import io.noties.markwon.Markwon
import markdown.MarkdownPlugin
import java.io.IOException
import java.nio.charset.StandardCharsets
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityDisclaimerBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class DisclaimerActivity : BaseActivity<ActivityDisclaimerBinding>() {

    override val binding by viewBinding(ActivityDisclaimerBinding::inflate)

    companion object {
        const val DEFAULT_FLAG = 0
        const val CLINIT = 0
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initObservers() {
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initExtras() {
        // A fresh Markwon instance with MarkdownPlugin added is built here, then used once to
        // parse the text and set it on the view.
        val markeon  = Markwon.builder(this).usePlugin(MarkdownPlugin()).build();
        markeon.setMarkdown(binding.tvDisclaimer, getDiy("disclaimer.md"))
    }

    override fun isUpdateCheckEnabled(): Boolean {
        return true
    }

    /**
     * Returns the asset decoded as UTF-8, or the preset message when an IOException is caught.
     */
    private fun getDiy(s: String): String {
        /**
         * 获取 文件内容
         */
        var result: String = "读取错误，请检查文件名"
        try {
            val `is` = assets.open(s)
            val length = `is`.available()
            val buffer = ByteArray(length)
            `is`.read(buffer)
            `is`.close()
            result = String(buffer, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }
}
