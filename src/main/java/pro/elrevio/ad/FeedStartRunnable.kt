/*
 * Decrements the owner's remaining seconds each run, showing the skip text while the count is zero
 * or more and completing as a jump once it goes negative.
 */
package pro.elrevio.ad

//倒计时每秒执行一次:更新跳过文字,倒计时结束时完成广告流程
class FeedStartRunnable(val timerTask: FeedStartTimerTask) : Runnable {

    override fun run() {
        timerTask.owner.timeRemain_feed--
        if (timerTask.owner.timeRemain_feed < 0) {
            timerTask.owner.onComplete(true, "成功")
        } else {
            timerTask.owner.tv_jump_feed?.text = "跳过 ${timerTask.owner.timeRemain_feed}"
        }
    }

}
