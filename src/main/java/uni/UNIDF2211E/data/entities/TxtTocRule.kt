package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A regex that finds chapter titles in a local txt book. */
@Entity(tableName = "txtTocRules")
data class TxtTocRule(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var rule: String = "",
    var enable: Boolean = true,
)
