/*
 * Hosts a ViewPager of ranked book lists for one category and gender, with four text buttons
 * acting as its tabs. Callers build it through Factory, which packs the category name, gender and
 * starting page into the arguments bundle. initView reads that bundle into fields, and initTab
 * then uses them to choose three or four pages, wire the buttons and listen for page changes.
 * selectTab recolours the buttons and stores the page in tabPosition, which both the button clicks
 * and swipes go through, so initView must run before initTab.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.example.flutter_utilapp.R
import java.util.Arrays
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.databinding.FragmentSubcategoryRankBinding
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class RankAllTypeCategoryFragment : BaseFragment(R.layout.fragment_subcategory_rank) {

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and initView, which reads them
         * back.
         */
        private const val argName = "name"
        private const val argGender = "gender"
        private const val argPos = "pos"

        /**
         * One shared Factory instance, exposed as a plain static field so Java callers can reach
         * it without the companion.
         */
        @JvmField
        val factory = Factory()
    }

    class Factory {

        /**
         * pos is the starting page index in the order fixed in initTab, for example 1 opens the
         * "over" list.
         */
        fun newInstance(
            name: String,
            gender: String,
            pos: Int
        ): RankAllTypeCategoryFragment {
            return RankAllTypeCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(argName, name)
                    putString(argGender, gender)
                    putInt(argPos, pos)
                }
            }
        }

    }

    val binding by viewBinding(FragmentSubcategoryRankBinding::bind)
    private val viewModel by activityViewModels<MainViewModel>()
    private val tabTitles = arrayOf("热门", "高分", "新书", "完结")
    private lateinit var adapter: BookLibAdapter
    private var categoryName = ""
    private var gender = ""
    /**
     * Replaced in initTab by a fixed-size list of three or four child pages.
     */
    private var fragments: List<Fragment> = mutableListOf()
    /**
     * Holds the starting page from the arguments until selectTab overwrites it with the page
     * actually shown.
     */
    private var tabPosition = 0

    override fun initTab() {
        // These two categories get only three pages, with no "new" list, so valid page indexes are
        // 0 to 2 for them and 0 to 3 otherwise. Page order is reputation, over, hot, new, and the
        // button listeners below rely on it.
        fragments = if (categoryName == "青春校园" || categoryName == "同人") {
            Arrays.asList(
                SubAllTypeCategoryFragment.factory.newInstance(categoryName, gender, "reputation"),
                SubAllTypeCategoryFragment.factory.newInstance(categoryName, gender, "over"),
                SubAllTypeCategoryFragment.factory.newInstance(categoryName, gender, "hot")
            )
        } else {
            Arrays.asList(
                SubAllTypeCategoryFragment.factory.newInstance(categoryName, gender, "reputation"),
                SubAllTypeCategoryFragment.factory.newInstance(categoryName, gender, "over"),
                SubAllTypeCategoryFragment.factory.newInstance(categoryName, gender, "hot"),
                SubAllTypeCategoryFragment.factory.newInstance(categoryName, gender, "new")
            )
        }
        // With only three pages, index 3 does not exist, so a requested "new" page falls back to
        // index 2, the "hot" list.
        if (categoryName == "青春校园" || categoryName == "同人") {
            binding.tvRankNew.visibility = View.GONE
            //如果tabPosition为3，则设置为2
            if (tabPosition == 3) {
                tabPosition = 2
            }
        } else {
            binding.tvRankNew.visibility = View.VISIBLE
        }
        // A limit of 4 keeps every page alive once built, so switching buttons does not rebuild
        // the child lists.
        binding.viewpager.offscreenPageLimit = 4
        adapter = BookLibAdapter(childFragmentManager, tabTitles, fragments)
        binding.viewpager.adapter = adapter
        // Each button maps to the page index that selectTab highlights it for: Click 2, Like 0,
        // New 3, Finish 1.
        binding.tvRankClick.setOnClickListener { binding.viewpager.currentItem = 2 }
        binding.tvRankLike.setOnClickListener { binding.viewpager.currentItem = 0 }
        binding.tvRankNew.setOnClickListener { binding.viewpager.currentItem = 3 }
        binding.tvRankFinish.setOnClickListener { binding.viewpager.currentItem = 1 }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes and button clicks both end here, so the highlight always follows the page
            // actually shown.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        // Called directly because setting currentItem to the page already shown, such as 0 on a
        // fresh pager, fires no onPageSelected. The posted change runs after the adapter is
        // attached, and onPageSelected then repeats the highlight for the same page.
        selectTab(tabPosition)
        //post延时
        binding.viewpager.post { binding.viewpager.currentItem = tabPosition }

    }

    override fun initView(view: View) {

        // With no arguments the fields keep their defaults: empty strings and page 0.
        arguments?.let {
            // Throws if a key is missing; newInstance always writes both strings.
            categoryName = it.getString(argName)!!
            gender = it.getString(argGender)!!
            tabPosition = it.getInt(argPos)
        }

    }

    /**
     * Exactly one button gets the accent colour and the card_fdecea_7 background, and the other
     * three are reset to the plain look. Position 0 marks Like, 1 Finish, 2 Click, and any other
     * value marks New.
     */
    fun selectTab(position: Int) {
        //根据position设置字体颜色
        when (position) {
            0 -> {
                binding.tvRankClick.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankLike.setTextColor(resources.getColor(R.color.color_f04033))
                binding.tvRankNew.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankFinish.setTextColor(resources.getColor(R.color.text_title))
                //背景
                binding.tvRankClick.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankLike.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.tvRankNew.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankFinish.background = resources.getDrawable(R.drawable.card_tran)
            }
            1 -> {
                binding.tvRankClick.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankLike.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankNew.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankFinish.setTextColor(resources.getColor(R.color.color_f04033))
                //背景
                binding.tvRankClick.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankLike.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankNew.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankFinish.background = resources.getDrawable(R.drawable.card_fdecea_7)
            }
            2 -> {
                binding.tvRankClick.setTextColor(resources.getColor(R.color.color_f04033))
                binding.tvRankLike.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankNew.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankFinish.setTextColor(resources.getColor(R.color.text_title))
                //背景
                binding.tvRankClick.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.tvRankLike.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankNew.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankFinish.background = resources.getDrawable(R.drawable.card_tran)
            }
            else -> {
                binding.tvRankClick.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankLike.setTextColor(resources.getColor(R.color.text_title))
                binding.tvRankNew.setTextColor(resources.getColor(R.color.color_f04033))
                binding.tvRankFinish.setTextColor(resources.getColor(R.color.text_title))
                //背景
                binding.tvRankClick.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankLike.background = resources.getDrawable(R.drawable.card_tran)
                binding.tvRankNew.background = resources.getDrawable(R.drawable.card_fdecea_7)
                binding.tvRankFinish.background = resources.getDrawable(R.drawable.card_tran)
            }
        }
        // Recorded last, so tabPosition always matches the highlighted button after any call.
        tabPosition = position



    }

    /**
     * Empty: this fragment only hosts the child pages and loads nothing itself.
     */
    override fun loadData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvents() {
    }
}
