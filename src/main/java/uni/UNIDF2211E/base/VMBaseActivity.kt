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
    theme: Int = 3,
    toolBarTheme: Int = 3,
    showBar:Boolean = true,

)
    : BaseActivity<VB>(fullScreen, theme, toolBarTheme,showBar) {

}
