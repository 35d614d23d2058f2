/*
 * Always answers false, so callers never fetch a remote progress.
 */
package ud

/**
 * Whether a reading progress kept elsewhere (a backup server) can be fetched for the book being
 * read. The app keeps the progress only on the device, so there is none to fetch.
 */
object CacheAvailabilityChecker {
    suspend fun isAvailable(): Boolean = false
}
