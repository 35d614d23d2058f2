/*
 * Lists read records as a four-column grid of names and covers, reloading them from the database
 * on the IO dispatcher each time the screen resumes. Tapping a cell passes its record to
 * openRecordBook, which either opens the reader or starts a search. The clear button gets a
 * DismissRuleClickListener, and the back button finishes the activity.
 */
package uni.UNIDF2211E.ui.about

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.example.flutter_utilapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.AnalyticsUtils
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReadRecord
import uni.UNIDF2211E.databinding.ActivityReadRecordBinding
import uni.UNIDF2211E.databinding.ItemReadRecordBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import ui.listeners.DismissRuleClickListener

class ReadRecordActivity : BaseActivity<ActivityReadRecordBinding>() {

    override val binding by viewBinding(ActivityReadRecordBinding::inflate)
    /**
     * Lazy, so the grid set up in initData and the reload in onResume use the same adapter
     * instance.
     */
    val recordAdapter by lazy { RecordAdapter(this) }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onResume() {
        super.onResume()
        // reload the records every time the screen is shown
        launch {
            val records = withContext(Dispatchers.IO) { appDb.readRecordDao.all }
            recordAdapter.setItems(records)
        }
    }

    override fun isUpdateCheckEnabled(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(this@ReadRecordActivity, 4)
            adapter = recordAdapter
        }
        binding.tvClear.setOnClickListener(DismissRuleClickListener(this, 1))
    }

    override fun initObservers() {
        binding.ivBack.setOnClickListener { finish() }
    }

    inner class RecordAdapter(context: Context) :
        RecyclerAdapter<ReadRecord, ItemReadRecordBinding>(context) {

        /**
         * Inflated without attaching, because the RecyclerView adds the item view itself.
         */
        override fun getViewBinding(parent: ViewGroup): ItemReadRecordBinding {
            return ItemReadRecordBinding.inflate(inflater, parent, false)
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadRecordBinding) {
            binding.root.setOnClickListener {
                // The position is read when the click happens, so the record matches the current
                // list. If getItem returns null, the tap does nothing.
                getItem(holder.layoutPosition)?.let { item ->
                    launch { openRecordBook(item) }
                }
            }
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadRecordBinding,
            item: ReadRecord,
            payloads: MutableList<Any>
        ) {
            binding.run {
                tvName.text = item.bookName
                // Skips cover loading once the activity is finishing, so no image request starts
                // for a closing screen.
                if (!isFinishing) {
                    AnalyticsUtils.load(this@ReadRecordActivity, item.coverUrl)
                        .placeholder(R.drawable.image_cover_default)
                        .error(R.drawable.image_cover_default)  // shown when loading fails
                        .into(binding.ivCover)
                }
            }
        }

    }

}
