/*
 * Chooses which of up to three ad platforms, coded "1", "2" and "3", should serve the next ad of
 * one ad type. start builds a weighted candidate list from the constructor's codes and counts.
 * showWhichPlatform then picks the candidate whose stored show count is lowest relative to its
 * weight and reports it through the listener. success records a show, and failedPlatform drops a
 * platform and picks again. The stored counts, keyed by ad type and platform code, drive every
 * choice.
 */
package pro.elrevio.ad.util

import java.util.ArrayList

import pro.elrevio.ad.AdSdk

class AdSdkTypeUtil(
    val adType: String,
    val platform1: String,
    val platform2: String,
    val platform3: String,
    var countGdt: Int,
    var countCsj: Int,
    var countKs: Int,
    val onLis: OnShowWhichPlatformLis,
) {
    data class PlatformBean(var platform: String, var count: Int)

    /**
     * Candidates in the order platform1 to platform3. start fills it, failedPlatform shrinks it,
     * and showWhichPlatform sets each weight to 1 when all weights are zero.
     */
    private var list_pb: ArrayList<PlatformBean> = ArrayList()

    private fun addPlatforms(
        platform: String,
        countGdt: Int,
        countCsj: Int,
        countKs: Int
    ) {
        /**
         * Codes other than "1", "2" and "3" add nothing, and a negative count leaves that platform
         * out. A code listed twice is added twice.
         */
        when (platform) {
            "1" -> {
                if (countGdt >= 0) list_pb.add(PlatformBean(platform, countGdt))
            }
            "2" -> {
                if (countCsj >= 0) list_pb.add(PlatformBean(platform, countCsj))
            }
            "3" -> {
                if (countKs >= 0) list_pb.add(PlatformBean(platform, countKs))
            }
        }
    }

    private fun checkShowCount(platform: String, countGdt: Int, countCsj: Int, countKs: Int): Int {
        return when (platform) {
            "1" -> countGdt

            "2" -> countCsj

            "3" -> countKs

            else -> 0
        }
    }

    private fun getPlatformShowCycleCount(platformBean: PlatformBean) =
            getPlatformShowCycleCount(platformBean, false)

    /**
     * Ratio of stored shows to weight, from AdSdkBigDecimalUtil.div with 1 as its last argument;
     * isAddOne tests the ratio after one more show. A weight of 0 yields 999999.0, the same value
     * used for empty list slots.
     */
    private fun getPlatformShowCycleCount(platformBean: PlatformBean, isAddOne: Boolean): Double {
        var count =
                AdSdkSPUtil.getShowCount(
                    adType,
                    platformBean.platform
                )
        if (isAddOne) count += 1
        return if (platformBean.count == 0) 999999.0 else AdSdkBigDecimalUtil.div(
            count,
            platformBean.count,
            1
        )
    }

    /**
     * Accepts the candidate at position only if, after one more show, its ratio is still no
     * greater than the ratio of each earlier position. Position 0 is always accepted. Example:
     * weights 2 and 1 with counts 1 and 0 give 0.5 and 0.0, so position 1 is picked. After adding
     * one show it becomes 1.0, which exceeds 0.5, so the check fails.
     */
    private fun checkAddLaterIsValid(list_pb: List<PlatformBean>, position: Int): Boolean {
        var d0 = 999999.0
        var d1 = 999999.0
        var d2 = 999999.0
        if (list_pb.size > 0) {
            d0 =
                    getPlatformShowCycleCount(
                        list_pb[0],
                        position == 0
                    )
        }
        if (list_pb.size > 1) {
            d1 =
                    getPlatformShowCycleCount(
                        list_pb[1],
                        position == 1
                    )
        }
        if (list_pb.size > 2) {
            d2 =
                    getPlatformShowCycleCount(
                        list_pb[2],
                        position == 2
                    )
        }
        return when (position) {
            0 -> true
            1 -> {
                d1 <= d0
            }
            2 -> {
                d2 <= d0 && d2 <= d1
            }
            else -> {
                true
            }
        }
    }

    private fun checkShowWhichPlatform(list_pb: List<PlatformBean>): String {
        // Works on a copy so that dropping a rejected candidate during recursion leaves list_pb
        // intact.
        val list: ArrayList<PlatformBean> = ArrayList()
        list.addAll(list_pb)
        AdSdkLogger.e(adType)
        var index = 0
        var d0 = 999999.0
        var d1 = 999999.0
        var d2 = 999999.0
        if (list_pb.size > 0) {
            d0 = getPlatformShowCycleCount(list_pb[0])
            AdSdkLogger.e("showPlatform:${list_pb[0].platform}  $d0")
        }
        if (list_pb.size > 1) {
            d1 = getPlatformShowCycleCount(list_pb[1])
            AdSdkLogger.e("showPlatform:${list_pb[1].platform}  $d1")
        }
        if (list_pb.size > 2) {
            d2 = getPlatformShowCycleCount(list_pb[2])
            AdSdkLogger.e("showPlatform:${list_pb[2].platform}  $d2")
        }
        // Picks the lowest ratio; on ties the earlier position wins, because the later branches
        // compare strictly against earlier ones.
        if (d0 <= d1 && d0 <= d2) {
            index = 0
        } else if (d1 < d0 && d1 <= d2) {
            index = 1
        } else if (d2 < d0 && d2 < d1) {
            index = 2
        }
        return if (checkAddLaterIsValid(
                list,
                index
            )
        ) {
            list[index].platform
        } else {
            // Removes the rejected entry and retries. The list shrinks on each pass and position 0
            // always passes, so a non-empty list always ends in a platform.
            var i = 0
            val it = list.listIterator()
            while (it.hasNext()) {
                it.next()
                if (i == index) it.remove()
                i++
            }
            checkShowWhichPlatform(list)
        }
    }

    /**
     * Codes other than "1", "2" and "3" call no listener method.
     */
    private fun result(platform: String) {
        when (platform) {
            "1" -> onLis.onPlatform1()
            "2" -> onLis.onPlatform2()
            "3" -> onLis.onPlatform3()
        }
    }

    fun success(platform: String) {
        // Records one show under adType and this platform code, the same key pair
        // getPlatformShowCycleCount passes to AdSdkSPUtil.getShowCount.
        AdSdkSPUtil.addShowCount(adType, platform)
    }

    fun failedPlatform(platform: String) {
        val it = list_pb.listIterator()
        // Removes every candidate with this code, duplicates included; if none remain, onFailed
        // receives whatever AdSdkLogger.e returns.
        while (it.hasNext()) if (it.next().platform == platform) it.remove()
        if (list_pb.size == 0) {
            onLis.onFailed(AdSdkLogger.e("pro.elrevio.ad.util.AdSdkPlatformTypeUtil.failedPlatform:广告失败，详情日志过滤adsdk"))
        } else {
            showWhichPlatform()
        }
    }

    fun showWhichPlatform() {
        //!判断平台投放量设置
        var countAll = 0
        list_pb.forEach { countAll += it.count }
        // When no weights are set, each candidate gets weight 1, so the choice falls to the lowest
        // raw show count. This change to the beans persists for later calls.
        if (countAll == 0) list_pb.forEach { it.count = 1 }
        //!判断平台投放量设置

        val showPlatform =
                checkShowWhichPlatform(
                    list_pb
                )
        AdSdkLogger.e("showPlatform:$showPlatform")
        result(showPlatform)
    }

    fun start() {
        // Without AdSdk.sConfig no list is built, and the listener gets onFailed at once.
        if (AdSdk.sConfig != null) {
            addPlatforms(
                platform1,
                countGdt, countCsj, countKs
            )
            addPlatforms(
                platform2,
                countGdt, countCsj, countKs
            )
            addPlatforms(
                platform3,
                countGdt, countCsj, countKs
            )
            // An empty list here means every code was unknown or had a negative count.
            if (list_pb.size == 0) {
                onLis.onFailed(AdSdkLogger.e("pro.elrevio.ad.util.AdSdkPlatformTypeUtil.start:广告失败，详情日志过滤adsdk"))
            } else {
                showWhichPlatform()
            }
        } else
            onLis.onFailed(AdSdkLogger.e("pro.elrevio.ad.util.AdSdkPlatformTypeUtil.start:初始化还未成功"))
    }

    interface OnShowWhichPlatformLis {
        fun onPlatform1()

        fun onPlatform2()

        fun onPlatform3()

        fun onFailed(msg: String)
    }
}
