package com.bumptech.glide;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Small shared helpers under a shortened name: y and z show a list to pick one item from
 * (the listener gets the dialog and the index).
 */
public final class g_2 {
    private g_2() {
    }

    public static void y(Context context, CharSequence title, List<? extends CharSequence> items,
                         Function2<? super DialogInterface, ? super Integer, Unit> listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setItems(items.toArray(new CharSequence[0]), (dialog, which) -> listener.invoke(dialog, which)).show();
    }

    public static void z(Context context, List<? extends CharSequence> items,
                         Function2<? super DialogInterface, ? super Integer, Unit> listener) {
        y(context, null, items, listener);
    }
}
