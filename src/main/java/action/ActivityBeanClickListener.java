/*
 * Runs one click action, chosen by kind, on a target and a bean fixed at construction. Each case
 * casts both objects back, so the creator must pass the types that the case expects. Only kind 5
 * does anything; any other kind makes the click do nothing.
 */
package action;

import android.view.View;

import uni.UNIDF2211E.data.bean.DrainageBean;
import uni.UNIDF2211E.ui.config.DrainageActivity;

/** Click handler of a screen showing a bean; kind selects the action run on target and bean. */
public final class ActivityBeanClickListener implements View.OnClickListener {
    public final Object bean;
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5: {
                // A drainage notice of a type other than a web link (0) or a plain notice (1)
                // points at an app: its url is downloaded and handed to the installer.
                DrainageActivity drainageActivity = (DrainageActivity) this.target;
                DrainageBean drainageBean = (DrainageBean) this.bean;
                drainageActivity.downloadAndInstall(drainageBean.getUrl());
                return;
            }
        }
    }

    /**
     * The arguments come in the order target, bean, kind, while the fields are read only by the
     * case that kind names.
     */
    public ActivityBeanClickListener(Object target, Object bean, int kind) {
        this.target = target;
        this.bean = bean;
        this.kind = kind;
    }
}
