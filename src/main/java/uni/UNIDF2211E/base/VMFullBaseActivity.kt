/*
 * Like VMBaseActivity, but fullScreen defaults to true.
 */
package uni.UNIDF2211E.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * 支持ViewModel的全屏Activity基类
 *
 * 专门用于使用ViewModel的全屏Activity。与VMBaseActivity不同，此类默认启用fullScreen。
 *
 * @param VB ViewBinding类型
 * @param VM ViewModel类型
 */
abstract class VMFullBaseActivity<VB : ViewBinding, VM : ViewModel>(
    fullScreen: Boolean = true,
    theme: FLAG_THEME = FLAG_THEME.FLAG_SLIDE,
    toolBarTheme: FLAG_THEME = FLAG_THEME.FLAG_SLIDE,
    showBar:Boolean = true

)
    : BaseActivity<VB>(fullScreen, theme, toolBarTheme,showBar) {
    abstract val viewModel: VM

    /**
     * This is always true, even when a subclass passes fullScreen = false to the constructor.
     */
    override fun isFullScreen(): Boolean = true

}
