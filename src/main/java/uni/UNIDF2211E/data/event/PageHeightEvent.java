/*
 * Mutable pair of an int index and a float height, set together by the constructor and changeable
 * one at a time through setters, with no range checks on either.
 */
package uni.UNIDF2211E.data.event;

public class PageHeightEvent {
    public PageHeightEvent(int _index, float height) {
        this.index = _index;
        this.height = height;
    }

    private int index;
    private float height;

    public float getHeight() {
        return height;
    }

    public int getIndex() {
        return index;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
