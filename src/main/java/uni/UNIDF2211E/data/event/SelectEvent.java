/*
 * Mutable pair of counts, a selected size and a total size. The constructor sets both, and nothing
 * checks that selectSize stays within allSize or that either is non-negative.
 */
package uni.UNIDF2211E.data.event;

public class SelectEvent {
    private int selectSize;
    private int allSize;
    public SelectEvent(int selectSize, int allSize){
        this.selectSize = selectSize;
        this.allSize=allSize;
    }

    public int getAllSize() {
        return allSize;
    }

    public int getSelectSize() {
        return selectSize;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }

    public void setSelectSize(int selectSize) {
        this.selectSize = selectSize;
    }
}
