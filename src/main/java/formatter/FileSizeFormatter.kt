/*
 * Formats a byte count with two decimals, a dot in every locale, in the largest unit up to TB.
 */
package formatter

import java.util.Locale

object FileSizeFormatter {
    /** A byte count as text, e.g. 512 -> "512B", 1536 -> "1.50KB", 3 MB -> "3.00MB". */
    @JvmStatic
    fun format(bytes: Long): String {
        if (bytes < 1024) return "${bytes}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        // Divides by 1024 until below 1024 or at TB; e.g. 3145728 bytes gives 3072 KB, then
        // 3.00MB.
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit])
    }
}
