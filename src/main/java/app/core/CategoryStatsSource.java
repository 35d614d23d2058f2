/*
 * Implements x6.o_2. b parses the held JSON into a CategoryListBean, passes it to emitter.onNext
 * and then calls onComplete, so each call gives exactly one value.
 */
package app.core;

import com.alibaba.fastjson.JSON;
import uni.UNIDF2211E.data.bean.CategoryListBean;

/** Emits the category statistics parsed from the server's JSON text. */
public final class CategoryStatsSource implements x6.o_2 {
    public final String json;

    @Override
    public final void b(x6.n_2 emitter) {
        emitter.onNext(JSON.parseObject(this.json, CategoryListBean.class));
        emitter.onComplete();
    }

    public CategoryStatsSource(String json) {
        this.json = json;
    }
}
