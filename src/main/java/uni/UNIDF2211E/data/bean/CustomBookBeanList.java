/*
 * Pairs a separate count with a list of CustomBookBean items, both stored as given.
 */
package uni.UNIDF2211E.data.bean;

import java.util.List;

public class CustomBookBeanList {
    /**
     * size is set on its own; nothing keeps it equal to the list's length, and the list stays null
     * after the no-argument constructor.
     */
    private int size;
    private List<CustomBookBean> customBookBeanList;

    public CustomBookBeanList() {
    }

    public CustomBookBeanList( int size,List<CustomBookBean> customBookBeanList) {
        this.size = size;
        this.customBookBeanList = customBookBeanList;
    }

    public List<CustomBookBean> getCustomBookBeanList() {
        return customBookBeanList;
    }

    public int getSize() {
        return size;
    }

    public void setCustomBookBeanList(List<CustomBookBean> customBookBeanList) {
        this.customBookBeanList = customBookBeanList;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
