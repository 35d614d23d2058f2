package uni.UNIDF2211E.ui.config

import app.backup.BackupPathTask
import app.backup.RestorePathTask
import app.util.PrefsUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.Backup
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.ReplaceRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {

    private val dir get() = File(App.instance!!.cacheDir, "backupTest").path

    /** A backup to a folder brings back the shelf, the rules and the settings with their types. */
    @Test
    fun backupThenRestoreRoundTrip() = runBlocking {
        val app = App.instance!!
        appDb.bookDao.insert(Book(bookUrl = "http://book.example/1", name = "书一"))
        appDb.replaceRuleDao.insert(ReplaceRule(id = 7, name = "去广告", pattern = "广告", isRegex = false))
        PrefsUtils.putInt(app, "fontScale", 12)
        PrefsUtils.putString(app, "keep_light", "120")
        BackupPathTask(dir).run()

        appDb.bookDao.delete(*appDb.bookDao.getAll().toTypedArray())
        appDb.replaceRuleDao.delete(*appDb.replaceRuleDao.all.toTypedArray())
        PrefsUtils.putInt(app, "fontScale", 10)
        PrefsUtils.prefs(app).edit().remove("keep_light").commit()
        RestorePathTask(dir).run()

        assertEquals(listOf("书一"), appDb.bookDao.getAll().map { it.name })
        assertEquals(listOf("广告"), appDb.replaceRuleDao.all.map { it.pattern })
        assertEquals(12, PrefsUtils.getInt(app, "fontScale", 0))
        assertEquals("120", PrefsUtils.getString(app, "keep_light", null))
    }

    /** An item unticked in the backup's item list is left out of the folder. */
    @Test
    fun untickedItemIsNotWritten() = runBlocking {
        Backup.asMap()["bookSource.json"] = false
        BackupPathTask(dir).run()
        assertFalse(File(dir, "bookSource.json").exists())
        assertTrue(File(dir, "bookshelf.json").exists())
        Backup.asMap().remove("bookSource.json")
        Unit
    }
}
