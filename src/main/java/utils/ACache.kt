/*
 * put writes, then deletes the oldest files by modification time until count and total size fit;
 * get and remove touch one file, all under the instance lock.
 */
package utils

import java.io.File

/**
 * A small disk cache of strings: one file per key in a folder. When it holds more than
 * maxCount entries or maxSize bytes, the least recently written entries are dropped.
 */
class ACache private constructor(private val dir: File, private val maxSize: Long, private val maxCount: Int) {

    private fun file(key: String) = File(dir, key.hashCode().toString())

    @Synchronized
    fun put(key: String, value: String) {
        dir.mkdirs()
        file(key).writeText(value)
        // If the folder can't be listed, the write stays and no trimming happens.
        val files = dir.listFiles()?.sortedBy { it.lastModified() }?.toMutableList() ?: return
        // The new file is the newest and goes last, but a value larger than maxSize on its own is
        // deleted too.
        while (files.size > maxCount || files.sumOf { it.length() } > maxSize) {
            files.removeAt(0).delete()
        }
    }

    @Synchronized
    fun get(key: String): String? = file(key).takeIf { it.exists() }?.readText()

    @Synchronized
    fun remove(key: String) = file(key).delete()

    companion object {
        @JvmField
        val companion = this

        fun create(dir: File, maxSize: Long, maxCount: Int) = ACache(dir, maxSize, maxCount)
    }
}
