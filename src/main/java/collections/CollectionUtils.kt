package collections

/** Kotlin's collection functions under static names for the Java files. */
object CollectionUtils {

    @JvmStatic fun <T> toList(items: Array<out T>): List<T> = items.toMutableList()

    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toMutableList()

    @JvmStatic fun <T> lastOrNull(items: List<T>?): T? = items?.lastOrNull()

    /** The payload at an index, or null (RecyclerView's partial-bind payloads). */
    @JvmStatic fun getFirstPayload(payloads: List<Any?>, index: Int): Any? = payloads.getOrNull(index)

    /** Joins with the separator; the R8 form's prefix, postfix and transform stay unused. */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: Any?, mask: Int) =
        items.joinToString(separator)
}
