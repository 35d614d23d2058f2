/*
 * Handles taps on list rows across several screens, choosing the action by type: 0 starts or stops
 * a book's cache download, 1 opens a group edit dialog, 3 applies a reading style, and any other
 * value, such as the 2 set by the three-argument constructor, picks a page-turn animation. target
 * and argument are stored as plain Objects and cast back in onClick, so each constructor must be
 * given the objects its type expects.
 */
package app.listener2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

import lang.UnitValue;

import java.util.Objects;

import model.BookCacheDownloader;
import model.ConfigHolder;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.base.adapter.RecyclerAdapter;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.data.entities.BookGroup;
import uni.UNIDF2211E.databinding.ItemDownloadBinding;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.book.cache.CacheAdapter;
import uni.UNIDF2211E.ui.book.group.GroupEditDialog;
import uni.UNIDF2211E.ui.book.group.GroupManageDialog;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;

import app.util.ConfigUtils;

public final class ItemClickListener implements View.OnClickListener {
	public final int type;
	public final ItemViewHolder holder;
	public final Object target, argument;

	/**
	 * Used for types 0 and 1: target is the adapter, and argument is the item binding for type 0
	 * or the GroupManageDialog for type 1.
	 */
	public ItemClickListener(RecyclerAdapter adapter, ItemViewHolder holder, Object argument, int type) {
		this.type = type;
		this.target = adapter;
		this.holder = holder;
		this.argument = argument;
	}

	/** The reading-settings screen's style rows (type 3): the tapped style is applied. */
	public ItemClickListener(ReadSettingActivity target, ItemViewHolder holder, Object adapter, int type) {
		this.type = type;
		this.target = target;
		this.holder = holder;
		this.argument = adapter;
	}

	/**
	 * Always builds the page-animation case; type 2 falls to the default branch of onClick.
	 */
	public ItemClickListener(ItemViewHolder holder, ReadSettingActivity target, ReadSettingActivity.ModeAdapter modeAdapter) {
		this.type = 2;
		this.holder = holder;
		this.target = target;
		this.argument = modeAdapter;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0: {
				CacheAdapter adapter = (CacheAdapter) this.target;
				RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.holder;
				ItemDownloadBinding binding = (ItemDownloadBinding) this.argument;
				// The position is read at click time, so it follows the row's current place; a
				// null item is ignored.
				Book item = (Book) adapter.getItem(holder.getLayoutPosition());
				if (item != null) {
					BookCacheDownloader downloader = BookCacheDownloader.INSTANCE;
					// A running download for this book URL is removed; a stopped one, or no entry
					// at all, starts from chapter 0 through the book's total chapter count.
					BookCacheDownloader.DownloadProgressInfo info = (BookCacheDownloader.DownloadProgressInfo) BookCacheDownloader.downloadMap
							.get(item.getBookUrl());
					UnitValue let;
					if (info != null) {
						if (info.isRunning()) {
							downloader.remove(adapter.getContext(), item.getBookUrl());
						} else {
							downloader.start(adapter.getContext(), item, 0, item.getTotalChapterNum());
						}
						let = UnitValue.INSTANCE;
					} else {
						let = null;
					}
					// let stays null only when no progress entry exists, which is what triggers
					// this start call.
					if (let == null) {
						downloader.start(adapter.getContext(), item, 0, item.getTotalChapterNum());
					}
				}
				return;
			}
			case 1: {
				GroupManageDialog.GroupAdapter adapter = (GroupManageDialog.GroupAdapter) this.target;
				RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this
						.holder;
				GroupManageDialog manageDialog = (GroupManageDialog) this.argument;
				BookGroup item = (BookGroup) adapter.getItem(holder.getLayoutPosition());
				if (item != null) {
					GroupEditDialog editDialog = new GroupEditDialog();
					Bundle bundle = new Bundle();
					// The group travels to the edit dialog as a Parcelable under the key "group".
					bundle.putParcelable("group", item);
					editDialog.setArguments(bundle);
					ConfigUtils.showDialog(manageDialog, editDialog);
				}
				return;
			}
			case 3: {
				((ReadSettingActivity) this.target).changeStyle(this.holder.getLayoutPosition());
				return;
			}
			default: {
				RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.holder;
				Activity activity = (ReadSettingActivity) this.target;
				RecyclerView.Adapter adapter = (ReadSettingActivity.ModeAdapter) this.argument;
				ConfigHolder configHolder = ConfigHolder.INSTANCE;
				// Clears the current book's own page animation before the global one is set.
				Book book = ConfigHolder.book;
				if (book != null) {
					book.setPageAnim(null);
				}
				int layoutPosition = holder.getLayoutPosition();
				// Rows 0 to 4 map to animation values 4, 0, 1, 2, 3 and each logs its own
				// analytics event; any other row changes nothing but still runs the steps below.
				if (layoutPosition == 0) {
					App instance = App.instance;
					Objects.requireNonNull(instance);
					MobclickAgent.onEvent(instance, "PAGEDOWN_MODE_NOTHING");
					ReadBookConfig.INSTANCE.setPageAnim(4);
				} else if (layoutPosition == 1) {
					App instance = App.instance;
					Objects.requireNonNull(instance);
					MobclickAgent.onEvent(instance, "PAGEDOWN_MODE_COVER");
					ReadBookConfig.INSTANCE.setPageAnim(0);
				} else if (layoutPosition == 2) {
					App instance = App.instance;
					Objects.requireNonNull(instance);
					MobclickAgent.onEvent(instance, "PAGEDOWN_MODE_SLIDE");
					ReadBookConfig.INSTANCE.setPageAnim(1);
				} else if (layoutPosition == 3) {
					App instance = App.instance;
					Objects.requireNonNull(instance);
					MobclickAgent.onEvent(instance, "PAGEDOWN_MODE_SIMULATION");
					ReadBookConfig.INSTANCE.setPageAnim(2);
				} else if (layoutPosition == 4) {
					App instance = App.instance;
					Objects.requireNonNull(instance);
					MobclickAgent.onEvent(instance, "PAGEDOWN_MODE_ROLLING");
					ReadBookConfig.INSTANCE.setPageAnim(3);
				}
				// Flags the animation change in the result intent with RESULT_OK (-1), then
				// reloads content and redraws the rows so the new selection shows.
				activity.getIntent().putExtra("UP_PAGE_ANIM", true);
				activity.setResult(-1, activity.getIntent());
				configHolder.loadContent(false, null);
				adapter.notifyDataSetChanged();
				return;
			}
		}
	}
}
