/*
 * Groups BookSource entries under one group string, with selected and expanded flags that start
 * false and a list that starts null.
 */
package uni.UNIDF2211E.data.bean;

import java.util.List;

import uni.UNIDF2211E.data.entities.BookSource;

public class TreeSourceBean {
    private String groups;
    private boolean isSelect;
    private boolean isExpand;
    /**
     * The setter stores the given list itself, so later changes a caller makes to it show through
     * getBookSourceList.
     */
    private List<BookSource> bookSourceList;

    public List<BookSource> getBookSourceList() {
        return bookSourceList;
    }

    public String getGroups() {
        return groups;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBookSourceList(List<BookSource> bookSourceList) {
        this.bookSourceList = bookSourceList;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
