/*
 * Binds a list of book sources to rows and keeps a separate set of selected sources. Row clicks,
 * switch toggles and the more button are wired through listener objects built with this adapter
 * and either a position or a holder, and they report to the Callback given to setOnClick.
 * setDataList only swaps the list reference and does not notify the adapter, so the caller must
 * refresh the view afterwards. The Callback's default methods send the switch and popup actions to
 * the edit, top, bottom and delete handlers, so an implementation only needs the abstract methods.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import ui.popup.SourceMorePopup;
import uni.UNIDF2211E.data.entities.BookSource;
import uni.UNIDF2211E.databinding.ItemBookSourceNewBinding;

/**
 * The book-source manager's list (BookSourceActivity): name and url of each source, a switch that
 * enables it, a check mark for the batch selection, and a "more" button whose popup moves the
 * source to the top or bottom or deletes it. Every action goes to the callback.
 */
public class BookNewSourceAdapter extends RecyclerView.Adapter<BookNewSourceAdapter.SourceViewHolder> {

    public final Activity activity;
    public List<BookSource> sources;
    /**
     * Held by object, so the contains check during binding relies on BookSource equality, and
     * adding a source that is already selected changes nothing.
     */
    public final LinkedHashSet<BookSource> selectedSources = new LinkedHashSet<>();
    public SourceMorePopup morePopup;
    /**
     * Null until setOnClick is called.
     */
    public Callback callback;

    public BookNewSourceAdapter(Activity activity, List<BookSource> sources) {
        this.activity = activity;
        this.sources = sources;
    }

    public void setOnClick(Callback callback) {
        this.callback = callback;
    }

    /** The shown sources (also read as items and dataList). */
    public List<BookSource> getItems() {
        return sources;
    }

    public List<BookSource> getDataList() {
        return sources;
    }

    public void setDataList(List<BookSource> sources) {
        this.sources = sources;
    }

    /**
     * A copy, so a caller may sort or change it without touching the list that is shown.
     */
    public ArrayList<BookSource> getSourceList() {
        return new ArrayList<>(sources);
    }

    /** The selected sources, in the order they were picked. */
    public ArrayList<BookSource> selectedItems() {
        // A fresh list on each call; changing it does not alter the selection.
        return new ArrayList<>(selectedSources);
    }

    public ArrayList<BookSource> getSelectedItems() {
        return selectedItems();
    }

    public ArrayList<BookSource> getSelection() {
        return selectedItems();
    }

    @Override
    public int getItemCount() {
        // Read from the current list, so after setDataList the count changes only when the
        // RecyclerView asks again.
        return sources.size();
    }

    @NonNull
    @Override
    public SourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SourceViewHolder(ItemBookSourceNewBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SourceViewHolder holder, int position) {
        BookSource source = sources.get(position);
        ItemBookSourceNewBinding binding = holder.binding;
        binding.nameText.setText(source.getBookSourceName());
        binding.urlText.setText(source.getBookSourceUrl());
        // The listener is set after the state, so binding a row reports no toggle.
        binding.enableSwitch.setOnCheckedChangeListener((BookSourceSwitchListener) null);
        binding.enableSwitch.setChecked(source.getEnabled());
        // The position is fixed when the row is bound, so rows must be bound again after any
        // insert, move or delete.
        binding.enableSwitch.setOnCheckedChangeListener(new BookSourceSwitchListener(this, position));
        // The icon mirrors the selection set, so after selectedSources changes the row must be
        // bound again to show it.
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(activity,
                selectedSources.contains(source) ? R.drawable.ic_check_r : R.drawable.ic_uncheck_r));
        binding.rootLayout.setOnClickListener(new SourceSelectClickListener(this, position));
        holder.moreButton.setOnClickListener(new SourceMenuClickListener(this, holder));
    }

    public final class SourceViewHolder extends RecyclerView.ViewHolder {
        public final ItemBookSourceNewBinding binding;
        public final ImageView moreButton;

        public SourceViewHolder(ItemBookSourceNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            moreButton = binding.moreView;
        }
    }

    /**
     * What the screen does with the list's actions. The "more" popup's rows reach it as
     * onSourceAction (top), onSourceMore (bottom) and onSourceSelected (delete).
     */
    public interface Callback {
        void onSelectionChanged();

        /** A source switched on or off is saved like an edit. */
        default void onSourceSwitched(BookSource source) {
            onEdit(source);
        }

        void onTopSetting(BookSource source);

        void onBottomSetting(BookSource source);

        void onDelete(BookSource source);

        void onEdit(BookSource source);

        default void onSourceAction(BookSource source) {
            onTopSetting(source);
        }

        default void onSourceMore(BookSource source) {
            onBottomSetting(source);
        }

        default void onSourceSelected(BookSource source) {
            onDelete(source);
        }
    }
}
