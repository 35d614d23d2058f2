/*
 * Shows a two-column grid of book categories picked by the reader's stored gender preference.
 * initData requests category stats on an IO thread and handles the result on the main thread. When
 * both server lists are non-empty, it keeps the bean, sets the title, fills rankList and builds
 * the grid. On error or an empty list, addDefaultCategories seeds fixed names and builds the grid
 * itself. A CHANGE_MALE_LIKE event refills rankList in place and refreshes the current adapter,
 * and subscriptions gathered in disposables end when the view is destroyed.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.flutter_utilapp.R
import app.core.ApiService
import app.net.BookObserver
import app.callback.SettingsCallback
import app.click.ClickDispatcher
import app.listener.ActionClickListener
import app.util.AppPreferences
import app.util.CategoryListUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.databinding.FragmentFenleiBinding
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.MainViewModel
import uni.UNIDF2211E.utils.observeEvent
import ui.popup.GenderPopup

class FenLeiFragment : BaseFragment(R.layout.fragment_fenlei) {
    val binding: FragmentFenleiBinding by viewBinding { fragment: Fragment ->
        FragmentFenleiBinding.bind(fragment.requireView())
    }
    private val viewMode: MainViewModel by activityViewModels()

    private var categoryList: CategoryListBean? = null
    private val cachedLists: MutableMap<Any, Any> = HashMap()

    /**
     * The order of these names sets the order of the grid cells, and only server entries whose
     * name equals one of them are shown.
     */
    private val maleGenres = listOf("科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说")
    private val femaleGenres = listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻")
    /**
     * This is a var because onDestroyView swaps in a fresh instance: a disposed
     * CompositeDisposable at once disposes anything added later, so reusing it would cancel the
     * next view's requests.
     */
    private var disposables = CompositeDisposable()

    private var adapter: RankTopMaleAdapter? = null
    /** The gender popup the left button opens. */
    @JvmField
    var observers: GenderPopup? = null
    private var layoutManager: GridLayoutManager? =null
    /**
     * The one list handed to the adapter; fillRankList and addDefaultCategories append to it, and
     * the preference event clears it first.
     */
    private val rankList = arrayListOf<CategoryListBean.MaleBean>()


    override fun initView(view: View) {
    }

    override fun initData() {
        ApiService.getInstance().fetchCategoryStats().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BookObserver<CategoryListBean>() {
                override fun onError(e: Throwable) {
                    addDefaultCategories()
                }

                override fun onNext(bean: CategoryListBean) {
                    //判断集合是否为空 为空就使用默认列表
                    if (bean.male.isEmpty() || bean.female.isEmpty()) {
                        addDefaultCategories()
                    } else {
                        categoryList = bean
                        // A preference of 0 picks the first title, 1 the second, and any other
                        // value the third; the fallback path leaves the title unset.
                        binding.titleView.text =
                            if (AppPreferences.getMaleLike(activity) == 0)"男生"
                            else if(AppPreferences.getMaleLike(activity)== 1)"女生"
                            else "不限"
                        fillRankList()
                        setupRankList()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

            })
    }

    override fun lazyInit() {

    }

    override fun loadData() {
        binding.rightTabLayout.setOnClickListener(  ClickDispatcher(this,17))
        binding.leftTabLayout.setOnClickListener( ActionClickListener(this,17))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvents() {
        observeEvent<Int>("SHOW_INSERT") { }

        // Rebuilds in place. If categoryList is still null, fillRankList goes to
        // addDefaultCategories, which also builds a new adapter before the lines below refresh it.
        observeEvent<Boolean>("CHANGE_MALE_LIKE") {
                binding.titleView.text =
                    if (AppPreferences.getMaleLike(activity) == 0)"男生"
                    else if (AppPreferences.getMaleLike(activity) == 1)"女生"
                    else "不限"
                rankList.clear()
                fillRankList()
                adapter?.maleBeans = rankList
                adapter?.notifyDataSetChanged()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainActivity = activity as? MainActivity
    }

    /**
     * Fills the grid from the server's categories, or from the defaults when none came.
     */
    private fun fillRankList() {
        // addDefaultCategories returns Unit, so this both seeds the defaults and ends the method.
        if (categoryList == null) return addDefaultCategories()
        // Only a preference of 1 uses the female list; 0, 2 or any other value uses the male list.
        if (AppPreferences.getMaleLike(requireContext()) == 1) {
            for (name in femaleGenres) {
                   // Takes the first server entry with each name and stops, so duplicates are
                   // dropped and missing names are skipped; a server list lacking two of the
                   // thirteen male names yields eleven cells.
                   for (bean in categoryList!!.female) {
                    if (name == bean.name) {
                        rankList.add(bean)
                        break
                    }
                }
            }
        } else {
            for (name in maleGenres) {
                for (bean in categoryList!!.male) {
                    // Renames the server's 竞技 entry inside categoryList itself, so later fills
                    // match it directly by the 体育 check below.
                    if (name == "体育" && bean.name.equals("竞技")) {
                        bean.name = "体育"
                        rankList.add(bean)
                        break
                    }
                    if (name == bean.name) {
                        rankList.add(bean)
                        break
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new adapter and layout manager over rankList, replacing any earlier ones
     * on the list view.
     */
    fun setupRankList() {
        adapter = RankTopMaleAdapter(activity, rankList).apply {
            setOnClick( SettingsCallback(this@FenLeiFragment, 4))
        }
        // Two spans in vertical orientation lay the categories out two per row.
        layoutManager = GridLayoutManager(activity, 2)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        binding.listView.layoutManager =layoutManager
        binding.listView.adapter = adapter
    }

    override fun onDestroyView() {
        // Cancels any request still in flight so its callbacks cannot touch the binding of a
        // destroyed view.
        disposables.dispose()
        disposables = CompositeDisposable()
        super.onDestroyView()
    }

    private fun addDefaultCategories() {
        // Uses the application instance rather than the fragment context, so this also runs from
        // callbacks after the fragment has lost its activity.
        if (AppPreferences.getMaleLike(App.instance!!) == 1) {
            CategoryListUtils.addCategory("古代言情", 300, rankList)
            CategoryListUtils.addCategory("现代言情", 300, rankList)
            CategoryListUtils.addCategory("青春校园", 300, rankList)
            CategoryListUtils.addCategory("玄幻奇幻", 300, rankList)
            CategoryListUtils.addCategory("武侠仙侠", 300, rankList)
            CategoryListUtils.addCategory("科幻", 300, rankList)
        } else {
            CategoryListUtils.addCategory("科幻", 300, rankList)
            CategoryListUtils.addCategory("玄幻", 300, rankList)
            CategoryListUtils.addCategory("奇幻", 300, rankList)
            CategoryListUtils.addCategory("武侠", 300, rankList)
            CategoryListUtils.addCategory("仙侠", 300, rankList)
            CategoryListUtils.addCategory("都市", 300, rankList)
            CategoryListUtils.addCategory("游戏", 300, rankList)
            CategoryListUtils.addCategory("灵异", 300, rankList)
            CategoryListUtils.addCategory("历史", 300, rankList)
            CategoryListUtils.addCategory("军事", 300, rankList)
            CategoryListUtils.addCategory("职场", 300, rankList)
            CategoryListUtils.addCategory("体育", 300, rankList)
            CategoryListUtils.addCategory("轻小说", 300, rankList)
        }
        setupRankList()
    }
}
