/*
 * A plain bean describing one banner page, with getters and setters.
 */
package uni.UNIDF2211E.data.bean;

import android.view.View;

/**
 * A banner page: itemType 0 shows a cover (the cover URL, else the localCover drawable), any other
 * type shows view (an ad).
 */
public class BannerBean {
    /**
     * Defaults to 0, so a new bean is a cover page until told otherwise.
     */
    private int itemType;
    private String cover;
    /**
     * A drawable resource id, 0 until set; it is used when cover is absent.
     */
    private int localCover;
    private View view;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getLocalCover() {
        return localCover;
    }

    public void setLocalCover(int localCover) {
        this.localCover = localCover;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
