/*
 * Shows one banner book, looked up by the intent's "id" extra in the bundled banner JSON assets,
 * and closes at once when no entry matches. The companion both builds the intent and does the
 * lookup, and the lookup reads and parses the asset files again on every call.
 */
package uni.UNIDF2211E.ui.book.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.AnalyticsUtils
import com.alibaba.fastjson.JSON
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.bean.CustomBookBean
import uni.UNIDF2211E.databinding.ActivityBookDetailBinding
import uni.UNIDF2211E.ui.book.search.SearchActivity

/**
 * A book of the featured page's banner, found by its id in the bundled banner lists: cover, title,
 * author, tag and description; "search" looks the title up in the book sources.
 */
class BookDetailActivity : BaseActivity<ActivityBookDetailBinding>() {

    override val binding by lazy { ActivityBookDetailBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        // When no banner entry carries this id, findBook returns null and the screen finishes
        // before any view is filled.
        val book = findBook(this, intent.getStringExtra("id")) ?: return finish()
        binding.tvTitle.text = book.title
        binding.tvAuthor.text = getString(R.string.author_show, book.author)
        binding.tvTag.text = book.tag
        binding.tvDesc.text = book.desc
        AnalyticsUtils.loadCover(this, book.img)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .into(binding.ivCover)
        binding.tvSearch.setOnClickListener { SearchActivity.start(this, book.title, true) }
    }

    companion object {
        private val bannerFiles = listOf("banner_male.json", "banner_female.json")

        /** [from] names the page that opened it ("source_find": the featured page). */
        fun createIntent(context: Context, id: String, from: String): Intent =
            Intent(context, BookDetailActivity::class.java).putExtra("id", id).putExtra("from", from)

        /**
         * The sequence is lazy: banner_male.json is read and parsed first, and banner_female.json
         * only when the first file holds no match. The first match wins, so a duplicate id in the
         * second file is never reached.
         */
        fun findBook(context: Context, id: String?): CustomBookBean? = bannerFiles.asSequence()
            .flatMap { file ->
                val json = context.assets.open("extraData/$file").readBytes().toString(Charsets.UTF_8)
                JSON.parseArray(json, CustomBookBean::class.java)
            }
            .firstOrNull { it._id == id }
    }
}
