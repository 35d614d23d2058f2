package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The app's one Gson (JSON of rules, themes and backups). */
object GsonHolder {
    private val GSON: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    @JvmStatic
    fun getGson(): Gson = GSON
}
