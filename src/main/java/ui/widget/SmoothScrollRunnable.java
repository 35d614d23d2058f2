/*
 * Animates a WheelView scroll in fixed steps on whichever thread runs it, then hands off to a
 * fling and centers the wheel. Each step sleeps 5 ms, writes the same offset into every item and
 * sends message 1 through invalidateHandler, and the sign of direction picks the way.
 */
package ui.widget;

import android.os.Message;

import java.util.Iterator;

import uni.UNIDF2211E.widget.WheelView;

public final class SmoothScrollRunnable implements Runnable {
    public final WheelView wheelView;
    public final int direction;

    public SmoothScrollRunnable(WheelView wheelView, int direction) {
        this.wheelView = wheelView;
        this.direction = direction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int scrollFlag = 0;
        while (true) {
            WheelView wheelView = this.wheelView;
            // Loops until the offset reaches five item heights: with itemHeight 20 the steps use
            // 0, 10, up to 90, and the loop ends at 100.
            if (scrollFlag < wheelView.itemHeight * 5) {
                try {
                    Thread.sleep(5L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                WheelView wheelView2 = this.wheelView;
                int offset = this.direction > 0 ? scrollFlag : scrollFlag * -1;
                Iterator<WheelView.Item> it = wheelView2.items.iterator();
                while (it.hasNext()) {
                    it.next().offset = offset;
                }
                Message message = new Message();
                message.what = 1;
                wheelView2.invalidateHandler.sendMessage(message);
                scrollFlag += 10;
            } else {
                // The last offset applied was scrollFlag - 10, so in that example fling gets 90,
                // or -90 when direction is not positive.
                wheelView.fling(this.direction > 0 ? scrollFlag - 10 : (scrollFlag * -1) + 10);
                this.wheelView.snapToCenter();
                return;
            }
        }
    }
}
