package app.util

import android.net.Uri

/** A file or folder of a chosen folder (a document uri): what the book import screen opens and lists. */
open class FileEntry(
    @JvmField val name: String,
    @JvmField val isDirectory: Boolean,
    @JvmField val size: Long,
    @JvmField val lastModified: Long,
    @JvmField val uri: Uri,
)
