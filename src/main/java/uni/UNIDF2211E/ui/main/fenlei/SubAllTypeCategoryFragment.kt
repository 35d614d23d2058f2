/*
 * Shows a paged list of books for one category, fetched from ApiService or read from a bundled
 * JSON asset. initView reads the arguments that Factory put in the bundle and creates the adapter.
 * setupRecycler then wires that adapter and the load-more listener and requests the first page.
 * appendBooks drops excluded titles, adds the rest to books, advances loadedCount and hands the
 * whole list to the adapter. loadLocalBooks builds SearchBook objects from the asset and sends
 * them through appendBooks, and onDestroyView disposes and replaces disposables.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ApiService
import app.media.CallbackRouter
import com.alibaba.fastjson.JSON
import com.example.flutter_utilapp.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import java.io.File
import subscriber.BookListSubscriber
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.data.bean.LocalTypeBean
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.databinding.FragmentSubcategoryBinding
import uni.UNIDF2211E.ui.main.MainViewModel

/**
 * 分类书籍列表
 */
class SubAllTypeCategoryFragment : BaseFragment(R.layout.fragment_subcategory) {

    companion object {
        @JvmField
        val factory = Factory()
    }

    class Factory {
        /**
         * "minor" is always stored as an empty string. A null major, gender or type is stored as
         * null and makes the matching !! in initView throw.
         */
        fun newInstance(major: String?, gender: String?, type: String?): SubAllTypeCategoryFragment {
            val fragment = SubAllTypeCategoryFragment()
            val bundle = Bundle()
            bundle.putString("major", major)
            bundle.putString("gender", gender)
            bundle.putString("minor", "")
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter: SubCategoryAdapter? = null

    /**
     * appendBooks removes a book from each page only when its name equals one of these titles
     * exactly.
     */
    private val excludedNames = listOf(
        "我有一个军需库", "降魔金刚", "代号:永恒", "无敌神算子", "美丽的骗局",
        "南朝风云", "全职艺术家", "史上最强炼气期", "神秘复苏", "我师尊太低调怎么办",
        "仙逆", "都市之最强狂兵", "LOL：打野就变强", "网游之无我剑神", "邪帝的神医弃妃", "总裁，夫人她虐渣A爆了！", "夫人走后,总裁他要死要活要殉情",
        "一胎双宝：老公，请温柔", "亿万宠婚：老婆，你好甜", "龙凤双宝：妈咪你被套牢了", "封少专宠：小丫头，乖一点！", "傲娇BOSS：小甜心，怀里来！",
        "邪帝缠身：腹黑医妃太嚣张", "驭兽无双：神女倾天下", "我家魔帝又双叒犯病了", "末世之尸盒成山", "逐妃天下：有夫妖且丽", "我真不是隐世仙人", "你好，仲锦", "末世降临女王袭来", "星际之洛伊来啦", "于你眼中的世界", "开局奖励一亿条命", "绑定国运：开局扮演诗人剑豪"
    )

    private var major = ""
    private var gender = ""
    private var minor = ""
    private var type = ""
    private var errorView: View? = null
    /**
     * A new set replaces this one after dispose, because RxJava disposes anything added to an
     * already disposed CompositeDisposable straight away.
     */
    var disposables = CompositeDisposable()
    private val pageSize = 20
    /**
     * The offset sent with the next request: the sum of the page sizes received, counted before
     * filtering.
     */
    private var loadedCount = 0
    @JvmField
    val books = ArrayList<SearchBook>()

    private val binding: FragmentSubcategoryBinding by viewBinding(FragmentSubcategoryBinding::bind)

    private val viewModel: MainViewModel by activityViewModels()


    override fun setupRecycler() {
        // adapter is created in initView, so that must run before this or the adapter!! below
        // throws.
        binding.recyclerView.setRefreshRecyclerViewAdapter(adapter, LinearLayoutManager(activity))

        errorView = LayoutInflater.from(activity).inflate(R.layout.view_refresh_error, null)
        binding.recyclerView.setNoDataAndErrorView(LayoutInflater.from(activity).inflate(R.layout.view_refresh_no_data, null), errorView)

        // A tap on a row searches for the book.
        adapter!!.itemClickListener = CallbackRouter(this, 0)
        // Each load-more request asks for the page starting at the current loadedCount.
        binding.recyclerView.setLoadMoreListener { loadBooks() }
        loadBooks()
    }

    /** The next page of the ranking, from the offset loadedCount. */
    fun loadBooks() {
        // initView has already turned "体育" into "竞技". The query runs on the io scheduler and its
        // result is delivered on the main thread.
        ApiService.getInstance().fetchBooksByCategory(gender, type, if (major == "体育") "竞技" else major, minor, loadedCount, pageSize)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(BookListSubscriber(this))
    }

    fun appendBooks(books: List<SearchBook>) {
        // An empty page stops further loading and shows the empty view, even when earlier pages
        // are already in the list.
        if (books.isEmpty()) {
            binding.recyclerView.setNoMoreData(true)
            binding.recyclerView.setEmptyViewVisible(true)
            return
        }

        val receivedCount = books.size
        // 过滤排除书籍
        val iterator = books.iterator() as MutableIterator<SearchBook>
        while (iterator.hasNext()) {
            val book = iterator.next()
            if (excludedNames.contains(book.name)) {
                iterator.remove()
            }
        }
        binding.recyclerView.setEmptyViewVisible(false)
        binding.recyclerView.setNoMoreData(false)
        this.books.addAll(books)
        // Grows by what the server sent, not by the count left after filtering. Example: 20
        // received, 3 excluded, so the offset goes up by 20.
        loadedCount += receivedCount
        // The adapter gets the whole accumulated list each time, not only the new page.
        adapter!!.applyUpdate(1, this.books)

    }

     fun loadLocalBooks() {
        //处理json文件
        // The bundled list of "竞技" (the server's name, see initView) is the tab's "体育"; the
        // female channel's lists have an "f_" prefix.
        val major = if (major == "竞技") "体育" else major
        // Example: gender "female" with major "玄幻" opens extraData/f_玄幻.json, and any other gender
        // opens extraData/玄幻.json.
        val file = if (gender == "female") "extraData${File.separator}f_${major}.json" else "extraData${File.separator}$major.json"
        val json = App.instance().assets.open(file).readBytes().toString(Charsets.UTF_8)

        val localData = JSON.parseArray(json, LocalTypeBean::class.java)
        // Shuffled on each call, so the bundled books come in a different order each time.
        localData.shuffle()
        val searchBookList = mutableListOf<SearchBook>()
        localData.forEach { localType ->
            val searchBook = SearchBook().apply {
                name = localType.name
                author = localType.author
                bookUrl = localType.bookUrl
                latestChapterTitle = localType.latestChapterTitle
                coverUrl = localType.coverUrl
                intro = localType.intro
                time = localType.time.toLong()
                kind = localType.kind
                status = localType.status
            }
            searchBookList.add(searchBook)
        }
        // The shuffled books go through the same exclusion filter as server pages, and loadedCount
        // grows by their full count.
        appendBooks(searchBookList)
        // The bundled list comes whole: it is the last page.
        binding.recyclerView.setNoMoreData(true)
    }

    override fun onDestroyView() {
        // Cancels any subscriptions still held for the destroyed view.
        disposables.dispose()
        disposables = CompositeDisposable()
        super.onDestroyView()
    }

    override fun initView(view: View) {
        // !! throws if the key is missing or was stored as null.
        major = requireArguments().getString("major")!!
        if (!TextUtils.isEmpty(major) && major == "体育") {
            major = "竞技"
        }
        gender = requireArguments().getString("gender")!!
        minor = requireArguments().getString("minor")!!
        type = requireArguments().getString("type")!!
        adapter = SubCategoryAdapter(activity)
    }

    override fun loadData() {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initEvents() {

    }

}
