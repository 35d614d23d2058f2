/*
 * Drives the reading-settings screen: it reads the shared ReadBookConfig and stored preferences,
 * shows them in the bound views, and hands each control to a separate listener object that
 * receives this activity. initData runs the setup: it caches the selected style, builds the style
 * adapter and calls refreshSettings. refreshSettings then fans out to the refresh helpers for font
 * size, spacing, background, page animation, tap-zone images, orientation, keep-light timer and
 * switches. changeStyle copies layout values from the current style into every style before
 * switching, then repaints the two affected style items and posts an "upConfig" event. The shared
 * config is saved again whenever the screen finishes.
 */
package uni.UNIDF2211E.ui.config

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import prefs.AppPrefs
import app.listener.ActionClickListener
import app.listener.ClickDispatcher
import app.listener.ActionClickListener2 as CommandClickListener
import app.listener.IndexedClickListener
import app.listener.ItemClickListener
import app.ui.listeners.AutoChangeSourceSwitchListener
import app.ui.listeners.ItemLongClickListener
import app.ui.listeners.ReadSettingActionClickListener
import app.ui.listeners.ReadSettingClickListener
import app.ui.listeners.ReadSettingKeepLightClickListener
import app.ui.listeners.ReadSettingOptionClickListener
import app.ui.listeners.ReadSettingRowClickListener
import app.ui.listeners.ReadSettingTabListener
import app.ui.listeners.ReadStyleSwitchListener
import app.util.PrefsUtils
import app.listener2.ItemClickListener as ItemHolderClickListener
import app.media.CallbackRouter as ReadVolumeKeyPlayListener
import ui.popup.ThreadNumPopup
import app.callback.SettingSwitchListener as ReadVolumeKeyPageListener
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.ActivityReadBookSettingBinding
import uni.UNIDF2211E.databinding.ItemReadPageModeBinding
import uni.UNIDF2211E.databinding.ItemReadStyleBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show

class ReadSettingActivity : BaseActivity<ActivityReadBookSettingBinding>() {
    lateinit var styleAdapter: StyleAdapter
    /**
     * Activity-side copy of the selected style index. StyleAdapter compares each row's position
     * with it to draw the check mark, and changeStyle keeps it in step with
     * ReadBookConfig.styleSelect.
     */
    var styleSelect = 0

    companion object{
        const val DEFAULT_POS =0
        const val SPLIT_PAGING_POSITION = 0
    }

    /**
     * JvmField exposes the popup as a plain public field with no getter or setter, so Java code
     * can read or assign it directly. It stays null until something outside this class sets it.
     */
    @JvmField
    var pageModeHelper: ThreadNumPopup?=null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
    }

    /**
     * Inflated on first access; the synchronized lazy ensures only one binding instance is created
     * even if two threads touch it first at the same time.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityReadBookSettingBinding.inflate(layoutInflater)
    }

    override fun isStatusBarDark(): Boolean {
        return true
    }

/**
     *
     * 此函数用于初始化阅读设置活动，获取当前设置信息，并初始化相关适配器
     */
    override fun initData() {
        //触发视图绑定的初始化
        binding
        // Copied before the adapter is built so the first bind already knows which style to mark.
        styleSelect = ReadBookConfig.styleSelect
        styleAdapter = StyleAdapter()
        ModeAdapter()
        // Fills every setting view from the current config and preferences.
        refreshSettings()
    }
    fun refreshBgStyle(){
        // Draws the selected style's background as a 20 by 20 thumbnail.
        // ReadBookConfig.styleSelect must be a valid index into configList, or the lookup throws.
        binding.ivStyle.setImageDrawable(ReadBookConfig.configList[ReadBookConfig.styleSelect].curRealBgDrawable(20, 20))
        binding.flStyle.setBackground(getDrawable(R.drawable.oval_adbdd0))
    }

    fun refreshHandleImages() {
        // Each lookup defaults to 2 when the key is unset, so with no stored values the right-hand
        // image is shown selected. The left-hand image becomes selected only when every queried
        // key reads 1.
        if (PrefsUtils.getInt(this, "clickActionTopLeft", 2)==1&&PrefsUtils.getInt(this, "clickActionMiddleLeft" ,2)==1&&PrefsUtils.getInt(this, "clickActionMiddleLeft",2)==1&&PrefsUtils.getInt(this,"clickActionTopCenter",2)==1) {
            binding.ivLoveLeft.setImageResource(R.drawable.ic_handle_left_select)
            binding.ivLoveRight.setImageResource(R.drawable.ic_handle_right_normal)
        }else{
            binding.ivLoveLeft.setImageResource(R.drawable.ic_handle_left_normal)
            binding.ivLoveRight.setImageResource(R.drawable.ic_handle_right_select)
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshPageAnimText(){
        // Values outside 0 to 4 match no branch and leave the previous label in place.
        when(ReadBookConfig.pageAnim){
            0->binding.tvAnim.text = "覆盖"
            1->binding.tvAnim.text = "滑动"
            2->binding.tvAnim.text = "仿真"
            3->binding.tvAnim.text = "上下"
            4->binding.tvAnim.text = "无"
        }
    }
    @SuppressLint("SetTextI18n")
    fun refreshParagraphSpacingText() {
        val config = ReadBookConfig
        // Maps 12 to "1倍" and 16 to "2倍"; every other value, for example 14 or 24, falls through
        // to "3倍". An analytics event is sent on each call, so every refresh is counted again.
        if (config.paragraphSpacing == 12) {
            MobclickAgent.onEvent(App.instance!!, "ONE_SECTION_SPACING")
            binding.tvParagraph.text = "1倍"
        } else if (config.paragraphSpacing == 16) {
            MobclickAgent.onEvent(App.instance!!, "TWO_SECTION_SPACING")
            binding.tvParagraph.text = "2倍"
        } else {
            MobclickAgent.onEvent(App.instance!!, "THREE_SECTION_SPACING")
            binding.tvParagraph.text = "3倍"
        }

    }
    @SuppressLint("SetTextI18n")
    fun refreshLineSpacingText() {
        val config = ReadBookConfig
        // A label and an event are produced only for line spacing 16, 18 or 20 combined with
        // padding of 30 left, 30 right, 6 top and 6 bottom. For example, spacing 18 with
        // paddingLeft 32 matches nothing, and tvLine keeps its old text.
        if (config.lineSpacingExtra == 16 && config.paddingLeft == 30 && config.paddingRight == 30 && config.paddingTop == 6 && config.paddingBottom == 6) {
            MobclickAgent.onEvent(App.instance!!, "ONE_ROW_SPACING")
            binding.tvLine.text = "1倍"
        } else if (config.lineSpacingExtra == 18 && config.paddingLeft == 30 && config.paddingRight == 30 && config.paddingTop == 6 && config.paddingBottom == 6) {
            MobclickAgent.onEvent(App.instance!!, "TWO_ROW_SPACING")
            binding.tvLine.text = "2倍"
        } else if (config.lineSpacingExtra == 20  && config.paddingLeft == 30 && config.paddingRight == 30 && config.paddingTop == 6 && config.paddingBottom == 6) {
            MobclickAgent.onEvent(App.instance!!, "THREE_ROW_SPACING")
            binding.tvLine.text = "3倍"
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshSettings(){
        binding.tvFont.text = ReadBookConfig.textSize.toString()
        refreshLineSpacingText()
        refreshParagraphSpacingText()
        refreshBgStyle()
        refreshPageAnimText()
        refreshHandleImages()
        // Orientation is stored as a string code from "0" to "3"; any other value leaves tvOri
        // unchanged.
        when(AppPrefs.getScreenOrientation()){
            "0"->{
                binding.tvOri.text = "跟随系统"
            }
            "1"->{
                binding.tvOri.text = "竖向"
            }
            "2"->{
                binding.tvOri.text = "横向"
            }
            "3"->{
                binding.tvOri.text = "跟随传感器"
            }
        }
        // A missing keep_light entry becomes 0, which matches no branch, so no circle is
        // highlighted. -1 highlights the fourth option, and 60, 120 and 180 highlight the first,
        // second and third. Each branch clears the other three, so at most one circle shows.
        when(PrefsUtils.getString(this,"keep_light",null)?.toInt() ?: 0){
            -1-> {
                binding.tvCloseLightMin4.background = ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle)
                binding.tvCloseLightMin2.background = null
                binding.tvCloseLightMin1.background = null
                binding.tvCloseLightMin3.background = null
            }

            60-> {
                binding.tvCloseLightMin1.background = ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle)
                binding.tvCloseLightMin2.background = null
                binding.tvCloseLightMin3.background = null
                binding.tvCloseLightMin4.background = null
            }

            120->{
                binding.tvCloseLightMin2.background = ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle)
            binding.tvCloseLightMin1.background = null
            binding.tvCloseLightMin3.background = null
            binding.tvCloseLightMin4.background = null
        }
            180->{
                binding.tvCloseLightMin3.background = ContextCompat.getDrawable(this, R.drawable.bg_ffffff_circle)
            binding.tvCloseLightMin2.background = null
            binding.tvCloseLightMin1.background = null
            binding.tvCloseLightMin4.background = null
        }
        }
        // All four switches default to on when their preference has never been written.
        binding.sbAutoOrigin.isChecked = PrefsUtils.getBoolean(this, "autoChangeSource", true)
        binding.sbVolume.isChecked = PrefsUtils.getBoolean(this, "volumeKeyPage", true)
        binding.sbVolumeAudio.isChecked = PrefsUtils.getBoolean(this, "volumeKeyPageOnPlay", true)
        binding.sbLongPress.isChecked = PrefsUtils.getBoolean(this, "selectText",true)
    }
    override fun initListeners(){
        binding.apply{
            // Each control gets a listener built from this activity and an integer code. The same
            // listener class is reused with different codes: for example, ReadSettingClickListener
            // gets 1 for llFont and 0 for llAnim, and ReadSettingKeepLightClickListener gets 0
            // here and 1 for ivBack.
            tvCloseLightMin1.setOnClickListener(
                ReadSettingKeepLightClickListener(this@ReadSettingActivity,0)
            )
            tvCloseLightMin2.setOnClickListener(
                ActionClickListener(this@ReadSettingActivity,14)
            )
            tvCloseLightMin3.setOnClickListener(
                CommandClickListener(this@ReadSettingActivity,12)
            )
            tvCloseLightMin4.setOnClickListener(
                IndexedClickListener(this@ReadSettingActivity,15)
            )


            groupChoice.setOnCheckedChangeListener(ReadSettingTabListener(this@ReadSettingActivity))
            ivBack.setOnClickListener(ReadSettingKeepLightClickListener(this@ReadSettingActivity,1))
            tvDefault.setOnClickListener(
                ReadSettingOptionClickListener(
                    this@ReadSettingActivity,
                    1
                )
            )
            llFont.setOnClickListener(ReadSettingClickListener(this@ReadSettingActivity,1))
            llLine.setOnClickListener(ReadSettingRowClickListener(this@ReadSettingActivity,1))
            llParagraph.setOnClickListener(
                ReadSettingActionClickListener(
                    this@ReadSettingActivity,
                    1
                )
            )
            llBac.setOnClickListener(
                ReadSettingOptionClickListener(
                    this@ReadSettingActivity,
                    0
                )
            )
            llAnim.setOnClickListener(ReadSettingClickListener(this@ReadSettingActivity,0))
            ivLoveLeft.setOnClickListener(ReadSettingRowClickListener(this@ReadSettingActivity,0))
            ivLoveRight.setOnClickListener(ReadSettingActionClickListener(this@ReadSettingActivity,0))
            llOri.setOnClickListener(ClickDispatcher(this@ReadSettingActivity,16))

            sbAutoOrigin.setOnCheckedChangeListener(AutoChangeSourceSwitchListener(this@ReadSettingActivity))
            sbVolume.setOnCheckedChangeListener(ReadVolumeKeyPageListener(this@ReadSettingActivity,1))
            sbVolumeAudio.setOnCheckedChangeListener(ReadVolumeKeyPlayListener(this@ReadSettingActivity,1))
            sbLongPress.setOnCheckedChangeListener(ReadStyleSwitchListener(this@ReadSettingActivity,0))
        }
    }




    /**
     * 修改阅读样式
     *
     * 此方法用于切换当前应用的阅读样式主题它通过比较新样式与当前样式来决定是否进行更改，
     * 并在更改时把当前样式的排版配置复制到所有样式中，然后保存并应用新样式
     * @param style 要切换到的新阅读样式的索引
     */
    fun changeStyle(style: Int) {
        // Inside apply, styleSelect resolves to ReadBookConfig.styleSelect, not the activity
        // field. As a result, the copy loop reads from the style that is still active before the
        // switch.
        ReadBookConfig.apply {
            val oldStyle = styleSelect
            // Reselecting the current style returns before any copy, save or event.
            if(style == oldStyle){
                return
            }
            //更新全局配置中的所有阅读样式
            for (i in configList.indices) {
                // Only the fields assigned below flow from the old style into every entry,
                // including the old style itself; fields not assigned here stay per style.
                // Switching from style 1 to style 3 when style 1 has text size 20 leaves every
                // style, style 3 included, at size 20.
                val config = configList[i]
                //复制当前样式的配置到每个样式
                config.setCurPageAnim(configList[styleSelect].curPageAnim())
                config.textSize = configList[styleSelect].textSize
                config.letterSpacing = configList[styleSelect].letterSpacing
                config.lineSpacingExtra = configList[styleSelect].lineSpacingExtra
                config.paragraphSpacing = configList[styleSelect].paragraphSpacing
                config.titleTopSpacing = configList[styleSelect].titleTopSpacing
                config.titleBottomSpacing = configList[styleSelect].titleBottomSpacing
                config.paragraphIndent = configList[styleSelect].paragraphIndent
                config.paddingBottom = configList[styleSelect].paddingBottom
                config.paddingLeft = configList[styleSelect].paddingLeft
                config.paddingRight = configList[styleSelect].paddingRight
                config.paddingTop = configList[styleSelect].paddingTop
                config.headerPaddingBottom = configList[styleSelect].headerPaddingBottom
                config.headerPaddingLeft = configList[styleSelect].headerPaddingLeft
                config.headerPaddingRight = configList[styleSelect].headerPaddingRight
                config.headerPaddingTop = configList[styleSelect].headerPaddingTop
                config.footerPaddingBottom = configList[styleSelect].footerPaddingBottom
                config.footerPaddingLeft = configList[styleSelect].footerPaddingLeft
                config.footerPaddingRight = configList[styleSelect].footerPaddingRight
                config.footerPaddingTop = configList[styleSelect].footerPaddingTop
                config.showHeaderLine = configList[styleSelect].showHeaderLine
                config.showFooterLine = configList[styleSelect].showFooterLine

            }
            //保存并应用新的全局配置
            save()
            // The config is saved first, and only then is the new index written to both the config
            // object and the activity field.
            styleSelect = style
            this@ReadSettingActivity.styleSelect = style
            // Called after styleSelect is updated, so it works with the new style.
            upBg()
            //更新当前界面和样式适配器中的样式信息
            binding.tvFont.text = textSize.toString()
            // Rebinding the old and new positions moves the check mark, because convert compares
            // layoutPosition with styleSelect.
            styleAdapter.notifyItemChanged(oldStyle)
            styleAdapter.notifyItemChanged(style)
            // Observers of the "upConfig" key on LiveEventBus receive true once the switch is
            // complete.
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so edits made on this screen are written out whenever the
        // activity closes.
        ReadBookConfig.save()
    }

    @SuppressLint("SetTextI18n")
    inner class StyleAdapter :
        RecyclerAdapter<ReadBookConfig.Config, ItemReadStyleBinding>(this@ReadSettingActivity) {

        override fun getViewBinding(parent: ViewGroup): ItemReadStyleBinding {
            return ItemReadStyleBinding.inflate(layoutInflater, parent, false)
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadStyleBinding,
            item: ReadBookConfig.Config,
            payloads: MutableList<Any>
        ) {
            binding.apply {
                styleImage.setImageDrawable(item.curRealBgDrawable(23, 23))
                // The selected row gets the check mark and the adbdd0 oval, and every other row
                // gets the dedede oval. Both branches set their state explicitly because a
                // recycled holder may still carry another row's look.
                if (holder.layoutPosition == styleSelect) {
                    binding.ivDui.show()
                    binding.container.background = getDrawable(R.drawable.oval_adbdd0)
                } else {
                    binding.ivDui.hide()
                    binding.container.background = getDrawable(R.drawable.oval_dedede)
                }
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadStyleBinding) {
            binding.apply {
                // Taps are delegated with the holder, this adapter and code 3; long presses get a
                // separate listener built with the holder.
                container.setOnClickListener(ItemClickListener(this@ReadSettingActivity, holder, this@StyleAdapter, 3))
                container.setOnLongClickListener(ItemLongClickListener(this@ReadSettingActivity, holder))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    inner class ModeAdapter :
        RecyclerAdapter<Int, ItemReadPageModeBinding>(this@ReadSettingActivity) {

        override fun getViewBinding(parent: ViewGroup): ItemReadPageModeBinding {
            return ItemReadPageModeBinding.inflate(layoutInflater, parent, false)
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadPageModeBinding,
            item: Int,
            payloads: MutableList<Any>
        ) {
            binding.apply {
                // Items are page-animation codes with the same labels as refreshPageAnimText.
                // Codes outside 0 to 4 keep whatever text the recycled view already had.
                when(item){
                    0->text.text = "覆盖"
                    1->text.text = "滑动"
                    2->text.text = "仿真"
                    3->text.text = "上下"
                    4->text.text = "无"
                }
                // The item equal to ReadBookConfig.pageAnim is drawn highlighted with white text;
                // all others get the transparent card and the title colour.
                if (item == ReadBookConfig.pageAnim){
                    text.background = getDrawable(R.drawable.bg_adbdd0_15)
                    text.setTextColor(resources.getColor(pro.elrevio.ad.R.color.white))
                }else{
                    text.background = getDrawable(R.drawable.card_tran)
                    text.setTextColor(resources.getColor(R.color.text_title))
                }
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadPageModeBinding) {
            binding.apply {
                text.setOnClickListener(ItemHolderClickListener(holder, this@ReadSettingActivity, this@ModeAdapter))
            }
        }
    }

}
