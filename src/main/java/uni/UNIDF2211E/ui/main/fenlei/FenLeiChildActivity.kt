/*
 * Shows a category screen: a vertical list of top categories chosen by the channel value from
 * getMaleLike, and a paged book list for the selected category. initCategories fills topList and
 * picks major, then runs setupTopList, setupBookList and loadBooks in that order, because loading
 * ends in showBooks, which needs the book adapter. loadBooks asks the server for a batch, and an
 * empty reply or an error falls back to a shuffled list read from a bundled JSON asset. The books
 * list, the page offset and major are shared by all these steps, and each book request's
 * Disposable is kept in disposables until onDestroy.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ApiService
import com.alibaba.fastjson.JSON
import com.example.flutter_utilapp.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Arrays
import java.util.Collections
import app.fenlei.CategoryListObserver
import app.net.BookObserver
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.data.bean.LocalTypeBean
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.ActivityTypeBinding
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.widget.recycler.refresh.RefreshListener
import app.util.CategoryListUtils
import app.util.getMaleLike

open class FenLeiChildActivity : BaseActivity<ActivityTypeBinding>() {

    /**
     * Built lazily on first access; passing false means the content view is not set here.
     */
    override val binding by lazy { ActivityTypeBindingInflater(this, false).invoke() }
    private lateinit var topAdapter: JingXuanTopAdapter


    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Every book loaded so far for the current major, in display order; item clicks index into it,
     * and it is cleared only when another category is tapped.
     */
    private val books: ArrayList<SearchBook> = ArrayList()
    private val extraKey = "name"
    private var layoutManager: LinearLayoutManager? = null
    private var sort = "hot"
    var major = ""
    private val minor = ""
    /**
     * Offset sent to the server as an item count, not a page number: showBooks adds each batch's
     * size, so after two full batches of 20 it is 40.
     */
    private var page = 0
    private val pageSize = 20
    private var errorView: View? = null
    private var subCategoryAdapter: SubCategoryAdapter? = null
    var categoryBean: CategoryListBean? = null
    val disposables = CompositeDisposable()
    /**
     * Read only by loadLocalBooks in the mixed channel, to choose between an unprefixed asset name
     * and one with the f_ prefix.
     */
    val maleTags = Arrays.asList("科幻", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史", "军事", "职场", "体育", "轻小说")
    val ancientTags = Arrays.asList("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻")
    val femaleTags = Arrays.asList(
        "科幻男", "玄幻", "奇幻", "武侠", "仙侠", "都市", "游戏", "灵异", "历史",
        "军事", "职场", "体育", "轻小说", "古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠", "科幻女"
    )

    /**
     * Categories for the top list; initCategories appends to it, and setupTopList hands it to
     * JingXuanTopAdapter.
     */
    val topList = ArrayList<CategoryListBean.MaleBean>()

    /**
     * Fetches category statistics on the io scheduler and hands the result, on the main thread, to
     * a CategoryListObserver bound to this activity.
     */
    override fun loadData() {
        ApiService.getInstance()
            .fetchCategoryStats()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CategoryListObserver(this))
    }

    override fun initData() {
        // A missing extra gives the string null through the nullable toString, not a Kotlin null;
        // initCategories overwrites major in every branch anyway.
        major = intent.getStringExtra(extraKey).toString()
    }

    override fun bindEvents() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivSearch.setOnClickListener {
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun useImmersiveBar(): Boolean {
        return true
    }

    /**
     * 按当前频道填充顶部分类，并选中第一个分类
     */
    fun initCategories() {
        // Channel 1 passes the six female categories to addCategory, 0 the thirteen male ones, and
        // any other value all nineteen, with the two science-fiction entries told apart as 科幻男 and
        // 科幻女.
        if (App.instance().getMaleLike() == 1) {
            // 女生频道
            CategoryListUtils.addCategory("古代言情", 300, topList)
            CategoryListUtils.addCategory("现代言情", 300, topList)
            CategoryListUtils.addCategory("青春校园", 300, topList)
            CategoryListUtils.addCategory("玄幻奇幻", 300, topList)
            CategoryListUtils.addCategory("武侠仙侠", 300, topList)
            CategoryListUtils.addCategory("科幻", 300, topList)
            // If addCategory added nothing, major still falls back to the first name of the
            // channel.
            if (topList.isNotEmpty()) {
                major = topList[0].name
            } else {
                major = "古代言情"
            }
        } else if (App.instance().getMaleLike() == 0) {
            // 男生频道
            CategoryListUtils.addCategory("科幻", 300, topList)
            CategoryListUtils.addCategory("玄幻", 300, topList)
            CategoryListUtils.addCategory("奇幻", 300, topList)
            CategoryListUtils.addCategory("武侠", 300, topList)
            CategoryListUtils.addCategory("仙侠", 300, topList)
            CategoryListUtils.addCategory("都市", 300, topList)
            CategoryListUtils.addCategory("游戏", 300, topList)
            CategoryListUtils.addCategory("灵异", 300, topList)
            CategoryListUtils.addCategory("历史", 300, topList)
            CategoryListUtils.addCategory("军事", 300, topList)
            CategoryListUtils.addCategory("职场", 300, topList)
            CategoryListUtils.addCategory("体育", 300, topList)
            CategoryListUtils.addCategory("轻小说", 300, topList)
            if (topList.isNotEmpty()) {
                major = topList[0].name
            } else {
                major = "科幻"
            }
        } else {
            CategoryListUtils.addCategory("科幻男", 300, topList)
            CategoryListUtils.addCategory("玄幻", 300, topList)
            CategoryListUtils.addCategory("奇幻", 300, topList)
            CategoryListUtils.addCategory("武侠", 300, topList)
            CategoryListUtils.addCategory("仙侠", 300, topList)
            CategoryListUtils.addCategory("都市", 300, topList)
            CategoryListUtils.addCategory("游戏", 300, topList)
            CategoryListUtils.addCategory("灵异", 300, topList)
            CategoryListUtils.addCategory("历史", 300, topList)
            CategoryListUtils.addCategory("军事", 300, topList)
            CategoryListUtils.addCategory("职场", 300, topList)
            CategoryListUtils.addCategory("体育", 300, topList)
            CategoryListUtils.addCategory("轻小说", 300, topList)
            CategoryListUtils.addCategory("古代言情", 300, topList)
            CategoryListUtils.addCategory("现代言情", 300, topList)
            CategoryListUtils.addCategory("青春校园", 300, topList)
            CategoryListUtils.addCategory("玄幻奇幻", 300, topList)
            CategoryListUtils.addCategory("武侠仙侠", 300, topList)
            CategoryListUtils.addCategory("科幻女", 300, topList)
            if (topList.isNotEmpty()) {
                major = topList[0].name
            } else {
                major = "科幻男"
            }
        }
        // Order matters: loadBooks ends in showBooks, which dereferences subCategoryAdapter, so
        // setupBookList must run first.
        setupTopList()
        setupBookList()
        loadBooks()
    }

    fun setupTopList() {
        // The category asked for (the extra "name") is shown when the channel has it.
        val requested = intent.getStringExtra(extraKey)
        // Example: in the male channel a requested 都市 is listed and becomes major, while a
        // requested 古代言情 is not, so major stays 科幻.
        if (topList.any { it.name == requested }) {
            major = requested!!
        }
        topAdapter = JingXuanTopAdapter(this, topList)
        // indexOfFirst returns -1 when major is not listed, and coerceAtLeast turns that into 0;
        // for 都市 in the male channel the index is 5.
        topAdapter.selectedIndex = topList.indexOfFirst { it.name == major }.coerceAtLeast(0)
        topAdapter.setOnClick { item: Any, position: Int ->
            // Another category: its books replace the list, from the first page.
            major = (item as CategoryListBean.MaleBean).name
            books.clear()
            page = 0
            // Pushing the emptied list clears the old category's rows before the new request
            // returns, and the reset page makes that request start at offset 0.
            subCategoryAdapter!!.applyUpdate(1, books)
            loadBooks()
        }
        layoutManager = LinearLayoutManager(this) //创建线性布局
        layoutManager?.setOrientation(LinearLayoutManager.VERTICAL) //垂直方向
        binding.rvTop.setLayoutManager(layoutManager) //给RecyclerView设置布局管理器
        binding.rvTop.setAdapter(topAdapter) //给RecyclerView设置适配器
    }

    fun setupBookList() {
        // The second argument is true for every channel except 1.
        subCategoryAdapter = SubCategoryAdapter(this, this.getMaleLike() != 1)
        // rv 包含 刷新view 和 加载错误view
        binding.rfRvSearchBooks.setup(
            subCategoryAdapter, LinearLayoutManager(this)
        )

        errorView = LayoutInflater.from(this).inflate(R.layout.view_refresh_error, null)
        binding.rfRvSearchBooks.setEmptyViews(
            LayoutInflater.from(this).inflate(R.layout.view_refresh_no_data, null), errorView
        )
        // The position indexes books directly, so it relies on the adapter showing the same list
        // in the same order, which applyUpdate is always given.
        subCategoryAdapter!!.setItemClickListener { position ->
            SearchActivity.start(this, books[position].name, true)
        }
        binding.rfRvSearchBooks.setLoadMoreListener(object : RefreshListener {
            // Pull-to-refresh does nothing; only load-more fetches, continuing from the current
            // page offset.
            override fun onRefresh() {}
            override fun onLoadMore() {
                // 加载更多书籍
                loadBooks()
            }
        })
    }

    fun loadBooks() {
        // Any channel value but 1, the mixed one included, queries male, and the category 体育 is
        // sent as 竞技.
        ApiService.getInstance()
            .fetchBooksByCategory(
                if (App.instance().getMaleLike() == 1) "female" else "male",
                sort,
                if (major == "体育") "竞技" else major,
                minor,
                page,
                pageSize
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BookObserver<List<SearchBook>>() {
                override fun onNext(t: List<SearchBook>) {
                    // An empty batch is treated like a failed request: it falls back to the
                    // bundled list instead of ending paging.
                    if (t.isNotEmpty()) {
                        // 服务器数据加载
                        showBooks(t)
                    } else {
                        loadLocalBooks()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Kept so that onDestroy can cancel a request that is still running.
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                    // 本地数据加载
                    loadLocalBooks()
                }
            })
    }

    fun loadLocalBooks() {
        var basePath = ""
        val jsonString: String
        if (App.instance().getMaleLike() == 1) {
            basePath = "extraData" + File.separator + "f_" + major + ".json"
            jsonString = App.instance().assets
                .open(basePath)
                .readBytes()
                .toString(Charsets.UTF_8)
        } else if (App.instance().getMaleLike() == 0) {
            basePath = "extraData" + File.separator + major + ".json"
            jsonString = App.instance().assets
                .open(basePath)
                .readBytes()
                .toString(Charsets.UTF_8)
        } else {
            // In the mixed channel the suffixed science-fiction names map back to 科幻.json and
            // f_科幻.json; other names take the f_ prefix unless maleTags lists them, so 玄幻奇幻 reads
            // extraData/f_玄幻奇幻.json.
            if (major == "科幻男") {
                basePath = "extraData" + File.separator + "科幻.json"
                jsonString = App.instance().assets.open(basePath)
                    .readBytes()
                    .toString(Charsets.UTF_8)
            } else if (major == "科幻女") {
                basePath = "extraData" + File.separator + "f_科幻.json"
                jsonString = App.instance().assets.open(basePath)
                    .readBytes()
                    .toString(Charsets.UTF_8)
            }else{
                if (maleTags.contains(major)) {
                    basePath = "extraData" + File.separator + major + ".json"
                    jsonString = App.instance().assets.open(basePath)
                        .readBytes()
                        .toString(Charsets.UTF_8)
                } else {
                    basePath = "extraData" + File.separator + "f_" + major + ".json"
                    jsonString = App.instance().assets.open(basePath)
                        .readBytes()
                        .toString(Charsets.UTF_8)
                }
            }
        }
        // fastjson parses the asset into LocalTypeBean items, and the shuffle below gives each
        // fallback a new order.
        val beans = JSON.parseArray(jsonString, LocalTypeBean::class.java)
        // 使用 Collections.shuffle 打乱顺序
        Collections.shuffle(beans)
        val searchBooks = arrayListOf<SearchBook>()
        for (bean in beans) {
            val book = SearchBook().apply {
                name = bean.name
                author = bean.author
                bookUrl = bean.bookUrl
                latestChapterTitle = bean.latestChapterTitle
                coverUrl = bean.coverUrl
                intro = bean.intro
                time = bean.time.toLong()
                kind = bean.kind
                status = bean.status
            }
            searchBooks.add(book)
        }
        // showBooks resets noMore to false, so setNoMore(true) must come after it to stop further
        // load-more calls.
        showBooks(searchBooks)
        // The bundled list comes whole: it is the last page.
        binding.rfRvSearchBooks.setNoMore(true)
    }

    fun showBooks(newBooks: List<SearchBook>) {
        // An empty batch shows both the error and empty views and returns before books or page
        // change, so earlier rows stay in books.
        if (newBooks.isNullOrEmpty()) {
            binding.rfRvSearchBooks.showError(true) // 同时显示错误提示
            binding.rfRvSearchBooks.showEmpty(true)
            return
        }
        binding.rfRvSearchBooks.showEmpty(false)
        binding.rfRvSearchBooks.showError(false) // 隐藏错误提示
        books.addAll(newBooks)
        // Grows by the items received, 20 for a full batch, and also by the whole size of a
        // bundled list.
        page += newBooks.size
        // The whole accumulated list is passed each time, not just the new batch.
        subCategoryAdapter!!.applyUpdate(
            1, books
        )
        // More loading is allowed after any non-empty batch, even one shorter than pageSize.
        binding.rfRvSearchBooks.setNoMore(false)
    }

    override fun onDestroy() {
        // 取消所有请求
        disposables.dispose()
        super.onDestroy()
    }

}
