/*
 * A read-aloud control sheet. bindViews fills the title, the rate and the follow-system box from
 * ConfigHolder and the preferences before any listener is attached. Each button then goes to a
 * listener object built with this dialog and a case number. The engine row opens SpeakEngineDialog
 * through childFragmentManager, so this dialog becomes that dialog's parentFragment. The up*
 * methods read the preferences again on every call, so whoever changes ttsFollowSys or the rate
 * must call them, or refreshState, for the sheet to show the new values.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.view.View
import app.bookmark.tasks.ClickDispatcher
import app.click.ClickHandler
import app.listener.ActionClickListener
import app.listener.ActionClickListener2
import app.util.PrefsUtils
import com.example.flutter_utilapp.R
import model.ConfigHolder
import prefs.AppPrefs
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogReadAloudBinding
import uni.UNIDF2211E.service.BaseReadAloudService
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** Read-aloud's controls: previous and next chapter, leaving, the speech rate and its engine. */
class ReadAloudDialog : BaseDialogFragment(R.layout.dialog_read_aloud) {

    val binding by viewBinding(DialogReadAloudBinding::bind)

    override fun bindViews(view: View) {
        refreshState()
        binding.tvPre.setOnClickListener(ClickHandler(this, 5))
        // This ClickDispatcher is app.click.ClickDispatcher. It is a different class from the
        // imported app.bookmark.tasks.ClickDispatcher that the follow-system box uses.
        binding.tvNext.setOnClickListener(app.click.ClickDispatcher(this, 6))
        binding.tvStop.setOnClickListener(ActionClickListener(this, 7))
        binding.tvRateMinus.setOnClickListener(ActionClickListener2(this, 6))
        binding.cbTtsFollowSys.setOnClickListener(ClickDispatcher(this, 8))
        binding.tvEngine.setOnClickListener { SpeakEngineDialog().show(childFragmentManager, "speakEngine") }
    }

    /** Shows the chapter read, the rate and whether it follows the system. */
    fun refreshState() {
        // With no current chapter, the title falls back to a fixed label.
        binding.tvTitle.text = ConfigHolder.curTextChapter?.title ?: "听书"
        upTtsFollowSys()
        upTtsSpeechRate()
    }

    fun upTtsFollowSys() {
        binding.cbTtsFollowSys.isChecked = PrefsUtils.getPrefBoolean(requireContext(), "ttsFollowSys", true)
    }

    fun upTtsSpeechRate() {
        binding.tvRate.text = "语速 ${AppPrefs.getTtsSpeechRate()}"
        // ttsFollowSys defaults to true when it was never stored, so the rate button starts
        // disabled until the system rate is turned off.
        binding.tvRateMinus.isEnabled = !PrefsUtils.getPrefBoolean(requireContext(), "ttsFollowSys", true)
    }

    fun refreshSpeechRate() {
        upTtsSpeechRate()
        // Calls the service's play so a new rate takes effect. Unlike applyAndDismiss, it does not
        // check isRun first.
        BaseReadAloudService.play(requireContext())
    }

    /** Goes on reading (the chapter changed) and closes. */
    fun applyAndDismiss() {
        // Playback only resumes when the service is already running, so closing the sheet never
        // starts reading on its own.
        if (BaseReadAloudService.isRun) BaseReadAloudService.play(requireContext())
        dismissAllowingStateLoss()
    }
}
