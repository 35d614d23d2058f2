/*
 * Shows female-channel book categories: a list of category names, a pager of ranking pages and a
 * paged list of books for the chosen category. Arguments read in onCreateView set major, minor and
 * type and choose which categories appear; setupViews wires the adapters and starts the first
 * load. loadRemoteBooks asks for a page at offset loadedCount, and showBooks appends the result to
 * books and advances that offset. An empty reply or an error falls back to loadLocalBooks, which
 * reads a bundled JSON list and ends paging. Picking another category clears books and the offset
 * before loading again.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.content.Intent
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
import app.net.BookObserver
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.data.bean.LocalTypeBean
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.FragmentFenleiFemaleBinding
import uni.UNIDF2211E.ui.book.info.BookInfoActivity as BookDetailActivity
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

class FenLeiFeMaleFragment :BaseFragment(R.layout.fragment_fenlei_female){

    /**
     * Set from type in onCreateView and passed to every ranking page: hot 0, over 1, reputation 2,
     * new 3; any other type keeps 0.
     */
    private var sortType=0
    private var categoryList: ArrayList<CategoryListBean.MaleBean>? = null// 上个页面选中的分类数据

    //要展示的分类名称
    private val categoryNames = listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻")

    //实际加载的分类
    private val selectedCategories = ArrayList<CategoryListBean.MaleBean>()
    /**
     * Kept index-aligned with selectedCategories: entry i is the ranking page for category i.
     */
    private val categoryFragments = ArrayList<Fragment>()
    private var major = "" //大分类--玄幻、都市、科幻、修真，以此类推
    private var minor = "" //小分类--东方玄幻、异界大陆、异界争霸，以此类推
    private var type = "" //排行类型
    // hot
    // new
    // reputation
    // over
    private val majorKey = "major"
    private val minorKey = "minor"
    private val typeKey = "type"
    private val paramKey = "param"

    private lateinit var rankAdapter: RankTopFeMaleAdapter
    //记录page 滑到最底部则分页
    @JvmField
    val books = arrayListOf<SearchBook>()
    private val pageSize = 20
    /**
     * Offset for the next request, equal to the number of books appended since the last reset;
     * e.g. 40 after two full pages of 20.
     */
    private var loadedCount = 0
    private lateinit var layoutManager: LinearLayoutManager
    private var subCategoryAdapter: SubCategoryAdapter? = null
    private lateinit var errorView:View
    /**
     * Each request's Disposable is collected here so onDestroyView can stop replies that arrive
     * after the view is gone.
     */
    private var disposables = CompositeDisposable()
    private val binding by viewBinding(FragmentFenleiFemaleBinding::bind)

    override fun initView(view: View) {

    }

    override fun setupViews() {
        rankAdapter = RankTopFeMaleAdapter(
            activity,
            selectedCategories
        )
        rankAdapter.setOnClick { item, position ->
            // The chosen category's rankings come up, and its books replace the list.
            binding.vpRank.currentItem = position
            major = item.name
            // List and offset are reset before loading, so the new category's first request starts
            // at offset 0 and its books do not mix with the previous category's.
            books.clear()
            loadedCount = 0
            subCategoryAdapter!!.applyUpdate(1, books)
            loadRemoteBooks()
        }
        binding.vpRank.adapter = BookLibAdapter(
            childFragmentManager, selectedCategories.map { it.name }.toTypedArray(), categoryFragments
        )
        // The rankings open on the category the screen was opened with.
        binding.vpRank.currentItem = selectedCategories.indexOfFirst { it.name == major }.coerceAtLeast(0)
        layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvRankTop.layoutManager = layoutManager
        binding.rvRankTop.adapter = rankAdapter

        subCategoryAdapter = SubCategoryAdapter(requireActivity(),false)
        binding.rfRvSearchBooks.setAdapter(subCategoryAdapter,LinearLayoutManager(requireActivity()))
        // Two status views are handed over: the first for no data, the second for a failed load.
        errorView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_refresh_error,null)
        binding.rfRvSearchBooks.setStatusViews(
            LayoutInflater.from(requireActivity()).inflate(R.layout.view_refresh_no_data,null), errorView)
        subCategoryAdapter!!.setItemClickListener { position ->
            val book = books[position]
            val intent = Intent(activity, BookDetailActivity::class.java)
            intent.putExtra("name", book.name)
            intent.putExtra("author", book.author)
            activity?.startActivity(intent)
        }
        // Reaching the end of the list requests the next page at the current loadedCount.
        binding.rfRvSearchBooks.setLoadMoreListener{
            loadRemoteBooks()
        }
        loadRemoteBooks()
    }

    fun loadRemoteBooks() {
        val gender = "female"
        // Category 体育 is requested as 竞技; every other major is sent unchanged, together with
        // minor, type, the offset and a page size of 20.
        val sortStr : String = if (major == "体育") "竞技" else major
        ApiService.getInstance()
            .fetchBooksByCategory(gender, type, sortStr, minor, loadedCount, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BookObserver<Any>() {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(bean: Any) {
                    // The reply arrives as Any and is treated as a list of books; an empty page is
                    // handled like a failure and switches to the bundled data.
                    if ((bean as List<SearchBook>).isNotEmpty()) {
                        showBooks( bean)
                    } else {
                        loadLocalBooks(this@FenLeiFeMaleFragment)
                    }
                }

                override fun onError(e: Throwable) {
                    loadLocalBooks(this@FenLeiFeMaleFragment)
                }
            })
    }

    companion object {
        //接口无数据或请求失败时读取本地数据
        fun loadLocalBooks(mFenLeiFeMaleFragment: FenLeiFeMaleFragment) {
            // The female channel's lists have an "f_" prefix, so major "科幻" reads
            // extraData/f_科幻.json. A missing file makes open throw.
            val json = String(
                App.instance().assets
                    .open("extraData" + File.separator + "f_" + mFenLeiFeMaleFragment.major + ".json").readBytes(),
                Charsets.UTF_8
            )
            val resultDate = JSON.parseArray(json, LocalTypeBean::class.java)
            // Shuffling gives the bundled books a different order on each load.
            Collections.shuffle(resultDate)
            val searchBooks: MutableList<SearchBook> =
                ArrayList()
            for (resultDatum in resultDate) {
                val searchBookBean = SearchBook()
                searchBookBean.name = resultDatum.name
                searchBookBean.author = resultDatum.author
                searchBookBean.bookUrl = resultDatum.bookUrl
                searchBookBean.latestChapterTitle = resultDatum.latestChapterTitle
                searchBookBean.coverUrl = resultDatum.coverUrl
                searchBookBean.intro = resultDatum.intro
                // The stored time is converted to Long to fit SearchBook.
                searchBookBean.time = resultDatum.time.toLong()
                searchBookBean.kind = resultDatum.kind
                searchBookBean.status = resultDatum.status
                searchBooks.add(searchBookBean)
            }
            // Local books go through the same path as a remote page, so they are appended and
            // loadedCount grows by their count; the bundled list comes whole, so it is the last page.
            mFenLeiFeMaleFragment.showBooks(searchBooks)
            mFenLeiFeMaleFragment.binding.rfRvSearchBooks.setLoadEnd(true)
        }
    }

    private fun showBooks(searchBooks: List<SearchBook>) {
        // An empty list shows the no-data view and stops further paging; a non-empty one clears
        // both flags, appends, and hands the whole accumulated list to the adapter.
        if (searchBooks.isEmpty()){
            binding.rfRvSearchBooks.setNoData(true)
            binding.rfRvSearchBooks.setLoadEnd(true)
        }else{
            binding.rfRvSearchBooks.setLoadEnd(false)
            binding.rfRvSearchBooks.setNoData(false)
            books.addAll(searchBooks)
            loadedCount += searchBooks.size
            subCategoryAdapter!!.applyUpdate(1, books)
        }
    }

    override fun loadData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments, major, minor and type stay empty and no category or ranking page is
        // built. With arguments, each of the three strings must be present, since !! throws
        // otherwise.
        if (arguments != null) {
            categoryList =
                requireArguments().getParcelableArrayList(
                    paramKey
                )
            major = requireArguments().getString(majorKey)!!
            minor = requireArguments().getString(minorKey)!!
            type = requireArguments().getString(typeKey)!!
            when (type) {
                "reputation" -> {
                    sortType = 2
                }
                "hot" -> {
                    sortType = 0
                }
                "new" -> {
                    sortType = 3
                }
                "over" -> {
                    sortType = 1
                }
            }
            categoryFragments.clear()
            selectedCategories.clear()
            // The outer loop over categoryNames fixes display order; names missing from
            // categoryList are skipped, and only the first bean with a given name is used.
            for (name in categoryNames) {
                for (bean in categoryList!!) {
                    if (name == bean.name) {
                        categoryFragments.add(
                            RankAllTypeCategoryFragment.factory.newInstance(bean.name, "female", sortType)
                        )
                        selectedCategories.add(bean)
                        break
                    }
                }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvents() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one
        // replaces it for requests made once the view is recreated.
        disposables.dispose()
        disposables = CompositeDisposable()
    }
}
