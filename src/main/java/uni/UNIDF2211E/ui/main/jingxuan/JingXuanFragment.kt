/*
 * Builds a home picks screen from bundled JSON assets chosen by the stored gender preference: a
 * row of category tabs, a three-item banner, a nine-book rank grid and a ten-book recommendation
 * grid. initData reads AppPreferences.getMaleLike at each decision and wires every adapter.
 * loadData only attaches click handlers, and initEvents listens for the insert ad and gender
 * change events. The set shownTitles is shared by loadRankBooks and the recommendation pick, so a
 * title placed in the rank grid is filtered out of the recommendations in the same pass. A gender
 * change empties the lists and reruns initData, which replaces every adapter.
 */
package uni.UNIDF2211E.ui.main.jingxuan

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.example.flutter_utilapp.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.transformer.AlphaPageTransformer
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import app.util.AppPreferences
import app.util.ConfigUtils
import pro.elrevio.ad.AdSdkDialog
import app.bookmark.tasks.ClickDispatcher
import app.ui.click.ActionClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.popup.GenderPopup
import ui.search.AdCallback
import ui.search.Grid2ClickListener
import ui.search.Grid3ClickListener
import ui.search.PageChangeListener
import ui.search.SearchOpenListener
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.CustomBookBean
import uni.UNIDF2211E.databinding.FragmentJingxuanBinding
import uni.UNIDF2211E.ui.adapter.Grid2Adapter
import uni.UNIDF2211E.ui.adapter.Grid3Adapter
import uni.UNIDF2211E.ui.adapter.ImageCustomAdapter
import uni.UNIDF2211E.ui.book.info.BookDetailActivity
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.ui.main.fenlei.BookClassDetailActivity
import uni.UNIDF2211E.ui.main.fenlei.FenLeiTopAdapter
import uni.UNIDF2211E.ui.main.fenlei.HomeMoreActivity
import uni.UNIDF2211E.utils.launchBook
import uni.UNIDF2211E.utils.observeEvent
import uni.UNIDF2211E.utils.startActivity
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * Needs a MainActivity host: onCreate casts the activity, and the insert ad path writes to that
 * activity's isInsertAdShowing flag.
 */
class JingXuanFragment : BaseFragment(R.layout.fragment_jingxuan) {
    val binding: FragmentJingxuanBinding by viewBinding(FragmentJingxuanBinding::bind)
    val binding11 get() = binding
    private val viewModel by activityViewModels<MainViewModel>()
    private var disposables = CompositeDisposable()
    private val genres =
        listOf("科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说")
    private val categoriesAll = listOf(
        "古代言情",
        "现代言情",
        "青春校园",
        "玄幻奇幻",
        "武侠仙侠",
        "科幻",
    )
    private val displayedBooks = mutableListOf<Any>()
    private var cachedBooks = mutableListOf<Any>()
    private val maleTabs = listOf("玄幻", "武侠", "仙侠", "都市", "历史", "军事", "科幻", "更多")
    private val femaleTabs = listOf("古代言情", "现代言情", "青春校园", "更多")
    private val allTabs = listOf("玄幻", "仙侠", "都市", "历史", "古代言情", "现代言情", "青春校园", "更多")
    /**
     * Picks the rank asset and the tab bar background in loadRankBooks (0 the _ri file, 1 the
     * _zhou file, anything else the _yue file). It also picks the category code sent by the 全部书籍
     * shortcuts. It is public, so code outside the class can read and set it.
     */
    @JvmField
    var tabIndex = 0
    /**
     * Created on the first tap of llMale and reused afterwards, so the popup and its callback are
     * built once per fragment instance.
     */
    private var loadHelper: GenderPopup? = null
    private var rankBooks: MutableList<CustomBookBean> = mutableListOf()
    /**
     * Titles already placed in a grid during the current build. It is cleared at the start of
     * initData and on a gender change, and filled by the rank and recommendation picks.
     */
    private val shownTitles = HashSet<String>()
    private var recommendBooks: MutableList<CustomBookBean> = mutableListOf()
    lateinit var grid3Adapter: Grid3Adapter
    private lateinit var grid2Adapter: Grid2Adapter
    private lateinit var topAdapter: FenLeiTopAdapter
    private var selectedIndices = HashSet<Int>()
    /**
     * Nothing in this class resets it, so once the first-count branch sets it, every later
     * SHOW_INSERT event is ignored for this instance.
     */
    var insertAdShown = false // 为 true 时不再处理插屏广告事件
    var mainActivity: MainActivity? = null
    private var bannerAdapter: ImageCustomAdapter? = null
    private val bookMap = HashMap<String, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity as MainActivity throws if the fragment is attached to any other activity or
        // none.
        mainActivity = activity as MainActivity
    }

    override fun onDestroyView() {
        // The disposables are released with the view, and a new composite serves the next view.
        disposables.dispose()
        disposables = CompositeDisposable()
        super.onDestroyView()
    }

    override fun initView(view: View) {
        arguments?.let { }
    }

    override fun initData() {
        // Starting from an empty set lets the rank grid pick from its full list. The
        // recommendation pick below then excludes whatever the rank grid took.
        shownTitles.clear()
        binding.apply {
            // Preference 0 shows the woman icon, 1 the man icon and any other value the mixed
            // icon. The CHANGE_MALE_LIKE handler repeats this mapping, so the two must be kept in
            // step.
            binding.tvMale.setImageResource(if (AppPreferences.getMaleLike(activity) == 0) {
                R.drawable.ic_small_male_woman
            } else if (AppPreferences.getMaleLike(activity) == 1) {
                R.drawable.ic_small_male_man
            } else {
                R.drawable.ic_small_male_all
            })
            // Uses the same branches as the icon: 0 picks maleTabs, 1 picks femaleTabs and
            // anything else picks allTabs. The raw preference value is also passed into the
            // adapter.
            val topData = if (AppPreferences.getMaleLike(activity) == 0) {
                maleTabs
            } else if (AppPreferences.getMaleLike(activity) == 1) {
                femaleTabs
            } else {
                allTabs
            }
            topAdapter = FenLeiTopAdapter(activity, topData, AppPreferences.getMaleLike(activity))
            // Every tab list ends with 更多, which opens HomeMoreActivity. Any other tab opens the
            // class detail screen with its label.
            topAdapter.setOnClick { position, data ->
                if (data == "更多") {
                    startActivity<HomeMoreActivity>()
                } else {
                    requireContext().launchBook(
                        BookClassDetailActivity.createIntent(
                            requireContext(),
                            if (data == "全部书籍") "全部书籍" else data,
                            when (position) {
                                0 -> 0
                                1 -> 1
                                2 -> 2
                                3 -> 4
                                else -> 3
                            }
                        )
                    )
                }
            }
            // Four columns: maleTabs and allTabs (eight entries each) fill two rows, femaleTabs
            // (four entries) fills one.
            val kingKong = GridLayoutManager(activity, 4)
            binding.rvTop.layoutManager = kingKong
            binding.rvTop.adapter = topAdapter


            // This is a class-wide static, so it applies to every ClassicsFooter built after this
            // point, including the one created next.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
            val footer = ClassicsFooter(context)
            footer.setFinishDuration(500)
            binding.smartFind.apply {
                setRefreshHeader(MaterialHeader(this@JingXuanFragment.context).apply {
                    setColorSchemeColors(this@JingXuanFragment.resources.getColor(R.color.color_select))
                })
                setRefreshFooter(footer)
                // Refresh and load more are both turned off, so a pull gesture reaches neither the
                // header, the footer nor the listener that finishes a refresh at once.
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setEnableOverScrollBounce(false)
                setOnRefreshListener { it.finishRefresh() }
            }

            // Only preference 1 loads the female banner asset; every other value, including 0,
            // loads the male one.
            val bannerStr = if (AppPreferences.getMaleLike(activity) == 1) {
                String(
                    App.instance().assets.open("extraData${File.separator}banner_female.json").readBytes(),
                    Charsets.UTF_8
                )
            } else {
                String(
                    App.instance().assets.open("extraData${File.separator}banner_male.json").readBytes(),
                    Charsets.UTF_8
                )
            }
            val bannerBeansMale = JSON.parseArray(bannerStr, CustomBookBean::class.java)
            // These are three indices into the parsed banner list. Each must be below
            // bannerBeansMale.size, or the get call below throws.
            var banargs = pickDistinctRandoms(3, bannerBeansMale.size)
            // Banner picks are stored once under device/banner_male_pos and reused on every later
            // build, whichever asset was loaded. For example, a first run draws 4,0,7 and stores
            // "4,0,7,". Later runs split that into 4, 0, 7 and an empty tail, skip the empty entry
            // and overwrite the fresh random indices by position.
            if (App.instance().getSharedPreferences("device", Context.MODE_PRIVATE)
                    .getString("banner_male_pos", "")!!
                    .isNotEmpty()){
                val posstr = App.instance().getSharedPreferences("device", Context.MODE_PRIVATE)
                    .getString("banner_male_pos", "")!!
                val args = posstr.split(",")
                for ((index, arg) in args.withIndex()) {
                    if (arg.isNotEmpty()) {
                        // set needs the position to exist in banargs. toInt throws if a stored
                        // entry is not a number.
                        banargs.set(index, arg.toInt())
                    }
                }
            }else{
                var temp = ""
                for (args in banargs){
                    // Each index is followed by a comma. The read branch relies on skipping the
                    // resulting empty tail entry.
                    temp="$temp$args,"
                }
                App.instance().getSharedPreferences("device", Context.MODE_PRIVATE)
                    .edit() { putString("banner_male_pos", temp) }
            }
            val bannerBeans = mutableListOf<CustomBookBean>()
            // The order of banargs fixes the order of the banner pages.
            for (index in banargs) {
                bannerBeans.add(bannerBeansMale.get(index))
            }
            requireContext()
            bannerAdapter = ImageCustomAdapter(bannerBeans)
            binding.bannerFind.setAdapter(bannerAdapter)
            binding.bannerFind.setIndicator(CircleIndicator(context))
            binding.bannerFind.setIndicatorNormalWidth(ConfigUtils.dpToPx(requireContext(), 0.0))
            binding.bannerFind.setIndicatorSelectedWidth(ConfigUtils.dpToPx(requireContext(), 0.0))
            binding.bannerFind.setIndicatorSelectedColor(
                ContextCompat.getColor(requireContext(), R.color.color_main_bottom_select)
            )
            binding.bannerFind.setBannerRound(app.util.DpAndPathUtils.dpToPx(10, requireActivity()).toFloat())
            binding.bannerFind.setIndicatorGravity(1) // Set the indicator gravity
            binding.bannerFind.setPageTransformer(AlphaPageTransformer())
            // data!! throws if the banner passes a null item. Otherwise the book's id opens the
            // detail screen tagged source_find.
            binding.bannerFind.setOnBannerListener(object : OnBannerListener<CustomBookBean>{
                override fun OnBannerClick(data: CustomBookBean?, position: Int) {
                    // 跳转到详情页
                    requireContext().launchBook(
                        BookDetailActivity.createIntent(
                            requireContext(), data!!.get_id(), "source_find"
                        )
                    )
                }
            })
            binding.bannerFind.addOnPageChangeListener(PageChangeListener(this@JingXuanFragment))
            binding.bannerFind.start()
            // 把rank的数据加载到 grid3
            grid3Adapter = Grid3Adapter(context, loadRankBooks())
            // loadRankBooks runs before the recommendation pick, so the nine titles it adds to
            // shownTitles are excluded from rvKk. On the very first build grid3Adapter is not yet
            // initialized, so loadRankBooks skips releasing old grid titles.
            grid3Adapter.setOnClick(Grid3ClickListener(this@JingXuanFragment))
            binding.rvWanjie.adapter = grid3Adapter
            // Three columns for nine books gives three rows.
            val lm = GridLayoutManager(context, 3)
            binding.rvWanjie.layoutManager = lm
            // Recommendations always come from the _ri asset, the same file the rank grid reads at
            // tabIndex 0. At that tab both grids draw from one list, which is why the removal of
            // shown titles below matters.
            val filesString = if (AppPreferences.getMaleLike(App.instance()) == 1) {
                String(
                    App.instance().assets.open("extraData${File.separator}female_ri.json").readBytes(),
                    Charsets.UTF_8
                )
            } else {
                String(
                    App.instance().assets.open("extraData${File.separator}male_ri.json").readBytes(),
                    Charsets.UTF_8
                )
            }
            recommendBooks = JSON.parseArray(filesString, CustomBookBean::class.java)
            // For example, if the rank grid took 9 titles from a 30-entry list, 21 remain. The ten
            // indices are then drawn against that reduced size.
            recommendBooks.removeAll { book -> shownTitles.contains(book.title) }
            val recommendIndexList = pickDistinctRandoms(10, recommendBooks.size)
            // 把随机抽取的图书加入 shownTitles，并生成新的待展示列表
            val filteredList = mutableListOf<CustomBookBean>()
            for (i in recommendIndexList) {
                shownTitles.add(recommendBooks[i].title)
                filteredList.add(recommendBooks[i])
            }

            // Two columns for ten books gives five rows.
            grid2Adapter = Grid2Adapter(context, filteredList)
            grid2Adapter.setOnClick(Grid2ClickListener(this@JingXuanFragment))
            binding.rvKk.adapter = grid2Adapter
            val lm2 = GridLayoutManager(context, 2)
            binding.rvKk.layoutManager = lm2

        }
    }


    /**
     * Attaches click handlers only. It relies on the binding views already existing.
     */
    override fun loadData() {
        binding.apply {
            llSearch.setOnClickListener(SearchOpenListener.INSTANCE)
            llMale.setOnClickListener {
                if (loadHelper == null) {
                    // The popup callback posts CHANGE_MALE_LIKE, which the handler in initEvents
                    // turns into a full rebuild through initData.
                    loadHelper = GenderPopup(requireActivity()) {
                        LiveEventBus.get<Boolean>("CHANGE_MALE_LIKE").post(true)
                    }
                }
                loadHelper?.showAsDropDown(llMale)
            }
            // llLianzai, llWanjie and llXinshu share one target: the 全部书籍 list, with tabIndex 0
            // sent as 0, 1 as 1 and any other value as 2.
            llLianzai.setOnClickListener {
                requireContext().launchBook(
                    BookClassDetailActivity.createIntent(
                        requireContext(), "全部书籍", when (tabIndex) {
                            0 -> 0
                            1 -> 1
                            else -> 2
                        }
                    )
                )
            }
            llWanjie.setOnClickListener {
                requireContext().launchBook(
                    BookClassDetailActivity.createIntent(
                        requireContext(), "全部书籍", when (tabIndex) {
                            0 -> 0
                            1 -> 1
                            else -> 2
                        }
                    )
                )
            }
            // The rank tabs: hot (0), new (1), classic (2)
            tvHot.setOnClickListener(ClickDispatcher(this@JingXuanFragment, 12))
            tvNew.setOnClickListener(app.listeners.ActionClickListener(this@JingXuanFragment, 12))
            tvClassic.setOnClickListener(ActionClickListener(this@JingXuanFragment, 14))
            llXinshu.setOnClickListener {
                requireContext().launchBook(
                    BookClassDetailActivity.createIntent(
                        requireContext(), "全部书籍", when (tabIndex) {
                            0 -> 0
                            1 -> 1
                            else -> 2
                        }
                    )
                )
            }
        }
    }
    /**
     * Registers two handlers: SHOW_INSERT may show an insert ad dialog, and CHANGE_MALE_LIKE
     * rebuilds the screen.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initEvents() {
        observeEvent<Int>("SHOW_INSERT") {
                        // Only payload 0 counts, and only while insertAdShown is false. The
                        // open_insert_ad flag in ad_config defaults to false, so nothing happens
                        // unless it is set.
                        if (it == 0 && !insertAdShown) {
                            if (App.instance().getSharedPreferences("ad_config", Context.MODE_PRIVATE)
                                    .getBoolean("open_insert_ad", false)
                            ) {
                                // The first qualifying event at stored count 0 shows no ad; it
                                // sets insertAdShown and raises the count to 1. Because
                                // insertAdShown then blocks this handler, a dialog in this
                                // instance needs a non-zero count when the first event arrives.
                                if (AppPreferences.getInsertJingXuanTimes(App.instance()) == 0) {
                                    insertAdShown = true
                                    AppPreferences.setInsertJingXuanTimes(
                                        App.instance(), AppPreferences.getInsertJingXuanTimes(App.instance()) + 1
                                    )
                                } else {
                                    // The count is compared with insert_times from ad_config,
                                    // default 3. For example, a stored count of 2 with no
                                    // insert_times gives 2 <= 3, so the dialog shows. This branch
                                    // leaves the stored count unchanged.
                                    if (AppPreferences.getInsertJingXuanTimes(App.instance()) <= App.instance().getSharedPreferences(
                                            "ad_config",
                                            Context.MODE_PRIVATE
                                        ).getInt("insert_times", 3)
                                    ) {
                                        selectedIndices = HashSet()
                                        val r = 6;
                                        // 使用 HashSet 记录已经选中的数字
                                        selectedIndices.add(r)
                                        selectedIndices.remove(r)
                                        // The dialog gets a callback bound to this fragment.
                                        // mainActivity!! throws if onCreate has not set it.
                                        AdSdkDialog(requireActivity(), 360, AdCallback(this@JingXuanFragment)).show()
                                        mainActivity!!.isInsertAdShowing=true
                                        mainActivity!!.isInsertAdShowing=true
                                    }
                                }
                            }
                        }
                    }
        // Handles the post from GenderPopup. It updates the icon, empties the lists and reruns
        // initData, which rereads the preference and replaces the tab, rank and recommendation
        // adapters. The banner keeps its stored indices, now applied to the asset for the new
        // preference.
        observeEvent<Boolean>("CHANGE_MALE_LIKE") {
                binding.tvMale.setImageResource(if (AppPreferences.getMaleLike(activity) == 0) {
                    R.drawable.ic_small_male_woman
                } else if (AppPreferences.getMaleLike(activity) == 1) {
                    R.drawable.ic_small_male_man
                } else {
                    R.drawable.ic_small_male_all
                })
                displayedBooks.clear()
                cachedBooks.clear()
                shownTitles.clear()
                initData()
            }
    }
    /** 根据 tabIndex 加载 rank 数据，供 grid3 展示 */
    fun loadRankBooks(): List<CustomBookBean> {
        // 更新 tab 栏背景
        when (tabIndex) {
            // Tab 0 takes the hot background, 1 the new one and any other value
            // ic_tab_home_jingdian. If the fragment is detached, context is null and the
            // background is set to null.
            0 -> binding.layoutTabBar.background = context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_tab_home_hot
                )
            }

            1 -> binding.layoutTabBar.background = context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_tab_home_new
                )
            }

            else -> binding.layoutTabBar.background = context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_tab_home_jingdian
                )
            }
        }
        // Preference 1 reads the female files and any other value the male files. Within each,
        // tabIndex 0 reads _ri, 1 reads _zhou and any other value reads _yue. For example,
        // preference 0 with tabIndex 2 reads male_yue.json.
        val filesString = if (AppPreferences.getMaleLike(App.instance()) == 1) {
            when (tabIndex) {
                0 -> String(
                    App.instance().assets.open("extraData${File.separator}female_ri.json").readBytes(),
                    Charsets.UTF_8
                )

                1 -> String(
                    App.instance().assets.open("extraData${File.separator}female_zhou.json").readBytes(),
                    Charsets.UTF_8
                )

                else -> String(
                    App.instance().assets.open("extraData${File.separator}female_yue.json").readBytes(),
                    Charsets.UTF_8
                )
            }
        } else {
            when (tabIndex) {
                0 -> String(
                    App.instance().assets.open("extraData${File.separator}male_ri.json").readBytes(),
                    Charsets.UTF_8
                )

                1 -> String(
                    App.instance().assets.open("extraData${File.separator}male_zhou.json").readBytes(),
                    Charsets.UTF_8
                )

                else -> String(
                    App.instance().assets.open("extraData${File.separator}male_yue.json").readBytes(),
                    Charsets.UTF_8
                )
            }
        }
        // Each call replaces rankBooks with a fresh parse, so the removal below never builds up
        // across calls.
        rankBooks = JSON.parseArray(filesString, CustomBookBean::class.java)
        // The grid's current picks give way to the tab's own (a tab tap replaces them).
        if (::grid3Adapter.isInitialized) shownTitles.removeAll(grid3Adapter.books.map { it.title }.toSet())
        // Titles held by the recommendation grid stay in shownTitles, so a tab switch never offers
        // a book already shown in rvKk.
        rankBooks.removeAll { book -> shownTitles.contains(book.title) }
        // Nine picks fill the three-column grid. Every index must be below the filtered list's
        // size.
        val randomIndices = pickDistinctRandoms(9, rankBooks.size)
        // 把随机抽取的图书加入 shownTitles，并生成新的待展示列表
        val filteredList = mutableListOf<CustomBookBean>()
        for (i in randomIndices) {
            shownTitles.add(rankBooks[i].title)
            filteredList.add(rankBooks[i])
        }
        // Within this class the result only feeds the Grid3Adapter constructor. The titles have
        // already been recorded in shownTitles before it is returned.
        return filteredList
    }

    override fun onResume() {
        super.onResume()
    }
}
