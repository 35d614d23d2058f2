package uni.UNIDF2211E.model.old

import app.util.GsonHolder
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import prefs.AppPrefs
import uni.UNIDF2211E.App
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * A book source's URL rule made into a request. The rule is a URL or a path (resolved against
 * baseUrl), with {{key}} and {{page}} replaced by the search key (URL-encoded in the charset) and
 * the page number, optionally followed by ",{json}" with "method" (GET/POST), "body", "charset"
 * and "headers". A POST sends the body as a form; a GET with a query sends it as the query map.
 */
class AnalyzeUrl @JvmOverloads constructor(
    ruleUrl: String,
    key: String? = null,
    page: Int? = null,
    baseUrl: String? = null,
    headers: Map<String, String>? = null,
) {
    enum class UrlMode { GET, POST, DEFAULT }

    val url: String
    val host: String
    val path: String
    val urlMode: UrlMode
    val charCode: String?
    val body: String?
    val queryMap: LinkedHashMap<String, String> = linkedMapOf()
    val headerMap: LinkedHashMap<String, String> = linkedMapOf()

    init {
        var rule = ruleUrl.trim()
        var options: JsonObject? = null
        val comma = rule.indexOf(",{")
        if (comma > 0) {
            options = runCatching {
                GsonHolder.getGson().fromJson(rule.substring(comma + 1), JsonObject::class.java)
            }.getOrNull()
            if (options != null) rule = rule.substring(0, comma)
        }
        charCode = options?.get("charset")?.asString
        headers?.let { headerMap.putAll(it) }
        options?.getAsJsonObject("headers")?.entrySet()?.forEach { headerMap[it.key] = it.value.asString }
        val charset = charCode ?: "UTF-8"
        fun fill(s: String) = s
            .replace("{{key}}", key?.let { URLEncoder.encode(it, charset) } ?: "")
            .replace("{{page}}", (page ?: 1).toString())
        rule = fill(rule)
        body = options?.get("body")?.asString?.let(::fill)
        val base = baseUrl?.let { HttpUrl.parse(it) }
        val httpUrl = (if (base != null) base.resolve(rule) else HttpUrl.parse(rule))
            ?: throw IllegalArgumentException("不是有效的网址: $rule")
        url = httpUrl.toString()
        host = httpUrl.scheme() + "://" + httpUrl.host() +
                (if (httpUrl.port() != HttpUrl.defaultPort(httpUrl.scheme())) ":" + httpUrl.port() else "")
        path = httpUrl.encodedPath()
        for (i in 0 until httpUrl.querySize()) {
            queryMap[httpUrl.queryParameterName(i)] = httpUrl.queryParameterValue(i) ?: ""
        }
        val method = options?.get("method")?.asString
        urlMode = when {
            method.equals("POST", true) -> UrlMode.POST
            queryMap.isNotEmpty() -> UrlMode.GET
            else -> UrlMode.DEFAULT
        }
    }

    /** Fetches the page and returns its text, decoded in the rule's charset or the server's. */
    fun getStrResponse(): String {
        val builder = Request.Builder().url(url)
        headerMap.forEach { (k, v) -> builder.header(k, v) }
        // The user agent set in the other settings goes where the source names none.
        if ("User-Agent" !in headerMap) AppPrefs.userAgent?.let { builder.header("User-Agent", it) }
        if (urlMode == UrlMode.POST) {
            val form = body ?: ""
            builder.post(
                if (form.trimStart().startsWith("{")) RequestBody.create(MediaType.parse("application/json"), form)
                else FormBody.Builder().apply {
                    form.split("&").filter { it.contains("=") }.forEach {
                        addEncoded(it.substringBefore("="), it.substringAfter("="))
                    }
                }.build()
            )
        }
        client.newCall(builder.build()).execute().use { response ->
            val responseBody = response.body() ?: throw IllegalStateException("${response.code()} $url")
            if (!response.isSuccessful) throw IllegalStateException("${response.code()} $url")
            return charCode?.let { String(responseBody.bytes(), Charset.forName(it)) } ?: responseBody.string()
        }
    }

    companion object {
        private val client: OkHttpClient by lazy { App.instance.createHttpClient()!! }
    }
}
