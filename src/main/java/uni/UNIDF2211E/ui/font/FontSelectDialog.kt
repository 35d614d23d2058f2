package uni.UNIDF2211E.ui.font

import android.net.Uri
import android.view.View
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.font.FontNameComparator
import app.media.ResultDispatcher
import app.util.ConfigUtils
import app.util.FontItem
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPrefs
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogFontSelectBinding
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import java.io.File

/**
 * The reader's font list: "默认字体" and the .ttf/.otf/.ttc files of the font folder (preference
 * fontFolder, a folder path or a document tree uri). A tap makes the font the reader's font
 * (AppPrefs customFont, a file path); fonts of a tree uri are copied into the app's font folder first.
 */
class FontSelectDialog : BaseDialogFragment(R.layout.dialog_font_select), FontAdapter.CallBack {

    val binding by viewBinding(DialogFontSelectBinding::bind)
    /**
     * Lazy, so requireContext runs only once the dialog is attached.
     */
    private val adapter by lazy { FontAdapter(requireContext(), this) }

    /**
     * Read live from AppPrefs, so the tick always follows the saved font.
     */
    override val curFilePath: String get() = AppPrefs.customFont

    override fun onFontSelect(item: FontItem) = select(item)

    /** Picks the font folder; ResultDispatcher stores it and loads its fonts. */
    @JvmField
    val selectFolder = registerForActivityResult(HandleFileContract()) { ResultDispatcher(this, 5).onActivityResult(it) }

    override fun bindViews(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Only the title is set, so the contract stays in its default folder mode.
        binding.tvFolder.setOnClickListener { selectFolder.launch { title = "选择字体文件夹" } }
        binding.tvDefault.setOnClickListener { select(null) }
        // Runs before any list loads, so the default row shows its tick at once.
        upDefault()
        val folder = ConfigUtils.getString(this, "fontFolder", null)
        when {
            folder.isNullOrEmpty() -> show(emptyList())
            folder.startsWith("content://") ->
                DocumentFile.fromTreeUri(requireContext(), Uri.parse(folder))?.let { loadFontFolder(it) } ?: show(emptyList())
            else -> loadFontPath(folder)
        }
    }

    /** Lists the fonts of a document tree. */
    fun loadFontFolder(folder: DocumentFile) {
        lifecycleScope.launch {
            val items = withContext(Dispatchers.IO) {
                // Listing a tree queries the provider, hence the IO dispatcher; documents with no
                // name or a non-font extension are skipped.
                folder.listFiles().filter { it.isFile && isFont(it.name) }.map {
                    FontItem(it.name ?: "", false, it.length(), it.lastModified(), it.uri)
                }
            }
            show(items)
        }
    }

    /** Lists the fonts of a folder path. */
    fun loadFontPath(path: String) {
        lifecycleScope.launch {
            val items = withContext(Dispatchers.IO) {
                (File(path).listFiles() ?: emptyArray()).filter { it.isFile && isFont(it.name) }.map {
                    FontItem(it.name, false, it.length(), it.lastModified(), Uri.fromFile(it))
                }
            }
            show(items)
        }
    }

    private fun isFont(name: String?) =
        name != null && name.substringAfterLast('.', "").lowercase() in setOf("ttf", "otf", "ttc")

    @Suppress("UNCHECKED_CAST")
    private fun show(items: List<FontItem>) {
        // The shared comparator is cast to the item type; the order is whatever it defines.
        adapter.setItems(items.sortedWith(FontNameComparator.INSTANCE as Comparator<FontItem>))
    }

    private fun upDefault() {
        binding.tvDefault.text = if (AppPrefs.customFont.isEmpty()) "✓ 默认字体" else "默认字体"
    }

    /** Makes the font (null: the default font) the reader's font. */
    private fun select(item: FontItem?) {
        // A detached dialog ignores the selection.
        val context = context ?: return
        lifecycleScope.launch {
            // A null item means the default font, stored as an empty path.
            val path = if (item == null) "" else withContext(Dispatchers.IO) {
                // File uris are used in place; a missing path gives an empty string, the same
                // value as the default font.
                if (item.uri.scheme == "file") item.uri.path ?: "" else {
                    // Other uris are copied to filesDir/font under the item's name, replacing any
                    // earlier copy of that name, so that AppPrefs receives a file path.
                    val file = File(File(context.filesDir, "font"), item.name)
                    file.parentFile?.mkdirs()
                    // If openInputStream returns null the copy is skipped; the path below is
                    // returned either way.
                    context.contentResolver.openInputStream(item.uri)?.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                    }
                    file.absolutePath
                }
            }
            AppPrefs.setCustomFont(path)
            // Posted after saving, so any subscriber that reads AppPrefs sees the new font.
            LiveEventBus.get<Boolean>("upConfig").post(true)
            // Allows state loss because the coroutine may resume after the fragment's state is
            // saved.
            dismissAllowingStateLoss()
        }
    }
}
