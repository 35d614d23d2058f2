package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An RSS source; style is CSS for its article pages, loaded against sourceUrl when loadWithBaseUrl. */
@Entity(tableName = "rssSources")
data class RssSource(
    @PrimaryKey
    var sourceUrl: String = "",
    var sourceName: String = "",
    var sourceIcon: String = "",
    var enabled: Boolean = true,
    var style: String? = null,
    var loadWithBaseUrl: Boolean = true,
)
