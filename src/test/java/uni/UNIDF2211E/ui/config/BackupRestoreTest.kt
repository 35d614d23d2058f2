/*
 * Runs backup and restore through the app's screens under Robolectric. The first test seeds one
 * row in several tables plus a keep_light preference, picks a folder and leaves one item out. It
 * then backs up, wipes the rows, restores and checks that each one came back. The second test sets
 * the backup folder from the settings screen, checks that the backup screen shows it, and uses a
 * long press to pick a folder and back up at once.
 */
package uni.UNIDF2211E.ui.config

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.util.PrefsUtils
import com.example.flutter_utilapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import permission.PermissionList
import prefs.AppPrefs
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.data.entities.SearchKeyword
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.my.MyFragment
import uni.UNIDF2211E.ui.main.tab
import java.io.File

/** 我的 → 备份与恢复: the folder, the items, back up and restore through the screen's buttons. */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private val app = App.instance

    @Test
    fun backupThenRestoreThroughTheScreen() {
        // Storage permission is granted first, so the backup screen runs with it already held.
        shadowOf(app).grantPermissions(*PermissionList.STORAGE)
        appDb.bookDao.insert(Book(bookUrl = "http://book.example/book/m01", name = "书一"))
        appDb.bookSourceDao.insert(BookSource(bookSourceUrl = "http://source.example", bookSourceName = "源一"))
        appDb.replaceRuleDao.insert(ReplaceRule(id = 7, name = "去广告", pattern = "广告", isRegex = false))
        appDb.bookmarkDao.insert(Bookmark(time = 5, bookName = "书一", chapterName = "第一章"))
        appDb.searchKeywordDao.insert(SearchKeyword("星河"))
        // keep_light is set to 120 here and to 60 before the restore, so its return to 120 shows
        // that the settings were restored.
        PrefsUtils.putString(app, "keep_light", "120")
        mainOnPage(2).tab<MyFragment>().binding.llBackUp.performClick()
        val screen = Robolectric.buildActivity(BackupConfigActivity::class.java, nextStarted()).setup().get()

        // The folder: picked, stored and shown.
        val dir = File(app.cacheDir, "backups")
        screen.binding.backupUri.performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(dir)))
        // The backup screen shows the folder as a file path, whereas the settings screen in
        // settingsBackupFolder shows a URI string.
        assertEquals(dir.path, screen.binding.tvBackupUri.text.toString())

        // A long press on 备份 picks the items: the search history is left out.
        screen.binding.webDavBackup.performLongClick()
        val items = ShadowDialog.getLatestDialog() as AlertDialog
        // The item dialog lists 8 entries. Position 6 is the one whose untick keeps
        // searchHistory.json out of the backup, as the later check shows.
        assertEquals(8, items.listView.adapter.count)
        // The row as the list shows it (its check mark set from the stored choice), then tapped.
        items.listView.performItemClick(items.listView.adapter.getView(6, null, items.listView), 6, 6)
        items.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A short tap on 备份 then backs up with the chosen items, and the backup_success toast
        // marks the end of the write.
        screen.binding.webDavBackup.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.backup_success) }
        assertFalse(File(dir, "searchHistory.json").exists())

        // Every seeded row except the search keyword is deleted, so each assertion after the
        // restore sees only what the backup brought back.
        appDb.bookDao.delete(*appDb.bookDao.getAll().toTypedArray())
        appDb.bookSourceDao.delete(appDb.bookSourceDao.getBookSource("http://source.example")!!)
        appDb.replaceRuleDao.delete(*appDb.replaceRuleDao.all.toTypedArray())
        appDb.bookmarkDao.delete(*appDb.bookmarkDao.all.toTypedArray())
        PrefsUtils.putString(app, "keep_light", "60")
        screen.binding.webDavRestore.performClick()
        // The settings come back last, after the tables.
        idleUntil { PrefsUtils.getString(app, "keep_light", null) == "120" }
        assertTrue(appDb.bookmarkDao.all.isNotEmpty())
        assertEquals(listOf("书一"), appDb.bookDao.getAll().map { it.name })
        assertEquals("源一", appDb.bookSourceDao.getBookSource("http://source.example")!!.bookSourceName)
        assertEquals(listOf("广告"), appDb.replaceRuleDao.all.map { it.pattern })
    }

    /** The settings' 备份路径: a tap picks the folder that the backup screen then uses; a long press picks one and backs up into it. */
    @Test
    fun settingsBackupFolder() {
        val main = mainOnPage(2)
        main.tab<MyFragment>().binding.llSetting.performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, nextStarted()).setup().get()
        // pick answers the latest launch for result with a file URI, so it must follow each click
        // that opens a picker.
        fun pick(dir: File) = shadowOf(settings).run {
            receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(dir)))
        }
        // The stored folder is compared as Uri.fromFile's string form, both on the settings row
        // and on the backup screen built afterwards.
        val folder = Uri.fromFile(File(app.cacheDir, "chosen")).toString()
        settings.binding.llBackupPath.performClick()
        pick(File(app.cacheDir, "chosen"))
        assertEquals(folder, settings.binding.tvBackupPath.text)
        main.tab<MyFragment>().binding.llBackUp.performClick()
        // A freshly built BackupConfigActivity shows the folder, so the choice is stored and not
        // only held by the settings screen.
        assertEquals(folder, Robolectric.buildActivity(BackupConfigActivity::class.java, nextStarted()).setup().get().binding.tvBackupUri.text)

        val now = File(app.cacheDir, "now")
        // A long press picks a folder and backs up into it straight away. config.json appearing
        // there is the sign, and backupPath then holds the folder as a plain path.
        settings.binding.llBackupPath.performLongClick()
        pick(now)
        idleUntil { File(now, "config.json").exists() }
        assertEquals(now.path, AppPrefs.backupPath)
    }
}
