package collections

/** The join that the rule import's record (ui.listeners.DismissRuleClickListener) calls; it hands on to [CollectionUtils]. */
object ChapterUtils {

    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: Any?, mask: Int) =
        CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask)
}
