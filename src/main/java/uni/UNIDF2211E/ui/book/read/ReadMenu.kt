/*
 * A full-screen overlay that the reader shows over the page and hides before most actions.
 * Previous and next go straight to ConfigHolder. Other buttons go through runMenuOut, so the menu
 * is gone before the host acts, or are handed to dispatcher objects built with the menu. The
 * labels and button states come from ConfigHolder in upMenu, which runMenuIn calls before showing
 * the menu. The host is the view's Context, cast to CallBack on every use.
 */
package uni.UNIDF2211E.ui.book.read

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.bookmark.tasks.ClickDispatcher
import app.listener.ActionClickListener
import app.listener.ClickListener
import model.ConfigHolder
import uni.UNIDF2211E.databinding.ViewReadMenuBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

/**
 * The reader's menu over the page: back, book name, shelf and cache on top; chapter steps and
 * the buttons of the reader's other screens at the bottom. The host (CallBack) carries out what
 * belongs to the reader.
 */
class ReadMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface CallBack {
        fun openChapterList()
        fun showReadStyle()
        fun showLight()
        fun showProgress()
        fun startReadAloud()
        fun addToShelf()
        fun showCache()
        fun finish()
        fun addBookmark()
        fun openSearchActivity(searchWord: String?)
        fun showAutoRead()
        fun showReadStyleDialog()
        fun showTipConfig()
        fun changeSource()
        fun openAllBookmarks()
        fun openReplaceRule()
    }

    val binding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This getter is re-evaluated on each access and holds nothing. When the context does not
     * implement CallBack it is null, and every callBack?. call is skipped.
     */
    private val callBack: CallBack? get() = context as? CallBack

    init {
        // These listeners receive the menu itself; the companion's static helpers and the public
        // forwarders below give them a way to act through it.
        binding.vMenuBg.setOnClickListener(ClickListener(this, 4))
        binding.ivBack.setOnClickListener { callBack?.finish() }
        binding.tvShelf.setOnClickListener { callBack?.addToShelf() }
        // The menu is hidden first, so it is already gone when the host's screen or dialog
        // appears.
        binding.tvCache.setOnClickListener { runMenuOut { callBack?.showCache() } }
        // These two do not hide the menu or refresh it. The chapter name and enabled states stay
        // as they were until upMenu runs again.
        binding.tvPre.setOnClickListener { ConfigHolder.openLastChapter(true) }
        binding.tvNext.setOnClickListener { ConfigHolder.updateReadState(true) }
        binding.tvCatalog.setOnClickListener(ActionClickListener(this, 4))
        binding.tvReadAloud.setOnClickListener(ClickDispatcher(this, 4))
        binding.tvLight.setOnClickListener(app.listeners.ActionClickListener(this, 2))
        binding.tvProgress.setOnClickListener(app.click.ClickDispatcher2(this, 5))
        binding.tvSetting.setOnClickListener(app.ui.click.ActionClickListener(this, 5))
        binding.tvReadStyle.setOnClickListener(ui.listeners.DismissRuleClickListener(this, 4))
        binding.tvBookmark.setOnClickListener { runMenuOut { callBack?.addBookmark() } }
        binding.tvChangeSource.setOnClickListener { runMenuOut { callBack?.changeSource() } }
        binding.tvSearch.setOnClickListener { runMenuOut { callBack?.openSearchActivity(null) } }
        binding.tvAutoRead.setOnClickListener { runMenuOut { callBack?.showAutoRead() } }
        binding.tvTip.setOnClickListener { runMenuOut { callBack?.showTipConfig() } }
        binding.tvAllBookmark.setOnClickListener { runMenuOut { callBack?.openAllBookmarks() } }
        binding.tvReplace.setOnClickListener { runMenuOut { callBack?.openReplaceRule() } }
    }

    fun setShelf(inBookshelf: Boolean) {
        // Once the book is on the shelf the button is disabled, so addToShelf is not offered
        // again.
        binding.tvShelf.text = if (inBookshelf) "已在书架" else "加入书架"
        binding.tvShelf.isEnabled = !inBookshelf
    }

    /** Shows the book and chapter of the reader. */
    fun upMenu() {
        binding.tvBookName.text = ConfigHolder.book?.name ?: ""
        binding.tvChapterName.text = ConfigHolder.curTextChapter?.title ?: ""
        // Previous is enabled from index 1. Next is enabled only before the last index: with
        // chapterCount 120, next is enabled up to index 118. With chapterCount 0, next is always
        // disabled.
        binding.tvPre.isEnabled = ConfigHolder.chapterIndex > 0
        binding.tvNext.isEnabled = ConfigHolder.chapterIndex < ConfigHolder.chapterCount - 1
        setShelf(ConfigHolder.inBookshelf)
    }

    fun runMenuIn() {
        upMenu()
        visible()
    }

    /** Hides the menu, then runs the action. */
    fun runMenuOut(onMenuOutEnd: (() -> Unit)? = null) {
        // The action runs synchronously right after gone(), within the same call.
        gone()
        onMenuOutEnd?.invoke()
    }

    /**
     * hideMenu, hideMenuThen and closeMenuThen all reduce to runMenuOut; they differ only in
     * whether the action may be null.
     */
    fun hideMenu(onMenuOutEnd: (() -> Unit)?) = runMenuOut(onMenuOutEnd)

    fun hideMenuThen(onMenuOutEnd: () -> Unit) = runMenuOut(onMenuOutEnd)

    fun closeMenuThen(onMenuOutEnd: () -> Unit) = runMenuOut(onMenuOutEnd)

    /**
     * These public forwarders let outside listeners reach the private callBack.
     */
    fun openChapterList() = callBack?.openChapterList()

    fun startReadAloud() = callBack?.startReadAloud()

    companion object {
        /** The menu's own buttons, for the dispatchers that take the menu. */
        @JvmStatic
        fun hide(menu: ReadMenu) = menu.runMenuOut()

        @JvmStatic
        fun hideMenu(menu: ReadMenu) = menu.runMenuOut()

        // Both helpers hide the menu before calling the host, the same order the inline buttons
        // use.
        @JvmStatic
        fun onMenuButtonClick(menu: ReadMenu) = menu.runMenuOut { menu.callBack?.showReadStyleDialog() }

        @JvmStatic
        fun handleClick(menu: ReadMenu) = menu.runMenuOut { menu.callBack?.showProgress() }
    }

    /**
     * Each time the menu becomes visible it is moved to the top of its parent's drawing order, so
     * it stays above sibling views added after it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) bringToFront()
    }
}
