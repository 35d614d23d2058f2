package uni.UNIDF2211E.base

import androidx.lifecycle.ViewModel

/**
 * 支持ViewModel的Fragment基类
 *
 * 扩展BaseFragment，适用于需要MVVM架构的Fragment。
 *
 * @param VM ViewModel类型
 * @param layoutId 布局资源ID
 */
abstract class VMBaseFragment<VM : ViewModel>(
    layoutId: Int
) : BaseFragment(layoutId) {
    abstract val viewModel: VM
}
