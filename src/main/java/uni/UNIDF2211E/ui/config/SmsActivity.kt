/*
 * Shows a fixed-size screen of scrollable text that only its start button can close. setupWindow
 * sizes the window, initViews wires the text and button, and the back key is swallowed in
 * onKeyDown. Leaving the screen unregisters the Bugly Beta download listener.
 */
package uni.UNIDF2211E.ui.config

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import com.tencent.bugly.beta.Beta
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivitySmsBinding
import app.util.ConfigUtils
import app.listeners.ActionClickListener

class SmsActivity : BaseActivity<ActivitySmsBinding>() {
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySmsBinding.inflate(layoutInflater)
    }

    override fun setupWindow() {
        val display = windowManager.defaultDisplay
        val lp = window.attributes
        // Width is 80% of the display width, truncated: a 1080-pixel display gives 864.
        lp.width = (display.width * 0.8).toInt()
        lp.height = ConfigUtils.dpToPx(this, 250.0)
        window.attributes = lp
    }


    override fun onInitData(intent: Bundle?) {
    }

    override fun initViews() {
        binding.content.movementMethod = ScrollingMovementMethod()
        // Keeps the scrollbar on screen so the user can see that the text scrolls.
        binding.content.isScrollbarFadingEnabled = false
        binding.content.setOnClickListener(ActionClickListener(this, 11))
        binding.start.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        Beta.unregisterDownloadListener()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so finish() from the start button is the way out;
        // other keys get the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true  // 直接返回 true 继续拦截
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override val isTransparentStatus: Boolean
        get() = false

}
