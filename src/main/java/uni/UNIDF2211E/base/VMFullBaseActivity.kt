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
    theme: Int = 3,
    toolBarTheme: Int = 3,
    showBar:Boolean = true

)
    : BaseActivity<VB>(fullScreen, theme, toolBarTheme,showBar) {
    /**
     * Always reports full screen, even if false is passed as fullScreen.
     */
    override fun isFullScreen(): Boolean = true

}
