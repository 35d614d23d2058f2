/*
 * Sleeps between steps, so it blocks whichever thread runs it.
 */
package uni.UNIDF2211E.widget;

/**
 * Moves the wheel's items by distance pixels in 2px steps every 5ms, so the selected item glides
 * to the center.
 */
public final class SettleScrollRunnable implements Runnable {
    public final WheelView wheelView;
    public final int distance;

    public SettleScrollRunnable(WheelView wheelView, int distance) {
        this.wheelView = wheelView;
        this.distance = distance;
    }

    @Override
    public final void run() {
        int step = distance > 0 ? 2 : -2;
        int moved = 0;
        // Distance 7 takes three steps of 2, then a final offset of 1; distance 0 skips the loop
        // and offsets by 0.
        while (Math.abs(distance - moved) >= 2) {
            try {
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                // An interrupt ends the glide without applying the remainder.
                return;
            }
            wheelView.offsetItems(step);
            moved += step;
        }
        wheelView.offsetItems(distance - moved);
    }
}
