package app.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A list to pick one item from, with a title (showWithTitle) or without (show); the listener
 * gets the dialog and the index.
 */
public final class ListPicker {
    private ListPicker() {
    }

    public static void showWithTitle(Context context, CharSequence title, List<? extends CharSequence> items,
                         Function2<? super DialogInterface, ? super Integer, Unit> listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setItems(items.toArray(new CharSequence[0]), (dialog, which) -> listener.invoke(dialog, which)).show();
    }

    public static void show(Context context, List<? extends CharSequence> items,
                         Function2<? super DialogInterface, ? super Integer, Unit> listener) {
        showWithTitle(context, null, items, listener);
    }
}
