package app.util

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import util.ToastUtils

/** Short messages to the user, by Context or Fragment, as text or a string resource. */
object SnackUtils {

    @JvmStatic
    fun show(context: Context, message: CharSequence?) = ToastUtils.showToast(context, message)

    @JvmStatic
    fun show(fragment: Fragment, message: CharSequence?) = show(fragment.requireContext(), message)

    @JvmStatic
    fun showRes(context: Context, @StringRes resId: Int) = ToastUtils.showToast(context, resId)

    @JvmStatic
    fun showText(context: Context, message: CharSequence?) = show(context, message)

    @JvmStatic
    fun showTextRes(context: Context, @StringRes resId: Int) = showRes(context, resId)

    @JvmStatic
    fun showMessage(context: Context, message: CharSequence?) = show(context, message)

    @JvmStatic
    fun showMessage(context: Context, @StringRes resId: Int) = showRes(context, resId)

    @JvmStatic
    fun showError(context: Context, message: CharSequence?) = show(context, message)

    @JvmStatic
    fun error(context: Context, message: CharSequence?) = show(context, message)

    @JvmStatic
    fun success(context: Context, @StringRes resId: Int) = showRes(context, resId)

    @JvmStatic
    fun success(fragment: Fragment, @StringRes resId: Int) = showRes(fragment.requireContext(), resId)

    @JvmStatic
    fun toast(fragment: Fragment, message: CharSequence?) = show(fragment, message)

    @JvmStatic
    fun toastRes(context: Context, @StringRes resId: Int) = showRes(context, resId)

    @JvmStatic
    fun showToast(fragment: Fragment, message: CharSequence?) = show(fragment, message)

    @JvmStatic
    fun showFragmentMessage(fragment: Fragment, message: CharSequence?) = show(fragment, message)
}
