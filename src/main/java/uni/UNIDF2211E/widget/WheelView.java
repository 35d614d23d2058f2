/*
 * A vertical picker wheel that draws each dataList string in a row of itemHeight pixels. Each Item
 * keeps baseOffset, its committed position, and offset, the live drag since ACTION_DOWN; shift
 * folds a distance into baseOffset and clears offset. On release, a quick long swipe starts
 * SmoothScrollRunnable on a new thread; otherwise fling commits the drag and snapToCenter pulls an
 * overscrolled list back. An item counts as selected when its row overlaps the band between the
 * two centre lines, and getSelected, getSelectedText and the listener all use that test.
 * Code-driven moves ask for a redraw through invalidateHandler, which calls invalidate on the
 * thread that built the view.
 */
package uni.UNIDF2211E.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import ui.widget.SmoothScrollRunnable;

import uni.UNIDF2211E.R;

public class WheelView extends View {
    public Paint paint;
    /**
     * This is the Y at ACTION_DOWN; each MOVE sets the offsets relative to it, not to the previous
     * move.
     */
    public int lastY;

    public ArrayList<Item> items = new ArrayList<>();
    public ArrayList<String> dataList = new ArrayList<>();

    public long downTime = 0;
    /**
     * A release within 200 ms that has travelled more than 100 px counts as a swipe.
     */
    public long clickTimeout = 200;
    public int touchSlop = 100;

    public float width, contentHeight;

    /**
     * The centre distance is read while offset still holds the last drag, so it measures the row
     * as it is displayed. The search runs top-down when moving down and bottom-up when moving up,
     * and lastIndex stays 0 if no row is centred.
     */
    public final void fling(final int yD) {
        int lastIndex = 0;

        if (yD > 0) {
            for (int i = 0; i < items.size(); i++)
                if (items.get(i).isCentered()) {
                    lastIndex = (int) (items.get(i).getCenterDistance());
                    if (listener != null)
                        listener.onSelected();
                    break;
                }
        } else {
            for (int i = items.size() - 1; i >= 0; i--)
                if (items.get(i).isCentered()) {
                    lastIndex = (int) (items.get(i).getCenterDistance());
                    if (listener != null)
                        listener.onSelected();
                    break;
                }
        }
        for (Item item : items)
            item.shift(yD);

        // 在后台线程中把选中项滚动到中心
        synchronized (this) {
            new Thread(new SettleScrollRunnable(this, lastIndex)).start();
        }

        Message msg = new Message();
        msg.what = 1;
        invalidateHandler.sendMessage(msg);
    }

    /**
     * Commits a move of y pixels for every item and asks for a redraw; snapToCenter and setDefault
     * use it.
     */
    public final void offsetItems(int y) {
        for (Item item : items)
            item.shift(y);
        Message msg = new Message();
        msg.what = 1;
        invalidateHandler.sendMessage(msg);
    }

    public int itemHeight = 50, visibleCount = 7;
    public float minTextSize = 14f, maxTextSize = 22f;
    public int textColor = Color.BLACK, selectedColor = Color.RED, lineColor = Color.BLACK;
    public float lineWidth = 2f, fadeHeight = 48;
    public boolean snapEnabled = true, touchable = true;

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttrs(context, attrs);
        rebuildItems();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);
        rebuildItems();
    }

    public WheelView(Context context) {
        super(context);
        // With no attributes the field defaults apply, and contentHeight is computed from them.
        contentHeight = visibleCount * itemHeight;
        rebuildItems();
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // 获取自定义属性的数组
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        itemHeight = (int) a.getDimension(10, itemHeight);
        visibleCount = a.getInt(1, visibleCount);

        minTextSize = a.getDimension(7, minTextSize);
        maxTextSize = a.getDimension(9, maxTextSize);
        textColor = a.getColor(6, textColor);
        selectedColor = a.getColor(8, selectedColor);
        lineColor = a.getColor(2, lineColor);
        lineWidth = a.getDimension(3, lineWidth);
        fadeHeight = a.getDimension(4, fadeHeight);

        snapEnabled = a.getBoolean(5, true);
        touchable = a.getBoolean(0, true);

        a.recycle();//一定要调用recycle方法
        // The height of the visible area, which is 7 × 50 = 350 px with the defaults.
        contentHeight = visibleCount * itemHeight;
    }

    public boolean updating = false;

    /**
     * Item i starts with its top at i × itemHeight. With the defaults, item 3 (top 150) is the
     * centred one, so a list needs at least 4 items for anything to be selected at first.
     */
    public final void rebuildItems() {
        // onDraw checks this flag inside its synchronized block and skips the items while they are
        // being rebuilt.
        updating = true;
        items.clear();
        for (int i = 0; i < dataList.size(); i++) {
            Item item = new Item();
            item.index = i;
            item.text = dataList.get(i);
            item.baseOffset = itemHeight * i;
            items.add(item);
        }
        updating = false;
    }

    public final void snapToCenter() {
        //snapEnabled 禁用自动，退出
        if (!snapEnabled) return;

        for (Item item : items)
            if (item.isCentered()) return;

        // A negative distance for the first item means the list is scrolled down past the center,
        // so the first item is pulled back up; otherwise the last item is brought to the center.
        // An empty list has nothing to move.
        if (items.isEmpty()) return;
        int lastIndex = (int) items.get(0).getCenterDistance();
        if (lastIndex < 0) {
            // If item 0's top has been dragged to 200, its distance is 150 − 200 = −50, and
            // shifting by −50 puts it back at 150.
            offsetItems(lastIndex);
        } else {
            // The last item's distance is positive when it sits above the centre row, and shifting
            // by that distance moves it down to the centre.
            lastIndex = (int) items.get(items.size() - 1).getCenterDistance();
            offsetItems(lastIndex);
        }
        // The listener fires only when the snap has actually left an item centred.
        for (Item item : items) {
            if (item.isCentered()) {
                if (listener != null)
                    listener.onSelected();
                return;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();
        // The height is forced to visibleCount rows whatever the spec asks for; while the width is
        // still 0, the measured size is left as super set it.
        if (width != 0)
            setMeasuredDimension(getMeasuredWidth(), visibleCount * itemHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The paint is created on the first draw, so changes to lineColor or lineWidth after that
        // are not picked up.
        if (paint == null) {
            paint = new Paint();
            paint.setColor(lineColor);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(lineWidth);
        }

        float x1 = 0;
        // These lines mark the centre band used by isCentered. With the defaults they sit at 175 −
        // 25 + 2 = 152 and 175 + 25 − 2 = 198.
        float y1 = contentHeight / 2f - itemHeight / 2 + lineWidth;
        float x2 = width;
        float y2 = y1;
        canvas.drawLine(x1, y1, x2, y2, paint);

        x1 = 0;
        y1 = contentHeight / 2f + itemHeight / 2 - lineWidth;
        x2 = width;
        y2 = y1;
        canvas.drawLine(x1, y1, x2, y2, paint);

        // An exception while drawing items is swallowed; the remaining items for that frame are
        // skipped, and the fade bands are still drawn.
        synchronized (this) {
            if (!updating) {
                try {
                    for (Item item : items) {
                        item.draw(canvas, getMeasuredWidth());
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // A shaded band of fadeHeight covers the top edge; a matching band at the bottom follows.
        LinearGradient lg = new LinearGradient(0, 0, 0, fadeHeight, 0xf2f2f2, 0xf2f2f2, Shader.TileMode.MIRROR);  //创建线性渐变LinearGradient对象
        Paint paint = new Paint();
        paint.setShader(lg);
        canvas.drawRect(0, 0, width, fadeHeight, paint);

        //绘制渐变背景(底)
        lg = new LinearGradient(0, contentHeight - fadeHeight, 0, contentHeight, 0xf2f2f2, 0xf2f2f2, Shader.TileMode.MIRROR);  //创建线性渐变LinearGradient对象
        paint = new Paint();
        paint.setShader(lg);
        canvas.drawRect(0, contentHeight - fadeHeight, width, contentHeight, paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A disabled wheel still consumes every event and just ignores it.
        if (!touchable) return true;

        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://点下时
                //获得第一个触点的Y坐标
                lastY = (int) event.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE://移动时实时反应
                for (Item item : items) {
                    // The offset is the total drag since DOWN, and it replaces the previous value
                    // rather than adding to it; baseOffset stays unchanged until release.
                    item.offset = y - lastY;
                }
                invalidate();

                // onScrolling fires once for each centred item, so it can fire twice in one move
                // when two rows overlap the band.
                if (listener != null)
                    for (Item item : items)
                        if (item.isCentered())
                            listener.onScrolling();
                break;
            case MotionEvent.ACTION_UP:
                int yL = Math.abs(y - lastY);
                long upTime = System.currentTimeMillis() - downTime;
                if ((upTime < clickTimeout) && (yL > touchSlop)) {

                    int yP = y - lastY;
                    synchronized (this) {
                        // A swipe hands the raw drag to the runnable without committing it here
                        // through fling or shift.
                        new Thread(new SmoothScrollRunnable(this, yP)).start();
                    }
                } else {
                    //应该是回弹（空白），归位
                    fling(y - lastY);
                    // A slow or short drag is committed first and then snapped back, in case it
                    // pushed the list past either end.
                    snapToCenter();
                }
                break;
        }
        return true;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * setDefault must follow setData, because it works on the built items. For index 5 with the
     * defaults, the top is 250 and the distance is 150 − 250 = −100, which shifts the item to 150.
     */
    public void setDefault(int index) {
        //从0开始
        if (index > items.size() - 1)
            return;

        offsetItems((int) items.get(index).getCenterDistance());
    }

    /**
     * This returns the first centred item from the top, or −1 when none is centred.
     */
    public int getSelected() {
        for (Item item : items) {
            if (item.isCentered()) {
                return item.index;
            }
        }
        return -1;
    }

    public String getSelectedText() {
        for (Item item : items) {
            if (item.isCentered()) {
                return item.text;
            }
        }
        return "";
    }

    public int getListSize() {
        if (items == null)
            return 0;

        return items.size();
    }

    public void setEnable(boolean enable) {
        this.touchable = enable;
    }

    /**
     * The list is kept by reference; later edits to it take effect only when setData or
     * rebuildItems runs again.
     */
    public void setData(ArrayList<String> list) {
        this.dataList = list;
        rebuildItems();
    }

    /**
     * 滚动时实时反应
     */
    public OnSelectListener listener;

    public interface OnSelectListener {
        void onSelected();

        void onScrolling();
    }

    /**
     * An inner class, so each row reads the wheel's sizes, colours and contentHeight directly.
     */
    public final class Item {

        public int index = 0;
        public int baseOffset = 0;
        public int offset = 0;

        public String text = "";

        public Rect textBounds;
        public TextPaint textPaint;

        public final void draw(Canvas canvas, int width) {

            if (textPaint == null) {
                textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
            }
            if (textBounds == null) {
                textBounds = new Rect();
            }
            // A centred row's text shrinks as it moves away from the centre row. At distance 0 it
            // is 22; at distance 25 with the defaults it is (1 − 0.5) × 8 + 14 = 18.
            if (isCentered()) {
                textPaint.setColor(selectedColor);
                float d = getCenterDistance();
                if (d <= 0) {
                    //d不大于0，取反
                    d *= -1;
                }
                float textSize = (float) ((1 - d / itemHeight) * (maxTextSize - minTextSize) + minTextSize);
                textPaint.setTextSize(textSize);
            } else {
                textPaint.setColor(textColor);
                textPaint.setTextSize(minTextSize);
            }

            // Only the drawn form is ellipsized; text keeps the full string for getSelectedText.
            String shown = (String) TextUtils.ellipsize(text, textPaint, width, TextUtils.TruncateAt.END);

            // The bounds of the shortened text are used for the centring arithmetic below.
            textPaint.getTextBounds(shown, 0, shown.length(), textBounds);

            int viewY = baseOffset + offset;

            //是否超出边界
            boolean visible;
            visible = !(viewY > contentHeight);
            // The row is skipped when it starts below the visible area or when its text baseline
            // lies above the top.
            visible = visible && (viewY + itemHeight / 2 + textBounds.height() / 2 >= 0);

            if (!visible) {
                return;
            }

            // The text is centred horizontally on the wheel's width, and its baseline sits half
            // the text height below the row's middle.
            canvas.drawText(shown, 0 + WheelView.this.width / 2f - textBounds.width() / 2, baseOffset + offset + itemHeight / 2 + textBounds.height() / 2, textPaint);
        }

        /**
         * A row is centred when its top lies in the band [centre − itemHeight/2 + lineWidth,
         * centre + itemHeight/2 − lineWidth], when its bottom lies in that band, or when the row
         * spans the whole band. Two neighbouring rows can both pass at once.
         */
        public final boolean isCentered() {
            boolean c1 = (baseOffset + offset >= contentHeight / 2f - itemHeight / 2 + lineWidth);
            boolean c2 = (baseOffset + offset <= contentHeight / 2f + itemHeight / 2 - lineWidth);
            boolean c3 = (baseOffset + offset + itemHeight >= contentHeight / 2f - itemHeight / 2 + lineWidth);
            boolean c4 = (baseOffset + offset + itemHeight <= contentHeight / 2f + itemHeight / 2 - lineWidth);
            boolean c5 = (baseOffset + offset <= contentHeight / 2f - itemHeight / 2 + lineWidth);
            boolean c6 = (baseOffset + offset + itemHeight >= contentHeight / 2f + itemHeight / 2 - lineWidth);

            if ((c1 && c2) || (c3 && c4) || (c5 && c6)) {
                return true;
            }
            return false;
        }

        /**
         * Any live drag is discarded, so callers must include it in i, as fling does with the full
         * drag.
         */
        public final void shift(int i) {
            offset = 0;
            baseOffset += i;
        }

        /**
         * This is the distance from the row's top down to the centre row's top, and it is positive
         * when the row lies above the centre. Shifting by it centres the row exactly.
         */
        public final float getCenterDistance() {
            return contentHeight / 2f - itemHeight / 2 - (baseOffset + offset);
        }
    }

    /**
     * Sending what = 1 here asks for invalidate on the handler's thread, which is the thread that
     * constructed the view.
     */
    @SuppressLint("HandlerLeak")
    public Handler invalidateHandler = new Handler() {
        //动态刷新视图
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                invalidate();
            }
        }

    };
}
