/*
 * Shows a bottom sheet for moving between chapters of the current book. A seek bar spans the
 * chapter indexes, and the previous/next buttons are enabled by position, all read from
 * ConfigHolder. While open, the dialog counts itself on the host ReadBookActivity, and it saves
 * the reading config on dismiss.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.content.DialogInterface
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import prefs.AppPrefs
import com.example.flutter_utilapp.R
import app.click.ClickDispatcher2
import app.click.ClickHandler
import model.ConfigHolder
import seek.ProgressSeekListener
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogReadProgressBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class ReadProgressDialog : BaseDialogFragment(R.layout.dialog_read_progress) {

    val binding by viewBinding(DialogReadProgressBinding::bind)

    /**
     * The host must be a ReadBookActivity. This increment is undone in onDismiss.
     */
    override fun onInitView(view: View) {
        (activity as ReadBookActivity).bottomDialogCount++
        if (AppPrefs.isNightMode()) {
             binding.flMaskLight.show()
        } else {
            binding.flMaskLight.hide()
        }
        binding.seekReadPage.setOnSeekChangeListener(ProgressSeekListener(this))
        binding.tvPre.setOnClickListener(ClickDispatcher2(this, 7))
        binding.tvNext.setOnClickListener(ClickHandler(this, 6))
        updateProgress()

    }

    /**
     * Does nothing when no book is loaded. Otherwise the range is 0 to chapterCount - 1: 10
     * chapters give a max of 9, index 0 disables tvPre and index 9 disables tvNext, and a single
     * chapter disables both.
     */
    fun updateProgress() {
        ConfigHolder.currentBook?.let { book ->
            binding.seekReadPage.setMax((ConfigHolder.chapterCount - 1).toFloat())
            binding.seekReadPage.setProgress( ConfigHolder.chapterIndex.toFloat())
            binding.tvPre.isEnabled = ConfigHolder.chapterIndex != 0
            binding.tvNext.isEnabled = ConfigHolder.chapterIndex != ConfigHolder.chapterCount - 1
        }
    }

    /**
     * Refreshes the controls, then dismisses without throwing even if the fragment's state has
     * already been saved.
     */
    fun applyAndDismiss() {
        updateProgress()
        dismissAllowingStateLoss()
    }

    /**
     * Saves the reading config and releases the count taken in onInitView.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
        (activity as ReadBookActivity).bottomDialogCount--
    }

    /**
     * Applies the same window styling as a full-width, undimmed sheet with a white background,
     * docked to the bottom.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setBackgroundDrawableResource(R.color.background_color_white)
            window.decorView.setPadding(0, 0, 0, 0)

            window.attributes = window.attributes.apply {
                dimAmount = 0f
                gravity = Gravity.BOTTOM
            }
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,)
        }
    }
}
