/*
 * Kotlin shorthands over ToastUtils, so they work from any thread; the fragment form throws when
 * the fragment has no context.
 */
package utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import util.ToastUtils

fun Context.toastText(text: CharSequence?) = ToastUtils.showToast(this, text)

fun Context.toastRes(@StringRes resId: Int) = ToastUtils.showToast(this, resId)

fun Fragment.fragmentToastRes(@StringRes resId: Int) = ToastUtils.showToast(requireContext(), resId)
