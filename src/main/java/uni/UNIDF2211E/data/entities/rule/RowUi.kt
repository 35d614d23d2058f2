package uni.UNIDF2211E.data.entities.rule

/** One row of a source's login form: a field (type text or password) or a button that opens action. */
data class RowUi(
    var name: String = "",
    var type: String = "text",
    var action: String? = null,
)
