package uni.UNIDF2211E.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/** Starts the given activity, optionally configuring the intent, and hands back its result. */
class StartActivityContract(private val cls: Class<*>) :
    ActivityResultContract<(Intent.() -> Unit)?, ActivityResult>() {

    override fun createIntent(context: Context, input: (Intent.() -> Unit)?): Intent =
        Intent(context, cls).apply { input?.invoke(this) }

    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
}

/** Picks an image; the request code passed in comes back with the picked image's uri. */
class SelectImageContract : ActivityResultContract<Int?, SelectImageContract.Result>() {
    private var requestCode: Int? = null

    override fun createIntent(context: Context, input: Int?): Intent {
        requestCode = input
        return Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result =
        Result(requestCode, if (resultCode == android.app.Activity.RESULT_OK) intent?.data else null)

    class Result(@JvmField val requestCode: Int?, @JvmField val uri: Uri?) {
        /** The theme screen launches with its theme id as the request code. */
        @JvmField val themeId: Int? = requestCode
    }
}
