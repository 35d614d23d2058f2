/*
 * Drives the RSS screens reached from the 我的 tab. One test imports a source from a file and reads
 * one of its articles; the other edits a rule subscription. openRss taps llRss on the main
 * screen's MyFragment page, takes the RssActivity that started, and returns its one RssFragment.
 * That fragment's toolbar is the entry to the other screens, reached through clickMenu. Sources
 * and subscriptions are checked in appDb, while the feed, the articles and the web page come from
 * the host the stored source URL names.
 */
package uni.UNIDF2211E.ui.rss

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.example.flutter_utilapp.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loading.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.RuleSub
import uni.UNIDF2211E.startedActivity
import uni.UNIDF2211E.ui.association.ImportRssSourceDialog
import uni.UNIDF2211E.ui.browser.WebViewActivity
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.row
import uni.UNIDF2211E.ui.main.my.MyFragment
import uni.UNIDF2211E.ui.main.rss.RssActivity
import uni.UNIDF2211E.ui.main.rss.RssFragment
import uni.UNIDF2211E.ui.rss.article.RssSortActivity
import uni.UNIDF2211E.ui.rss.source.manage.RssSourceActivity
import uni.UNIDF2211E.ui.rss.subscription.RuleSubActivity
import uni.UNIDF2211E.ui.main.tab
import uni.UNIDF2211E.ui.rss.read.ReadRssActivity
import java.io.File

/** Toolbar menu items carry titles only; a tap runs the item's listener. */
fun Toolbar.clickMenu(title: String) {
    // On an AppCompat Toolbar the menu is a MenuBuilder, whose performItemAction runs the item as
    // a tap would, here with flags 0.
    val menu = menu as MenuBuilder
    // single throws when no item, or more than one, has the title, so a renamed or duplicated
    // entry fails at once.
    menu.performItemAction((0 until menu.size()).map(menu::getItem).single { it.title == title }, 0)
}

/** RSS from 我的 → 订阅, against the stand-in feed host (rss.example). */
@RunWith(RobolectricTestRunner::class)
class RssTest {

    private fun openRss(): RssFragment {
        mainOnPage(2).tab<MyFragment>().binding.llRss.performClick()
        val host = startedActivity<RssActivity>()
        // single fails if the activity holds no RssFragment, or more than one.
        return host.supportFragmentManager.fragments.filterIsInstance<RssFragment>().single()
    }

    /** Sources imported from a file through the source manager; both dialogs close when it is done;
     *  then a source's articles come from its feed, and an article opens styled, then as a web page. */
    @Test
    fun importSourcesThenReadAnArticle() {
        val rss = openRss()
        rss.view!!.findViewById<Toolbar>(R.id.title_bar).clickMenu("订阅源")
        val manager = startedActivity<RssSourceActivity>()
        manager.findViewById<Toolbar>(R.id.title_bar).clickMenu("导入")
        val file = File.createTempFile("rss", ".json").apply {
            writeText("""[{"sourceName": "小镇周报", "sourceUrl": "http://rss.example/feed.xml", "style": "p{line-height:1.8;}"}]""")
        }
        // 导入 starts a picker. The test answers that started activity with RESULT_OK and the temp
        // file's URI, as if the file had been chosen.
        shadowOf(manager).receiveResult(shadowOf(manager).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val dialogs = { manager.supportFragmentManager.fragments }
        // The import dialog may not exist yet, hence singleOrNull. OK is tapped only after its
        // view model has parsed the file's one source.
        idleUntil { dialogs().filterIsInstance<ImportRssSourceDialog>().singleOrNull()?.viewModel?.allSources?.size == 1 }
        dialogs().filterIsInstance<ImportRssSourceDialog>().single().binding.tvOk.performClick()
        // Both the import dialog and the loading dialog must have left the manager before the
        // stored source is checked.
        idleUntil { dialogs().none { it is ImportRssSourceDialog || it is LoadingDialog } }
        // The source is stored with its sourceUrl as key and the name from the file.
        assertEquals("小镇周报", appDb.rssSourceDao.getByKey("http://rss.example/feed.xml")!!.sourceName)
        manager.finish()

        rss.view!!.findViewById<RecyclerView>(R.id.recycler_view).row(0).performClick()
        val sort = startedActivity<RssSortActivity>()
        val articles = sort.findViewById<RecyclerView>(R.id.recycler_view)
        // The source's feed must give three articles; row 0 then opens the first one in
        // ReadRssActivity.
        idleUntil { articles.adapter!!.itemCount == 3 }
        articles.row(0).performClick()
        val read = startedActivity<ReadRssActivity>()
        val web = shadowOf(read.findViewById<WebView>(R.id.web_view))
        idleUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("镇东的河堤装了十二盏新路灯"))
        // The page goes in through loadDataWithBaseURL. Its data must hold both the article text
        // and the line-height:1.8 rule from the imported source's style, so that style reaches the
        // shown page.
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("line-height:1.8"))
        read.findViewById<Toolbar>(R.id.title_bar).clickMenu("网页")
        val page = startedActivity<WebViewActivity>()
        // 网页 opens WebViewActivity on the article's own link rather than on the styled data.
        assertEquals("http://rss.example/articles/1.html", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** 规则订阅: a row's edit icon opens the form; OK stores the changed subscription. */
    @Test
    fun editASubscription() {
        // The subscription is stored with type 0. The edit picks spinner position 1 and type 1 is
        // expected back, so here the stored type follows the spinner position.
        appDb.ruleSubDao.insert(RuleSub(id = 1, name = "旧名", url = "http://rss.example/rssSources.json", type = 0))
        openRss().view!!.findViewById<Toolbar>(R.id.title_bar).clickMenu("规则订阅")
        val subs = startedActivity<RuleSubActivity>()
        subs.findViewById<RecyclerView>(R.id.recycler_view).row(0).findViewById<View>(R.id.iv_edit).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<android.widget.EditText>(R.id.edit_name)!!.setText("小镇订阅")
        dialog.findViewById<android.widget.Spinner>(R.id.sp_type)!!.setSelection(1)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // single throws unless exactly one subscription is stored, so an edit that added a row
        // instead of changing row 1 fails.
        val stored = { runBlocking { appDb.ruleSubDao.flowAll().first() }.single() }
        idleUntil { stored().name == "小镇订阅" }
        assertEquals(1, stored().type)
    }
}
