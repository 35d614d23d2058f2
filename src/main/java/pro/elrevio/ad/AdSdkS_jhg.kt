/*
 * Loads and shows one splash ad along one of two paths: a full-screen SplashAD that is fetched
 * first and shown into the container later, or a native template ad placed in an inflated layout
 * with a skip control and a countdown. load() registers activity lifecycle callbacks and builds an
 * AdSdkTypeUtil; its callbacks set showPlatform and start the matching loader. show() displays at
 * once when loading is done, or sets isNeedShowWhenLoad so the load callbacks display it. Failures
 * go through failPlatform to the type util. Completion goes through onComplete, which waits while
 * the host activity is paused, blocks repeats and clears the timer and feed view.
 */
package pro.elrevio.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

import java.util.Timer

import pro.elrevio.ad.bean.AdSdkConfigBean
import pro.elrevio.ad.listener.OnAdSdkSplashListener
import pro.elrevio.ad.util.AdSdkBigDecimalUtil
import pro.elrevio.ad.util.AdSdkHttpUtil
import pro.elrevio.ad.util.AdSdkLogger
import pro.elrevio.ad.util.AdSdkScreenUtil
import pro.elrevio.ad.util.AdSdkTypeUtil
import pro.elrevio.ad.util.AdSdkUnitUtil

// 开屏广告(开屏 / 原生模板信息流开屏)
class AdSdkS_jhg(val context: Context, var adContainer: ViewGroup?, val onLis: OnAdSdkSplashListener) {

    /**
     * 加载成功后是否需要立即展示
     */
    private var isNeedShowWhenLoad = false

    /**
     * 是否加载成功
     */
    internal var isLoaded = false

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    internal val handler = Handler(Looper.getMainLooper())  //运行在主线程
    /**
     * Set by the lifecycle callbacks; while true, onComplete defers instead of finishing the flow.
     */
    private var mIsSplashPaused: Boolean = false
    /**
     * Set by a deferred onComplete; consumed once in onActivityResumed to replay completion.
     */
    private var sIsNeedJumpWhenResume: Boolean = false
    /**
     * Lets the normal path of onComplete run at most once; the catch path in onComplete and the
     * repeated-show path call the listener directly without checking it.
     */
    private var isCompleted: Boolean = false  //当前广告是否回调过complete方法
    /**
     * show() checks this to decide whether it must start loading itself.
     */
    private var isCalleLoad = false //是否调用过load(用于展示逻辑)
    /**
     * A second show() on the same instance reports failure to the listener and returns.
     */
    private var isShowed = false //是否展示过(用于展示逻辑)

    //展示哪个平台
    internal var showPlatform = ""


    //原生模板开屏相关属性
    internal var rl_jumpParent_gdt_feed: RelativeLayout? = null  //父布局
    /**
     * Created in feedStartTime; cancelled and set to null in onComplete.
     */
    private var timer_feed: Timer? = null
    internal var feedView: NativeExpressADView? = null //原生模板广告视图
    internal var gdtInflateView_feed: ViewGroup? = null//原生模板广告根布局
    /**
     * FeedStartRunnable decrements this each tick and completes once it drops below zero: 5, 4, …
     * 0 are shown, and the sixth tick (-1) completes.
     */
    internal var timeRemain_feed = 5//倒计时 s

    internal var rl_clickAd_feed: ViewGroup? = null
    internal var nativeExpressAD: NativeExpressAD? = null //原生模板广告
    internal var iv_logo_csjFeed: ImageView? = null //穿山甲信息流LOGO
    private var gdtSplash: SplashAD? = null
    internal var tv_jump_feed:TextView?= null    //跳过视图
    /**
     * Screen width in dp divided by 0.5625, e.g. 360 dp wide gives 640 dp; used for the requested
     * ADSize and for the scaling in showFeed.
     */
    internal var feedAdHeightDp = 0.0  //广告高度(dp)


    //接入平台所使用工具类
    private lateinit var mAdSdkPlatformUtil: AdSdkTypeUtil


    /**
     * Registered in load() and unregistered in onComplete; each callback acts only for the
     * activity equal to context.
     */
    private val mActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        // Releases the template ad view when the host activity is destroyed.
        override fun onActivityDestroyed(activity: Activity) {
            if (activity == context) {
                feedView?.destroy()
            }
        }

        // While paused, completion is held back so the listener is not told to move on behind a
        // hidden screen.
        override fun onActivityPaused(activity: Activity) {
            if (activity === context) {
                mIsSplashPaused = true
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity == context) {
                mIsSplashPaused = false
                // Replays a deferred completion as a jump with "成功", whatever arguments the
                // deferred call had.
                if (sIsNeedJumpWhenResume) {
                    sIsNeedJumpWhenResume = false
                    onComplete(true, "成功")
                }

            }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }


    /**
     * 接入平台出现异常时回调
     */
    internal fun failPlatform(errorMsg: String?, platform: String) {
        // Logs, then hands the platform id to the type util. If that throws, including when
        // mAdSdkPlatformUtil is not yet initialized, the whole flow ends as a failure instead.
        try {
            AdSdkLogger.e(errorMsg)
            mAdSdkPlatformUtil.failedPlatform(platform)
        } catch (t: Throwable) {
            onComplete(false, "pro.elrevio.ad.AdSdkS_jhg.failPlatform:异常")
            t.printStackTrace()
        }
    }

    //开屏广告
    internal fun loadJhgSplash(sConfig: AdSdkConfigBean.Data) {
        try {
            // An empty ad slot id fails platform "1" without making any request.
            if (sConfig.jhgKaipingId == "") {
                failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadJhgSplash:gdt广告位id为空", "1")
            } else {
                //开始加载广告
                gdtSplash = SplashAD(context, sConfig.jhgKaipingId, object : SplashADListener {
                    override fun onADTick(millisUntilFinished: Long) {

                    }

                    override fun onADExposure() {

                        // Exposure reports upload(1, 1) and then onAdShow; if either throws, the
                        // container is cleared and the platform fails.
                        try {
                            //曝光上报
                            AdSdkHttpUtil.upload(1, 1)
                            onLis.onAdShow()
                        } catch (t: Throwable) {
                            adContainer?.removeAllViews()
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadGdt:gdt异常", "1")
                            t.printStackTrace()
                        }


                    }


                    // Dismissal ends the flow as a jump.
                    override fun onADDismissed() {
                        //广告关闭,执行complete回调方法进行下一步操作

                        onComplete(true, "成功")


                    }

                    // No fill: clears whatever is in the container and fails platform "1" with the
                    // SDK's code and message.
                    override fun onNoAD(adError: AdError?) {
                        try {
                            adContainer?.removeAllViews()
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadGdt:gdt开屏广告失败:code:${adError?.errorCode}" + "  msg:${adError?.errorMsg}", "1")
                        } catch (t: Throwable) {
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadGdt:gdt异常", "1")
                            t.printStackTrace()
                        }

                    }


                    override fun onADClicked() {


                        // Click reports upload(1, 2) and then onAdClick; any throw clears the
                        // container and fails the platform.
                        try {
                            //点击上报
                            AdSdkHttpUtil.upload(1, 2)

                            onLis.onAdClick()
                        } catch (t: Throwable) {
                            adContainer?.removeAllViews()
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadGdt:gdt异常", "1")
                            t.printStackTrace()
                        }
                    }

                    override fun onADLoaded(expireTimestamp: Long) {
                        try {
                            //请求成功
                            if (AdSdk.isOpenDownloadConfirm()) {
                                // The download-confirm listener is attached only when
                                // AdSdk.isOpenDownloadConfirm() is true.
                                gdtSplash?.setDownloadConfirmListener((SplashDownloadConfirmListener()))
                            }
                            // Set before the show check, so a later show() takes its display-now
                            // branch.
                            isLoaded = true
                            // True only when show() was called before loading finished; the ad is
                            // then shown right away into adContainer.
                            if (isNeedShowWhenLoad) {
                                if (gdtSplash != null) {
                                    gdtSplash?.showAd(adContainer);
                                } else {
                                    adContainer?.removeAllViews()
                                    failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadGdt:gdt加载完成后展示时未初始化", "1")
                                }
                            }
                            // On this path onAdLoaded is sent after the show attempt.
                            onLis.onAdLoaded()
                        } catch (t: Throwable) {
                            adContainer?.removeAllViews()
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadGdt:gdt异常", "1")
                            t.printStackTrace()
                        }
                    }

                    override fun onADPresent() {
                        //展示成功
                    }
                })
                // Only requests the ad; display happens through showAd in onADLoaded or in show().
                gdtSplash?.fetchAdOnly()
            }
        } catch (t: Throwable) {
            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadGdt:gdt异常", "1")
            t.printStackTrace()
        }
    }


    //原生模板信息流开屏
    internal fun loadJhgSplashFeed(sConfig: AdSdkConfigBean.Data) {
        try {
            // An empty template slot id fails platform "2" without making any request.
            if (sConfig.jhgKaipingYuanshengId == "") {
                failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadJhgSplashFeed:gdt广告位id为空", "2")
            } else {
                // 获取屏幕宽度
                val screenWidthPx = AdSdkScreenUtil.getScreenWidth(context)
                // 将px转换dp
                val screenWidthDp = AdSdkUnitUtil.px2dp(context, screenWidthPx.toFloat())
                //按9:16的宽高比计算广告高度
                feedAdHeightDp = AdSdkBigDecimalUtil.div(screenWidthDp.toDouble(), 0.5625)
                // The height is cut to an Int for ADSize, e.g. 411 dp wide gives 730.67 dp and
                // requests 411 × 730.
                nativeExpressAD = NativeExpressAD(context, ADSize(screenWidthDp, feedAdHeightDp.toInt()), sConfig.jhgKaipingYuanshengId, object : NativeExpressAD.NativeExpressADListener {
                    // Render success, not load, marks this path as loaded; onAdLoaded comes before
                    // showFeed here, the opposite of the splash path.
                    override fun onRenderSuccess(nativeExpressADView: NativeExpressADView?) {
                        isLoaded = true
                        onLis.onAdLoaded()
                        if (isNeedShowWhenLoad) {
                            showFeed()
                        }
                    }

                    override fun onADLeftApplication(nativeExpressADView: NativeExpressADView?) {
                    }

                    // A render failure fails platform "2".
                    override fun onRenderFail(nativeExpressADView: NativeExpressADView?) {
                        try {
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadJhgSplashFeed:gdt开屏渲染失败", "2")
                        } catch (t: Throwable) {
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadJhgSplashFeed:gdt异常", "2")
                            t.printStackTrace()
                        }
                    }

                    override fun onADExposure(nativeExpressADView: NativeExpressADView?) {

                        try {
                            //曝光上报
                            AdSdkHttpUtil.upload(1, 1)

                            onLis.onAdShow()
                        } catch (t: Throwable) {
                            adContainer?.removeAllViews()
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadJhgSplashFeed:gdt异常", "1")
                            t.printStackTrace()
                        }
                    }

                    override fun onADClicked(nativeExpressADView: NativeExpressADView?) {


                        try {


                            //点击上报
                            AdSdkHttpUtil.upload(1, 2)
                            onLis.onAdClick()

                        } catch (t: Throwable) {
                            adContainer?.removeAllViews()
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadJhgSplashFeed:gdt异常", "1")
                            t.printStackTrace()
                        }
                    }

                    // Closing the template ad ends the flow as a jump.
                    override fun onADClosed(nativeExpressADView: NativeExpressADView?) {
                        onComplete(true, "完成")
                    }

                    override fun onADLoaded(list: MutableList<NativeExpressADView>?) {
                        try {
                            // A null or empty list fails platform "2".
                            if (list == null || list.size == 0) {

                                failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadJhgSplashFeed:广告数量为0", "2")

                            } else {
                                // Only the first view is used; loadAD(1) asks for one.
                                feedView = list[0]
                                feedView?.also {


                                    if (AdSdk.isOpenDownloadConfirm()) {
                                        it.setDownloadConfirmListener((FeedDownloadConfirmListener()))
                                    }
                                    // Types 0 and 1 use the f1 layout with a jump parent. Any
                                    // other type uses the f2 layout with six click zones and
                                    // leaves rl_jumpParent_gdt_feed unset.
                                    if (sConfig.kaiPingYuanShengLeiXing == 1 || sConfig.kaiPingYuanShengLeiXing == 0) {
                                        //设置下方跳过
                                        gdtInflateView_feed =
                                                View.inflate(it.context, R.layout.adsdk_splash_f1_jhg, null) as ViewGroup
                                        rl_jumpParent_gdt_feed = gdtInflateView_feed!!.findViewById(R.id.rl_jumpParent)
                                    } else {
                                        gdtInflateView_feed =
                                                View.inflate(it.context, R.layout.adsdk_splash_f2_jhg, null) as ViewGroup
                                        //todo,如果添加其他类型的容器也在此处添加监听

                                        gdtInflateView_feed!!.findViewById<View>(R.id.v_clickad_above).setOnClickListener(ClickAdAboveListener)
                                        gdtInflateView_feed!!.findViewById<View>(R.id.v_clickad_bottom).setOnClickListener(ClickAdBottomListener)
                                        gdtInflateView_feed!!.findViewById<View>(R.id.v_clickad_left1).setOnClickListener(ClickAdLeft1Listener)
                                        gdtInflateView_feed!!.findViewById<View>(R.id.v_clickad_right1).setOnClickListener(ClickAdRight1Listener)
                                        gdtInflateView_feed!!.findViewById<View>(R.id.v_clickad_left2).setOnClickListener(ClickAdLeft2Listener)
                                        gdtInflateView_feed!!.findViewById<View>(R.id.v_clickad_right2).setOnClickListener(ClickAdRight2Listener)
                                    }
                                    // The ad view fills the width of the layout's adContainer and
                                    // is pinned to its bottom.
                                    gdtInflateView_feed!!.findViewById<RelativeLayout>(R.id.adContainer).apply {
                                        addView(it,
                                                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                                    //设置广告位于父布局底部
                                                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                                }
                                        )
                                    }
                                    // Looked up for both layouts; a view missing from a layout
                                    // gives null, and feedStartTime only touches these through
                                    // safe calls.
                                    tv_jump_feed = gdtInflateView_feed!!.findViewById(R.id.tv_jump)
                                    rl_clickAd_feed = gdtInflateView_feed!!.findViewById(R.id.rl_clickAd)
                                    iv_logo_csjFeed = gdtInflateView_feed!!.findViewById(R.id.iv_logo_csj)
                                    //适配分辨率
                                    val jumpView = gdtInflateView_feed!!.findViewById<View>(R.id.v_jump)
                                    // The jump view's size comes from config dp values converted
                                    // to pixels.
                                    jumpView.layoutParams.width = AdSdkUnitUtil.dp2px(it.context, sConfig.daxiaoKaipingYuanshengKuanG)
                                    jumpView.layoutParams.height = AdSdkUnitUtil.dp2px(it.context, sConfig.daxiaoKaipingYuanshengGaoG)
                                    // The listener gets this instance; render() then follows, and
                                    // its result arrives in onRenderSuccess or onRenderFail.
                                    jumpView.setOnClickListener(JumpViewClickListener(this@AdSdkS_jhg))

                                    //渲染广告
                                    it.render()
                                }


                            }
                        } catch (t: Throwable) {
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadJhgSplashFeed:gdt异常", "2")
                            t.printStackTrace()
                        }
                    }

                    override fun onNoAD(adError: AdError?) {
                        try {

                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadJhgSplashFeed:gdt开屏f广告失败:code:${adError?.errorCode}" + "  msg:${adError?.errorMsg}", "2")
                        } catch (t: Throwable) {
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadJhgSplashFeed:gdt异常", "2")
                            t.printStackTrace()
                        }
                    }

                })
                // Requests a single ad; results come back through onADLoaded or onNoAD.
                nativeExpressAD!!.loadAD(1)
            }
        } catch (e: Exception) {
            failPlatform("pro.elrevio.ad.AdSdkS_jhg.loadJhgSplashFeed:gdt异常", "2")
            e.printStackTrace()
        }
    }

    /**
     * 广告流程结束回调
     */
    internal fun onComplete(isJump: Boolean, msg: String) {
        try {

            // The pause check comes before the repeat check, so any number of calls while paused
            // lead to one replay on resume.
            if (mIsSplashPaused) {
                sIsNeedJumpWhenResume = true
                return
            }
            AdSdkLogger.e(msg)
            if (isCompleted) return //防止重复回调
            isCompleted = true//当前广告已回调过complete方法
            // The type util's success is told showPlatform before the listener hears of
            // completion.
            mAdSdkPlatformUtil.success(showPlatform)
            // upload(1, 3) is sent only for completions that are not jumps.
            if (!isJump) {

                AdSdkHttpUtil.upload(1, 3)

            }
            //移除Activity生命周期监听
            AdSdk.getApp().unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
            //跳出进行下一步操作
            onLis.onComplete(isJump, msg)

            //清理倒计时和广告视图
            timer_feed?.cancel()
            // The timer and the feed view are released after the listener has been notified.
            timer_feed = null
            feedView?.destroy()

        } catch (t: Throwable) {
            // If any step throws, the listener still receives a failed completion, without going
            // through the isCompleted check.
            onLis.onComplete(false, "pro.elrevio.ad.AdSdkS_jhg.onComplete(boolean, java.lang.String):异常")
            t.printStackTrace()
        }
    }

    /**
     * 展示信息流广告
     */
    internal fun showFeed() {
        try {
            // The inflated layout exists only after the template path's onADLoaded has run.
            if (gdtInflateView_feed != null) {
                (adContainer)?.also {
                    //post操作,在测量后进行

                    it.post {

                        // Runs in post so the container has been laid out and it.height holds its
                        // measured size.
                        try {

                            //计时
                            feedStartTime()
                            // Both heights are in pixels: the container's measured height and the
                            // ad height converted from feedAdHeightDp.
                            val containerHeight = it.height
                            val adHeight = AdSdkUnitUtil.dp2px(it.context, feedAdHeightDp.toFloat())
                            feedView?.also { adView ->
                                val platformName = nativeExpressAD?.adNetWorkName
                                // The pivot is at the ad's bottom edge, so scaling stretches the
                                // ad upward from there.
                                adView.pivotY = adHeight.toFloat()
                                // For the first network name checked, the scale is container/ad +
                                // 0.1, with a floor of 1.1: a 2000 px container and a 1600 px ad
                                // give 1.35, and a 1500 px container gives 1.1.
                                if (platformName?.contains("穿山甲") == true) {
                                    val temp = AdSdkBigDecimalUtil.div(containerHeight.toDouble(), adHeight.toDouble())
                                    if (containerHeight <= adHeight) {
                                        adView.scaleY = 1.1f
                                    } else {
                                        adView.scaleY = (temp.toFloat() + 0.1f)
                                    }

                                } else if (platformName?.contains("优量汇") == true) {
                                    // For the second name the scale is exactly container/ad and
                                    // can shrink the ad, e.g. 1500/1600 = 0.9375. Any other
                                    // network name is left unscaled.
                                    adView.scaleY = AdSdkBigDecimalUtil.div(containerHeight.toDouble(), adHeight.toDouble()).toFloat()
                                }
                                // Both -1 values are MATCH_PARENT, so the inflated layout fills
                                // the container.
                                it.addView(gdtInflateView_feed, ViewGroup.LayoutParams(
                                        -1, -1))
                            }
                                    ?: kotlin.run {
                                        failPlatform("pro.elrevio.ad.AdSdkS_jhg.showFeed:feedView为空", "2")
                                    }
                        } catch (e: Exception) {
                            failPlatform("pro.elrevio.ad.AdSdkS_jhg.showFeed:异常", "2")
                            e.printStackTrace()
                        }
                    }
                }
                        ?: kotlin.run {
                            // With no container at all, the flow ends as a failure.
                            onComplete(false, "pro.elrevio.ad.AdSdkS_jhg.showFeed:广告容器未传入")
                        }

            } else {
                failPlatform("pro.elrevio.ad.AdSdkS_jhg.showFeed:gdtAdInflateView为null", "2")
            }
        } catch (e: Exception) {
            failPlatform("pro.elrevio.ad.AdSdkS_jhg.showFeed:异常", "2")
            e.printStackTrace()
        }
    }

    /**
     * Prefers the splash object whenever it exists, even on the template path.
     */
    fun getAdNetWorkName(): String? {
        val splash = gdtSplash
        return if (splash != null) splash.adNetWorkName else nativeExpressAD?.adNetWorkName
    }

    /**
     * Returns the splash ecpm if present, otherwise the feed view's, and null when neither exists.
     */
    fun getEcpm(): String? {
        return gdtSplash?.ecpm?.toString() ?: feedView?.ecpm?.toString()
    }

    fun getEcpmLevel(): String? {
        val splash = gdtSplash
        return if (splash != null) splash.ecpmLevel else feedView?.ecpmLevel
    }

    //原生模板 倒计时
    internal fun feedStartTime() {

        try {
            // Reveals the skip and click views. The logo is shown only when the network name
            // contains the first name checked in showFeed.
            rl_jumpParent_gdt_feed?.visibility = View.VISIBLE
            rl_clickAd_feed?.visibility = View.VISIBLE
            tv_jump_feed?.visibility = View.VISIBLE
            val name = nativeExpressAD?.adNetWorkName
            if (name != null && name.contains("穿山甲")) {
                iv_logo_csjFeed?.visibility = View.VISIBLE
            }
            timer_feed = Timer()
            // The first tick comes after one second and then every second; the task gets this
            // instance as its owner.
            timer_feed!!.schedule(FeedStartTimerTask(this), 1000, 1000)
        } catch (e: Exception) {
            failPlatform("pro.elrevio.ad.AdSdkS_jhg.gdtStartTime:异常", "1")
            e.printStackTrace()
        }

    }


    fun load() {
        try {
            //注册回调
            AdSdk.getApp().registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
            isCalleLoad = true

            //初始化 是否加载成功为没有
            isLoaded = false

            //加载广告之前,添加广告管理者
            val config = AdSdk.getSConfig()
            // A missing config ends the flow as a failure.
            config?.apply {
                //1.平台类开屏 2.平台信息流开屏
                val topOn = AdSdkTypeUtil("AdType_splashOrFeed_jhg", if (jhgIsKaipingYuansheng == 1) "2" else "1", if (jhgIsKaipingYuansheng != 1) "2" else "1", "", jhgKaipingKaiping, jhgKaipingYuansheng, 0, object : AdSdkTypeUtil.OnShowWhichPlatformLis {
                    // showPlatform is set before loading, so show() and onComplete know which path
                    // is active.
                    override fun onPlatform1() {
                        showPlatform = "1"
                        loadJhgSplash(this@apply)
                    }

                    override fun onPlatform2() {
                        showPlatform = "2"
                        loadJhgSplashFeed(this@apply)

                    }

                    // Platform 3 has no loader here, so nothing happens.
                    override fun onPlatform3() {

                    }

                    // The type util's failure ends the flow as a failure.
                    override fun onFailed(errorMsg: String) {
                        onComplete(false, "pro.elrevio.ad.AdSdkS_jhg.load:onFailed")
                    }

                })
                // Assigned before start(), so failPlatform can reach it even if a loader fails
                // synchronously.
                mAdSdkPlatformUtil = topOn
                topOn.start()
            } ?: kotlin.run { onComplete(false, "pro.elrevio.ad.AdSdkS_jhg.load:开屏时初始化异常") }
        } catch (t: Throwable) {
            onComplete(false, "pro.elrevio.ad.AdSdkS_jhg.load:异常")
            t.printStackTrace()
        }
    }

    /**
     * 展示开屏广告
     */
    fun show() {
        // Uses the container given to the constructor.
        show(null)
    }

    /**
     * 展示开屏广告
     */
    fun show(inAdContainer: ViewGroup?) {
        try {

            // A container must come from this call or from the constructor.
            if (inAdContainer == null && adContainer == null) {
                onComplete(false, "pro.elrevio.ad.AdSdkS_jhg.show:展示时仍未传入广告容器")
                return
            }
            if (inAdContainer != null) {
                // A container passed here replaces the constructor's.
                adContainer = inAdContainer
            }
            adContainer?.apply {
                //View.VISIBLE是0
                if (visibility != View.VISIBLE) {
                    onComplete(false, "pro.elrevio.ad.AdSdkS_jhg.show:展示时广告容器不可见")
                    return
                }
            }

            // Checked after the container checks, so an invalid container fails even on a repeated
            // call.
            if (isShowed) {
                onLis.onComplete(false, AdSdkLogger.e("pro.elrevio.ad.AdSdkS_jhg.show:一个广告对象只能show一次"))
                return
            }
            isShowed = true
            // There are three cases: loaded means display now; loading means wait via
            // isNeedShowWhenLoad; never loaded means set the flag and start load().
            if (isCalleLoad) {
                if (isLoaded) {
                    val cContainer = adContainer
                    if (cContainer != null) {

                        // Platform "1" shows the splash; any other value goes to the template
                        // view.
                        if (showPlatform == "1") {
                            if (gdtSplash != null) {
                                gdtSplash!!.showAd(cContainer)
                            } else {
                                failPlatform("pro.elrevio.ad.AdSdkS_jhg.show:gdt展示时未初始化", "1")
                            }
                        } else {
                            showFeed()
                        }
                    } else {
                        failPlatform("pro.elrevio.ad.AdSdkS_jhg.show:gdtContainer为null", "1")
                    }
                } else {
                    // The load callback will display the ad when it arrives.
                    isNeedShowWhenLoad = true
                }

            } else {
                // The flag is set before load() so a synchronous load callback still shows the ad.
                isNeedShowWhenLoad = true
                load()

            }
        } catch (t: Throwable) {
            onComplete(false, "pro.elrevio.ad.AdSdkS_jhg.show:异常")
            t.printStackTrace()
        }
    }


}
