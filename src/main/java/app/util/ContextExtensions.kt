package app.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

// Kotlin extension forms of the preference and small Context helpers.

fun Context.getPrefBoolean(key: String, def: Boolean = false) = PrefsUtils.getPrefBoolean(this, key, def)
fun Context.getPrefInt(key: String, def: Int = 0) = PrefsUtils.getPrefInt(this, key, def)
fun Context.getPrefString(key: String, def: String? = null) = PrefsUtils.getPrefString(this, key, def)
fun Context.putPrefBoolean(key: String, value: Boolean) = PrefsUtils.putPrefBoolean(this, key, value)
fun Context.putPrefInt(key: String, value: Int) = PrefsUtils.putPrefInt(this, key, value)
fun Context.putPrefString(key: String, value: String?) = PrefsUtils.putPrefString(this, key, value)
fun Fragment.getPrefBoolean(key: String, def: Boolean = false) = requireContext().getPrefBoolean(key, def)
fun Fragment.putPrefBoolean(key: String, value: Boolean) = requireContext().putPrefBoolean(key, value)

/** The reader's chosen audience (system_config.male_like; 1 = female). */
fun Context.getMaleLike() = AppPreferences.getMaleLike(this)

fun Context.dpToPx(dp: Double) = ConfigUtils.dpToPx(this, dp)

fun Context.showToast(@StringRes resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

/** Whether the update prompt was already handled (app.show_update). */
fun setShowUpdate(context: Context, show: Boolean) = AppPreferences.setShowUpdate(context, show)

/** Splits on the delimiter, dropping blank pieces and trimming the rest. */
fun String.splitToArray(delimiter: String): Array<String> =
    split(delimiter).map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()

@JvmName("maleLikeOf")
fun getMaleLike(context: Context) = AppPreferences.getMaleLike(context)

/** Opens a file or link in the app that handles it (web links in the browser). */
fun Context.openPath(path: String) = PrefsUtils.openUrl(this, path)

/** Whether the text is a web link. */
fun String.isRemoteUrl() = startsWith("http://", true) || startsWith("https://", true)

fun androidx.fragment.app.FragmentActivity.showDialogFragment(dialog: androidx.fragment.app.DialogFragment) =
    DialogShower.show(this, dialog)
