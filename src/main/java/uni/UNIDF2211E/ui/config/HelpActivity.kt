/*
 * Shows a four-page help carousel in a window sized to part of the screen. initView inflates each
 * page into pageViews, hands that list to ViewPAdapter and installs a listener that highlights the
 * dot matching the selected page. bindEvents wires the close image. The pages, the four dots and
 * the branches of onPageSelected must stay in step: adding a page needs a new layout, a new dot
 * and a new branch.
 */
package uni.UNIDF2211E.ui.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.example.flutter_utilapp.R
import app.listener.ClickDispatcher as ViewClickListener
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityHelpBinding
import uni.UNIDF2211E.ui.book.read.ViewPAdapter
import app.util.ConfigUtils

class HelpActivity : BaseActivity<ActivityHelpBinding>() {

    /**
     * HelpActivityBinder creates the binding on first use; the false flag keeps the binder from
     * setting the content view.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED, HelpActivityBinder(this, false))
    var pagerAdapter: ViewPAdapter? = null
    /**
     * This list is filled once in initView, and the adapter gets the same list, so its size is the
     * page count.
     */
    val pageViews = ArrayList<View>()

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun setupWindow() {
        val default = windowManager.defaultDisplay
        val lp = window.attributes
        //设置dialog在屏幕的大小
        lp.width = (default.width * 0.75).toInt()
        lp.height = ConfigUtils.dpToPx(this, 300.0)
        window.attributes = lp
    }

    override fun initView() {
        val inflater = LayoutInflater.from(this)
        // Each page is inflated without a parent and cast to LinearLayout; a page layout whose
        // root is another type throws ClassCastException here.
        pageViews.add(inflater.inflate(R.layout.help_1, null) as LinearLayout)
        pageViews.add(inflater.inflate(R.layout.help_2, null) as LinearLayout)
        pageViews.add(inflater.inflate(R.layout.help_3, null) as LinearLayout)
        pageViews.add(inflater.inflate(R.layout.help_4, null) as LinearLayout)
        pagerAdapter = ViewPAdapter(pageViews)
        binding.pager.adapter = pagerAdapter
        //给ViewPager设置滑动监听
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Exactly one dot gets oval_main and the other three get oval_cacaca. Example: swiping
            // to the third page calls this with 2, so only dot3 is highlighted. A position outside
            // 0..3 matches no branch and leaves the dots as they were.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.dot1.background = getDrawable(R.drawable.oval_main)
                        binding.dot2.background = getDrawable(R.drawable.oval_cacaca)
                        binding.dot3.background = getDrawable(R.drawable.oval_cacaca)
                        binding.dot4.background = getDrawable(R.drawable.oval_cacaca)
                    }
                    1 -> {
                        binding.dot1.background = getDrawable(R.drawable.oval_cacaca)
                        binding.dot2.background = getDrawable(R.drawable.oval_main)
                        binding.dot3.background = getDrawable(R.drawable.oval_cacaca)
                        binding.dot4.background = getDrawable(R.drawable.oval_cacaca)
                    }
                    2 -> {
                        binding.dot1.background = getDrawable(R.drawable.oval_cacaca)
                        binding.dot2.background = getDrawable(R.drawable.oval_cacaca)
                        binding.dot3.background = getDrawable(R.drawable.oval_main)
                        binding.dot4.background = getDrawable(R.drawable.oval_cacaca)
                    }
                    3 -> {
                        binding.dot1.background = getDrawable(R.drawable.oval_cacaca)
                        binding.dot2.background = getDrawable(R.drawable.oval_cacaca)
                        binding.dot3.background = getDrawable(R.drawable.oval_cacaca)
                        binding.dot4.background = getDrawable(R.drawable.oval_main)
                    }
                }
            }

            // Scroll state and offsets are ignored; only a settled page selection updates the
            // dots.
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun bindEvents() {
        // The listener receives this activity and the fixed code 15; what that code selects is
        // decided inside the listener.
        binding.closeImage.setOnClickListener(ViewClickListener(this, 15))
    }

    companion object {
        const val START_PAGE = 0

    }

}
