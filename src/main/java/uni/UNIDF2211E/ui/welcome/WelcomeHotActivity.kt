/*
 * Splash screen that either shows one splash ad or goes straight to the main screen. initData
 * checks consent and the ad switches, schedules ScheduledJump on timer after 3000 ms, and calls
 * loadAd. loadAd picks an ad type at random, weighted by stored probabilities. Each type is
 * removed from adTypes once tried, so a failure (onNoAD, or a missing own guide) calls loadAd
 * again with only the types left. Every path ends in jumpToMain, which works with onResume/onPause
 * through the shared resumed flag.
 */
package uni.UNIDF2211E.ui.welcome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.text.ConsentState
import app.util.AppPreferences
import app.util.FlowAndAdHelpers
import app.util.GuideLinks
import app.welcome.AdSdkSplashListener
import app.welcome.DelayedJump
import app.welcome.PreloadThread
import app.welcome.ScheduledJump
import com.bumptech.glide.Glide
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CancelAdapt
import pro.elrevio.ad.AdSdkSplash
import java.util.Random
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityWelcomeBinding
import uni.UNIDF2211E.ui.welcome.WelcomeActivity.Companion.AD_MAIN1
import uni.UNIDF2211E.ui.welcome.WelcomeActivity.Companion.AD_MAIN3
import uni.UNIDF2211E.ui.welcome.WelcomeActivity.Companion.AD_SMO

open class WelcomeHotActivity : BaseActivity<ActivityWelcomeBinding>(), SplashADListener,
    CancelAdapt {

    companion object {
        // 添加广告类型的常量

        const val AD_NONE = 0

    }

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }
    /**
     * Set by onResume and cleared by onPause. jumpToMain also sets it to defer a jump that is
     * requested while the screen is not resumed.
     */
    var resumed = false
    var splashAd: SplashAD? = null
    var adClicked = false
    var showTime = 0L
    var fetchStartTime: Long = 0
    /**
     * Candidate ad types. loadAd removes zero-weight types and each type it tries, so it shrinks
     * across retries.
     */
    val adTypes = AdTypeSet()
    val probabilities = HashMap<Int, Int>()

    class AdTypeSet : HashSet<Int>() {
        init {
            add(AD_SMO)
            add(AD_MAIN3)
            add(AD_MAIN1)
        }
    }


    val splashTimeout = 5000

    val minSplashDuration = 3000

    override fun onResume() {
        super.onResume()

        // Not true on the first resume. It is true only if jumpToMain was called while paused, so
        // the deferred jump happens now.
        if (resumed) {
            jumpToMain(500L)
        }
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }



    fun jumpToMain(delay: Long = 0L) {

        AppPreferences.setShowUpdate(this, false)
        // While not resumed, the jump is only marked, and onResume performs it with a 500 ms
        // delay.
        if (!resumed) {
            resumed = true
            return
        }
        binding.rootLayout.postDelayed(DelayedJump(this, 0), delay)
    }


    fun loadAd() {
        val smoGuideProbability = getSharedPreferences("ad_config", MODE_PRIVATE).getInt("smo_guide_probability", 20)
        val ownGuideProbability = getSharedPreferences("ad_config", MODE_PRIVATE).getInt("own_guide_probability", 0)
        val ad1GuideProbability = getSharedPreferences("ad_config", MODE_PRIVATE).getInt("ad1_guide_probability", 0)
        probabilities[1] = smoGuideProbability
        probabilities[5] = ownGuideProbability
        probabilities[6] = ad1GuideProbability
        // Weights are re-read on every call, but removed types stay removed. A retry therefore
        // only chooses among the types not yet tried.
        if (smoGuideProbability == 0) {
            adTypes.remove(1)  // 从集合中移除类型 1
        }

        if (ad1GuideProbability == 0) {
            adTypes.remove(6)  // 从集合中移除类型 6
        }

        if (ownGuideProbability == 0) {
            adTypes.remove(5)  // 从集合中移除类型 5
        }

        if (adTypes.size ==  0) {
            jumpToMain()
            return
        }

        // 计算总概率
        val totalProbability = adTypes.sumOf { probabilities[it]!! }

        // 如果总概率为0，直接跳转
        if (totalProbability == 0) {
            jumpToMain()
            return
        }



        // 随机数生成
        val random = Random().nextInt(totalProbability) + 1
        // Cumulative pick over a random value in 1..total. With weights 20 for type 1 and 10 for
        // type 6, and the set yielding 1 first, random 25 passes 20 and stops at 30, which selects
        // type 6.
        var currentProbability = 0
        var selectedAdType = 0

        for (type in adTypes) {
            currentProbability += probabilities[type]!!
            if (random <= currentProbability) {
                selectedAdType = type
                break
            }
        }

        // 根据选中的广告类型进行相应操作
        when (selectedAdType) {
            // 未选中任何类型时同样加载开屏广告
            AD_SMO, AD_NONE -> {
                // Type 1 is removed before fetching, so an onNoAD retry cannot pick it again.
                // fetchStartTime feeds the minimum-duration check in onNoAD.
                adTypes.remove(1)
                fetchStartTime = System.currentTimeMillis()
                splashAd = SplashAD(
                    this, "YOUR_SPLASH_POS_ID", this, splashTimeout
                )
                splashAd?.fetchAndShowIn(binding.adContainer)
            }
            AD_MAIN1 -> {
                adTypes.remove(6)
                AdSdkSplash(this, binding.adContainer, AdSdkSplashListener(this)).show()
            }
            AD_MAIN3 -> {
                adTypes.remove(5)
                // The own guide needs both URLs and a passing GuideLinks.canOpenAnyScheme check.
                // Otherwise the remaining types are tried, or the app goes straight to main.
                if (AppPreferences.getOwnGuideImageUrl(this).isNullOrEmpty() || AppPreferences.getOwnGuideJumpUrl(this).isNullOrEmpty() || !GuideLinks.canOpenAnyScheme(this)) {
                    // With nothing left to try, go to main. Otherwise retry recursively among the
                    // remaining types.
                    if (adTypes.size == 0) {
                        jumpToMain()
                    } else {
                        loadAd()
                    }
                } else if (!isDestroyed) {
                    // The guide count is raised when the own guide is shown, and again when it is
                    // tapped.
                    AppPreferences.setGuideCount(App.instance,AppPreferences.getGuideCount(App.instance)+1)
                    Glide.with(this).load(AppPreferences.getOwnGuideImageUrl(this)).into(binding.adImage)
                    PreloadThread(this).start()
                    binding.skipView.visibility = View.VISIBLE
                    binding.skipView.setOnClickListener {
                        jumpToMain()
                    }

                    binding.adImage.setOnClickListener {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(AppPreferences.getOwnGuideJumpUrl(this))
                        startActivity(intent)
                        // Cancels the pending ScheduledJump so it does not race the jump that
                        // follows.
                        timer.cancel()
                        AppPreferences.setGuideCount(App.instance,AppPreferences.getGuideCount(App.instance)+1)
                        jumpToMain()
                    }
                }
            }
        }
    }


    override fun onADDismissed() {
        // The helper runs only when showTime is set and the ad was not clicked. adClicked is then
        // reset for any later ad.
        if (showTime != 0L && !adClicked) {
            FlowAndAdHelpers.onSplashAdDismissed(this)
        }
        adClicked = false
        jumpToMain(500L)
    }

    override fun onNoAD(adError: AdError) {
        String.format("LoadSplashADFail, eCode=%d, errorMsg=%s",
            adError.errorCode,
            adError.errorMsg)
        // Only when every type has been tried: a failure within 3000 ms waits the full 3000 ms,
        // not the remainder. For example, failing at 1200 ms still delays 3000 ms.
        if (adTypes.size == 0) {
            val elapsed = System.currentTimeMillis() - fetchStartTime
            // 未超过最短展示时长时按整个最短时长延迟跳转
            jumpToMain(if (elapsed <= minSplashDuration) minSplashDuration.toLong() else 0L)
        } else {
            loadAd()
        }
    }

    override fun onADPresent() {
        AutoSize.cancelAdapt(this)
    }

    override fun onADExposure() {
        // Exposure cancels the timer holding the ScheduledJump from initData, so the ad is not cut
        // short.
        timer?.cancel()
        AppPreferences.setGuideCount(App.instance,AppPreferences.getGuideCount(App.instance)+1)
    }


    override fun onADClicked() {
        adClicked = true
    }

    override fun onADLoaded(expireTimestamp: Long) {
        splashAd!!.getECPMLevel()
    }

    override fun onADTick(l: Long) {}


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (ConsentState.isGranted()) {
            if (AppPreferences.isOpenAd(this) && getSharedPreferences("ad_config", MODE_PRIVATE).getBoolean("open_guide_ad",true)) {
                // Fallback jump after 3000 ms while loadAd runs.
                timer.schedule(ScheduledJump(this), 3000)
                loadAd()
            } else {
                jumpToMain(500)
            }
        } else {
            jumpToMain(500L)
        }
    }

    override fun isUpdateCheckEnabled() = false


}
