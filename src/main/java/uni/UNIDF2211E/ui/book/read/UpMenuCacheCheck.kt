/*
 * Reports whether the cache checker is available, returning false when the check throws anything.
 */
package uni.UNIDF2211E.ui.book.read

import ud.CacheAvailabilityChecker

object UpMenuCacheCheck {
    suspend fun invoke(): Boolean =
        try {
            CacheAvailabilityChecker.isAvailable()
        } catch (t: Throwable) {
            false
        }
}
