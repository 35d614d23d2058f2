package androidx.constraintlayout.core.state;

import com.alibaba.fastjson.JSON;
import uni.UNIDF2211E.data.bean.CategoryListBean;

/** Emits the category statistics parsed from the server's JSON text. */
public final class e_2 implements x6.o_2 {
    public final String json;

    @Override
    public final void b(x6.n_2 emitter) {
        emitter.onNext(JSON.parseObject(this.json, CategoryListBean.class));
        emitter.onComplete();
    }

    public e_2(String json) {
        this.json = json;
    }
}
