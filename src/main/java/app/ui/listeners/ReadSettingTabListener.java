/*
 * Switches the read settings screen between three panels as its radio tabs change. For each of
 * three checked ids, exactly one of layoutReadUi, layoutReadFav and layoutOther becomes VISIBLE
 * and the other two become GONE, so the hidden panels take no layout space.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.config.ReadSettingActivity;

public final class ReadSettingTabListener implements RadioGroup.OnCheckedChangeListener {

    public final ReadSettingActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        final ReadSettingActivity activity = this.activity;

        // The tab ids map to panels by position, not by name: cbReadFav shows layoutReadUi,
        // cbReadTextStyle shows layoutReadFav, and cbReadOther shows layoutOther.
        if (checkedId == R.id.cbReadFav) {
            final View view = activity.getBinding().layoutReadUi;
            view.setVisibility(View.VISIBLE);
            final View view2 = activity.getBinding().layoutReadFav;
            view2.setVisibility(View.GONE);
            final View view3 = activity.getBinding().layoutOther;
            view3.setVisibility(View.GONE);
        }
        // These are separate if statements rather than else-if, but the ids are distinct, so at
        // most one block runs; an id that matches none leaves every panel as it was.
        if (checkedId == R.id.cbReadTextStyle) {
            final View view4 = activity.getBinding().layoutReadUi;
            view4.setVisibility(View.GONE);
            final View view5 = activity.getBinding().layoutReadFav;
            view5.setVisibility(View.VISIBLE);
            final View view6 = activity.getBinding().layoutOther;
            view6.setVisibility(View.GONE);
        }
        if (checkedId == R.id.cbReadOther) {
            final View view7 = activity.getBinding().layoutReadUi;
            view7.setVisibility(View.GONE);
            final View view8 = activity.getBinding().layoutReadFav;
            view8.setVisibility(View.GONE);
            final View view9 = activity.getBinding().layoutOther;
            view9.setVisibility(View.VISIBLE);
        }

    }

    public ReadSettingTabListener(ReadSettingActivity readSettingActivity) {
        this.activity = readSettingActivity;
    }

}
