/*
 * Switches the general settings screen between three panels as its radio tabs change. For each of
 * the three ids, one of layoutReadFav, layoutTextStyle and layoutOther becomes VISIBLE and the
 * other two become GONE, so the hidden panels take no room.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.config.SettingActivity;

public final class SettingTabListener implements RadioGroup.OnCheckedChangeListener {

    public final SettingActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        final SettingActivity activity = this.activity;

        // Here the ids match the panels: cbReadFav shows layoutReadFav, cbReadTextStyle shows
        // layoutTextStyle, and cbReadOther shows layoutOther. Any other id changes nothing.
        if (checkedId == R.id.cbReadFav) {
            final View view = activity.getBinding().layoutReadFav;
            view.setVisibility(View.VISIBLE);
            final View view2 = activity.getBinding().layoutTextStyle;
            view2.setVisibility(View.GONE);
            final View view3 = activity.getBinding().layoutOther;
            view3.setVisibility(View.GONE);
        }
        // The separate if statements behave like a switch because the three ids are distinct, so
        // one checked tab runs one block.
        if (checkedId == R.id.cbReadTextStyle) {
            final View view4 = activity.getBinding().layoutReadFav;
            view4.setVisibility(View.GONE);
            final View view5 = activity.getBinding().layoutTextStyle;
            view5.setVisibility(View.VISIBLE);
            final View view6 = activity.getBinding().layoutOther;
            view6.setVisibility(View.GONE);
        }
        if (checkedId == R.id.cbReadOther) {
            final View view7 = activity.getBinding().layoutReadFav;
            view7.setVisibility(View.GONE);
            final View view8 = activity.getBinding().layoutTextStyle;
            view8.setVisibility(View.GONE);
            final View view9 = activity.getBinding().layoutOther;
            view9.setVisibility(View.VISIBLE);
        }
    }

    public SettingTabListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

}
