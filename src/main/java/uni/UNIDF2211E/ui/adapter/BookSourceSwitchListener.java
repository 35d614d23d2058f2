/*
 * Reacts to a flip of a source row's switch. It stores the new enabled state on the source at a
 * fixed adapter position and refreshes that row. It then logs an on or off analytics event and
 * passes the changed source to the adapter's callback, if one is set.
 */
package uni.UNIDF2211E.ui.adapter;

import com.umeng.analytics.MobclickAgent;

import uni.UNIDF2211E.widget.SwitchButton;

public final class BookSourceSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final BookNewSourceAdapter adapter;
    /**
     * The row index is captured when the listener is built and is not re-read when the switch
     * changes.
     */
    public final int position;

    public BookSourceSwitchListener(BookNewSourceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        adapter.sources.get(position).setEnabled(checked);
        adapter.notifyItemChanged(position);
        if (checked) {
            MobclickAgent.onEvent(adapter.activity, "OPEN_SHUYUAN");
        } else {
            MobclickAgent.onEvent(adapter.activity, "CLOSE_SHUYUAN");
        }
        if (adapter.callback != null) {
            adapter.callback.onSourceSwitched(adapter.sources.get(position));
        }
    }
}
