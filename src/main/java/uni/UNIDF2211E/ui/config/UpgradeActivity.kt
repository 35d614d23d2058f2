/*
 * Shows an upgrade prompt in a window sized like a dialog. It fills its labels from Beta's upgrade
 * info and runs one button that starts, cancels, resumes or installs the download, depending on
 * the task status. setupWindow reads upgradeType, which initViews then uses to hide the close
 * button. A download listener is registered in onResume and removed in onDestroy, and it rewrites
 * the button text as progress arrives. Opening the screen also bumps a saved open counter, which
 * can launch DrainageActivity.
 */
package uni.UNIDF2211E.ui.config

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Display
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.core.content.edit

import formatter.FileSizeFormatter

import com.example.flutter_utilapp.R
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask

import app.listener.ClickListener
import app.util.AppPreferences
import app.util.ConfigUtils
import app.util.HuaweiUtils

import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityUpgradeBinding

class UpgradeActivity : BaseActivity<ActivityUpgradeBinding>() {

    companion object {
        private const val DEFAULT_UPGRADE_STATUS = 0
    }

    private var upgradeDialog: Dialog? = null

    /**
     * Holds the "upgradeType" intent extra; 2 makes the update forced.
     */
    private var upgradeType = DEFAULT_UPGRADE_STATUS

    override val binding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityUpgradeBinding.inflate(layoutInflater)
    }

    /**
     * Width is 80% of the display width (1080 px gives 864), height is a fixed 250 dp, and the
     * upgrade type defaults to 2 when the extra is missing.
     */
    override fun setupWindow() {
        val dm: Display = windowManager.defaultDisplay
        val p: WindowManager.LayoutParams = window.attributes
        p.width = (dm.width * 0.8).toInt()
        p.height = ConfigUtils.dpToPx(this, 250.0)
        window.attributes = p
        upgradeType = intent.getIntExtra("upgradeType", 2)
    }

    override fun shouldShowTitleBar(): Boolean = false

    override fun restoreState(bundle: Bundle?) = Unit

    override fun initViews() {
        //若为强制更新，隐藏关闭按钮
        if (upgradeType == 2) {
            // With no close button and the back key swallowed, the start button is the only
            // control left.
            binding.cancel.setVisibility(View.GONE)
            binding.start.setBackground(resources.getDrawable(R.drawable.card_77dba7_23_bottom))
        }

        // The button label and labels are set once here; each label keeps its layout text as a
        // prefix because new values are appended to getText().
        val task = Beta.getStrategyTask()
        updateButtonText(task)

        // 下载信息
        binding.tv.setText("" + binding.tv.getText() + FileSizeFormatter.format(Beta.getStrategyTask().getSavedLength()) + "")

        //软件标题
        binding.title.setText("" + binding.title.getText() + Beta.getUpgradeInfo().title)
        //版本
        binding.version.setText("" + binding.version.getText() + Beta.getUpgradeInfo().versionName)
        //软件大小
        binding.size.setText("" + binding.size.getText() + FileSizeFormatter.format(Beta.getUpgradeInfo().fileSize))
        //发布时间
        binding.time.setText("" + binding.time.getText() + Beta.getUpgradeInfo().publishTime)
        //更新日志
        binding.content.text = Beta.getUpgradeInfo().newFeature
        // The changelog scrolls inside its own view, and its scrollbar stays visible instead of
        // fading.
        binding.content.movementMethod = ScrollingMovementMethod()
        binding.content.isScrollbarFadingEnabled = false

        binding.start.setOnClickListener {
            val task = Beta.getStrategyTask()
            // The click action follows the same statuses that updateButtonText maps to labels, so
            // the label shown names the action taken.
            when(task.status) {
                // Any leftover task is cancelled before starting, so the download starts over.
                DownloadTask.INIT, DownloadTask.DELETED, DownloadTask.FAILED -> {
                    Beta.cancelDownload()
                    Beta.startDownload()
                }

                DownloadTask.COMPLETE -> {
                    Beta.installApk(task.saveFile)
                }

                DownloadTask.DOWNLOADING -> {
                    Beta.cancelDownload()
                }

                DownloadTask.PAUSED -> {
                    Beta.startDownload()
                }
            }
        }

        // Passes this activity and 16 to ClickListener; that class's handling is not shown here.
        binding.cancel.setOnClickListener(ClickListener(this, 16))

        // The counter is incremented and saved under "open_times" on every initViews call.
        val openTimes = AppPreferences.getOpenTimes(this) + 1
        getSharedPreferences("app", MODE_PRIVATE).edit {
            putInt("open_times", openTimes)
        }

        if (getSharedPreferences("app", MODE_PRIVATE).getBoolean("drainage_open", false)) {
            //计算排水活动页开启频次
            val times = AppPreferences.getOpenTimes(this)
            val onceOpen = getSharedPreferences("app", MODE_PRIVATE).getLong("drainage_open_times", 1)
            // With times 6 and onceOpen 3, 6 % 3 is 0, so the page opens on every third open.
            if (times % onceOpen == 0L) {
                val i = Intent(this, DrainageActivity::class.java)
                startActivity(i)
            }
        }
    }

    /**
     * Shared by initViews and the download callbacks, so labels match across the screen's
     * lifetime.
     */
    private fun updateButtonText(task: DownloadTask) {
        when (task.getStatus()) {
            DownloadTask.INIT, DownloadTask.FAILED, DownloadTask.DELETED -> binding.start.text = "开始下载"
            DownloadTask.DOWNLOADING -> binding.start.text = "暂停"
            DownloadTask.COMPLETE -> binding.start.text = "安装"
            DownloadTask.PAUSED -> binding.start.text = "继续下载"
        }
    }

    override fun initEvents() = Unit

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onResume.
        Beta.unregisterDownloadListener()
    }

    override fun onResume() {
        super.onResume()
        if (HuaweiUtils.isHarmonyOs() && HuaweiUtils.getPureModeState(this) != 0) {
            if (upgradeDialog != null && upgradeDialog!!.isShowing) upgradeDialog!!.dismiss()
        }

        // Registered on every resume; onReceive replaces the button label with the saved size
        // until a completion or failure restores a status label.
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask) {
                binding.start.text = "" + FileSizeFormatter.format(Beta.getStrategyTask().getSavedLength())
            }

            override fun onCompleted(task: DownloadTask) {
                updateButtonText(task)
                Beta.startDownload()
            }

            override fun onFailed(task: DownloadTask, code: Int, extMsg: String) {
                updateButtonText(task)
                binding.tv.text = "failed"
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Swallowing back keeps a forced or optional prompt from being dismissed by the back
            // key.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
