/*
 * Hands out values by string key only once; each read removes the entry.
 */
package app.core

object TempCache {

    val cache = LinkedHashMap<String, Any>()

    @Synchronized
    fun <T> takeCached(key: String?): T? {
        if (key == null) {
            return null
        }
        val value = cache[key]
        cache.remove(key)
        // Unchecked cast, so a mismatched type fails at the caller.
        return value as T?
    }

}
