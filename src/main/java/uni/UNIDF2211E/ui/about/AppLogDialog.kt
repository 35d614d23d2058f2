package uni.UNIDF2211E.ui.about

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.DialogItemClickListener
import com.example.flutter_utilapp.R
import logging.AppLog
import tuples.TripleValue
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogRecyclerViewBinding
import uni.UNIDF2211E.databinding.ItemLogBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The in-app log, newest first; a row with an error shows its stack trace. */
class AppLogDialog : BaseDialogFragment(R.layout.dialog_recycler_view) {

    val binding by viewBinding(DialogRecyclerViewBinding::bind)

    override fun initView(view: View) {
        binding.toolBar.title = "日志"
        binding.rotateLoading.hide()
        binding.tvFooterLeft.gone()
        binding.tvCancel.gone()
        binding.tvOk.setOnClickListener { dismissAllowingStateLoss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = LogAdapter(requireContext()).apply { setItems(AppLog.logs) }
    }

    inner class LogAdapter(context: Context) :
        RecyclerAdapter<TripleValue<@JvmSuppressWildcards Long, @JvmSuppressWildcards String, @JvmSuppressWildcards Throwable?>, ItemLogBinding>(context) {

        private val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        override fun getViewBinding(parent: ViewGroup) = ItemLogBinding.inflate(inflater, parent)

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemLogBinding,
            item: TripleValue<Long, String, Throwable?>,
            payloads: MutableList<Any>
        ) {
            binding.textView.text = "${format.format(Date(item.first))} ${item.second}"
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemLogBinding) {
            binding.root.setOnClickListener(DialogItemClickListener(this, holder, this@AppLogDialog, 0))
        }
    }
}
