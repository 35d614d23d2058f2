/*
 * LiveData observer shared by two screens and switched on an integer tag. With tag 0 it fills the
 * book info screen from the emitted book, sets the change-source view model's search terms, then
 * launches a coroutine. Any other tag ignores the emitted value: it copies name and author from
 * the static ConfigHolder book into the reader's view model and opens a chapter if the launching
 * intent asked for one. The activity passed in must match the tag, since each branch casts it.
 */
package book.info.listeners;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.example.flutter_utilapp.R;

import coroutines.Launcher;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import uni.UNIDF2211E.base.VMFullBaseActivity;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.databinding.ActivityBookInfoBinding;
import uni.UNIDF2211E.ui.book.changesource.ChangeBookSourceViewModel;
import uni.UNIDF2211E.ui.book.info.BookInfoActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookViewModel;
import uni.UNIDF2211E.utils.ViewExtensionsKt;

import model.ConfigHolder;

final public class TaggedObserver implements Observer {
    // 0: book observer of BookInfoActivity, anything else: book observer of ReadBookActivity
    public final int tag;
    public final VMFullBaseActivity activity;
    @Override
    public final void onChanged(Object book) {
        // A tag and activity that do not match fail with ClassCastException at the cast.
        switch (tag) {
            case 0:
                onChange((BookInfoActivity) activity, (Book) book);
                break;
            default: {
                ReadBookActivity readBookActivity = (ReadBookActivity) activity;
                ReadBookViewModel model = readBookActivity.getViewModel();
                // The shared ConfigHolder book, not the emitted value, supplies name and author;
                // when it is null the model keeps its previous values.
                Book currentBook = ConfigHolder.book;
                if (currentBook != null) {
                    model.bookName = currentBook.getName();
                    model.bookAuthor = currentBook.getAuthor();
                }
                // Missing extras default to false and 0, so without openChapter nothing is opened,
                // and with it but no index the model goes to index 0 at position 0.
                boolean openChapter = readBookActivity.getIntent().getBooleanExtra("openChapter", false);
                int index = readBookActivity.getIntent().getIntExtra("index", 0);
                int chapterPos = readBookActivity.getIntent().getIntExtra("chapterPos", 0);
                if (openChapter) {
                    ReadBookViewModel.openChapter(readBookActivity.getViewModel(), index, chapterPos, null, 4);
                }
            }
        }
    }

    public TaggedObserver(VMFullBaseActivity activity,int tag) {
        this.tag = tag;
        this.activity = activity;

    }

    private void onChange(BookInfoActivity infoActivity, Book book) {
        ActivityBookInfoBinding binding;
        binding = infoActivity.getBinding();
        infoActivity.bindBook(book);
        binding.tvName.setText(StringsKt.trim(book.getName()).toString());
        binding.tvAuthor.setText(StringsKt.trim(book.getRealAuthor()).toString());
        binding.tvLasted.setText(infoActivity.getString(R.string.lasted_show, book.getLatestChapterTitle()));
        String displayIntro = book.getDisplayIntro();
        // A null or empty intro gets a fixed fallback text; otherwise the trimmed intro is shown.
        if (displayIntro == null || displayIntro.length() == 0) {
            binding.tvIntro.setText("\u6682\u65e0\u7b80\u4ecb");
        } else {
            String displayIntro1 = book.getDisplayIntro();
            Intrinsics.checkNotNull(displayIntro1);
            binding.tvIntro.setText(StringsKt.trim(displayIntro1).toString());
            // A TextView has no layout before its first layout pass, so the full-length expansion
            // only applies to an intro that has already been rendered.
            if (binding.tvIntro.getLayout() != null) {
                infoActivity.getBinding().tvIntro.setEllipsize(null);
                infoActivity.getBinding().tvIntro.setMaxLines(Integer.MAX_VALUE);
            }
        }
        infoActivity.updateViews();
        // Control visibility follows the view model's current bookData rather than the emitted
        // book, and stays unchanged while that value is null.
        Book value = infoActivity.getViewModel().bookData.getValue();
        if (value != null) {
            // Type 1 books show the audio controls instead of the read controls
            if (value.getType() == 1) {
                LinearLayout f = binding.llAudio;
                ViewExtensionsKt.visible(f);
                LinearLayout h = binding.llRead;
                ViewExtensionsKt.gone(h);
            } else {
                LinearLayout f2 = binding.llAudio;
                ViewExtensionsKt.gone(f2);
                LinearLayout h2 = binding.llRead;
                ViewExtensionsKt.visible(h2);
            }
        }
        // A null name throws before anything is set, while a null author throws after the name has
        // already been copied.
        ChangeBookSourceViewModel value1 = (ChangeBookSourceViewModel) infoActivity.changeSourceViewModel.getValue();
        String name = book.getName();
        String author = book.getAuthor();
        Intrinsics.checkNotNull(name);
        value1.name = name;
        Intrinsics.checkNotNull(author);
        value1.author = author;
        Launcher.launch(infoActivity, null, null, new BookInfoCoroutine(infoActivity, null), 3);
    }
}
