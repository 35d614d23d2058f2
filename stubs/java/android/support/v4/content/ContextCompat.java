// Stand-in for the old support library's ContextCompat, which the served refresh-header-material
// 2.0.5 (built before AndroidX, with no AndroidX release) still calls: hands on to AndroidX.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
