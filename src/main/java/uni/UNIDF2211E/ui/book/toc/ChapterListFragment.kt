/*
 * Shows the chapter list of the book held by the shared TocViewModel and returns the chosen
 * chapter's index to the host activity. Each bookData emission sets the list direction, stores the
 * current chapter index and restarts the database collection that fills ChapterListAdapter. A
 * search key swaps the full chapter flow for a search flow. Events posted elsewhere refresh saved
 * chapters, flip the order and record it in AppPreferences, or jump to the top or bottom. The
 * header's colors follow the theme accent color.
 */
package uni.UNIDF2211E.ui.book.toc

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.listener.ActionClickListener3
import androidx.fragment.app.activityViewModels
import com.example.flutter_utilapp.R
import app.util.AppPreferences
import uni.UNIDF2211E.help.ThemeConfig
import theme.getPrimaryTextColor
import uni.UNIDF2211E.base.VMBaseFragment
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.FragmentChapterListBinding
import uni.UNIDF2211E.ui.widget.recycler.UpLinearLayoutManager
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

/**
 * 目录列表界面
 */
class ChapterListFragment : VMBaseFragment<TocViewModel>(R.layout.fragment_chapter_list),
    ChapterListAdapter.Callback,
    TocViewModel.Callback {


    @JvmField
    var durChapterIndex = 0
    override val currentChapterIndex: Int get() = durChapterIndex
    private var reverseOrder = false
    /**
     * The fragment is itself the coroutine scope that the callback exposes and that launch in
     * upChapterList uses.
     */
    override fun getScope(): CoroutineScope {
        return this
    }

    private var bookmarks: List<Bookmark> = mutableListOf()

    /**
     * Scoped to the host activity, so the book and its URL are shared with the activity and
     * anything else using the same view model.
     */
    override val viewModel: TocViewModel by activityViewModels()
    private val binding by viewBinding(FragmentChapterListBinding::bind)
    /**
     * Lazy, so requireContext is reached only on first use, which must come after the fragment is
     * attached.
     */
    val layoutManager by lazy {
        UpLinearLayoutManager(requireContext())
    }
    val adapter: ChapterListAdapter by lazy {
        ChapterListAdapter(
            requireActivity(), this
        )
    }


    /**
     * Null until bookData has a value, and isLocalBook is then false.
     */
    override val book: Book?
        get() = viewModel.bookData.value

    override val isLocalBook: Boolean
        get() = viewModel.bookData.value?.isLocalBook == true

    override fun initEvents() {
        // Only a chapter of the open book is marked. Its file name joins the adapter's titles to
        // refresh, and the row at the chapter's index is rebound with a payload rather than fully.
        observeEvent<BookChapter>("saveContent") { bookChapter ->
            viewModel.bookData.value?.let { book ->
                if (book.bookUrl != null && bookChapter.bookUrl == book.bookUrl) {
                    adapter.updateDisplayTitles.add(bookChapter.fileName)
                    adapter.notifyItemChanged(bookChapter.index, true)
                }
            }
        }

        // isAsc false means reversed, and the list then stacks from the end in reverse layout.
        observeEvent<Boolean>("CHAPTER_DAOXU") { isAsc ->
            reverseOrder = !isAsc
            layoutManager.stackFromEnd = reverseOrder // 更新 LayoutManager 的顺序
            layoutManager.reverseLayout = reverseOrder

            // Only the switch to ascending scrolls back to the current chapter.
            if (!reverseOrder) {
                layoutManager.scrollToPositionWithOffset(durChapterIndex, 0)
            }


            viewModel.bookData.value?.let { book ->
                if(book.bookUrl != null) {
                    // Reversed books are kept as one comma-joined string of URLs, each followed by
                    // a comma. For example, stored "a," plus URL b becomes "a,b,".
                    if (reverseOrder ) {
                        val BookUrlDaoxu = AppPreferences.getDaoXuBook(requireContext())
                        if (BookUrlDaoxu.isNotEmpty()) {
                            val str = AppPreferences.getDaoXuBook(requireContext())+book.bookUrl+","
                            AppPreferences.setDaoxuBook(requireContext(),str)

                        } else {
                            val str =book.bookUrl+","
                            AppPreferences.setDaoxuBook(requireContext(),str)

                        }
                    } else {
                        val BookUrlDaoxu = AppPreferences.getDaoXuBook(requireContext())

// 拆分字符串并转为可修改列表
                        val mutableList = BookUrlDaoxu.split(",").toMutableList()

// 遍历并删除等于目标URL的项
                        val iterator = mutableList.iterator()
                        // Every entry equal to the URL is removed, not just the first.
                        while (iterator.hasNext()) {
                            if (iterator.next() == book.bookUrl) {
                                iterator.remove()  // 使用迭代器安全删除
                            }
                        }

// 重新拼接字符串
                        val newDaoxuBooks = buildString {
                            mutableList.forEach { str -> append(str).append(",") }
                        }

// 保存更新后的配置
                        AppPreferences.setDaoxuBook(requireContext(), newDaoxuBooks)
                    }


                }
            }
        }




        observeEvent<Boolean>("TO_TOP_BOTTOM") { isTop ->
            if(isTop){
                layoutManager.scrollToPositionWithOffset(0, 0)
            }else{
                //滚动到最底部
                if (adapter.itemCount > 0) {
                    // The itemCount check above keeps an empty list from scrolling to -1.
                    layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
                }
            }

        }
    }

    override fun initView(view: View) = binding.run {
        // Registers this fragment as the view model's chapter-change callback.
        viewModel.bookChapterChangeCallBack =this@ChapterListFragment
        // The weighted luminance of the accent color falls in 0..1. White gives 1, so 1 - 1 = 0 is
        // below 0.4 and light-theme text is used. Mid gray 128 gives about 0.50, which is not
        // below 0.4.
        val bgColor =  ThemeConfig.accentColor(requireContext())


        // 计算亮度
        val luminance =
            (0.299 * Color.red(bgColor) + 0.587 * Color.green(bgColor) + 0.114 * Color.blue(bgColor)) / 255

        // 背景较亮（1 - 亮度 小于 0.4）时使用亮色系的文字颜色
        val isLightTheme = 1 - luminance < 0.4

        val textPrimary = requireContext().getPrimaryTextColor( isLightTheme)
        llChapterBaseInfo.setBackgroundColor(bgColor)
        tvCurrentChapterInfo.setTextColor(textPrimary)
        ivChapterTop.setColorFilter(textPrimary)
        ivChapterBottom.setColorFilter(textPrimary)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Each header control gets a listener wrapping this fragment with its own number.
        ivChapterTop.setOnClickListener(ActionClickListener3(this@ChapterListFragment, 13))
        ivChapterBottom.setOnClickListener(ClickDispatcher2(this@ChapterListFragment, 12))
        tvCurrentChapterInfo.setOnClickListener(ClickHandler(this@ChapterListFragment, 10))


        // Requires the host to be TocActivity, since the cast fails otherwise. Each emission
        // resets the order, the current index and the header title, then restarts the full chapter
        // list. The title is the chapter title, or the book name when that is null.
        viewModel.bookData.observe(this@ChapterListFragment) { book ->
            // A book kept in reverse order (daoxu_book) opens so: the order TocActivity read for its order icon.
            reverseOrder = !(requireActivity() as TocActivity).positiveOrder
            layoutManager.stackFromEnd = reverseOrder
            layoutManager.reverseLayout = reverseOrder
            durChapterIndex = book.durChapterIndex
            tvCurrentChapterInfo.text = book.durChapterTitle ?: book.name
            upChapterList(null)
        }
    }

    /**
     * Hands the chosen index back as RESULT_OK under the "index" extra and closes the activity.
     * Nothing happens when the fragment is detached.
     */
    override fun onChapterSelected(bookChapter: BookChapter) {
        activity?.let {
            it.setResult(Activity.RESULT_OK, Intent().putExtra("index", bookChapter.index))
            it.finish()
        }
    }
    private var saveBookProgressJob: Job? = null
    private var loadJob: Job? = null
    override fun upChapterList(searchKey: String?) {

        // Cancelling the previous collection keeps a single flow feeding the adapter.
        saveBookProgressJob?.cancel()
        saveBookProgressJob = launch {
            if (searchKey.isNullOrBlank()) {
                appDb.bookChapterDao.flowByBook(viewModel.bookUrl)
            } else {
                appDb.bookChapterDao.flowSearch(viewModel.bookUrl, searchKey)
            }.conflate()
                .collect{
                    // An empty full list is skipped so existing rows stay. An empty search result
                    // is still shown, so a miss clears the list.
                    if (!searchKey.isNullOrBlank() || it.isNotEmpty()) {
                        adapter.setItems(it, adapter.diffCallBack)
                        adapter.upDisplayTitles()
                        // Scrolls to the current chapter only while no row is visible yet, as on
                        // the first fill, so later updates leave the position alone.
                        if (searchKey.isNullOrBlank()&&(layoutManager.findFirstVisibleItemPosition()<0) ) {
                            //滚动到选中位置

                            layoutManager.scrollToPositionWithOffset(durChapterIndex, 0)

                        }
                    }
                    // With conflate, emissions arriving during this pause are dropped except the
                    // newest, so the adapter updates at most about once per 100 ms.
                    delay(100)


                }




        }
    }
}
