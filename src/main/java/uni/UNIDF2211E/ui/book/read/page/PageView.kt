/*
 * One page of the reader. setContent turns a TextChapter into a single spanned text: titles bold
 * and larger, body lines indented, read-aloud lines highlighted. It then records the place to show
 * in pendingPos. Nothing can scroll until the text view has a layout, so showPendingPos is tried
 * both after layout and from a posted check, and it clears pendingPos once it scrolls. chapterPos
 * works the other way round, turning the scroll offset back into a character position. upStyle
 * applies the current ReadBookConfig and the font preferences, and must run before the text is set
 * so the layout uses them.
 */
package uni.UNIDF2211E.ui.book.read.page

import prefs.ReadTipConfig
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ScrollView
import uni.UNIDF2211E.databinding.ViewBookPageBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.book.read.page.entities.TextChapter
import model.ConfigHolder
import ze.SpeechChapter

/**
 * One page of the reader: the chapter title above, the chapter scrolling in the middle (laid out
 * with the reading style in use; read-aloud lines marked), the position below.
 */
class PageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflates the page layout and attaches it to this frame when the view is constructed.
     */
    val binding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)
    private var index = 0
    private var textChapter: TextChapter? = null

    /** The place (a character of the chapter text) to show once the text is laid out. */
    private var pendingPos: Int? = null

    /** The reading place: the first character on screen, or the one still to be shown. */
    val chapterPos: Int
        get() {
            // A place still waiting to be shown is returned first. A read between setContent and
            // layout then gets the requested place, not the old scroll offset.
            pendingPos?.let { return it }
            val layout = binding.contentTextView.layout ?: return 0
            // Subtracting the top padding turns the scroll offset into a y inside the text layout.
            // For example, scrollY 300 with padding 40 finds the line at y 260 and returns its
            // first character.
            return layout.getLineStart(layout.getLineForVertical(binding.scrollView.scrollY - binding.contentTextView.paddingTop))
        }

    /** The page's number, shown at the bottom. */
    fun updateIndex(index: Int) {
        this.index = index
        upFooter()
    }

    /** Shows the chapter; with resetOffset at the place chapterPos, else where the page was. */
    fun setContent(textChapter: TextChapter?, chapterCount: Int, resetOffset: Boolean, chapterPos: Int = 0) {
        // The old place is read before the text changes, so it refers to the previous text. If
        // that text was longer, showPendingPos clamps it.
        val keep = this.chapterPos
        this.textChapter = textChapter
        upStyle()
        binding.tvHeader.text = textChapter?.title ?: ""
        val text = SpannableStringBuilder()
        textChapter?.pages?.flatMap { it.lines }?.forEach { line ->
            val start = text.length
            // Title lines get no indent. Each line from TextChapter already ends in a newline, so
            // every line becomes its own paragraph.
            text.append(if (line.isTitle) line.text else ReadBookConfig.durConfig.paragraphIndent + line.text)
            if (line.isTitle) {
                text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The title is 4 larger than textSize, measured in dp: 18 gives 22dp. The body
                // size is set in sp, so system font scaling affects only the body.
                text.setSpan(AbsoluteSizeSpan(ReadBookConfig.textSize + 4, true), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (line.isReadAloud) {
                // An orange highlight at alpha 60 of 255, so the text stays readable under it.
                text.setSpan(BackgroundColorSpan(Color.argb(60, 255, 160, 0)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.contentTextView.text = text
        // The chapter count is kept on the footer's tag, so later upFooter calls from updateIndex
        // can read it without being passed it.
        binding.tvFooter.tag = chapterCount
        upFooter()
        pendingPos = if (resetOffset) chapterPos else keep
        requestLayout()
        // If no new layout pass is pending by the time the posted check runs, onLayout will not
        // fire, so the scroll is done here instead.
        post { if (!binding.contentTextView.isLayoutRequested) showPendingPos() }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Every layout pass tries the pending place. showPendingPos clears it after the first
        // scroll, so later passes do not jump back.
        showPendingPos()
    }

    /** Scrolls to the place still to be shown, once the text is laid out. */
    private fun showPendingPos() {
        val layout = binding.contentTextView.layout ?: return
        val pos = pendingPos ?: return
        pendingPos = null
        // An out-of-range place is clamped: 5000 in a 3000-character text goes to the last line.
        val line = layout.getLineForOffset(pos.coerceIn(0, layout.text.length))
        // Adds the top padding back, the inverse of the subtraction in chapterPos.
        binding.scrollView.scrollTo(0, layout.getLineTop(line) + binding.contentTextView.paddingTop)
    }

    private fun upFooter() {
        val count = binding.tvFooter.tag as? Int ?: 0
        // Without a chapter, the footer keeps whatever text it had.
        val chapter = textChapter?.position ?: return
        // The position starts at zero, so position 4 of 10 shows 5/10. A count of 0 blanks the
        // footer.
        binding.tvFooter.text = if (count > 0) "${chapter + 1}/$count" else ""
    }

    /** Applies the reading style in use: colours, text size, spacing and padding. */
    fun upStyle() {
        val config = ReadBookConfig.durConfig
        val metrics = resources.displayMetrics
        fun dp(value: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics).toInt()
        // Before the first layout, width and height are 0, so each is raised to 1 to request a
        // valid drawable.
        background = config.curRealBgDrawable(width.coerceAtLeast(1), height.coerceAtLeast(1))
        binding.contentTextView.setTextColor(config.curTextColor())
        val tipColor = ReadTipConfig.tipColor.takeIf { it != 0 } ?: config.curTextColor()
        listOf(binding.tvHeader, binding.tvFooter).forEach { it.setTextColor(tipColor) }
        binding.contentTextView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize.toFloat())
            // The font of FontSelectDialog (a file path; empty for the default) and the weight of
            // TextFontWeightConverter (0 normal, 1 bold, 2 light).
            val font = prefs.AppPrefs.customFont
            // A missing file, or one createFromFile cannot read, falls back to the default
            // typeface.
            val face = if (font.isNotEmpty() && java.io.File(font).exists()) {
                runCatching { Typeface.createFromFile(font) }.getOrNull() ?: Typeface.DEFAULT
            } else Typeface.DEFAULT
            // Only textBold == 1 makes the text bold; every other value, including 2, renders as
            // normal.
            typeface = Typeface.create(face, if (app.util.PrefsUtils.getPrefInt(context, "textBold", 0) == 1) Typeface.BOLD else Typeface.NORMAL)
            letterSpacing = config.letterSpacing
            // The configured extra spacing is halved before conversion to dp: 20 gives 10dp, with
            // a multiplier of 1.
            setLineSpacing(dp(config.lineSpacingExtra / 2).toFloat(), 1f)
            // Left and right padding are halved and top and bottom are not: paddingLeft 32 gives
            // 16dp.
            setPadding(dp(config.paddingLeft / 2), dp(config.paddingTop), dp(config.paddingRight / 2), dp(config.paddingBottom))
        }
    }

    /** Scrolls by about a screen; false when already at that end. */
    fun scrollPage(down: Boolean): Boolean {
        val scroll = binding.scrollView as ScrollView
        if (!scroll.canScrollVertically(if (down) 1 else -1)) return false
        // Scrolls one screen minus one line so the last visible line stays on screen. Height 1200
        // with a line height of 60 scrolls 1140.
        scroll.smoothScrollBy(0, (if (down) 1 else -1) * (scroll.height - dpLine()))
        return true
    }

    private fun dpLine() = binding.contentTextView.lineHeight

    companion object {
        /** A read-aloud chapter posted to the UI thread (app.ui.ActionRunnable case 0): shown again, its line marked. */
        @JvmStatic
        fun onPosted(speech: SpeechChapter) =
            speech.pageView.setContent(speech.chapter, ConfigHolder.chapterCount, false)
    }
}
