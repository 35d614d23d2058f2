package app.util

import android.net.Uri

/** A file of the font and book import lists: a [FileEntry]. */
class FontItem(name: String, isDirectory: Boolean, size: Long, lastModified: Long, uri: Uri) :
    FileEntry(name, isDirectory, size, lastModified, uri)
