/*
 * Posts true on the CHANGE_MALE_LIKE bus channel each time the gender popup reports a choice; this
 * listener stores nothing itself.
 */
package app.listener;

import com.jeremyliao.liveeventbus.LiveEventBus;

import ui.popup.GenderPopup;

/** Gender popup listener: the stored preference changed, so the lists that follow it reload. */
public final class MaleLikeListener implements GenderPopup.GenderListener {
    @Override
    public final void onGenderSelected() {
        LiveEventBus.get("CHANGE_MALE_LIKE").post(true);
    }
}
