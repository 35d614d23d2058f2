/*
 * Orders FontItem objects by their name through StringCompare; INSTANCE is a shared comparator,
 * and arguments that are not FontItem fail the casts.
 */
package app.font;

import java.util.Comparator;


import app.util.FontItem;
import app.util.StringCompare;

import uni.UNIDF2211E.ui.font.FontSelectDialog;

public final class FontNameComparator implements Comparator {
    public static final FontNameComparator INSTANCE = new FontNameComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        FontItem fontItem = (FontItem) obj;
        FontItem fontItem2 = (FontItem) obj2;
        return StringCompare.compare(fontItem.name, fontItem2.name);
    }
}
