/*
 * Tabbed category screen. The ViewPager starts with the category home page, and loadData fetches
 * category stats and then appends one page per gender. The request subscribes on the IO scheduler
 * and is observed on the main thread. Its Disposable is collected so that onDestroy cancels it.
 * The pages list is shared with the adapter, so new tabs appear by adding to that list and calling
 * notifyDataSetChanged.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.ApiService
import app.net.BookObserver
import com.example.flutter_utilapp.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.databinding.ActivityFenleiBinding

/**
 * All categories (the featured page's "更多"): the category home, and beside it a tab for each
 * gender's categories with their rankings, once the server has named them.
 */
class HomeMoreActivity : BaseActivity<ActivityFenleiBinding>() {

    override val binding by lazy { ActivityFenleiBinding.inflate(layoutInflater) }
    private val pages = mutableListOf<Fragment>(FenLeiFragment())
    private val disposables = CompositeDisposable()

    override fun initView(savedInstanceState: Bundle?) {
        // Titles are in page order (home, male, female), matching the order in which pages are
        // appended.
        val titles = arrayOf(R.string.shelf_category, R.string.shelf_gender_male, R.string.shelf_gender_female)
        // Every page stays, so the gender pages keep their views (they build their lists once).
        binding.viewPager.offscreenPageLimit = 2
        // The adapter gets the same pages list object, which is what lets later additions show.
        binding.viewPager.adapter = BookLibAdapter(supportFragmentManager, titles.map(::getString).toTypedArray(), pages)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun loadData() {
        ApiService.getInstance().fetchCategoryStats().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BookObserver<CategoryListBean>() {
                override fun onNext(t: CategoryListBean) {
                    // Both genders must have categories, or no tab is added; this also keeps
                    // categories[0] in genderPage in range.
                    if (t.male.isEmpty() || t.female.isEmpty()) return
                    pages.add(genderPage(FenLeiMaleFragment(), t.male))
                    pages.add(genderPage(FenLeiFeMaleFragment(), t.female))
                    // Tells the pager the page count changed; the tabs follow through
                    // setupWithViewPager.
                    binding.viewPager.adapter!!.notifyDataSetChanged()
                }

                // Without the server's categories only the category home shows.
                override fun onError(e: Throwable) {}

                override fun onSubscribe(d: Disposable) {
                    // Collected so that onDestroy can dispose a request that is still running.
                    disposables.add(d)
                }
            })
    }

    /** A gender's page: its categories, opened on the first one, its books by popularity. */
    private fun genderPage(page: Fragment, categories: List<CategoryListBean.MaleBean>) = page.apply {
        arguments = Bundle().apply {
            // Copied into an ArrayList because putParcelableArrayList takes that type; the beans
            // must be Parcelable.
            putParcelableArrayList("param", ArrayList(categories))
            putString("major", categories[0].name)
            putString("minor", "")
            putString("type", "hot")
        }
    }

    override fun onDestroy() {
        // Disposed before super, so the observer no longer receives results once destruction
        // begins.
        disposables.dispose()
        super.onDestroy()
    }
}
