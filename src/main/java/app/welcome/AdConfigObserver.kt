/*
 * Receives the remote config and copies its fields into four private SharedPreferences files:
 * system_config, app, ad_config and ssp_config. It then lets the welcome screen either request
 * location or carry on. onNext saves every value and only then picks the next step. onError skips
 * the saving but picks the next step the same way, so startup goes on even when the config request
 * fails. onSubscribe hands the subscription to the activity's disposables.
 */
package app.welcome

import androidx.core.content.edit
import app.net.BookObserver
import io.reactivex.disposables.Disposable
import logging.AppLog
import app.util.AppPreferences
import app.util.FlowAndAdHelpers
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.bean.ConfigBean
import uni.UNIDF2211E.ui.welcome.WelcomeActivity

/**
 * 广告配置监听类
 */
class AdConfigObserver(private val activity: WelcomeActivity) : BookObserver<Any>() {
    /**
     * The payload must be a ConfigBean; any other type fails the cast with ClassCastException
     * before anything is saved.
     */
    override fun onNext(t: Any) {
        (t as ConfigBean).apply {
            // 刷新间隔
            App.instance.run {
                // Mode 0 is Context.MODE_PRIVATE. Each key has its own edit block, so each value
                // is applied on its own, not in one batch. An exception part-way through keeps the
                // keys already applied and skips the rest, including the next-step call at the
                // end.
                getSharedPreferences("system_config", 0).edit {
                    putString("min_interval", backRefreshTime)
                }
            }
            // 插页广告间隔
            App.instance.run {
                getSharedPreferences("system_config", 0).edit {
                    putString("insert_interval", insertRefreshTime)
                }
            }
            // 引导页限制次数
            App.instance.run {
                // The app file holds counters and on/off switches; the interval values above go
                // into system_config instead.
                getSharedPreferences("app", 0).edit {
                    putInt("guide_limit_count", guideLimitCount)
                }
            }
            // 默认引流跳转状态
            App.instance.run {
                getSharedPreferences("app", 0).edit {
                    putBoolean("drainage_open", isDrainageOpen)
                }
            }
            // 短信验证接口状态
            App.instance.run {
                getSharedPreferences("app", 0).edit {
                    putBoolean("sms_open", isSmsOpen)
                }
            }
            // 短信验证签名
            App.instance.run {
                getSharedPreferences("system_config", 0).edit {
                    putString("sign", sms1)
                }
            }
            // 引流跳转地址
            App.instance.run {
                getSharedPreferences("system_config", 0).edit {
                    putString("url", url)
                }
            }
            // 已经引流次数
            App.instance.run {
                getSharedPreferences("app", 0).edit {
                    // Stored as a Long, like drainage_version below, so readers must use getLong;
                    // SharedPreferences throws ClassCastException when a key is read as a
                    // different type.
                    putLong("drainage_open_times", drainageTimes.toLong())
                }
            }
            // 引流版本号
            App.instance.run {
                getSharedPreferences("app", 0).edit {
                    putLong("drainage_version", drainageVersion.toLong())
                }
            }
            // 广告配置 - 广告开关
            App.instance.run {
                // Ad switches and their counts go into ad_config. Booleans and ints are stored
                // with their own types, so readers must use the matching getters.
                getSharedPreferences("ad_config", 0).edit {
                    putBoolean("open_ad", adConfig.isOpen)
                }
            }
            // 广告配置 - 详情页广告开关
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putBoolean("open_page_ad", adConfig.isBookPageOpen)
                }
            }
            // 广告配置 - 详情页Banner广告开关
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putBoolean("open_page_banner_ad", adConfig.isBookBannerOpen)
                }
            }
            // 广告配置 - 引导页广告开关
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putBoolean("open_guide_ad", adConfig.isGuideOpen)
                }
            }
            // 广告配置 - 首次引导页广告开关
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putBoolean("first_open_ad_new", adConfig.isFirstOpen)
                }
            }
            // 广告配置 - 详情页插页广告开关
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putBoolean("open_insert_ad", adConfig.isBookInsertOpen)
                }
            }
            // 广告配置 - 详情页内部插页广告开关
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putBoolean("open_insert_page_ad", adConfig.isBookInsertPageOpen)
                }
            }
            // 广告配置 - 详情页内部插页广告执行次数
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    // Stored as an Int, unlike the two drainage counters above.
                    putInt("insert_times", adConfig.bookInsertTimes)
                }
            }
            // 广告配置 - 总共引导页广告可触发次数
            if (adClick.guideAllClick == AppPreferences.getAllGuideClickCount(App.instance) &&
                    adClick.guideClick == AppPreferences.getGuideClickCount(App.instance)) {
                // Reached when both server values equal what AppPreferences reports now. Only the
                // two values are rewritten and the local click state is left alone.
                App.instance.run {
                    getSharedPreferences("ad_config", 0).edit {
                        putInt("all_guide_click", adClick.guideAllClick)
                    }
                    getSharedPreferences("ad_config", 0).edit {
                        putInt("guide_click", adClick.guideClick)
                    }
                }
            } else {
                // Reached when either value differs, e.g. a local 3/1 against a server 5/1. The
                // same two keys are written, then the guide click state is reset.
                App.instance.run {
                    getSharedPreferences("ad_config", 0).edit {
                        putInt("all_guide_click", adClick.guideAllClick)
                    }
                    getSharedPreferences("ad_config", 0).edit {
                        putInt("guide_click", adClick.guideClick)
                    }
                    // The reset runs after the new limits are written, so it happens with the new
                    // values already saved.
                    FlowAndAdHelpers.resetGuideClicks(App.instance)
                }
            }
            // 广告配置 - 引导页广告点击配置
            App.instance.run {
                // Click layout settings go into a separate file, ssp_config, not ad_config.
                getSharedPreferences("ssp_config", 0).edit {
                    putInt("guide_click_center", adClick.guideCenter)
                }
            }
            App.instance.run {
                getSharedPreferences("ssp_config", 0).edit {
                    putInt("guide_click_with", adClick.guideWith)
                }
            }
            // 广告配置 - 引导页广告可触发坐标
            App.instance.run {
                // Top and bottom bounds are stored as two separate Int keys; anything reading the
                // area must read both.
                getSharedPreferences("ssp_config", 0).edit {
                    putInt("config_area_t", adClick.guideCenterTop)
                }
            }
            App.instance.run {
                getSharedPreferences("ssp_config", 0).edit {
                    putInt("config_area_b", adClick.guideCenterBottom)
                }
            }
            // 广告配置 - SMO 开屏 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    // One weight per platform per placement, each stored as an Int. The guide
                    // placement is the only one with keys for all six platforms.
                    putInt("smo_guide_probability", adProbability.smoGuideProbability)
                }
            }
            // 广告配置 - BD 开屏 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("bd_guide_probability", adProbability.bdGuideProbability)
                }
            }
            // 广告配置 - KS 开屏 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("ks_guide_probability", adProbability.ksGuideProbability)
                }
            }
            // 广告配置 - OWN 开屏 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("own_guide_probability", adProbability.ownGuideProbability)
                }
            }
            // 广告配置 - CSJ 开屏 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("csj_guide_probability", adProbability.csjGuideProbability)
                }
            }
            // 广告配置 - AD1 开屏 自定义广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("ad1_guide_probability", adProbability.aD1GuideProbability)
                }
            }
            // 广告配置 - SMO 详情页大 广告平台
            App.instance.run {
                // The large page placement has OWN but no AD1 key. The small page and banner
                // placements below have neither, and the insert placement has AD1 but not OWN.
                getSharedPreferences("ad_config", 0).edit {
                    putInt("smo_page_probability", adProbability.smoPageProbability)
                }
            }
            // 广告配置 - BD 详情页大 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("bd_page_probability", adProbability.bdPageProbability)
                }
            }
            // 广告配置 - KS 详情页大 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("ks_page_probability", adProbability.ksPageProbability)
                }
            }
            // 广告配置 - OWN 详情页大 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("own_page_probability", adProbability.ownPageProbability)
                }
            }
            // 广告配置 - CSJ 详情页大 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("csj_page_probability", adProbability.csjPageProbability)
                }
            }
            // 广告配置 - SMO 详情页小 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("smo_small_page_probability", adProbability.smoSmallPageProbability)
                }
            }
            // 广告配置 - BD 详情页小 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("bd_small_page_probability", adProbability.bdSmallPageProbability)
                }
            }
            // 广告配置 - KS 详情页小 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("ks_small_page_probability", adProbability.ksSmallPageProbability)
                }
            }
            // 广告配置 - CSJ 详情页小 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("csj_small_page_probability", adProbability.csjSmallPageProbability)
                }
            }
            // 广告配置 - SMO 详情页 Banner广告 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("smo_banner_probability", adProbability.smoBannerProbability)
                }
            }
            // 广告配置 - BD 详情页 Banner广告 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("bd_banner_probability", adProbability.bdBannerProbability)
                }
            }
            // 广告配置 - KS 详情页 Banner广告 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("ks_banner_probability", adProbability.ksBannerProbability)
                }
            }
            // 广告配置 - CSJ 详情页 Banner广告 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("csj_banner_probability", adProbability.csjBannerProbability)
                }
            }
            // 广告配置 - SMO 详情页 插页广告 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("smo_insert_probability", adProbability.smoInsertProbability)
                }
            }
            // 广告配置 - BD 详情页 插页广告 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("bd_insert_probability", adProbability.bdInsertProbability)
                }
            }
            // 广告配置 - KS 详情页 插页广告 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("ks_insert_probability", adProbability.ksInsertProbability)
                }
            }
            // 广告配置 - CSJ 详情页 插页广告 广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("csj_insert_probability", adProbability.csjInsertProbability)
                }
            }
            // 广告配置 - AD1 详情页 插页广告 自定义广告平台
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putInt("ad1_insert_probability", adProbability.ad1InsertProbability)
                }
            }
            // 广告配置 - 自家引导页广告位 图片
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    // The own-platform creative is stored as plain strings: image and jump URLs
                    // for the guide slot, plus title and description for the page slot.
                    putString("own_guide_image_url", ownProbability.guideImageUrl)
                }
            }
            // 广告配置 - 自家引导页广告位 跳转
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putString("own_guide_jump_url", ownProbability.guideJumpUrl)
                }
            }
            // 广告配置 - 自家详情页广告位 图片
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putString("own_page_image_url", ownProbability.pageImageUrl)
                }
            }
            // 广告配置 - 自家详情页广告位 跳转
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putString("own_page_jump_url", ownProbability.pageJumpUrl)
                }
            }
            // 广告配置 - 自家详情页广告位 标题
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putString("own_page_title", ownProbability.pageTitle)
                }
            }
            ownProbability.pageTitle
            // 广告配置 - 自家详情页广告位 内容
            App.instance.run {
                getSharedPreferences("ad_config", 0).edit {
                    putString("own_page_desc", ownProbability.pageDesc)
                }
            }
        }

        // This check runs only after every write above. It requests location when ads are on and
        // the app file's request_location flag is false or missing; in any other case the activity
        // is told the config has loaded.
        if (AppPreferences.isOpenAd(activity) && !activity.getSharedPreferences("app", 0)
                .getBoolean("request_location", false)
        ) {
            activity.requestLocation()
        } else {
            activity.onConfigLoaded()
        }
    }

    /**
     * On failure nothing is written, so values saved by an earlier response stay in place.
     */
    override fun onError(e: Throwable) {
        AppLog.log(
            "${AdConfigObserver::class.java.simpleName}",
            "AdConfig error："
                    + e.message.toString()
        )

        // This is the same decision as at the end of onNext, so a failed request still moves the
        // welcome screen forward.
        if (AppPreferences.isOpenAd(activity) && !activity.getSharedPreferences("app", 0)
                .getBoolean("request_location", false)
        ) {
            activity.requestLocation()
        } else {
            activity.onConfigLoaded()
        }
    }

    /**
     * The subscription joins the activity's disposables and ends whenever that set is disposed.
     */
    override fun onSubscribe(d: Disposable) {
        activity.disposables.add(d)
    }
}
