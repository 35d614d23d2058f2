package uni.UNIDF2211E.data.entities

import androidx.room.Entity

/** One article of an RSS source, from the source (origin) and its sort page. */
@Entity(tableName = "rssArticles", primaryKeys = ["origin", "link"])
data class RssArticle(
    var origin: String = "",
    var sort: String = "",
    var title: String = "",
    var link: String = "",
    var pubDate: String? = null,
    var image: String? = null,
    var read: Boolean = false,
)
