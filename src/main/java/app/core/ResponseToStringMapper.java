/*
 * Typed Function turning a Response<String> into a source of DrainageBean: the body becomes the
 * target of a kind-0 ClickCallback, whose b method parses that JSON and emits one bean. A null
 * repository throws NullPointerException first.
 */
package app.core;

import java.util.Objects;

import retrofit2.Response;
import uni.UNIDF2211E.data.bean.DrainageBean;

public final class ResponseToStringMapper implements io.reactivex.functions.Function<Response<String>, x6.l_2<DrainageBean>>
{
    @SuppressWarnings("unchecked")
    public final x6.l_2<DrainageBean> apply(Response<String> obj)
	{
        ApiService modelRepository = repository;
        String json = (String) ((Response)obj).body();
        Objects.requireNonNull(modelRepository);
        return x6.l_2.create(new ClickCallback(json, 0));
	}

	public final ApiService repository;
	public ResponseToStringMapper(ApiService repository)
	{
		this.repository = repository;
	}
}
