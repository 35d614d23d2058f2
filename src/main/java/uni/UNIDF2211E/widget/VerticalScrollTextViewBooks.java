/*
 * A TextSwitcher that cycles through a list of strings, sliding each new line in from below.
 * setAnimTime registers the view as its own factory and sets the in and out animations.
 * setTextStillTime builds the Handler that drives the cycle and publishes it in a static field, so
 * outside code starts the cycle with message 0, stops it with 1 and restarts it with 2. Message 0
 * shows the next string and posts itself again. The list, the position and the listener are shared
 * by that handler and each TextView's click callback.
 */
package uni.UNIDF2211E.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

public class VerticalScrollTextViewBooks extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public Context context;
    /**
     * This field is static and shared by every instance, so it holds the handler of whichever
     * instance called setTextStillTime last.
     */
    public static Handler handler;
    public OnItemClickListener listener;
    public float textSize = 14f;
    /**
     * Position -1 means nothing has been shown yet; each tick increments it before it is used.
     */
    public int padding = 5, textColor = Color.BLACK, maxLines = 1, position = -1;
    public ArrayList<String> textList;
    private Handler ownHandler;
    private boolean resumeOnAttach;

    public VerticalScrollTextViewBooks(Context context) {
        this(context, null);
    }

    public VerticalScrollTextViewBooks(Context context, AttributeSet attrs) {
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
        // The size is given in dip, so it does not follow the user's font scale.
        t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        t.setClickable(true);

        t.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until the first tick has shown an item, and also when the
                // list is empty.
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
        // setFactory calls makeView right away for both child views, so maxLines, padding, colour
        // and size must be set before this call.
        setFactory(this);
        // The duration is also used as the travel distance in pixels: a time of 300 slides text in
        // from 300 px below and out 300 px upward, each over 300 ms.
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
                        // The tick reposts itself even when the list is empty, so the loop keeps
                        // running until message 1 is sent.
                        handler.sendEmptyMessageDelayed(0, still_time);
                        break;
                    case 1:
                        handler.removeMessages(0);
                        break;
                    case 2:
                        handler.sendEmptyMessageDelayed(0, 0);
                        break;
                }
            }
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a pending tick on this instance's own handler is paused, and the flag records that
        // it must resume.
        if (handler != null && handler == ownHandler && handler.hasMessages(0)) {
            handler.removeMessages(0);
            resumeOnAttach = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach && handler != null && handler == ownHandler) {
            resumeOnAttach = false;
            // The paused cycle restarts at once, showing the next string.
            handler.sendEmptyMessageDelayed(0, 0);
        }
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setTextList(List<String> list) {
        textList.clear();
        textList.addAll(list);
        // Resetting the position makes the next tick show the first string of the new list.
        position = -1;
    }

    public int getPos() {
        // A position of -1 gives -1 here, because Java's remainder keeps the sign. An empty list
        // throws ArithmeticException.
        return position % textList.size();
    }

    public ArrayList<String> getTextList() {
        return textList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The callback carries no index, so the receiver reads getPos to learn which line was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }
}
