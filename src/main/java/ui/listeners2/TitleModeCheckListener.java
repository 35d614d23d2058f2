/*
 * Turns the checked title-mode radio button into its index among the group's children, stores that
 * index as the title mode, and posts an "upConfig" event so listeners reload the config.
 */
package ui.listeners2;

import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.core.view.ViewGroupKt;

import com.jeremyliao.liveeventbus.LiveEventBus;

import uni.UNIDF2211E.databinding.DialogTipConfigBinding;
import uni.UNIDF2211E.help.ReadBookConfig;

public final class TitleModeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final DialogTipConfigBinding binding;

    public TitleModeCheckListener(DialogTipConfigBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        DialogTipConfigBinding tipBinding = binding;
        ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
        ViewGroup titleModeGroup = tipBinding.rgTitleMode;
        int childCount = titleModeGroup.getChildCount();
        int i = 0;
        // index of the checked radio button, 0 when none matches
        for (int index = 0; index < childCount; index++) {
            if (checkedId == ViewGroupKt.get(titleModeGroup, index).getId()) {
                i = index;
                break;
            }
        }
        // For example, checking the third child stores 2; an id that matches no child, such as the
        // -1 sent when the selection is cleared, stores 0.
        readBookConfig.setTitleMode(i);
        Boolean value = Boolean.TRUE;
        // The event is posted after the mode is stored, so anything reacting to "upConfig" reads
        // the new value.
        LiveEventBus.get("upConfig").post(value);
    }

}
