package storage

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.util.GsonHolder
import app.util.PrefsUtils
import com.google.gson.reflect.TypeToken
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import java.io.File

/**
 * Writes a backup: one JSON file per item (the bookshelf and its groups, the book sources, the
 * replace rules, bookmarks, read records, search history and the settings) into a folder, given
 * as a file path or as the string of a document-tree URI. Which items go in is the map saved at
 * configFilePath (CheckedItemsDialog); an item missing from it is backed up.
 */
object Backup {

    /** The labels of the items, in the order of keys. */
    @JvmField
    val items = arrayOf("书架", "书籍分组", "书源", "替换规则", "书签", "阅读记录", "搜索历史", "设置")

    /** The file names of the items, which BackupRestore reads back. */
    @JvmField
    val keys = listOf(
        "bookshelf.json", "bookGroup.json", "bookSource.json", "replaceRule.json",
        "bookmark.json", "readRecord.json", "searchHistory.json", "config.json"
    )

    /**
     * Computed on each access; App.instance must already be set, or the !! throws.
     */
    val configFilePath: String
        get() = File(App.instance!!.filesDir, "backupItems.json").path

    /**
     * Cache of the chosen-items map, null until asMap first runs; the file is not read again after
     * that, but a caller that edits the returned map changes what later backups include.
     */
    private var checked: MutableMap<String, Boolean>? = null

    /** The chosen items, read from configFilePath once. */
    @JvmStatic
    fun asMap(): MutableMap<String, Boolean> {
        // Later calls return the same map object.
        checked?.let { return it }
        val file = File(configFilePath)
        // A missing file, bad JSON or an empty file (for which Gson returns null) all give an
        // empty map, so every item is backed up.
        val map: MutableMap<String, Boolean> = kotlin.runCatching {
            GsonHolder.getGson().fromJson<MutableMap<String, Boolean>>(
                file.readText(), object : TypeToken<MutableMap<String, Boolean>>() {}.type
            )
        }.getOrNull() ?: mutableMapOf()
        // The empty map is cached too, so the file is read at most once.
        checked = map
        return map
    }

    /** The JSON of one item, or null for an item that is not chosen. */
    fun itemJson(context: Context, key: String): String? {
        // Only an explicit false skips an item: with bookmark.json mapped to false, bookmarks are
        // left out, while a key absent from the map is written.
        if (asMap()[key] == false) return null
        val gson = GsonHolder.getGson()
        // Any key not listed, in practice config.json, falls to the settings branch; for example
        // an Int setting of 3 becomes ["Integer", "3"].
        return when (key) {
            "bookshelf.json" -> gson.toJson(appDb.bookDao.getAll())
            "bookGroup.json" -> gson.toJson(appDb.bookGroupDao.all)
            "bookSource.json" -> gson.toJson(appDb.bookSourceDao.all)
            "replaceRule.json" -> gson.toJson(appDb.replaceRuleDao.all)
            "bookmark.json" -> gson.toJson(appDb.bookmarkDao.all)
            "readRecord.json" -> gson.toJson(appDb.readRecordDao.all)
            "searchHistory.json" -> gson.toJson(appDb.searchKeywordDao.all)
            // each setting as [type, value], so that restore puts it back with its type
            else -> gson.toJson(PrefsUtils.prefs(context).all.mapValues { (_, v) ->
                listOf(v?.javaClass?.simpleName, if (v is Set<*>) gson.toJson(v) else v.toString())
            })
        }
    }

    /**
     * Writes the chosen items into the folder. isAuto: every caller asks for a backup made by hand
     * (false).
     */
    @JvmStatic
    suspend fun backup(context: Context, path: String, isAuto: Boolean) {
        // Skipped items drop out here; every item is serialised before the first write, so a
        // failing database read leaves the folder untouched.
        val files = keys.mapNotNull { key -> itemJson(context, key)?.let { key to it } }
        if (path.startsWith("content://")) {
            val dir = DocumentFile.fromTreeUri(context, Uri.parse(path))
            // A tree that cannot be resolved or written to fails before any file is written.
            if (dir == null || !dir.canWrite()) throw SecurityException("cannot write $path")
            // For each item, an old file of the same name is deleted first so that createFile can
            // use exactly that name.
            files.forEach { (name, json) ->
                dir.findFile(name)?.delete()
                val doc = dir.createFile("application/json", name) ?: throw SecurityException("cannot write $name")
                // A null stream from openOutputStream throws here; use closes the stream even if
                // the write fails, and the bytes are UTF-8.
                context.contentResolver.openOutputStream(doc.uri)!!.use { it.write(json.toByteArray()) }
            }
        } else {
            val dir = File(path)
            // mkdirs creates missing parents; a folder that cannot be made shows up as an
            // exception from writeText below.
            dir.mkdirs()
            // writeText replaces any existing file and writes UTF-8.
            files.forEach { (name, json) -> File(dir, name).writeText(json) }
        }
    }
}
