/*
 * Lists the system's speech engines and tracks one choice in ttsEngine. bindViews seeds ttsEngine
 * from the open book, falling back to the app-wide preference, and fills the list from a
 * short-lived TextToSpeech. A tap on a row only changes ttsEngine and redraws the check mark. The
 * app and book buttons go to listener objects with their own case numbers, and callback lets those
 * listeners notify whichever host implements CallBack.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.PrefsUtils
import com.example.flutter_utilapp.R
import model.ConfigHolder
import ui.listeners.DismissRuleClickListener
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogSpeakEngineBinding
import uni.UNIDF2211E.databinding.ItemBgImageBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/**
 * The speech engines of the system; the chosen one (ttsEngine) is kept for the book or for the
 * app, after which the host (CallBack) and read-aloud take it up.
 */
class SpeakEngineDialog : BaseDialogFragment(R.layout.dialog_speak_engine) {

    /**
     * Implemented by a host, either the parent fragment or the activity, that must react when the
     * engine changes.
     */
    interface CallBack {
        fun upTtsEngine()
    }

    val binding by viewBinding(DialogSpeakEngineBinding::bind)

    @JvmField
    var ttsEngine: String? = null

    @JvmField
    val adapter = EngineAdapter()

    @JvmField
    val callback: CallBack = object : CallBack {
        override fun upTtsEngine() {
            (parentFragment as? CallBack ?: activity as? CallBack)?.upTtsEngine()
        }
    }

    override fun bindViews(view: View) {
        // A book's own engine wins over appTtsEngine. When both are null, no row gets the check
        // mark.
        ttsEngine = ConfigHolder.book?.ttsEngine ?: PrefsUtils.getPrefString(requireContext(), "appTtsEngine", null)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A TextToSpeech is created with no init listener only so its engines can be listed. It is
        // shut down right after the names are copied.
        val tts = TextToSpeech(requireContext(), null)
        adapter.setItems(tts.engines.map { it.name })
        tts.shutdown()
        binding.tvApp.setOnClickListener(app.ui.click.ActionClickListener(this, 11))
        binding.tvBook.setOnClickListener(app.listeners.ActionClickListener(this, 8))
        binding.tvCancel.setOnClickListener(DismissRuleClickListener(this, 10))
    }

    inner class EngineAdapter : RecyclerAdapter<String, ItemBgImageBinding>(null) {
        override fun getViewBinding(parent: ViewGroup) = ItemBgImageBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemBgImageBinding, item: String, payloads: MutableList<Any>) {
            binding.ivBg.visibility = View.GONE
            // The check mark needs an exact string match between the engine name and ttsEngine.
            binding.tvName.text = if (item == ttsEngine) "✓ $item" else item
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemBgImageBinding) {
            binding.root.setOnClickListener {
                // Only the field changes and the list redraws. Nothing here writes the choice to
                // the book or the preferences.
                ttsEngine = getItem(holder.layoutPosition)
                notifyDataSetChanged()
            }
        }

        fun refresh() = notifyDataSetChanged()
    }
}
