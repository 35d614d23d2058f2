/*
 * Appends one category bean, built from a name and a book count, to the end of the caller's list;
 * the list must accept additions.
 */
package app.util;

import java.util.List;

import uni.UNIDF2211E.data.bean.CategoryListBean;

/** Category list helper: addCategory adds a category with its book count to a list. */
public final class CategoryListUtils {
    private CategoryListUtils() {
    }

    public static void addCategory(String name, int bookCount, List<CategoryListBean.MaleBean> list) {
        list.add(new CategoryListBean.MaleBean(name, bookCount));
    }
}
