/*
 * Adds a required viewModel to BaseActivity and passes every other constructor argument straight
 * through, with fullScreen off by default.
 */
package uni.UNIDF2211E.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * 支持ViewModel的Activity基类
 *
 * 扩展BaseActivity，适用于需要MVVM架构的Activity。
 *
 * @param VB ViewBinding类型
 * @param VM ViewModel类型
 */
abstract class VMBaseActivity<VB : ViewBinding, VM:ViewModel>(
    fullScreen: Boolean = false,
    theme: FLAG_THEME = FLAG_THEME.FLAG_SLIDE,
    toolBarTheme: FLAG_THEME = FLAG_THEME.FLAG_SLIDE,
    showBar:Boolean = true,

)
    : BaseActivity<VB>(fullScreen, theme, toolBarTheme,showBar) {
    abstract val viewModel: VM
}
