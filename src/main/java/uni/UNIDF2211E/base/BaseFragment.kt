/*
 * Gives each fragment a main-thread coroutine scope, a fixed order of setup hooks, title bar
 * refreshes, toolbar menu wiring, shared dialogs and a scale animation. onViewCreated is final. It
 * creates the animator, refreshes the title bar, then calls the open hooks in one fixed sequence,
 * so subclasses set themselves up by overriding those hooks. The scope lives until onDestroy
 * cancels it.
 */
package uni.UNIDF2211E.base

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.dialog.ActionDialog
import app.media.CallbackRouter
import app.media.EventRouter
import dialog.ConfirmDialog
import dialog.MiUiDialog
import app.util.FloatAnimator
import app.util.PrefsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import pro.elrevio.ad.R
import uni.UNIDF2211E.ui.widget.TitleBar
import java.util.Random
import kotlin.coroutines.CoroutineContext

/**
 * Fragment 基类
 * 
 * 提供协程作用域、标题栏刷新、Toolbar 菜单和通用对话框
 *
 * @param layoutId 布局 ID
 */
abstract class BaseFragment(
    @LayoutRes layoutId: Int
) : Fragment(layoutId), CoroutineScope {
    
    /** 协程作用域 */
    private val scope: CoroutineScope = MainScope()
    
    /** 协程上下文 */
    final override val coroutineContext: CoroutineContext 
        get() = scope.coroutineContext

    // 缩放动画
    var transitionHelper: FloatAnimator? = null

    /** Direction of the next dim animation (EventRouter reads it, CallbackRouter flips it). */
    @JvmField
    var isAttached = false

    companion object {
        const val INITIAL_FLAG = 0
        // 动画时长
        private const val animDuration: Long = 500
        /**
         * setupTransition animates from startScale to endScale, 0.7 to 1.0, over animDuration of
         * 500 ms.
         */
        const val startScale = 0.7f
        const val endScale = 1.0f
    }

    /**
     * Returns an empty array whenever bound is zero, whatever count is. Otherwise the entries are
     * distinct, each in 0 until bound, count of them (bound of them when count is larger).
     */
    fun pickDistinctRandoms(count: Int, bound: Int): IntArray {
        if (bound == 0) {
            return IntArray(0)
        }
        // Capping the size at bound keeps the retry loop finite. With count 5 and bound 3, the
        // array has 3 slots, which end up holding 0, 1 and 2 in some order.
        val result = IntArray(minOf(count, bound))
        val r = Random()
        for (i in result.indices) {
            // A value already drawn is drawn again.
            do {
                // The check covers only slots before i. Later slots take more draws on average,
                // because fewer unused values remain.
                result[i] = r.nextInt(bound)
            } while ((0 until i).any { result[it] == result[i] })
        }
        return result
    }

    // ==================== 生命周期方法 ====================

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is created before any hook runs, so setupTransition called from a hook finds an
        // animator. Until then transitionHelper is null and setupTransition does nothing.
        transitionHelper = FloatAnimator()
        refreshTitleBar()
        // Both initView overloads run, the one taking the view first, so a subclass may override
        // either or both.
        initView(view)
        // The subclasses name their steps in several ways; each runs in its place here.
        initView()
        onViewReady(view)
        setupViews()
        initTab()
        setupRecycler()
        initAdapters()
        initEvents()
        observeLiveBus()
        // The hooks after initEvents and observeLiveBus run in this order, with loadData and
        // refreshView last, so an override can rely on earlier steps having finished.
        initData()
        initAfterData()
        lazyInit()
        loadData()
        refreshView()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshTitleBar()
    }

    final override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        // 分屏模式切换时刷新标题栏
        refreshTitleBar()
    }

    /**
     * 刷新标题栏
     */
    fun refreshTitleBar() {
        // This returns without effect when the fragment is detached or its host is not a
        // BaseActivity. A null view or a layout without title_bar also leaves it a no-op. The
        // title text and scope come from the host activity.
        val activity = activity as? BaseActivity<*> ?: return
        view?.findViewById<TitleBar>(R.id.title_bar)?.setTitle(activity.getTitleText(), activity.scope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the MainScope stops every coroutine started through this fragment as a
        // CoroutineScope. It happens at onDestroy, so such work outlives onDestroyView.
        cancel()
    }
    
    // ==================== 抽象方法 ====================
    
    /**
     * 初始化视图
     */
    open fun initView(view: View) {}

    open fun initView() {}
    open fun onViewReady(view: View) {}
    open fun setupViews() {}
    open fun initTab() {}
    open fun setupRecycler() {}
    open fun initAdapters() {}
    open fun observeLiveBus() {}
    open fun lazyInit() {}
    open fun refreshView() {}
    
    // ==================== 可覆盖的方法 ====================
    
    /**
     * 初始化事件
     */
    open fun initEvents() {}
    
    /**
     * 初始化数据
     */
    open fun initData() {}
    
    /**
     * 数据初始化后的额外处理
     */
    open fun initAfterData() {}
    
    /**
     * 加载数据
     */
    open fun loadData() {}
    
    // ==================== 菜单创建方法 ====================

    @SuppressLint("RestrictedApi")
    fun getMenuInflater(): MenuInflater {
        // A new inflater is built on the fragment's context at each call.
        return SupportMenuInflater(requireContext())
    }
    fun setupToolbar(toolbar: Toolbar) {
        // The subclass fills the menu first, so PrefsUtils.setupMenu receives the already
        // populated menu.
        val menu = toolbar.menu
        // 创建菜单
        onCreateToolbarMenu(menu)

        PrefsUtils.setupMenu(menu, requireContext())

        // 设置点击监听器
        toolbar.setOnMenuItemClickListener { item ->
            onToolbarItemClick(item)
            // Every click is reported as handled, whatever onToolbarItemClick does.
            true
        }
    }

    open fun onCreateToolbarMenu(menu: Menu) {}
    open fun onToolbarItemClick(item: MenuItem) {}
    
    // ==================== 通用UI方法 ====================
    
    /**
     * 显示确认对话框
     *
     * @param title 对话框标题
     * @param message 对话框消息
     * @param positiveButton 确定按钮文本
     * @param listener 对话框监听器
     */
    fun showAlertDialog(
        title: String,
        message: String,
        positiveButton: String,
        listener: ConfirmDialog.DialogActionListener
    ) {
        // requireActivity throws if the fragment is detached.
        ActionDialog(
            requireActivity(),
            title,
            message,
            positiveButton,
            false
        ).apply {
            // 屏蔽返回键
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            // Back presses return true from the key listener and are swallowed, while other keys
            // return false and are handled normally.
            actionListener = listener
            // window!! throws if the dialog has no window. 0.3 lightly dims the screen behind, on
            // the 0 to 1 scale of setDimAmount.
            window!!.setDimAmount(0.3f)

        }.show()
    }
    /** The same dialog as showAlertDialog: [message] labels cancel, [positiveButton] confirm. */
    fun showConfirmDialog(
        title: String,
        message: String,
        positiveButton: String,
        listener: ConfirmDialog.DialogActionListener
    ) = showAlertDialog(title, message, positiveButton, listener)

    open fun showMiUiDialog(listener: MiUiDialog.Listener) {
        MiUiDialog(requireActivity()).apply {
            this.listener = listener
        }.show()
    }

    // 通用动画方法
    fun setupTransition() {
        // This does nothing while transitionHelper is null, that is, before onViewCreated.
        transitionHelper?.apply {
            this.startValue = startScale
            this.endValue = endScale
            this.durationMs = animDuration
            // Each frame's value, between 0.7 and 1.0, goes through updateView to a newly made
            // EventRouter.
            this.updateListener =
                FloatAnimator.UpdateListener(::updateView)
            this.endListener =
                FloatAnimator.EndListener(::animationEnd)
            this.startAnimation()
        }
    }
    private fun animationEnd(value: Float) {
        CallbackRouter(this, 0).onAnimationFinished()
    }

    private fun updateView(value: Float) {
        EventRouter(this, 0).onValueUpdate(value)
    }

}
