/*
 * A LinearLayout that paints a press highlight over its own background. init reads a colour, an
 * alpha, a shape and a radius from styled attributes into a fill Paint that starts fully
 * transparent. onSizeChanged records the size, and onTouchEvent raises the paint's alpha on down
 * and clears it on up or cancel. onDraw then fills a circle or a rounded rectangle with that
 * paint. The fill comes in onDraw, which View runs before it draws the children, so it lies over
 * the background but under the child views.
 */
package uni.UNIDF2211E.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.example.flutter_utilapp.R;


public class UILinearLayout extends LinearLayout {
    public Paint p;
    public int color, width, height, radius, shape;
    /**
     * Alpha 0–255 given to Paint.setAlpha while pressed; it is kept when the attribute is absent.
     */
    public int pressedAlpha = 48;

    /**
     * This constructor runs init with no attributes, so the default colour, alpha, shape and
     * radius apply.
     */
    public UILinearLayout(Context context) {
        super(context);

        init(context, null);
    }

    public UILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public UILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // In the layout editor p stays null, so onDraw draws nothing there.
        if (isInEditMode())
            return;

        // 获取自定义属性的数组
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UIImageView);
        this.color = a.getColor(1, getResources().getColor(R.color.color_pressed));
        this.pressedAlpha = a.getInteger(0, pressedAlpha);
        // Shape defaults to 1, which onDraw draws as a rounded rectangle; only 0 gives a circle.
        this.shape = a.getInt(2, 1);
        this.radius = a.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.ui_radius));
        a.recycle();//一定要调用recycle方法
        // 创建画笔
        p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(color);
        // ViewGroups skip onDraw by default, and without this the highlight would never be drawn.
        setWillNotDraw(false);
        p.setAlpha(0);
        p.setAntiAlias(true);
        setDrawingCacheEnabled(true);
        // Only a clickable view makes super.onTouchEvent consume ACTION_DOWN, which is needed for
        // the matching UP to arrive and clear the highlight.
        setClickable(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (p == null)
            return;

        if (this.shape == 0) {
            // The radius is half the width whatever the height, so a 100×60 view gets a circle of
            // radius 50 that reaches past the top and bottom edges.
            canvas.drawCircle(width / 2, height / 2, width / 2f, p);
        } else {
            RectF rectF = new RectF();
            rectF.set(0, 0, width, height);
            canvas.drawRoundRect(rectF, radius, radius, p);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                p.setAlpha(0);
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                p.setAlpha(pressedAlpha);
                invalidate();
                break;
        }

        return super.onTouchEvent(event);
    }
}
