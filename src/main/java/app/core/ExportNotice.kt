/*
 * summary always returns null, so callers must treat null as meaning there is no note.
 */
package app.core

/**
 * The note shown with an export that went to a web link. The app has no upload service, so an
 * export never goes to a link and there is no note to show.
 */
object ExportNotice {
    @JvmStatic
    fun summary(): String? = null
}
