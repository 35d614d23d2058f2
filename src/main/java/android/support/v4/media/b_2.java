package android.support.v4.media;

import java.util.List;

import uni.UNIDF2211E.data.bean.CategoryListBean;

/** Outlined helper under a shortened name: h adds a category with its book count to a list. */
public final class b_2 {
    private b_2() {
    }

    public static void h(String name, int bookCount, List<CategoryListBean.MaleBean> list) {
        list.add(new CategoryListBean.MaleBean(name, bookCount));
    }
}
