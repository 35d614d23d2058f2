/*
 * Browses a folder chosen through the system document tree and imports the chosen text files as
 * local books. rootFile and subFiles form the path shown above the list: openFolder sets a new
 * root, nextDoc appends a subfolder, and each then calls loadDoc, which lists the folder and
 * rebuilds the set of shelved names. documents keeps every listed DocumentFile by uri, for later
 * listings and for addToShelf.
 */
package uni.UNIDF2211E.ui.book.local

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import app.bookmark.tasks.ClickDispatcher
import app.util.FileEntry
import app.util.FontItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPrefs
import ui.listeners.DismissRuleClickListener
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.databinding.ActivityImportBookBinding
import uni.UNIDF2211E.model.LocalBook
import uni.UNIDF2211E.utils.toastOnUi

/**
 * Puts text books of a chosen folder on the shelf: the folder's subfolders and .txt files are
 * listed, the chosen files are imported as local books.
 */
class ImportBookActivity : BaseActivity<ActivityImportBookBinding>(), ImportBookAdapter.CallBack {

    override val binding by lazy { ActivityImportBookBinding.inflate(layoutInflater) }
    val adapter by lazy { ImportBookAdapter(this, this) }

    @JvmField
    var selectAll = false

    /** The chosen folder, and the subfolders opened below it. */
    @JvmField
    var rootFile: FontItem? = null

    @JvmField
    val subFiles = ArrayList<FontItem>()
    /**
     * Entries are only ever added, and addToShelf resolves the selections through them.
     */
    private val documents = HashMap<Uri, DocumentFile>()

    @JvmField
    val selectFolder = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        uri?.let { openFolder(it) }
    }

    private fun openFolder(uri: Uri) {
        // A tree whose name cannot be read gives the root an empty name, so once a subfolder is
        // open the path line starts with "/".
        val root = FontItem(DocumentFile.fromTreeUri(this, uri)?.name ?: "", true, 0, 0, uri)
        rootFile = root
        // Subfolders of the old root no longer apply, so the path restarts at the new root.
        subFiles.clear()
        launch { loadDoc(root) }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 3))
        binding.tvSelectFolder.setOnClickListener(app.listeners.ActionClickListener(this, 1))
        binding.tvRefresh.setOnClickListener(app.ui.click.ActionClickListener(this, 4))
        binding.tvSelectAll.setOnClickListener(DismissRuleClickListener(this, 3))
        binding.tvAddToShelf.setOnClickListener { addToShelf() }
        updateSelectCount()
        // The books folder chosen in the settings (书籍文件夹) opens at once.
        AppPrefs.booksUri?.takeIf { it.isNotEmpty() }?.let { openFolder(Uri.parse(it)) }
    }

    /** Lists the folder: subfolders first, then its .txt files, by name. */
    suspend fun loadDoc(folder: FileEntry) {
        binding.refreshProgressBar.isAutoLoading = true
        val docs = withContext(Dispatchers.IO) {
            // Shelved local books are recorded as name plus .txt, the form that is compared with
            // the file names in the list.
            adapter.bookFileNames.clear()
            appDb.bookDao.getAll().filter { it.isLocalBook }.forEach { adapter.bookFileNames.add(it.name + ".txt") }
            // A folder listed before comes from documents; the root, which is never stored there,
            // is opened with fromTreeUri.
            val dir = documents[folder.uri] ?: DocumentFile.fromTreeUri(this@ImportBookActivity, folder.uri)
            // Only folders and names ending in .txt, in any letter case, are kept. Folders sort
            // first because false orders before true, then names sort case-sensitively, e.g. "b/"
            // before "B.txt" before "a.txt".
            dir?.listFiles().orEmpty()
                .filter { it.isDirectory || it.name?.endsWith(".txt", true) == true }
                .map { documents[it.uri] = it; FontItem(it.name ?: "", it.isDirectory, it.length(), it.lastModified(), it.uri) }
                .sortedWith(compareBy({ !it.isDirectory }, { it.name }))
        }
        binding.refreshProgressBar.isAutoLoading = false
        // The path joins the root and each opened subfolder, e.g. root "Books" then "Novels" gives
        // "Books/Novels".
        binding.tvPath.text = (listOfNotNull(rootFile) + subFiles).joinToString("/") { it.name }
        adapter.setItems(docs)
    }

    override fun nextDoc(item: FontItem) {
        subFiles.add(item)
        launch { loadDoc(item) }
    }

    override fun onSelectionChanged() = updateSelectCount()

    fun updateSelectCount() {
        binding.tvCount.text = "已选${adapter.selectedUris.size}"
        binding.tvAddToShelf.isEnabled = adapter.selectedUris.isNotEmpty()
    }

    private fun addToShelf() {
        // Selections are uri strings, parsed back and looked up in documents; any not found there
        // is dropped.
        val chosen = adapter.selectedUris.mapNotNull { documents[Uri.parse(it)] }
        launch {
            val imported = withContext(Dispatchers.IO) {
                // Each file is imported on its own; one that throws is left out without stopping
                // the rest, so the toast counts only successes.
                chosen.mapNotNull { runCatching { LocalBook.importFile(this@ImportBookActivity, it.uri, it.name ?: "") }.getOrNull() }
            }
            adapter.selectedUris.clear()
            // Imported names join the shelved set, so after the redraw their rows show as already
            // shelved and can no longer be picked.
            imported.forEach { adapter.bookFileNames.add(it.name + ".txt") }
            adapter.notifyDataSetChanged()
            updateSelectCount()
            toastOnUi("已加入书架：${imported.size}本")
        }
    }
}
