package config

import processor.ContentProcessor

/** The app's in-memory caches: clearing drops the cached replace rules, which are read anew when next needed. */
object AppCache {
    fun clearCache() = ContentProcessor.refreshReplaceRules()
}
