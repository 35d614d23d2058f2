/*
 * Records two counts, both set by the constructor; nothing checks that selectCount stays between 0
 * and allCount, so a setter may push it outside that range.
 */
package uni.UNIDF2211E.data.bean;

public class SeletionBean {
    private int allCount;
    private int selectCount;

    public SeletionBean(int allCount, int selectCount) {
        this.allCount = allCount;
        this.selectCount = selectCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }
}
