/*
 * Shows a dialog-sized screen whose content comes from the network. setupWindow sizes the window,
 * shows a loading dialog and starts an RxJava request whose result reaches DrainageObserver on the
 * main thread. initView makes the text area scrollable. The back key is swallowed, so the screen
 * cannot be closed with it. onDestroy disposes the shared CompositeDisposable and unregisters the
 * download listener.
 */
package uni.UNIDF2211E.ui.config

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import app.core.ResponseToStringMapper as ApiFlatMapper
import app.core.ApiService
import cache.CacheConfirmListener
import com.tencent.bugly.beta.Beta
import app.ui.events.HttpClientProvider as HttpClientHolder
import app.ui.listeners.DrainageObserver
import app.net.GetApi as DrainageApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import net.ResponseConverterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityDrainageBinding
import app.util.ConfigUtils

class DrainageActivity : BaseActivity<ActivityDrainageBinding>() {

    /**
     * DrainageActivityBinder inflates the binding on first access, under a lock; passing false
     * means the binder never calls setContentView itself.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DrainageActivityBinder(this, false))

    val compositeDisposable = CompositeDisposable()

    override fun setupWindow() {
        val default = windowManager.defaultDisplay
        val lp = window.attributes
        //设置dialog在屏幕的大小
        lp.width = (default.width * 0.8).toInt()
        lp.height = ConfigUtils.dpToPx(this, 250.0)
        window.attributes = lp
        showLoadingDialog("加载中")
        //加载 Drainage.json
        val api = ApiService.getInstance()
        // A new Retrofit instance is built on every call, and the request uses an absolute URL.
        // Responses pass through ResponseToStringMapper, which holds the shared ApiService, before
        // reaching the observer. Network work runs on the io scheduler and delivery on the main
        // thread, so the observer receives results on the UI thread.
        Retrofit.Builder().baseUrl("https://cdn.example")
            .addConverterFactory(ResponseConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(HttpClientHolder.getClient())
            .build()
            .create(DrainageApi::class.java)
            .get("https://cdn.example/app/res/Drainage.json", CacheConfirmListener.getHeaderMap())
            .flatMap(ApiFlatMapper(api))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DrainageObserver(this))
    }

    override fun initView() {
        binding.firstText.setMovementMethod(ScrollingMovementMethod())
        binding.firstText.setScrollbarFadingEnabled(false)  //滚动条一直显示
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun bindEvents() {
    }

    override fun onDestroy() {
        // This runs before super.onDestroy(). Once disposed, a CompositeDisposable also disposes
        // anything added to it later, so it cannot be reused.
        compositeDisposable.dispose()
        super.onDestroy()
        Beta.unregisterDownloadListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //屏蔽返回键
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press, so it does not close the dialog; every other
            // key keeps the default handling.
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

}
