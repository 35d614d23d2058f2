package collections

/** The list helpers under the name some Java files import; they hand on to [CollectionUtils]. */
object ListUtils {

    @JvmStatic fun <T> toList(items: Array<out T>): List<T> = CollectionUtils.toList(items)

    @JvmStatic fun <T> lastOrNull(items: List<T>?): T? = CollectionUtils.lastOrNull(items)
}
