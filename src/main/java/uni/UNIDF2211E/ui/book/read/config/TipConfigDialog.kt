/*
 * The header and footer sheet. upView reads titleMode, the tip settings and the default cover,
 * then writes one label per row. It takes the binding as a parameter, and bindViews passes that
 * binding to several listeners, so a listener that changes a setting can call upView again to
 * refresh the labels.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.view.View
import app.bookmark.tasks.MultiClickListener
import app.listener.ClickDispatcher
import app.listeners.MultiBranchClickListener
import app.util.PrefsUtils
import com.example.flutter_utilapp.R
import prefs.ReadTipConfig
import ui.listeners2.ItemActionClickListener
import ui.listeners2.TitleModeCheckListener
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogTipConfigBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The header and footer of the page: title placement, what each shows, their colour, the cover. */
class TipConfigDialog : BaseDialogFragment(R.layout.dialog_tip_config) {

    val binding by viewBinding(DialogTipConfigBinding::bind)

    override fun bindViews(view: View) {
        upView(binding)
        binding.rgTitleMode.setOnCheckedChangeListener(TitleModeCheckListener(binding))
        binding.tvHeader.setOnClickListener(MultiClickListener(this, binding, 3))
        binding.tvFooter.setOnClickListener(MultiBranchClickListener(this, binding, 2))
        binding.tvTipColor.setOnClickListener(ClickDispatcher(this, 10))
        binding.tvCover.setOnClickListener(ItemActionClickListener(this, binding, 0))
    }

    fun upView(binding: DialogTipConfigBinding) {
        // titleMode is the index of a child in the radio group. An index with no child leaves the
        // current check unchanged.
        binding.rgTitleMode.getChildAt(ReadBookConfig.titleMode)?.let { binding.rgTitleMode.check(it.id) }
        // A header index outside tipNames shows an empty name after the prefix.
        binding.tvHeader.text = "页眉：" + ReadTipConfig.tipNames.getOrElse(ReadTipConfig.tipHeader) { "" }
        // getFooterModes is looked up by the tipFooter key; a missing key shows an empty name.
        val footer = ReadTipConfig.getFooterModes(requireContext())[ReadTipConfig.tipFooter] ?: ""
        binding.tvFooter.text = "页脚：$footer"
        // A tipColor of 0 means the tips follow the text colour, the same rule PageView applies.
        binding.tvTipColor.text = "文字颜色：" + if (ReadTipConfig.tipColor == 0) "跟随正文" else "自定义"
        // With no stored defaultCover, a fixed default label is shown.
        binding.tvCover.text = "封面：" + (PrefsUtils.getPrefString(requireContext(), "defaultCover", null) ?: "默认")
    }
}
