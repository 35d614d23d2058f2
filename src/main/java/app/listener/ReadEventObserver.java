/*
 * Observes LiveData results that move a screen forward: the constructor stores a target and an
 * integer kind, and onChanged switches on kind. Kind 0 takes a book URL, opens ReadBookActivity
 * with it and closes the association screen. Kind 1 takes an Integer rule count and either fills
 * the rule list or shows a format error. Any other kind falls past the switch and treats the
 * target as an AudioPlayActivity and the value as a Book, starting a BookChangedTask coroutine.
 */
package app.listener;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.flutter_utilapp.R;

import audio.BookChangedTask;
import coroutines.Launcher;
import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.ui.association.FileAssociationActivity;
import uni.UNIDF2211E.ui.association.ImportReplaceRuleDialog;
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.utils.ViewExtensionsKt;

public final class ReadEventObserver implements Observer {
    public final int kind;
    /**
     * Screen object cast inside onChanged; its required type depends on kind.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // Cases 0 and 1 return, so only other kinds reach the code after the switch.
        switch (kind) {
            case 0: {
                FileAssociationActivity activity = (FileAssociationActivity)this.target;
                String it = (String)obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The loading view is hidden before the reader starts, and the association
                // activity finishes after startActivity, so back navigation skips it.
                activity.getBinding().loadingView.hide();
                Intent intent = new Intent(activity, ReadBookActivity.class);
                intent.addFlags(268435456);
                // The emitted string travels to ReadBookActivity as the "bookUrl" extra.
                intent.putExtra("bookUrl", (String)obj);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1: {
                ImportReplaceRuleDialog activity1 = (ImportReplaceRuleDialog)this.target;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.getBinding().loadingView.hide();
                Intrinsics.checkNotNullExpressionValue((Integer)obj, "it");
                // A count above zero loads the view model's rules into the adapter and refreshes
                // the selection; zero or a negative count shows the wrong-format message instead.
                if (((Number)obj).intValue() > 0) {
                    activity1.getAdapter().setItems(activity1.getViewModel().rules);
                    activity1.updateSelection();
                } else {
                    TextView textView = activity1.getBinding().messageView;
                    textView.setText(R.string.wrong_format);
                    ViewExtensionsKt.visible(textView);
                }
                return;
            }
        }
        AudioPlayActivity activity2 = (AudioPlayActivity)target;
        Book it2 = (Book)obj;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        Intrinsics.checkNotNullExpressionValue(it2, "it");
        // The changed Book and the activity go to BookChangedTask, which runs through
        // Launcher.launch with the activity as the first argument; a null Book fails at the check
        // above.
        Launcher.launch(activity2, null, null, new BookChangedTask(activity2, it2, null), 3);
    }

    /**
     * Takes the target first and the kind second; the two must agree or the casts in onChanged
     * fail.
     */
    public ReadEventObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
