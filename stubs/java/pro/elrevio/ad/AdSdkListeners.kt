// Stand-in for the ad SDK's splash listeners and countdown task (pro.elrevio.ad, not in the tree nor served) that AdSdkS_jhg sets up.
package pro.elrevio.ad

import android.view.View
import com.qq.e.comm.compliance.DownloadConfirmListener
import java.util.TimerTask

/** The skip area of the feed splash: ends the splash as skipped. */
class JumpViewClickListener(val owner: AdSdkS_jhg) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.onComplete(true, "跳过")
    }
}

/** The tap zones around the feed ad (layout type 2) take taps and do nothing with them. */
object ClickAdAboveListener : View.OnClickListener { override fun onClick(v: View) {} }
object ClickAdBottomListener : View.OnClickListener { override fun onClick(v: View) {} }
object ClickAdLeft1Listener : View.OnClickListener { override fun onClick(v: View) {} }
object ClickAdRight1Listener : View.OnClickListener { override fun onClick(v: View) {} }
object ClickAdLeft2Listener : View.OnClickListener { override fun onClick(v: View) {} }
object ClickAdRight2Listener : View.OnClickListener { override fun onClick(v: View) {} }

/** Each second of the feed splash countdown runs FeedStartRunnable on the main thread. */
class FeedStartTimerTask(val owner: AdSdkS_jhg) : TimerTask() {
    override fun run() {
        owner.handler.post(FeedStartRunnable(this))
    }
}

class SplashDownloadConfirmListener : DownloadConfirmListener
class FeedDownloadConfirmListener : DownloadConfirmListener
