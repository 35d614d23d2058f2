/*
 * Handles the OkHttp reply of the link lookup: it takes the url from the parsed reply, and every
 * path ends in the activity's download of that link or of the update's own. The work after the
 * reply moves to the UI thread, where the loading dialog is closed first.
 */
package helper

import com.alibaba.fastjson.JSON
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.bean.UpdateBean
import uni.UNIDF2211E.data.bean.UpdateReceiveBean
import java.io.IOException

/**
 * The link resolver's reply ({c, msg, url}) names the direct APK link; without one the update's own
 * url is downloaded, as on a failed request.
 */
class DownloadUrlCallback(
    private val activity: BaseActivity<*>,
    private val updateBean: UpdateBean
) : Callback {

    override fun onFailure(call: Call, e: IOException) = download(null)

    override fun onResponse(call: Call, response: Response) {
        // A non-success status, a missing body or unparsable JSON all give null.
        val url = try {
            if (response.isSuccessful) {
                JSON.parseObject(response.body()!!.string(), UpdateReceiveBean::class.java)?.url
            } else null
        } catch (e: Exception) {
            null
        }
        download(url)
    }

    private fun download(url: String?) = activity.runOnUiThread {
        activity.dismissLoading()
        activity.downloadAndInstall(if (url.isNullOrEmpty()) updateBean.url else url)
    }
}
