/*
 * Turns a loaded DrainageBean into the contents of DrainageActivity's dialog. On success it hides
 * the loading indicator, fills in the title, body and button labels, and wires the buttons. A
 * forced bean removes the cancel button, and the bean's type chooses the confirm action. On error
 * the activity is closed, and each subscription goes into the activity's compositeDisposable.
 */
package app.ui.listeners

import action.ActivityBeanClickListener
import android.view.View
import io.reactivex.disposables.Disposable
import ui.listeners.DismissRuleClickListener as IndexedClickListener
import com.example.flutter_utilapp.R
import app.listeners.ActionClickListener as ActivityClickListener
import app.net.BookObserver
import ui.listeners2.ItemActionClickListener as DrainageBeanClickListener
import uni.UNIDF2211E.data.bean.DrainageBean
import uni.UNIDF2211E.ui.config.DrainageActivity

class DrainageObserver(private val activity: DrainageActivity) : BookObserver<DrainageBean>() {
    /**
     * An error leaves nothing to show, so the loading state is cleared and the activity is
     * finished.
     */
    override fun onError(e: Throwable) {
        activity.hideLoading()
        activity.finish()
    }

    override fun onNext(drainageBean: DrainageBean) {
        activity.hideLoading()
        try {
            activity.binding.titleView.text = drainageBean.title
            activity.binding.contentView.text = drainageBean.content
            // A forced bean hides cancel and restyles confirm; only the non-forced path attaches a
            // cancel listener.
            if (drainageBean.isForce) {
                activity.binding.cancelButton.visibility = View.GONE
                activity.binding.confirmButton.background =
                    activity.resources.getDrawable(R.drawable.card_77dba7_23_bottom)
            } else {
                activity.binding.cancelButton.setOnClickListener(ActivityClickListener(activity, 9))
            }
            activity.binding.confirmButton.text = drainageBean.sub
            activity.binding.cancelButton.text = drainageBean.cancel

            // Type 0 and type 1 each get their own confirm listener, and any other type falls
            // through to the last branch.
            if (drainageBean.type == 0) {
                activity.binding.confirmButton.setOnClickListener(
                    DrainageBeanClickListener(drainageBean, activity, 2)
                )
            } else if (drainageBean.type == 1) {
                activity.binding.confirmButton.setOnClickListener(IndexedClickListener(activity, 12))
            } else {
                activity.binding.confirmButton.setOnClickListener(
                    ActivityBeanClickListener(activity, drainageBean, 5)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSubscribe(d: Disposable) {
        activity.compositeDisposable.add(d)
    }
}
