/*
 * Small color and toast helpers: they fade a color's alpha, judge whether a color is dark by its
 * weighted brightness, and show a toast with a custom layout.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;

import com.example.flutter_utilapp.R;

public final class UiUtils {

    /**
     * 美化颜色（半透明处理）
     */
    @ColorInt
    public static int dimColor(@ColorInt int color) {
        // 80% 透明度
        float alpha = 0.80f;
        // Only alpha changes: an opaque alpha of 255 becomes round(204.0), which is 204, while
        // red, green and blue stay as they are.
        return Color.argb(
                Math.round(Color.alpha(color) * alpha),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
        );
    }

    // 1 减去加权亮度后不小于 0.4 时返回 true
    public static boolean isDarkColor(@ColorInt int color) {
        // 1 minus luma at least 0.4 means luma at most 0.6, so true is returned for dark colors.
        double darkness = 1 - (0.299 * Color.red(color) +
                0.587 * Color.green(color) +
                0.114 * Color.blue(color)) / 255;
        // For example, white gives a darkness of 0 and returns false, while grey 128,128,128 gives
        // about 0.498 and returns true.
        return darkness >= 0.4;
    }

    public static void showToast(Context context, CharSequence msg) {
        LayoutInflater vi = LayoutInflater.from(context);
        View v = vi.inflate(R.layout.view_toast, null);
        TextView tvMsg = v.findViewById(R.id.tvToast);
        Toast toast = new Toast(context);
        tvMsg.setText(msg);
        // The toast sits at the bottom, raised 200 pixels from the edge.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }
}
