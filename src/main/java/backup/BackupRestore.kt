package backup

import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import androidx.documentfile.provider.DocumentFile
import app.util.GsonHolder
import app.util.PrefsUtils
import com.google.gson.reflect.TypeToken
import storage.Backup
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookGroup
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.data.entities.ReadRecord
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.data.entities.SearchKeyword
import java.io.File

/**
 * Reads a backup written by storage.Backup from a folder (a file path or a document-tree URI
 * string) and puts each item back: rows are inserted over the rows with the same key, settings
 * are written with their types. A file that is absent leaves its item as it is.
 */
object BackupRestore {

    /** The files read by prepare and not yet applied by finish, by folder. */
    private val pending = HashMap<String, Map<String, String>>()

    @JvmStatic
    suspend fun restore(context: Context, path: String) {
        pending[path] = read(context, path)
        finish(path)
    }

    /** Reads the backup files of a folder path. */
    @JvmStatic
    suspend fun prepare(path: String) {
        pending[path] = read(App.instance!!, path)
    }

    /** Applies what prepare read. */
    @JvmStatic
    suspend fun finish(path: String) {
        val files = pending.remove(path) ?: return
        val gson = GsonHolder.getGson()
        files["bookshelf.json"]?.let { appDb.bookDao.insert(*gson.fromJson(it, Array<Book>::class.java)) }
        files["bookGroup.json"]?.let { appDb.bookGroupDao.insert(*gson.fromJson(it, Array<BookGroup>::class.java)) }
        files["bookSource.json"]?.let { appDb.bookSourceDao.insert(*gson.fromJson(it, Array<BookSource>::class.java)) }
        files["replaceRule.json"]?.let { appDb.replaceRuleDao.insert(*gson.fromJson(it, Array<ReplaceRule>::class.java)) }
        files["bookmark.json"]?.let { appDb.bookmarkDao.insert(*gson.fromJson(it, Array<Bookmark>::class.java)) }
        files["readRecord.json"]?.let { appDb.readRecordDao.insert(*gson.fromJson(it, Array<ReadRecord>::class.java)) }
        files["searchHistory.json"]?.let { appDb.searchKeywordDao.insert(*gson.fromJson(it, Array<SearchKeyword>::class.java)) }
        files["config.json"]?.let { json ->
            val map: Map<String, List<String?>> =
                gson.fromJson(json, object : TypeToken<Map<String, List<String?>>>() {}.type)
            PrefsUtils.prefs(App.instance!!).edit {
                map.forEach { (key, tv) ->
                    val value = tv.getOrNull(1) ?: return@forEach
                    when (tv[0]) {
                        "Boolean" -> putBoolean(key, value.toBoolean())
                        "Integer" -> putInt(key, value.toInt())
                        "Long" -> putLong(key, value.toLong())
                        "Float" -> putFloat(key, value.toFloat())
                        "String" -> putString(key, value)
                        else -> putStringSet(key, gson.fromJson<Set<String>>(value, object : TypeToken<Set<String>>() {}.type))
                    }
                }
            }
        }
    }

    private fun read(context: Context, path: String): Map<String, String> {
        val files = HashMap<String, String>()
        if (path.startsWith("content://")) {
            val dir = DocumentFile.fromTreeUri(context, Uri.parse(path)) ?: return files
            Backup.keys.forEach { name ->
                dir.findFile(name)?.let { doc ->
                    context.contentResolver.openInputStream(doc.uri)?.use { files[name] = String(it.readBytes()) }
                }
            }
        } else {
            Backup.keys.forEach { name ->
                File(path, name).takeIf { it.isFile }?.let { files[name] = it.readText() }
            }
        }
        return files
    }
}
