package uni.UNIDF2211E.model

import android.content.Context
import android.net.Uri
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.TxtTocRule
import uni.UNIDF2211E.help.BookHelp

/**
 * A text file put on the shelf as a local book: its chapters start at the lines that the first
 * enabled table-of-contents rule (TxtTocRule) matches; each chapter's text goes to the cache.
 */
object LocalBook {

    /** The chapter title rules used until the user keeps rules of his own (TocRegexDialog). */
    val defaultTocRules = listOf(
        TxtTocRule(1, "第X章", "^[ \\t　]*第[0-9零一二三四五六七八九十百千万两]+[章节回卷集].*"),
        TxtTocRule(2, "Chapter X", "^[ \\t]*Chapter\\s*\\d+.*"),
        TxtTocRule(3, "数字序号", "^[ \\t　]*\\d+[、.．].*"),
    )

    fun importFile(context: Context, uri: Uri, fileName: String): Book {
        val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() } ?: ""
        val rules = appDb.txtTocRuleDao.all.ifEmpty { defaultTocRules }
        val name = fileName.substringBeforeLast(".")
        val book = Book(bookUrl = uri.toString(), origin = Book.LOCAL, name = name, author = "")
        val chapters = splitChapters(text, rules.filter { it.enable }.map { Regex(it.rule, RegexOption.MULTILINE) })
        appDb.bookChapterDao.delByBook(book.bookUrl)
        chapters.forEachIndexed { index, (title, content) ->
            val chapter = BookChapter(title = title, bookUrl = book.bookUrl, index = index)
            appDb.bookChapterDao.insert(chapter)
            BookHelp.saveContent(book, chapter, content)
        }
        book.totalChapterNum = chapters.size
        book.latestChapterTitle = chapters.lastOrNull()?.first
        appDb.bookDao.insert(book)
        return book
    }

    /** (title, text) of each chapter; a text without titles is one chapter named "正文". */
    fun splitChapters(text: String, patterns: List<Regex>): List<Pair<String, String>> {
        val pattern = patterns.firstOrNull { it.containsMatchIn(text) } ?: return listOf("正文" to text)
        val matches = pattern.findAll(text).toList()
        val chapters = ArrayList<Pair<String, String>>()
        val preface = text.substring(0, matches.first().range.first).trim()
        if (preface.isNotEmpty()) chapters.add("前言" to preface)
        matches.forEachIndexed { i, match ->
            val end = if (i + 1 < matches.size) matches[i + 1].range.first else text.length
            chapters.add(match.value.trim() to text.substring(match.range.last + 1, end).trim())
        }
        return chapters
    }
}
