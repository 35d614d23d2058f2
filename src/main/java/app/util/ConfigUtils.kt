/*
 * A static facade that Java reaches through @JvmStatic. Every preference overload ends in a single
 * PrefsUtils call. The Fragment forms first take requireContext, and the short names such as
 * getBoolean, putInt and put only forward to the getPref and putPref forms. The other helpers
 * convert dp to pixels, launch an activity-result launcher with a null input, and show a dialog
 * fragment tagged with its class's simple name.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.math.roundToInt

/**
 * PrefsUtils' preference calls for fragments and dialogs (read and written in the default
 * SharedPreferences of their context), dp conversion, starting a picker launcher and showing a
 * dialog fragment.
 */
object ConfigUtils {

    @JvmStatic fun getPrefBoolean(context: Context, key: String, def: Boolean) = PrefsUtils.getPrefBoolean(context, key, def)
    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so the
     * Fragment forms must be called while it is attached.
     */
    @JvmStatic fun getPrefBoolean(fragment: Fragment, key: String, def: Boolean) = getPrefBoolean(fragment.requireContext(), key, def)
    /**
     * An alias with the same key and default, so both names read the same stored value.
     */
    @JvmStatic fun getBoolean(context: Context, key: String, def: Boolean) = getPrefBoolean(context, key, def)
    @JvmStatic fun getBoolean(fragment: Fragment, key: String, def: Boolean) = getPrefBoolean(fragment, key, def)
    @JvmStatic fun getPrefInt(context: Context, key: String, def: Int) = PrefsUtils.getPrefInt(context, key, def)
    @JvmStatic fun getPrefInt(fragment: Fragment, key: String, def: Int) = getPrefInt(fragment.requireContext(), key, def)
    @JvmStatic fun getInt(context: Context, key: String, def: Int) = getPrefInt(context, key, def)
    @JvmStatic fun getInt(fragment: Fragment, key: String, def: Int) = getPrefInt(fragment, key, def)
    /**
     * def may be null, and it is forwarded unchanged.
     */
    @JvmStatic fun getPrefString(context: Context, key: String, def: String?) = PrefsUtils.getPrefString(context, key, def)
    @JvmStatic fun getPrefString(fragment: Fragment, key: String, def: String?) = getPrefString(fragment.requireContext(), key, def)
    @JvmStatic fun getString(context: Context, key: String, def: String?) = getPrefString(context, key, def)
    @JvmStatic fun getString(fragment: Fragment, key: String, def: String?) = getPrefString(fragment, key, def)

    @JvmStatic fun putPrefBoolean(context: Context, key: String, value: Boolean) = PrefsUtils.putPrefBoolean(context, key, value)
    @JvmStatic fun putPrefBoolean(fragment: Fragment, key: String, value: Boolean) = putPrefBoolean(fragment.requireContext(), key, value)
    @JvmStatic fun putBoolean(context: Context, key: String, value: Boolean) = putPrefBoolean(context, key, value)
    @JvmStatic fun putBoolean(fragment: Fragment, key: String, value: Boolean) = putPrefBoolean(fragment, key, value)
    @JvmStatic fun putPrefInt(context: Context, key: String, value: Int) = PrefsUtils.putPrefInt(context, key, value)
    @JvmStatic fun putPrefInt(fragment: Fragment, key: String, value: Int) = putPrefInt(fragment.requireContext(), key, value)
    @JvmStatic fun putInt(context: Context, key: String, value: Int) = putPrefInt(context, key, value)
    @JvmStatic fun putInt(fragment: Fragment, key: String, value: Int) = putPrefInt(fragment, key, value)
    /**
     * value may be null, and it is forwarded unchanged to PrefsUtils.putPrefString.
     */
    @JvmStatic fun putString(context: Context, key: String, value: String?) = PrefsUtils.putPrefString(context, key, value)
    @JvmStatic fun putString(fragment: Fragment, key: String, value: String?) = putString(fragment.requireContext(), key, value)
    /**
     * put is an alias for Strings only; there is no put for Boolean or Int.
     */
    @JvmStatic fun put(fragment: Fragment, key: String, value: String?) = putString(fragment, key, value)
    /**
     * Removes the key through the fragment's context.
     */
    @JvmStatic fun remove(fragment: Fragment, key: String) = PrefsUtils.removePref(fragment.requireContext(), key)

    /** Stores the check-source summary the dialog shows. */
    @JvmStatic fun saveCheckSource(fragment: Fragment, key: String, value: String?) = putString(fragment, key, value)

    /** dp to px with the context's density (the system's when there is no context). */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Double): Int {
        // A null context falls back to the system resources' density. For example, at density 2.0,
        // 16 dp becomes 32 px.
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // roundToInt rounds ties up, so 1.5 dp at density 1.0 gives 2 px, and a NaN product throws
        // IllegalArgumentException.
        return (dp * density).roundToInt()
    }

    /**
     * The same conversion under a second name.
     */
    @JvmStatic fun dp2px(context: Context?, dp: Double) = dpToPx(context, dp)

    /** Starts a picker launcher with no input (the contract's defaults). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(launcher: ActivityResultLauncher<*>) = (launcher as ActivityResultLauncher<Any?>).launch(null)

    /**
     * show and openPicker are aliases of launch. The unchecked cast lets a launcher of any input
     * type be given null, and whether null is accepted depends on that launcher's contract.
     */
    @JvmStatic fun show(launcher: ActivityResultLauncher<*>) = launch(launcher)
    @JvmStatic fun openPicker(launcher: ActivityResultLauncher<*>) = launch(launcher)

    /**
     * The dialog's simple class name is its tag, so two dialogs of one class shown together share
     * a tag. The child fragment manager ties the dialog to this fragment's lifecycle.
     */
    @JvmStatic
    fun showDialog(fragment: Fragment, dialog: DialogFragment) =
        dialog.show(fragment.childFragmentManager, dialog.javaClass.simpleName)

    /**
     * The support fragment manager makes the dialog belong to the activity rather than to any
     * fragment.
     */
    @JvmStatic
    fun showDialog(activity: FragmentActivity, dialog: DialogFragment) =
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
}
