/*
 * Takes the HTTP reply for the hidden-book list and mirrors it into the local hidden-book table. A
 * successful reply replaces every row with the parsed JSON array, a "Not Found" reply clears the
 * table, and any other failure keeps the table as it is.
 */
package app.welcome

import com.alibaba.fastjson.JSON
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.data.getAppDb

class BookHiddenCallback : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // 失败
        e.message
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // 成功了
            if (response.isSuccessful) {
                // Parsing runs before the delete, so a malformed body goes to the catch and leaves
                // the existing rows untouched.
                val array = JSON.parseArray(
                    response.body()!!.string(),
                    BookHidden::class.java
                )
                // Rows are deleted first and then inserted one by one. An exception during the
                // inserts leaves only part of the list stored.
                getAppDb().bookHiddenDao.delAllHidden()
                for (bookHidden in array) {
                    getAppDb().bookHiddenDao.insert(bookHidden)
                }
            } else {
                // 未找到时清空屏蔽数据
                if (response.message() == "Not Found") {
                    // Other error statuses do not touch the table.
                    getAppDb().bookHiddenDao.delAllHidden()
                }
            }
            return
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
