/*
 * Writes a picked image's bytes to the given name in a covers folder under the app's files
 * directory, then stores the file's absolute path under the callback's key.
 */
package app.ui.listeners

import app.util.PrefsUtils
import uni.UNIDF2211E.ui.config.CoverConfigFragment
import java.io.File

/** A picked cover image: copied into the app's files, its path stored under [key]. */
class SaveCoverCallback(private val fragment: CoverConfigFragment, private val key: String) :
    (String, ByteArray) -> Unit {
    override fun invoke(name: String, bytes: ByteArray) {
        // requireContext throws if the fragment is no longer attached, before anything is written.
        val context = fragment.requireContext()
        val file = File(File(context.filesDir, "covers"), name)
        // mkdirs does nothing when the folder exists. writeBytes overwrites a file of the same
        // name, so picking again under one name replaces that cover.
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        PrefsUtils.putPrefString(context, key, file.absolutePath)
    }
}
