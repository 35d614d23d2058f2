/*
 * A TextSwitcher that cycles through a list of strings, sliding each one up into view. setAnimTime
 * makes the view its own TextView factory and sets the animations. setTextStillTime builds the
 * Handler that runs the cycle and publishes it in a static field, so message 0 starts the cycle, 1
 * stops it and 2 restarts it. On detach all pending messages are dropped and the static reference
 * is released; on attach both are restored, and the cycle resumes if it was running.
 */
package uni.UNIDF2211E.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

public class VerticalScrollTextViewFenLei extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public Context context;
    /**
     * This field is shared by every instance; ownHandler keeps this instance's handler when the
     * static reference has been cleared or taken by another instance.
     */
    public static Handler handler;
    private Handler ownHandler;
    /**
     * Set on detach when a tick was pending, so that attaching again resumes the cycle.
     */
    private boolean resumeCycle;
    public OnItemClickListener listener;
    public float textSize = 15f;
    public int padding = 5, textColor = Color.BLACK, maxLines = 1, position = -1;
    public ArrayList<String> textList;

    public VerticalScrollTextViewFenLei(Context context) {
        this(context, null);
    }

    public VerticalScrollTextViewFenLei(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        textList = new ArrayList<>();
    }

    @Override
    public final View makeView() {
        TextView t = new TextView(context);
        t.setGravity(Gravity.LEFT);
        t.setMaxLines(maxLines);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        // The one-argument setTextSize uses sp units, so the text follows the user's font scale.
        t.setTextSize(textSize);
        t.setClickable(true);

        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing before the first item has been shown or while the list is
                // empty.
                if (listener != null && textList.size() > 0 && position != -1)
                    listener.onItemClick();
            }
        });
        return t;
    }

    /**
     * 设置 展示动画
     */
    public void setAnimTime(long time) {
        // setFactory builds both child views at once via makeView, so configure maxLines, padding
        // and colours first.
        setFactory(this);
        // The time also serves as the slide distance in pixels, so 400 means 400 ms and 400 px.
        TranslateAnimation animIn = new TranslateAnimation(0, 0, time, 0);
        animIn.setDuration(time);
        animIn.setInterpolator(new AccelerateInterpolator());
        TranslateAnimation animOut = new TranslateAnimation(0, 0, 0, -time);
        animOut.setDuration(time);
        animOut.setInterpolator(new AccelerateInterpolator());

        setInAnimation(animIn);
        setOutAnimation(animOut);
    }

    /**
     * 设置焦点 间隔时间
     */
    public void setTextStillTime(final long still_time) {
        handler = ownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (textList.size() > 0)
                            setText(textList.get(++position % textList.size()));
                        // The tick reposts through the static field, which works only while the
                        // field still points to a live handler.
                        handler.sendEmptyMessageDelayed(0, still_time);
                        break;
                    case 1:
                        handler.removeMessages(0);
                        break;
                    case 2:
                        // Message 2 queues an immediate tick, which then keeps the cycle going.
                        handler.sendEmptyMessageDelayed(0, 0);
                        break;
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reclaims the static slot after a detach has cleared it, as long as no other instance has
        // taken it.
        if (ownHandler != null && handler == null)
            handler = ownHandler;
        if (resumeCycle && ownHandler != null) {
            resumeCycle = false;
            // Resumes through message 2 rather than 0; the cycle continues from the next string.
            ownHandler.sendEmptyMessage(2);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (ownHandler != null) {
            // Records whether the cycle was running before its messages are dropped.
            resumeCycle = ownHandler.hasMessages(0);
            // Passing null removes every message and callback on this handler, not just the ticks.
            ownHandler.removeCallbacksAndMessages(null);
            // The static field is released only if it still refers to this instance's handler.
            if (handler == ownHandler)
                handler = null;
        }
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setTextList(List<String> list) {
        textList.clear();
        textList.addAll(list);
        // With -1, the next tick shows the first string of the new list.
        position = -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
