/*
 * The reader's style sheet. bindViews wires each option to a listener object, fills the background
 * row from ReadBookConfig.configList and the animation row from anims, and then calls refresh.
 * Every update* method reads the current value from ReadBookConfig, AppPrefs or the preferences
 * and tints the matching option with tint. A listener that changes a value must call the matching
 * refresh* or update* method for the tint to follow. Changes reach the reader in three ways:
 * ReadBookActivity.updateLayout, ReadBookActivity.upPageAnim, or the "upConfig" event posted on
 * LiveEventBus.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.tasks.ClickDispatcher
import app.listener.ActionClickListener
import app.listener.ActionClickListener2
import app.listener.ClickListener
import app.listeners.MultiBranchClickListener
import app.util.PrefsUtils
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import prefs.AppPrefs
import ui.listeners.DismissRuleClickListener
import ui.listeners2.ReadStyleClickLeftListener
import ui.listeners2.ReadStyleClickRightListener
import ui.listeners2.ReadStyleCompactClickListener
import ui.listeners2.ReadStyleLayoutClickListener
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogReadBookStyleBinding
import uni.UNIDF2211E.databinding.ItemBgImageBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * The reading style: text size and font, tap layout, paragraph and line spacing, the style
 * presets, background, page animation and volume-key paging. Each choice is applied to the
 * reader at once; the chosen preset of each row is tinted.
 */
class ReadStyleDialog : BaseDialogFragment(R.layout.dialog_read_book_style) {

    val binding by viewBinding(DialogReadBookStyleBinding::bind)

    @JvmField
    var modeAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Position i in this list is the label for ReadBookConfig.pageAnim == i. ModeAdapter's items
     * are the indices 0 to 4, so this order must match the numbering of pageAnim.
     */
    private val anims = listOf("覆盖", "滑动", "仿真", "滚动", "无")

    /**
     * Null when the dialog is hosted by any other activity; each layout and animation update is
     * then skipped.
     */
    val readActivity: ReadBookActivity? get() = activity as? ReadBookActivity
    val readBookActivity: ReadBookActivity? get() = readActivity

    override fun bindViews(view: View) {
        // Each click goes to a listener object built with this dialog and a case number. The same
        // number appears with several listener classes, so a case's meaning lives only in the
        // class that receives it.
        binding.tvSizeAdd.setOnClickListener(ClickListener(this, 10))
        binding.tvFont.setOnClickListener(DismissRuleClickListener(this, 9))
        binding.tvStyleDefault.setOnClickListener(ActionClickListener(this, 8))
        binding.tvStyleMode.setOnClickListener(ActionClickListener2(this, 7))
        binding.tvStyleType.setOnClickListener(ClickDispatcher(this, 9))
        binding.tvLeftHand.setOnClickListener(ReadStyleClickLeftListener(this, 0))
        binding.tvRightHand.setOnClickListener(ReadStyleClickRightListener(this, 0))
        binding.tvSpacing12.setOnClickListener(ReadStyleClickRightListener(this, 1))
        binding.tvSpacing16.setOnClickListener(ReadStyleLayoutClickListener(this, 0))
        binding.tvSpacing20.setOnClickListener(ReadStyleCompactClickListener(this, 0))
        binding.tvLineCompact.setOnClickListener(ReadStyleCompactClickListener(this, 1))
        binding.tvLineNormal.setOnClickListener(ReadStyleLayoutClickListener(this, 1))
        binding.tvLineMore.setOnClickListener(ReadStyleClickLeftListener(this, 1))
        binding.tvReset.setOnClickListener(app.listeners.ActionClickListener(this, 7))
        binding.tvRefresh.setOnClickListener(app.listener.ClickDispatcher(this, 9))
        binding.tvClose.setOnClickListener(app.ui.click.ActionClickListener(this, 10))
        // The preference is written on every change. This includes the programmatic isChecked in
        // refresh, which writes back the value it just read.
        binding.volumeKeyPageCheck.setOnCheckedChangeListener { _, checked ->
            PrefsUtils.putPrefBoolean(requireContext(), "volumeKeyPage", checked)
        }
        binding.rvBg.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Rows are the preset names, but StyleAdapter looks up each config by layout position. The
        // name list and configList must therefore stay in the same order.
        binding.rvBg.adapter = StyleAdapter().apply { setItems(ReadBookConfig.configList.map { it.name }) }
        binding.rvMode.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        modeAdapter = ModeAdapter().apply { setItems(anims.indices.toList()) }
        binding.rvMode.adapter = modeAdapter
        // Runs after both adapters are set, so refresh's notifyDataSetChanged reaches the new mode
        // adapter.
        refresh()
    }

    /** Brings every row up to the config in use. */
    fun refresh() {
        updateTextSizeLabel()
        updateClickActionTint()
        updateParagraphSpacingTint()
        updateRowSpacingTint()
        updateStyleViews()
        // Volume-key paging defaults to on when it was never stored.
        binding.volumeKeyPageCheck.isChecked = PrefsUtils.getPrefBoolean(requireContext(), "volumeKeyPage", true)
        modeAdapter?.notifyDataSetChanged()
    }

    fun updateTextSizeLabel() {
        binding.tvTextSize.text = "字号 ${ReadBookConfig.textSize}"
        // Every label update also relays out the reader, so each refresh triggers one
        // updateLayout.
        readActivity?.updateLayout()
    }

    fun refreshTextSize() = updateTextSizeLabel()

    private fun tint(view: TextView, selected: Boolean) {
        // A selected option is drawn orange-red and the rest dark grey.
        view.setTextColor(if (selected) Color.parseColor("#FE6030") else Color.parseColor("#333333"))
    }

    fun updateClickActionTint() {
        // The left-hand option is tinted only when the middle-left zone holds 1, which
        // ReadView.turn treats as turning back. Any other value, including the default 2, tints
        // the right-hand option.
        val left = PrefsUtils.getPrefInt(requireContext(), "clickActionMiddleLeft", 2) == 1
        tint(binding.tvLeftHand, left)
        tint(binding.tvRightHand, !left)
    }

    fun updateParagraphSpacingTint() {
        // These are exact matches, so a stored spacing such as 14 leaves all three options
        // untinted.
        tint(binding.tvSpacing12, ReadBookConfig.paragraphSpacing == 12)
        tint(binding.tvSpacing16, ReadBookConfig.paragraphSpacing == 16)
        tint(binding.tvSpacing20, ReadBookConfig.paragraphSpacing == 20)
    }

    fun refreshParagraphSpacing() = updateParagraphSpacingTint()

    fun updateRowSpacingTint() {
        tint(binding.tvLineCompact, ReadBookConfig.lineSpacingExtra == 20)
        tint(binding.tvLineNormal, ReadBookConfig.lineSpacingExtra == 18)
        // The third option catches every value that is neither 18 nor 20 (for example 24 or 0).
        // Exactly one line-spacing option is therefore always tinted.
        tint(binding.tvLineMore, ReadBookConfig.lineSpacingExtra !in listOf(18, 20))
    }

    fun refreshLineSpacing() = updateRowSpacingTint()

    /**
     * Padding has no tinted option; the call only relays out the reader.
     */
    fun refreshPadding() = readActivity?.updateLayout()

    fun refreshPageAnim() = modeAdapter?.notifyDataSetChanged()

    /** The style preset rows: "0" default, "1" and "3" the others (AppPrefs.readStyle). */
    fun updateStyleViews() {
        val style = AppPrefs.readStyle
        // A stored value outside "0", "1" and "3", such as "2", leaves every preset untinted.
        tint(binding.tvStyleDefault, style == "0")
        tint(binding.tvStyleMode, style == "1")
        tint(binding.tvStyleType, style == "3")
    }

    fun upStyleType() = updateStyleViews()

    fun refreshStyle() = updateStyleViews()

    /** Takes the style (colours and background) at the index. */
    fun selectBackground(index: Int) {
        // The new index is stored and saved first. Then "upConfig" is posted for listeners of that
        // event, the reader is relaid out directly, and the rows are redrawn so the tint moves to
        // the new index.
        ReadBookConfig.styleSelect = index
        ReadBookConfig.upBg()
        ReadBookConfig.save()
        LiveEventBus.get<Boolean>("upConfig").post(true)
        readActivity?.updateLayout()
        binding.rvBg.adapter?.notifyDataSetChanged()
    }

    /**
     * Calls requireContext when it is constructed, so it may only be built while the dialog is
     * attached, as in bindViews.
     */
    private inner class StyleAdapter : RecyclerAdapter<String, ItemBgImageBinding>(requireContext()) {
        override fun getViewBinding(parent: ViewGroup) = ItemBgImageBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemBgImageBinding, item: String, payloads: MutableList<Any>) {
            // If configList has become shorter than the item list, a position past its end returns
            // early and the row keeps its old contents.
            val config = ReadBookConfig.configList.getOrNull(holder.layoutPosition) ?: return
            // Each row shows a 64 by 64 thumbnail of that preset's background.
            binding.ivBg.setImageDrawable(config.curRealBgDrawable(64, 64))
            binding.tvName.text = item
            tint(binding.tvName, holder.layoutPosition == ReadBookConfig.styleSelect)
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemBgImageBinding) {
            binding.root.setOnClickListener(MultiBranchClickListener(holder, this@ReadStyleDialog))
        }
    }

    private inner class ModeAdapter : RecyclerAdapter<Int, ItemBgImageBinding>(requireContext()) {
        override fun getViewBinding(parent: ViewGroup) = ItemBgImageBinding.inflate(inflater, parent, false)

        /**
         * Reuses the background item layout with the image hidden, so each row shows only the
         * animation's label.
         */
        override fun convert(holder: ItemViewHolder, binding: ItemBgImageBinding, item: Int, payloads: MutableList<Any>) {
            binding.ivBg.visibility = View.GONE
            binding.tvName.text = anims[item]
            tint(binding.tvName, item == ReadBookConfig.pageAnim)
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemBgImageBinding) {
            binding.root.setOnClickListener {
                // The layout position equals the animation number, because the items are 0 to 4 in
                // anims order. The adapter is redrawn before the activity is told, so the tint
                // moves at once.
                ReadBookConfig.pageAnim = holder.layoutPosition
                notifyDataSetChanged()
                readActivity?.upPageAnim()
            }
        }
    }
}
