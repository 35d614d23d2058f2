/*
 * Hosts the chapter and bookmark pages and the controls shared by both, working through
 * TocViewModel. The search box feeds startChapterListSearch on every text change, and the book URL
 * from the intent goes to initBook last, after the listeners and observer are set. The order
 * button flips positiveOrder, turns the icon and posts the new value on LiveEventBus under its
 * key. TocPagerAdapter builds the pages, and builds only the chapter page when isAudioBook is
 * true.
 */
package uni.UNIDF2211E.ui.book.toc

import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.listener.ActionClickListener2
import app.listener.ChangeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import uni.UNIDF2211E.base.VMBaseActivity
import uni.UNIDF2211E.databinding.ActivityChapterListBinding

/**
 * The table of contents of a book (extra "bookUrl"): a chapter page and a bookmark page, a search
 * over both and the order switch. A picked chapter returns RESULT_OK with "index".
 */
class TocActivity : VMBaseActivity<ActivityChapterListBinding, TocViewModel>() {

    override val binding by lazy { ActivityChapterListBinding.inflate(layoutInflater) }
    override val viewModel: TocViewModel by viewModels()

    /** False while the chapters show newest first. */
    @JvmField
    var positiveOrder = true

    @JvmField
    var isAudioBook = false

    override fun initView() {
        binding.ivBack.setOnClickListener(ActionClickListener2(this, 10))
        binding.tvToc.setOnClickListener { binding.viewPager.currentItem = 0 }
        binding.tvBookmark.setOnClickListener { binding.viewPager.currentItem = 1 }
        binding.orderIcon.setOnClickListener {
            positiveOrder = !positiveOrder
            // The icon is turned 180 degrees while the order is reversed.
            binding.orderIcon.rotation = if (positiveOrder) 0f else 180f
            LiveEventBus.get<Boolean>("CHAPTER_DAOXU").post(positiveOrder)
        }
        // A null text is passed on as a null key.
        binding.searchEdit.doAfterTextChanged { viewModel.startChapterListSearch(it?.toString()) }
        viewModel.bookData.observe(this, ChangeObserver(this, 2))
        binding.viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The selected page's tab is dark and the other is grey.
                binding.tvToc.setTextColor(if (position == 0) Color.parseColor("#333333") else Color.parseColor("#999999"))
                binding.tvBookmark.setTextColor(if (position == 1) Color.parseColor("#333333") else Color.parseColor("#999999"))
            }
        })
        // A missing bookUrl is passed as an empty string.
        viewModel.initBook(intent.getStringExtra("bookUrl") ?: "")
    }

    @Suppress("DEPRECATION")
    inner class TocPagerAdapter : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Audio books get only the first page, the chapter list.
         */
        override fun getCount() = if (isAudioBook) 1 else 2

        override fun getItem(position: Int): Fragment =
            if (position == 0) ChapterListFragment() else BookmarkFragment()
    }
}
