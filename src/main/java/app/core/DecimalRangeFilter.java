/*
 * Input filter that keeps an edit only if the current text with the typed characters appended
 * parses as a float inside a range set by limit, with at most two decimal places. Returning null
 * keeps the edit; returning "" drops it.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalRangeFilter implements InputFilter {
    /**
     * The range is [1, limit] when limit exceeds 1, else [limit, 1]; limit 0.5 allows 0.5 to 1.
     */
    public float limit;

    /**
     * 构造方法，设置数字范围的界限
     */
    public DecimalRangeFilter(float max) {
        this.limit = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        try {
            // A lone dot would fail Float.valueOf and be rejected, so typed into an empty field it
            // becomes "0." instead.
            if (source.equals(".") && dest.toString().length() == 0)
                return "0.";

            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");

                String mValue = dest.toString().substring(index);
                //如果已经有小数点的话，小数位只允许输入二位
                if (mValue.length() == 3)
                    return "";
            }
            float input = Float.valueOf(dest.toString() + source.toString());
            if (limit > 1 ? (input >= 1 && input <= limit) : (input >= limit && input <= 1))
                return null;
        } catch (Exception ignored) {
        }
        return "";
    }
}
