package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A subscribed rule list: type 0 book sources, 1 RSS sources, 2 replace rules (array rule_type). */
@Entity(tableName = "ruleSubs")
data class RuleSub(
    @PrimaryKey
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var url: String = "",
    var type: Int = 0,
    var customOrder: Int = 0,
)
