/*
 * Sends ACTION_VIEW intents the way another app would. open resolves the target through the
 * package manager, so the manifest's intent filters decide which screen starts, and then builds
 * that screen with Robolectric. One test opens a JSON file of book sources and then a TXT file;
 * the other opens an import link for RSS sources. Each import waits for the dialog's view model to
 * list the sources, clicks OK, waits for the screen to finish and checks the stored row.
 */
package uni.UNIDF2211E.ui.association

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.main.idleUntil
import java.io.File

/** Files and links opened from outside the app reach it through the manifest's intent filters. */
@RunWith(RobolectricTestRunner::class)
class OutsideImportTest {

    /** The screen that Android picks for a VIEW intent, started with it. */
    private fun open(intent: Intent): FragmentActivity {
        // resolveActivity gives null when no filter matches, and the !! then fails the test here.
        val screen = App.instance.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, intent).setup().get() as FragmentActivity
    }

    /**
     * createTempFile puts name after a generated prefix, so name ends the file name and keeps the
     * .json or .txt extension.
     */
    private fun file(name: String, text: String) = Uri.fromFile(File.createTempFile("shared", name).apply { writeText(text) })

    /** A JSON file of book sources goes to the import dialog, whose OK imports them and closes the screen;
     *  a TXT file becomes a local book that the reader opens. */
    @Test
    fun viewingAFileImportsIt() {
        val sources = file(".json", """[{"bookSourceUrl": "http://book.example/other", "bookSourceName": "另一书站"}]""")
        val screen = open(Intent(Intent.ACTION_VIEW).setDataAndType(sources, "application/json"))
        assertTrue(screen is FileAssociationActivity)
        val dialog = { screen.supportFragmentManager.fragments.filterIsInstance<ImportBookSourceDialog>().singleOrNull() }
        // The dialog is looked up on every poll because it is added only after the screen starts;
        // until then singleOrNull gives null.
        idleUntil { dialog()?.viewModel?.allSources?.size == 1 }
        dialog()!!.binding.tvOk.performClick()
        idleUntil { screen.isFinishing }
        assertEquals("另一书站", appDb.bookSourceDao.getBookSource("http://book.example/other")!!.bookSourceName)

        val txt = file("夜读.txt", "第一章\n正文")
        open(Intent(Intent.ACTION_VIEW).setDataAndType(txt, "text/plain"))
        // (a hot start's splash may come first)
        val reader = generateSequence { nextStarted() }.first { it.component!!.className == ReadBookActivity::class.java.name }
        // The stored book's bookUrl is the file URI's string, so the reader's bookUrl extra leads
        // back to the imported file.
        assertEquals(txt.toString(), appDb.bookDao.getBook(reader.getStringExtra("bookUrl")!!)!!.bookUrl)
    }

    /** An import link names the kind and the JSON's URL: RSS sources from the stand-in are imported. */
    @Test
    fun anImportLinkImportsFromItsUrl() {
        val link = Uri.parse("unidf2211e://import/rssSource?src=http://rss.example/rssSources.json")
        val screen = open(Intent(Intent.ACTION_VIEW, link))
        assertTrue(screen is OnLineImportActivity)
        val dialog = { screen.supportFragmentManager.fragments.filterIsInstance<ImportRssSourceDialog>().singleOrNull() }
        idleUntil { dialog()?.viewModel?.allSources?.size == 1 }
        dialog()!!.binding.tvOk.performClick()
        idleUntil { screen.isFinishing }
        // The imported RSS source is stored under its feed URL, not under the URL of the JSON it
        // came from.
        assertEquals("小镇周报", appDb.rssSourceDao.getByKey("http://rss.example/feed.xml")!!.sourceName)
    }
}
