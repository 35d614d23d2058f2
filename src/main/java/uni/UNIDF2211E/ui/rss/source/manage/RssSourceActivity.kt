/*
 * Lists every RSS source, enabled or not, from a database flow. Each change the user makes goes
 * through the adapter's Callback to the view model, which writes it to the database, and the flow
 * then redraws the list. The adapter's items are never changed directly. The import action opens a
 * file picker limited to txt and json files, and its result goes to a handler given this activity
 * and the code 6.
 */
package uni.UNIDF2211E.ui.rss.source.manage

import androidx.activity.result.ActivityResultCallback
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ResultHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.listeners2.ItemActionClickListener
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.base.VMBaseActivity
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.RssSource
import uni.UNIDF2211E.databinding.ActivityRssSourceBinding
import uni.UNIDF2211E.databinding.ItemRssSourceBinding
import uni.UNIDF2211E.ui.document.HandleFileContract

/**
 * The RSS sources: each can be switched on or off or deleted; the title bar's action imports
 * sources from a JSON file.
 */
class RssSourceActivity : VMBaseActivity<ActivityRssSourceBinding, RssSourceViewModel>(),
    RssSourceAdapter.Callback {

    companion object {
        /**
         * All three constants are 0.
         */
        const val DEFAULT_STATE = 0
        const val INIT_FLAG = 0
        const val STABLE_FLAGS = 0
    }

    override val binding by lazy { ActivityRssSourceBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<RssSourceViewModel>()
    private val adapter by lazy { RssSourceAdapter(this, this) }
    /**
     * Registered as a field so the launcher exists before the activity starts; the cast gives the
     * handler the contract's Result type.
     */
    private val importDoc = registerForActivityResult(HandleFileContract(), ResultHandler(this, 6) as ActivityResultCallback<HandleFileContract.Result>)

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBar.title = "订阅源"
        binding.titleBar.menu.add("导入").setOnMenuItemClickListener {
            // The lambda sets up the picker to choose a file, allowing only the txt and json
            // extensions.
            importDoc.launch { mode = HandleFileContract.FILE; allowExtensions = arrayOf("txt", "json") }
            true
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // flowAll includes disabled sources, so sources switched off elsewhere stay listed here.
        lifecycleScope.launch { appDb.rssSourceDao.flowAll().collectLatest { adapter.setItems(it) } }
    }

    /**
     * The adapter's delete goes straight to the view model's del with a single source.
     */
    override fun delete(source: RssSource) = viewModel.del(source)

    override fun update(vararg source: RssSource) = viewModel.update(*source)
}

/**
 * Each method passes its sources to one DAO call inside execute.
 */
class RssSourceViewModel(application: Application) : BaseViewModel(application) {
    fun del(vararg source: RssSource) {
        execute { appDb.rssSourceDao.delete(*source) }
    }

    fun update(vararg source: RssSource) {
        execute { appDb.rssSourceDao.update(*source) }
    }
}

class RssSourceAdapter(context: Context, @JvmField val callback: Callback) :
    RecyclerAdapter<RssSource, ItemRssSourceBinding>(context) {

    override fun getViewBinding(parent: ViewGroup) = ItemRssSourceBinding.inflate(inflater, parent)

    override fun convert(holder: ItemViewHolder, binding: ItemRssSourceBinding, item: RssSource, payloads: MutableList<Any>) {
        binding.checkBox.text = item.sourceName
        // The switch is set in code here while binding, which is why the listener below checks
        // isPressed.
        binding.switchButton.isChecked = item.enabled
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemRssSourceBinding) {
        binding.switchButton.setOnCheckedChangeListener { view, isChecked ->
            if (view.isPressed) getItem(holder.layoutPosition)?.let { callback.update(it.copy(enabled = isChecked)) }
        }
        // The delete icon's listener is given the adapter, the row holder and the code 6.
        binding.deleteIcon.setOnClickListener(ItemActionClickListener(this, holder, 6))
    }

    /**
     * Implemented by RssSourceActivity, which forwards both calls to the view model.
     */
    interface Callback {
        fun delete(source: RssSource)
        fun update(vararg source: RssSource)
    }
}
