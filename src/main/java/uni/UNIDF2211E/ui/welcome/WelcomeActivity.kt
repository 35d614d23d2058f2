package uni.UNIDF2211E.ui.welcome

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import app.click.ClickDispatcher
import app.core.ApiService
import app.core.ResponseToBeanMapper
import app.listener.ActionClickListener
import app.text.ConsentState
import app.ui.events.HttpClientProvider
import app.util.AppPreferences
import app.welcome.AdConfigObserver
import app.welcome.BookHiddenCallback
import app.welcome.SplashAdListener
import app.welcome.StartMainJob
import cache.CacheConfirmListener
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.BookApi
import net.ResponseConverterFactory
import okhttp3.Request
import permission.PermissionRequest
import pro.elrevio.ad.AdSdkSplash
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityWelcomeBinding
import kotlin.concurrent.timerTask

/**
 * The launcher: fetches the remote config (AdConfigObserver stores it) and the hidden-book list
 * (BookHiddenCallback), runs the splash ads when the user consented and the config switches them
 * on, then opens the main screen (StartMainJob).
 */
open class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }

    private val adTypes = AdTypeSet()

    /** The config request, disposed with the screen. */
    val disposables = CompositeDisposable()

    /** Splash ad types still to try; each that ends without an ad hands on to the next. */
    val splashAdList = arrayListOf<Int>()

    /** Reads the shelf once to open the main screen. */
    var job: Job? = null

    private var mainStarted = false

    @Suppress("UNCHECKED_CAST")
    override fun initData(savedInstanceState: Bundle?) {
        Retrofit.Builder().baseUrl("https://cdn.example")
            .addConverterFactory(ResponseConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(HttpClientProvider.getClient())
            .build()
            .create(BookApi::class.java)
            .get(CONFIG_URL, CacheConfirmListener.getCacheControl())
            .flatMap(ResponseToBeanMapper(ApiService.getInstance()) as Function<Response<String>, Observable<Any>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AdConfigObserver(this))
        App.instance.createHttpClient()!!.newCall(Request.Builder().url(HIDDEN_BOOKS_URL).build())
            .enqueue(BookHiddenCallback())
    }

    /** Asked once (app.request_location) for the ads; the config step then ends as usual. */
    fun requestLocation() {
        getSharedPreferences("app", MODE_PRIVATE).edit { putBoolean("request_location", true) }
        PermissionRequest.Builder(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION).start()
        onConfigLoaded()
    }

    fun onConfigLoaded() {
        if (ConsentState.isGranted() && AppPreferences.isOpenAd(this) &&
            getSharedPreferences("ad_config", MODE_PRIVATE).getBoolean("open_guide_ad", true)
        ) {
            val prefs = getSharedPreferences("ad_config", MODE_PRIVATE)
            val weights = mapOf(
                AD_SMO to prefs.getInt("smo_guide_probability", 20),
                AD_MAIN3 to prefs.getInt("own_guide_probability", 0),
                AD_MAIN1 to prefs.getInt("ad1_guide_probability", 0)
            )
            adTypes.filter { weights[it]!! > 0 }.sortedByDescending { weights[it] }.toCollection(splashAdList)
            // Whatever the ads do, the main screen opens after SPLASH_TIMEOUT.
            timer.schedule(timerTask { runOnUiThread { startMain(0L) } }, SPLASH_TIMEOUT)
            if (splashAdList.isEmpty()) startMain(0L) else showNextSplashAd()
        } else {
            startMain(0L)
        }
    }

    fun showNextSplashAd() {
        if (splashAdList.removeAt(0) != AD_MAIN3) {
            AdSdkSplash(this, binding.adContainer, SplashAdListener(this)).show()
        } else if (AppPreferences.getOwnGuideImageUrl(this).isNullOrEmpty() ||
            AppPreferences.getOwnGuideJumpUrl(this).isNullOrEmpty()
        ) {
            SplashAdListener(this).onComplete(false, "no own guide")
        } else {
            // The app's own guide image: a tap opens its link, "skip" goes on.
            Glide.with(this).load(AppPreferences.getOwnGuideImageUrl(this)).into(binding.adImage)
            binding.adImage.setOnClickListener(ActionClickListener(this, 19))
            binding.skipLayout.visibility = View.VISIBLE
            binding.skipLayout.setOnClickListener(ClickDispatcher(this, 20))
        }
    }

    /** Opens the main screen once, after [delay] ms, whichever step (ad, skip, timeout) gets here first. */
    fun startMain(delay: Long) {
        if (mainStarted) return
        mainStarted = true
        timer.cancel()
        binding.root.postDelayed({
            job = launch { StartMainJob(this@WelcomeActivity).startMainActivity() }
        }, delay)
    }

    fun proceed(delay: Long) = startMain(delay)

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        disposables.dispose()
    }

    /**
     * Holds every ad type except AD_NONE. Each activity instance builds its own set.
     */
    private class AdTypeSet : HashSet<Int>() {
        init {
            add(AD_SMO)
            add(AD_MAIN3)
            add(AD_MAIN1)
        }
    }


    companion object {

        /**
         * Zero stands for no ad type being chosen.
         */
        const val AD_NONE = 0
        const val AD_SMO = 1
        const val AD_MAIN1 = 6
        const val AD_MAIN3 = 5

        /** Read by the own-guide click handler only to load this class. */
        const val DEFAULT_VALUE = 0

        const val CONFIG_URL = "https://cdn.example/app/res/Config.json"
        const val HIDDEN_BOOKS_URL = "https://cdn.example/app/res/HiddenBooks.json"
        const val SPLASH_TIMEOUT = 5000L
    }
}
