/*
 * Shows male-channel category rankings next to a paged list of books for the chosen category.
 * onCreateView reads the arguments and keeps the passed categories that appear in a fixed name
 * list, building one ranking child fragment for each. setupViews then wires the side list, the
 * ranking pager and the book list, and requests the first page. loadData2 pages books from
 * ApiService, using the shared offset loadedCount and the growing books list. When a page comes
 * back empty or fails, loadLocalBooks fills the list from a bundled JSON asset and ends paging;
 * onDestroyView cancels pending requests.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ApiService
import com.alibaba.fastjson.JSON
import com.example.flutter_utilapp.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Collections
import app.callback.MultiCallback
import app.core.ClickCallback
import app.net.BookObserver
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.data.bean.LocalTypeBean
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.FragmentFenleiMaleBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class FenLeiMaleFragment : BaseFragment(R.layout.fragment_fenlei_male) {

    val binding by viewBinding { fragment -> FragmentFenleiMaleBinding.bind(fragment.requireView()) }
    lateinit var rankAdapter: RankTopMaleAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set from rankType in onCreateView: "hot" gives 0, "over" 1, "reputation" 2, "new" 3. Any
     * other value leaves 0.
     */
    var sortType: Int = 0
    lateinit var subCategoryAdapter: SubCategoryAdapter
    private var errorView: View? = null

    @JvmField
    var loadedCount = 0
    private var categoryBeans: ArrayList<CategoryListBean.MaleBean>? = null

    /**
     * This order sets the order of the side list and of the pager tabs. Only names that match a
     * passed bean are kept.
     */
    private val categoryNames: List<String> = listOf(
        "科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说"
    )

    /**
     * Filled in step with fragments, so index i here and index i there name the same category. The
     * side list position and the pager page rely on this.
     */
    private val selectedBeans = ArrayList<CategoryListBean.MaleBean>()

    private val fragments = ArrayList<RankAllTypeCategoryFragment>()
    @JvmField
    var majorCategory = ""
    private var minorCategory = ""
    private var rankType = ""
    private val majorKey = "major"
    private val minorKey = "minor"
    private val typeKey = "type"
    private val paramKey = "param"
    /**
     * Collects every page, and the whole list goes to the adapter on each append.
     */
    @JvmField
    val books = ArrayList<SearchBook>()
    private val pageSize = 20
    /**
     * Replaced after dispose in onDestroyView, because a disposed CompositeDisposable also
     * disposes anything added to it later.
     */
    private var disposables = CompositeDisposable()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When arguments exist, they must carry all three strings and the bean list. A missing one
        // throws at its !! below.
        if (arguments != null) {
            categoryBeans =
                requireArguments().getParcelableArrayList(paramKey)
            majorCategory = requireArguments().getString(majorKey)!!
            minorCategory = requireArguments().getString(minorKey)!!
            rankType = requireArguments().getString(typeKey)!!
            when (rankType) {
                "hot" -> sortType = 0
                "over" -> sortType = 1
                "reputation" -> sortType = 2
                "new" -> sortType = 3
            }
            // Cleared first so that running onCreateView again on the same instance does not add
            // duplicate tabs.
            fragments.clear()
            selectedBeans.clear()
            for (element in categoryNames) {
                for (bean in categoryBeans!!) {
                    // A bean named "竞技" is renamed to "体育" so the tab and its child fragment show
                    // "体育". loadData2 maps it back for the request.
                    if (element == "体育" && bean.getName().equals("竞技")) {
                        bean.setName("体育")
                        fragments.add(
                            RankAllTypeCategoryFragment.factory.newInstance(
                                bean.name, "male", sortType
                            )
                        )
                        selectedBeans.add(bean)
                        // The break keeps only the first bean matching each name.
                        break
                    } else if (element == bean.getName()) {
                        fragments.add(
                            RankAllTypeCategoryFragment.factory.newInstance(
                                bean.name, "male", sortType
                            )
                        )
                        selectedBeans.add(bean)
                        break
                    }
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView(view: View) {}

    override fun setupViews() {
        rankAdapter = RankTopMaleAdapter(
            activity, selectedBeans
        ).apply {
            setOnClick { v, position, bean ->
                // The chosen category's rankings come up, and its books replace the list.
                binding.vpRank.currentItem = position
                ClickCallback(this@FenLeiMaleFragment, 0).onItemClick(v, position, bean)
            }
        }
        // Tab titles come from selectedBeans and pages from fragments, in the same order.
        binding.vpRank.adapter =
            BookLibAdapter(childFragmentManager, selectedBeans.map { it.name }.toTypedArray(), fragments.toList<Fragment>())
        // The rankings open on the category the screen was opened with.
        binding.vpRank.currentItem = selectedBeans.indexOfFirst { it.name == majorCategory }.coerceAtLeast(0)
        layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvRankTop.layoutManager = layoutManager
        binding.rvRankTop.adapter = rankAdapter
        subCategoryAdapter = SubCategoryAdapter(requireActivity(), true)
        binding.rfRvSearchBooks.setAdapter(
            subCategoryAdapter, LinearLayoutManager(requireActivity())
        )
        // Used as the error view, while the no-data view is inflated inline. Both are inflated
        // without a parent.
        errorView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.view_refresh_error, null)
        binding.rfRvSearchBooks.setStatusViews(
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.view_refresh_no_data, null),
            errorView
        )
        subCategoryAdapter.setItemClickListener { position ->
            MultiCallback(this, 0).onSearchItemClick(position)
        }
        // Each load-more request uses the current loadedCount as its offset.
        binding.rfRvSearchBooks.setLoadMoreListener {
            loadData2()
        }
        loadData2()
    }


    override fun initEvents() {}

    @SuppressLint("NotifyDataSetChanged")
    override fun loadData() {}

    fun loadData2() {
        // A local copy lets the field keep "体育" while the request sends "竞技". For example, field
        // "体育" gives request category "竞技".
        var majorCategory = majorCategory
        if (majorCategory == "体育") {
            majorCategory = "竞技"
        }

        // Requests page loadedCount..loadedCount+19 for the male channel, with pageSize 20. It
        // runs on the io scheduler and is delivered on the main thread.
        ApiService.getInstance().fetchBooksByCategory("male", rankType, majorCategory, minorCategory, loadedCount, pageSize)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BookObserver<Any>() {
                override fun onNext(obj: Any) {
                    // An empty page falls back to local books just as an error does, and the
                    // fallback then ends paging.
                    if ((obj as List<SearchBook>).isNotEmpty()) {
                        appendBooks(obj)
                    } else {
                        loadLocalBooks()
                    }
                }

                // Registered so that onDestroyView can cancel a request still in flight.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                    //这里查找本地的.json,并显示
                    loadLocalBooks()
                }
            })
    }

    private fun appendBooks(list: List<SearchBook>) {
        // An empty list marks the view as both no-data and no-more. A non-empty list clears both;
        // after a local fallback, loadLocalBooks ends the paging.
        if (list.isEmpty()) {
            binding.rfRvSearchBooks.setNoData(true)
            binding.rfRvSearchBooks.setNoMore(true)
        } else {
            binding.rfRvSearchBooks.setNoMore(false)
            binding.rfRvSearchBooks.setNoData(false)
            books.addAll(list)
            loadedCount += list.size
            subCategoryAdapter.applyUpdate(1, books)
        }
    }

    //这里的book和searchbook结构其实差不多,直接填充数据
    private fun loadLocalBooks() {
        // Fallback when the remote page is empty or fails. The asset name is built from the field
        // majorCategory, not the "竞技" alias, so "体育" looks for a file named after "体育". A missing
        // asset makes open throw, and nothing here catches it. This is the male channel, whose
        // bundled lists have no "f_" prefix.
        val stream = App.instance().assets.open("extraData" + File.separator + majorCategory + ".json")
        val buffer = stream.readBytes()
        val json = String(buffer, Charsets.UTF_8)
        // Each entry is copied into a SearchBook field by field below.
        val list: List<LocalTypeBean> = JSON.parseArray(
            json, LocalTypeBean::class.java
        )
        // Shuffles in place, so each fallback shows the local list in a new order.
        Collections.shuffle(list)
        val listNew = ArrayList<SearchBook>()
        for (bookLike in list) {
            val searchBook = SearchBook()
            searchBook.apply {
                name = bookLike.name
                author = bookLike.author
                bookUrl = bookLike.bookUrl
                latestChapterTitle = bookLike.latestChapterTitle
                coverUrl = bookLike.coverUrl
                intro = bookLike.intro
                // The local time value is converted with toLong to fit SearchBook.time.
                time = bookLike.time.toLong()
                kind = bookLike.kind
                status = bookLike.status
            }
            listNew.add(searchBook)
        }
        appendBooks(listNew)
        // The bundled list comes whole: it is the last page.
        binding.rfRvSearchBooks.setNoMore(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels pending requests so that no callback touches the binding after the view is gone.
        disposables.dispose()
        disposables = CompositeDisposable()
    }


}
