/*
 * Shows a reading-settings panel over ReadBookActivity. It fills its labels and switches from
 * ReadBookConfig, AppPrefs and ConfigUtils preferences, and each switch writes its own preference
 * back as soon as it is toggled. onFragmentCreated increments the activity's openDialogCount and
 * onDismiss decrements it after saving ReadBookConfig, so the two calls must stay paired. Tapping
 * a style row goes through applyStyle, which copies layout values from the current style into
 * every style, saves, moves styleSelect and posts an "upConfig" event. Each update* method
 * refreshes one label, and refreshAllViews calls all of them.
 */
package uni.UNIDF2211E.ui.book.read.config

import analytics.AnalyticsUtils
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import app.click.ClickDispatcher
import app.listener.ActionClickListener3
import app.listener.ClickListener
import app.ui.click.ActionClickListener
import prefs.AppPrefs
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent

import ui.listeners.ButtonClickListener
import ui.listeners.DismissRuleClickListener

import app.util.ConfigUtils

import scrollbar.Base64Tables
import ui.widget.ScrollBarListener

import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogReadSettingBinding
import uni.UNIDF2211E.databinding.ItemReadPageModeBinding
import uni.UNIDF2211E.databinding.ItemReadStyleBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.help.ThemeConfig
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

import java.util.Arrays

class ReadSettingDialog : BaseDialogFragment(R.layout.dialog_read_setting) {

    /**
     * Set in onFragmentCreated. applyStyle calls notifyItemChanged on it, so calling applyStyle
     * before onFragmentCreated throws UninitializedPropertyAccessException.
     */
    lateinit var styleAdapter: StyleAdapter
    /**
     * Copied once from ReadBookConfig.styleSelect in onFragmentCreated. StyleAdapter.convert
     * compares each row's position with it to pick the highlighted row, and applyStyle does not
     * change it.
     */
    var selectedStyle = 0
    /**
     * Resolved by ReadSettingDialogBindingFactory, which calls requireView, so binding can only be
     * read once the fragment's view exists.
     */
    val binding: DialogReadSettingBinding by viewBinding(ReadSettingDialogBindingFactory())
    /**
     * Null when the host is not a ReadBookActivity. onFragmentCreated and onDismiss cast with a
     * plain as instead, which throws in that case.
     */
    val readBookActivity: ReadBookActivity?
        get() = activity as? ReadBookActivity

    /**
     * Sets up the scroll bar and mask, creates the style adapter, fills every view from stored
     * values, and only then attaches the click and switch listeners.
     */
    override fun onFragmentCreated(view: View) {
        (activity as ReadBookActivity).openDialogCount++
        with(binding) {
            // Keep the scroll bar in step with the scroll view and its text
            scrollView.setOnScrollChangeListener(ScrollBarListener(scrollBar, scrollView))
            // The text-change listener is added only when the scroll view's first child is a
            // TextView. Otherwise only the scroll listener drives the bar.
            val child = scrollView.getChildAt(0)
            if (child is TextView) {
                child.addTextChangedListener(Base64Tables(scrollBar, scrollView))
            }
            // post runs invalidate on a later turn of the main message queue rather than in the
            // middle of this setup call.
            scrollBar.post { scrollBar.invalidate() }
            // The mask overlay appears only in night theme and is hidden otherwise.
            if (AppPrefs.isNightTheme) {
                flMaskSetting.visible()
            } else {
                flMaskSetting.gone()
            }
        }

        selectedStyle = ReadBookConfig.styleSelect
        styleAdapter = StyleAdapter()
        // Created but never attached to a list
        ModeAdapter()
        // Runs before the switch listeners below are set, so assigning isChecked here does not
        // write the same values back to preferences.
        refreshAllViews()
        with(binding) {
            // Each row hands this dialog and a number to its own listener class. What a number
            // selects is decided inside that class, and two rows may share a number, such as 9 for
            // llParagraph and llLeft.
            llFont.setOnClickListener(ClickDispatcher(this@ReadSettingDialog, 7))
            llLine.setOnClickListener(app.listeners.ActionClickListener(this@ReadSettingDialog, 6))
            llParagraph.setOnClickListener(ActionClickListener(this@ReadSettingDialog, 9))
            llBac.setOnClickListener(DismissRuleClickListener(this@ReadSettingDialog, 8))
            llAnim.setOnClickListener(ButtonClickListener(this@ReadSettingDialog, 10))
            // llLeft takes both a tap and a long press. The long press returns true, so the event
            // is consumed and the tap listener does not also fire.
            llLeft.setOnClickListener(ClickListener(this@ReadSettingDialog, 9))
            // A long press sets each tap zone's action on its own.
            llLeft.setOnLongClickListener { ClickActionConfigDialog().show(parentFragmentManager, "clickActionConfig"); true }
            llOri.setOnClickListener(app.listener.ClickDispatcher(this@ReadSettingDialog, 8))
            llTimeout.setOnClickListener(ActionClickListener3(this@ReadSettingDialog, 7))
            // Each switch writes its key at once, with no batching. The defaults used when these
            // keys are read live in refreshAllViews.
            sbAutoOrigin.setOnCheckedChangeListener { _, checked ->
                ConfigUtils.putPrefBoolean(this@ReadSettingDialog, "autoChangeSource", checked)
            }
            sbVolume.setOnCheckedChangeListener { _, checked ->
                ConfigUtils.putPrefBoolean(this@ReadSettingDialog, "volumeKeyPage", checked)
            }
            sbMouse.setOnCheckedChangeListener { _, checked ->
                ConfigUtils.putPrefBoolean(this@ReadSettingDialog, "mouseWheelPage", checked)
            }
            sbLongPress.setOnCheckedChangeListener { _, checked ->
                ConfigUtils.putPrefBoolean(this@ReadSettingDialog, "selectText", checked)
            }
            sbExpand.setOnCheckedChangeListener { _, checked ->
                ConfigUtils.putPrefBoolean(this@ReadSettingDialog, "expandTextMenu", checked)
            }
            sbNavigation.setOnCheckedChangeListener { _, checked ->
                ConfigUtils.putPrefBoolean(this@ReadSettingDialog, "hideNavigationBar", checked)
            }
        }
    }

    /**
     * Saves ReadBookConfig on every dismissal, so changes made through the panel persist even when
     * no style was picked.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
        (activity as ReadBookActivity).openDialogCount--
    }

    /**
     * Runs on each start, once the dialog window exists. It removes the dim, makes the background
     * transparent, clears the decor padding and pins the window to the bottom at full width and
     * content height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.let { window ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setBackgroundDrawable(
                    ColorDrawable(resources.getColor(R.color.transparent))
                )
                window.decorView.setPadding(0, 0, 0, 0)
                val attr = window.attributes
                attr.dimAmount = 0.0f
                attr.gravity = Gravity.BOTTOM
                // The attributes object is assigned back so that the window applies the changed
                // dimAmount and gravity.
                window.attributes = attr
                val orientation = resources.configuration.orientation
                val width = WindowManager.LayoutParams.MATCH_PARENT
                val height = WindowManager.LayoutParams.WRAP_CONTENT
                window.setLayout(width, height)
            }
        }
    }

    /**
     * Each row previews one ReadBookConfig.Config background. A row's layoutPosition doubles as
     * its style index, both for the highlight and in applyStyle.
     */
    inner class StyleAdapter : RecyclerAdapter<ReadBookConfig.Config, ItemReadStyleBinding>(requireActivity()) {

        override fun getViewBinding(parent: ViewGroup): ItemReadStyleBinding {
            return ItemReadStyleBinding.inflate(inflater, parent)
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadStyleBinding,
            item: ReadBookConfig.Config,
            payloads: MutableList<Any>
        ) {
            binding.styleImage.setImageDrawable(item.curRealBgDrawable(23, 23))
            // Exactly one row, the one whose position equals selectedStyle, gets the check mark
            // and the highlighted ring. Every other row gets the plain ring.
            if (holder.layoutPosition == selectedStyle) {
                binding.run {
                    ivDui.visible()
                    container.background = requireActivity().getDrawable(R.drawable.oval_adbdd0)
                }

            } else {
                binding.ivDui.gone()
                binding.container.background = requireActivity().getDrawable(R.drawable.oval_dedede)
            }
        }

        /**
         * A tap and a long press both call applyStyle with the row position. Only the tap first
         * checks that getItem returns non-null for that position.
         */
        override fun registerListener(holder: ItemViewHolder, binding: ItemReadStyleBinding) {
            binding.container.setOnClickListener {
                getItem(holder.layoutPosition)?.let {
                    applyStyle(holder.layoutPosition)
                }
            }
            binding.container.setOnLongClickListener {
                applyStyle(holder.layoutPosition)
                true
            }
        }
    }

    /**
     * Rows are page-animation codes. convert labels codes 0 to 4, and any other code leaves the
     * row's previous text.
     */
    inner class ModeAdapter : RecyclerAdapter<Int, ItemReadPageModeBinding>(requireActivity()) {

        override fun getViewBinding(parent: ViewGroup): ItemReadPageModeBinding {
            return ItemReadPageModeBinding.inflate(inflater, parent)
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadPageModeBinding,
            item: Int,
            payloads: MutableList<Any>
        ) {
            when (item) {
                0 -> binding.text.text = "覆盖"
                1 -> binding.text.text = "滑动"
                2 -> binding.text.text = "仿真"
                3 -> binding.text.text = "上下"
                4 -> binding.text.text = "无"
            }
            // Highlights only the row whose code equals the current ReadBookConfig.pageAnim.
            if (item == ReadBookConfig.pageAnim) {
                binding.text.background = requireActivity().getDrawable(R.drawable.bg_adbdd0_15)
                binding.text.setTextColor(requireActivity().resources.getColor(pro.elrevio.ad.R.color.white))
            } else {
                binding.text.background = requireActivity().getDrawable(R.drawable.card_tran)
                binding.text.setTextColor(requireActivity().resources.getColor(R.color.text_title))
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadPageModeBinding) {
            binding.text.setOnClickListener {
                // Stores the row position, not the item value, so the items must be listed as 0,
                // 1, 2, 3, 4 in order for the two to match.
                ReadBookConfig.pageAnim = holder.layoutPosition
                // The event tells listeners to re-read the config. notifyDataSetChanged then
                // rebinds every row so the highlight moves to the tapped one.
                LiveEventBus.get<Boolean>("upConfig").post(true)
                updatePageAnimText()
                notifyDataSetChanged()
            }
        }
    }

    // Copies the current style's layout settings to every style, then switches to the given one
    fun applyStyle(index: Int) {
        val styleSelect = ReadBookConfig.styleSelect
        // Picking the style that is already current does nothing at all, not even a save.
        if (index != styleSelect) {
            // The source config is configList[styleSelect], and styleSelect does not change until
            // after the loop. Example: with styleSelect 1 and index 3, every style, style 1
            // included, takes style 1's textSize, paddings and page animation, and then
            // styleSelect becomes 3.
            ReadBookConfig.configList.forEach {
                it.setCurPageAnim(ReadBookConfig.configList[ReadBookConfig.styleSelect].curPageAnim())
                it.textSize = ReadBookConfig.configList[ReadBookConfig.styleSelect].textSize
                it.letterSpacing = ReadBookConfig.configList[ReadBookConfig.styleSelect].letterSpacing
                it.lineSpacingExtra = ReadBookConfig.configList[ReadBookConfig.styleSelect].lineSpacingExtra
                it.paragraphSpacing = ReadBookConfig.configList[ReadBookConfig.styleSelect].paragraphSpacing
                it.titleTopSpacing = ReadBookConfig.configList[ReadBookConfig.styleSelect].titleTopSpacing
                it.titleBottomSpacing = ReadBookConfig.configList[ReadBookConfig.styleSelect].titleBottomSpacing
                it.paragraphIndent = ReadBookConfig.configList[ReadBookConfig.styleSelect].paragraphIndent
                it.paddingBottom = ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingBottom
                it.paddingLeft = ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingLeft
                it.paddingRight = ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingRight
                it.paddingTop = ReadBookConfig.configList[ReadBookConfig.styleSelect].paddingTop
                it.headerPaddingBottom = ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingBottom
                it.headerPaddingLeft = ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingLeft
                it.headerPaddingRight = ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingRight
                it.headerPaddingTop = ReadBookConfig.configList[ReadBookConfig.styleSelect].headerPaddingTop
                it.footerPaddingBottom = ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingBottom
                it.footerPaddingLeft = ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingLeft
                it.footerPaddingRight = ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingRight
                it.footerPaddingTop = ReadBookConfig.configList[ReadBookConfig.styleSelect].footerPaddingTop
                it.showHeaderLine = ReadBookConfig.configList[ReadBookConfig.styleSelect].showHeaderLine
                it.showFooterLine = ReadBookConfig.configList[ReadBookConfig.styleSelect].showFooterLine
            }
            // Saves the copied values, then switches the index. upBg runs only after styleSelect
            // holds the new index.
            ReadBookConfig.save()
            ReadBookConfig.styleSelect = index
            ReadBookConfig.upBg()
            // Only the font label is refreshed here. The line and paragraph labels keep their
            // earlier text until refreshAllViews runs again.
            binding.tvFont.setText(ReadBookConfig.textSize.toString())
            // The local styleSelect still holds the old index, so both the old row and the new row
            // are rebound.
            styleAdapter.notifyItemChanged(styleSelect)
            styleAdapter.notifyItemChanged(index)
            LiveEventBus.get<Boolean>("upConfig").post(true)
            // Picking a style while night theme is on turns night theme off, applies day mode and
            // reloads the activity theme. readBookActivity!! throws if the host is not a
            // ReadBookActivity.
            if (AppPrefs.isNightTheme) {
                AppPrefs.isNightTheme = !AppPrefs.isNightTheme
                ThemeConfig.applyDayNight(requireContext(), false)
                readBookActivity!!.reloadTheme()
            }
        }
    }

    /**
     * Shows the selected style's background at 20 by 20 in the summary preview and always sets the
     * highlighted ring drawable.
     */
    fun updateStyleBackground() {
        binding.ivStyle.setImageDrawable(ReadBookConfig.configList[ReadBookConfig.styleSelect].curRealBgDrawable(20, 20))
        binding.flStyle.background = requireActivity().getDrawable(R.drawable.oval_adbdd0)
    }

    /**
     * A pageAnim value outside 0 to 4 leaves tvAnim showing its previous text.
     */
    fun updatePageAnimText() {
        when (ReadBookConfig.pageAnim) {
            0 -> binding.tvAnim.text = "覆盖"
            1 -> binding.tvAnim.text = "滑动"
            2 -> binding.tvAnim.text = "仿真"
            3 -> binding.tvAnim.text = "上下"
            4 -> binding.tvAnim.text = "无"
        }
    }

    /**
     * A missing key reads as 2, so with nothing stored the condition fails and the default label
     * is shown. The other label needs every checked key to equal 1.
     */
    fun updateClickActionText() {
        if (ConfigUtils.getPrefInt(this, "clickActionTopLeft", 2) == 1
            && ConfigUtils.getPrefInt(this, "clickActionMiddleLeft", 2) == 1
            && ConfigUtils.getPrefInt(this, "clickActionMiddleLeft", 2) == 1
            && ConfigUtils.getPrefInt(this, "clickActionTopCenter", 2) == 1) {
            binding.tvLeft.text = "左手"
        } else {
            binding.tvLeft.text = "右手(默认)"
        }
    }

    /**
     * Each call also logs one event to both MobclickAgent and AnalyticsUtils, so every
     * refreshAllViews logs one. A value of 12 maps to 1, 16 maps to 2, and anything else, such as
     * 0 or 20, maps to 3. App.instance!! throws if the instance is null.
     */
    fun updateParagraphSpacingText() {
        if (ReadBookConfig.paragraphSpacing == 12) {
            MobclickAgent.onEvent(App.instance!!, "ONE_SECTION_SPACING")
            AnalyticsUtils.logEvent(App.instance!!, "ONE_SECTION_SPACING", Arrays.asList("ONE_SECTION_SPACING"))
            binding.tvParagraph.text = "1倍"
        } else if (ReadBookConfig.paragraphSpacing == 16) {
            MobclickAgent.onEvent(App.instance!!, "TWO_SECTION_SPACING")
            AnalyticsUtils.logEvent(App.instance!!, "TWO_SECTION_SPACING", Arrays.asList("TWO_SECTION_SPACING"))
            binding.tvParagraph.text = "2倍"
        } else {
            MobclickAgent.onEvent(App.instance!!, "THREE_SECTION_SPACING")
            AnalyticsUtils.logEvent(App.instance!!, "THREE_SECTION_SPACING", Arrays.asList("THREE_SECTION_SPACING"))
            binding.tvParagraph.text = "3倍"
        }
    }

    /**
     * The label needs lineSpacingExtra of 16, 18 or 20 together with paddings of exactly 30, 30, 6
     * and 6. With paddingLeft 28, for example, no branch matches, so tvLine keeps its old text and
     * no event is logged.
     */
    fun updateLineSpacingText() {
        if (ReadBookConfig.lineSpacingExtra == 16
            && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30
            && ReadBookConfig.paddingTop == 6
            && ReadBookConfig.paddingBottom == 6) {
            MobclickAgent.onEvent(App.instance!!, "ONE_ROW_SPACING")
            AnalyticsUtils.logEvent(App.instance!!, "ONE_ROW_SPACING", Arrays.asList("ONE_ROW_SPACING"))
            binding.tvLine.text = "1倍"
        } else if (ReadBookConfig.lineSpacingExtra == 18
            && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30
            && ReadBookConfig.paddingTop == 6
            && ReadBookConfig.paddingBottom == 6) {
            MobclickAgent.onEvent(App.instance!!, "TWO_ROW_SPACING")
            AnalyticsUtils.logEvent(App.instance!!, "TWO_ROW_SPACING", Arrays.asList("TWO_ROW_SPACING"))
            binding.tvLine.text = "2倍"
        } else if (ReadBookConfig.lineSpacingExtra == 20
            && ReadBookConfig.paddingLeft == 30
            && ReadBookConfig.paddingRight == 30
            && ReadBookConfig.paddingTop == 6
            && ReadBookConfig.paddingBottom == 6) {
            MobclickAgent.onEvent(App.instance!!, "THREE_ROW_SPACING")
            AnalyticsUtils.logEvent(App.instance!!, "THREE_ROW_SPACING", Arrays.asList("THREE_ROW_SPACING"))
            binding.tvLine.text = "3倍"
        }
    }

    /**
     * Reads every stored value into the panel, so each of its steps must only touch views, never
     * write preferences.
     */
    fun refreshAllViews() {
        binding.tvFont.text = ReadBookConfig.textSize.toString()
        updateLineSpacingText()
        updateParagraphSpacingText()
        updateStyleBackground()
        updatePageAnimText()
        updateClickActionText()
        val orientation = AppPrefs.screenOrientation
        // screenOrientation is a string code from "0" to "3". Null or any other code leaves tvOri
        // unchanged.
        if (orientation != null) {
            when (orientation) {
                "0" -> {
                    binding.tvOri.text = "跟随系统"
                }
                "1" -> {
                    binding.tvOri.text = "竖向"
                }
                "2" -> {
                    binding.tvOri.text = "横向"
                }
                "3" -> {
                    binding.tvOri.text = "跟随传感器"
                }
            }
        }
        // keep_light is stored as a string. A missing value becomes 0, which matches no branch, so
        // tvTimeout is left as is. A non-numeric string makes toInt throw NumberFormatException.
        when (ConfigUtils.getPrefString(this, "keep_light", null)?.toInt() ?: 0) {
            -1 -> binding.tvTimeout.text = "常亮"
            60 -> binding.tvTimeout.text = "1分钟"
            120 -> binding.tvTimeout.text = "2分钟"
            180 -> binding.tvTimeout.text = "3分钟"
        }
        // These defaults decide what is shown before a key is ever written: the first four
        // switches default to on and the last two to off.
        binding.sbAutoOrigin.isChecked = ConfigUtils.getPrefBoolean(this, "autoChangeSource", true)
        binding.sbVolume.isChecked = ConfigUtils.getPrefBoolean(this, "volumeKeyPage", true)
        binding.sbMouse.isChecked = ConfigUtils.getPrefBoolean(this, "mouseWheelPage", true)
        binding.sbLongPress.isChecked = ConfigUtils.getPrefBoolean(this, "selectText", true)
        binding.sbExpand.isChecked = ConfigUtils.getPrefBoolean(this, "expandTextMenu", false)
        binding.sbNavigation.isChecked = ConfigUtils.getPrefBoolean(this, "hideNavigationBar", false)
    }

}
