/*
 * Item listener for XSNumAdapter that keeps the FontScalePopup it was built with in popup.
 */
package popup;

import ui.popup.FontScalePopup;
import uni.UNIDF2211E.ui.adapter.XSNumAdapter;

/**
 * XSNumAdapter 回调: holds the FontScalePopup whose listener receives the tapped scale.
 */
public final class FontScaleCallback implements XSNumAdapter.OnItemClickListener {
    public final FontScalePopup popup;

    public FontScaleCallback(FontScalePopup popup) {
        this.popup = popup;
    }
}
