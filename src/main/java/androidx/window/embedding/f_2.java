/*
 * A Runnable whose mode, fixed at construction, picks one of four unrelated jobs on its two stored
 * objects. Mode 0 passes a List to SplitListenerWrapper.a. Mode 1 reads a state value from an
 * observer and reports it to a listener. Mode 2 passes a string to the dispatcher's listener.
 * Every other mode pads the read menu's top bar. The two Object fields must hold the types the
 * chosen branch casts them to, or run throws ClassCastException.
 */
package androidx.window.embedding;

import android.content.res.Resources;
import android.view.View;

import f3.f0_2;
import f3.v_2;

import g3.o_2;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.databinding.ViewReadMenuBinding;
import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.utils.ViewExtensionsKt;

public final class f_2 implements Runnable {
    public final Object b;
    public final Object c;
    /**
     * Selects the branch in run; values other than 0, 1 and 2 all go to the top bar padding
     * branch.
     */
    public final int a;

    public f_2(Object first, Object second, int mode) {
        this.a = mode;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) b, (List) c);
                return;
            case 1:
                v_2 observer = (v_2) b;
                v_2.a listener = (v_2.a) c;
                int state;
                // The state is copied while holding the lock on observer.c, and the listener is
                // called only after the lock is released, so the callback never runs with that
                // lock held.
                synchronized (observer.c) {
                    state = observer.d;
                }
                listener.a(state);
                return;
            case 2:
                o_2.a dispatcher = (o_2.a) b;
                String text = (String) c;
                o_2 eventListener = dispatcher.b;
                int ignored = f0_2.a_4;
                eventListener.n(text);
                return;
            default:
                ViewReadMenuBinding viewReadMenuBinding = (ViewReadMenuBinding) b;
                ReadMenu readMenu = (ReadMenu) c;
                int initFlag = ReadMenu.INIT_FLAG;
                Intrinsics.checkNotNullParameter(viewReadMenuBinding, "$this_run");
                Intrinsics.checkNotNullParameter(readMenu, "this$0");
                View view = viewReadMenuBinding.topBar;
                int padding = app.util.DpAndPathUtils.dpToPx(15, ViewExtensionsKt.getActivity(readMenu));
                int topPadding = app.util.DpAndPathUtils.dpToPx(15, ViewExtensionsKt.getActivity(readMenu));
                Resources resources = ViewExtensionsKt.getActivity(readMenu).getResources();
                // Left, right and bottom get 15 dp each, while top gets the platform
                // status_bar_height plus 15 dp. If 15 dp converts to 45 px and the status bar is
                // 63 px, top padding is 108 px. getIdentifier returns 0 when the name is absent,
                // and getDimensionPixelSize then throws.
                view.setPadding(padding, resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android")) + topPadding, app.util.DpAndPathUtils.dpToPx(15, ViewExtensionsKt.getActivity(readMenu)), app.util.DpAndPathUtils.dpToPx(15, ViewExtensionsKt.getActivity(readMenu)));
        }
    }
}
