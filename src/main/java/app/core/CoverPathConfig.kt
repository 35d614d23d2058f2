/*
 * getCoverPath reads the covers folder on every call. It keeps only files, as absolute paths in
 * sorted order, placed after DEFAULT_COVER. A missing folder makes listFiles return null, which
 * leaves just the default entry.
 */
package app.core

import uni.UNIDF2211E.App
import java.io.File

/**
 * The covers offered as the default cover (the reader's tip dialog stores the pick in the
 * preference defaultCover): the built-in cover first, then the pictures in the app's covers folder.
 */
class CoverPathConfig private constructor() {

    fun getCoverPath(): List<String> {
        val folder = File(App.instance.filesDir, "covers")
        val pictures = folder.listFiles()?.filter { it.isFile }?.map { it.absolutePath }?.sorted().orEmpty()
        return listOf(DEFAULT_COVER) + pictures
    }

    companion object {
        const val DEFAULT_COVER = "默认"

        @JvmField
        val instance = CoverPathConfig()
    }
}
