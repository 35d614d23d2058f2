package app.util

import android.net.Uri

/** A file or folder of a chosen folder (a document uri): what the font and book import lists show. */
data class FontItem(
    @JvmField val name: String,
    @JvmField val isDirectory: Boolean,
    @JvmField val size: Long,
    @JvmField val lastModified: Long,
    @JvmField val uri: Uri,
)
