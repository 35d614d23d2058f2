/*
 * Keeps at most 100 entries of time, message and error under a lock on the list; logs hands out a
 * copy. put, error and e all record and write at error level, while log and LogWriter write debug
 * lines to logcat only.
 */
package logging

import android.util.Log
import tuples.TripleValue

/**
 * The in-app log: the latest messages with their time and error, newest first (the log dialog
 * lists them), each also written to logcat.
 */
object AppLog {

    private const val TAG = "AppLog"
    private const val MAX = 100

    private val mLogs = arrayListOf<TripleValue<Long, String, Throwable?>>()

    val logs: List<TripleValue<Long, String, Throwable?>>
        get() = synchronized(mLogs) { mLogs.toList() }

    /** The debug writer that view helpers log layout traces to (logcat only). */
    @JvmField
    val log = LogWriter()

    @JvmStatic
    @JvmOverloads
    fun put(message: String?, throwable: Throwable? = null) {
        synchronized(mLogs) {
            // When full, the oldest, at the end, is dropped before the new one goes to the front,
            // so the size stays at 100.
            if (mLogs.size >= MAX) mLogs.removeAt(mLogs.lastIndex)
            mLogs.add(0, TripleValue(System.currentTimeMillis(), message ?: "", throwable))
        }
        Log.e(TAG, message ?: "", throwable)
    }

    @JvmStatic
    fun error(message: String?, throwable: Throwable?) = put(message, throwable)

    @JvmStatic
    fun e(message: String?, throwable: Throwable?) = put(message, throwable)

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun clear() = synchronized(mLogs) { mLogs.clear() }

    class LogWriter {
        fun e(message: String) {
            Log.d(TAG, message)
        }
    }
}
