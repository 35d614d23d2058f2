/*
 * A popup row of actions on the reader's selected text. It is built once from a menu resource plus
 * the ACTION_PROCESS_TEXT activities of other apps. The menu items become the adapter's list in a
 * horizontal RecyclerView, and each row's tap goes to a listener built with the adapter, the
 * holder and this popup. readAloud keeps a single TextToSpeech engine in tts.
 */
package uni.UNIDF2211E.ui.book.read

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.ItemActionClickListener
import app.util.PrefsUtils
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.ItemFilletTextBinding
import java.util.Locale

/**
 * The actions on text selected in the reader: copy, share, read aloud (menu content_select_action).
 * The host (CallBack) gives the selection and closes the selection when an action is done.
 */
@SuppressLint("RestrictedApi")
class TextActionMenu(@JvmField val context: Context, @JvmField val callback: CallBack) : PopupWindow(context) {

    interface CallBack {
        fun getSelectedText(): String
        fun onActionPerformed()
        fun close()
    }

    private val adapter = Adapter()
    /**
     * Only one engine is kept: each readAloud shuts the previous one down before creating another.
     */
    private var tts: TextToSpeech? = null

    init {
        val menu = MenuBuilder(context)
        SupportMenuInflater(context).inflate(R.menu.content_select_action, menu)
        // 文字处理 (process_text): the text actions of other apps join the menu; a tap hands them the selection.
        if (PrefsUtils.getPrefBoolean(context, "process_text", true)) {
            val processText = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            // Each matching activity becomes an item whose intent names that activity explicitly;
            // the selected text is not put into the intent here.
            context.packageManager.queryIntentActivities(processText, 0).forEach {
                menu.add(it.loadLabel(context.packageManager)).intent =
                    Intent(processText).setClassName(it.activityInfo.packageName, it.activityInfo.name)
            }
        }
        // The items are copied out of the MenuBuilder once, so the list stays fixed for the
        // popup's life. The cast expects MenuBuilder's items to be MenuItemImpl.
        adapter.setItems((0 until menu.size()).map { menu.getItem(it) as MenuItemImpl })
        contentView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@TextActionMenu.adapter
        }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
    }

    /**
     * With TOP|START gravity, x and y are offsets from the top-left of the window that holds view.
     */
    fun show(view: android.view.View, x: Int, y: Int) = showAtLocation(view, Gravity.TOP or Gravity.START, x, y)

    /** Speaks the text once with the system's speech engine. */
    fun readAloud(text: String) {
        tts?.shutdown()
        // The engine starts asynchronously. Speech waits for the init listener, and a failed start
        // speaks nothing.
        tts = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // The language is fixed to Chinese. QUEUE_FLUSH drops anything still queued, and
                // "selected" is the utterance id.
                tts?.language = Locale.CHINA
                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "selected")
            }
        }
    }

    inner class Adapter : RecyclerAdapter<MenuItemImpl, ItemFilletTextBinding>(context) {
        override fun getViewBinding(parent: ViewGroup) = ItemFilletTextBinding.inflate(inflater, parent)

        override fun convert(holder: ItemViewHolder, binding: ItemFilletTextBinding, item: MenuItemImpl, payloads: MutableList<Any>) {
            binding.textView.text = item.title
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemFilletTextBinding) {
            // Each row's tap goes to a listener object holding this adapter, the row's holder and
            // the popup.
            binding.root.setOnClickListener(ItemActionClickListener(this, holder, this@TextActionMenu, 1))
        }
    }
}
