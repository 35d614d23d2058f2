/*
 * Function used by the flatMap in fetchCategoryStats: the Response body string becomes a
 * CategoryStatsSource passed to x6.l_2.create; a null repository throws NullPointerException
 * first.
 */
package app.core;

import java.util.Objects;

import retrofit2.Response;

public final class CategoryStatsMapper implements io.reactivex.functions.Function
{
    public final Object apply(Object obj)
	{
        ApiService r = repository;
        String json = (String) ((Response)obj).body();
        Objects.requireNonNull(r);
        return x6.l_2.create(new CategoryStatsSource(json));
	}

	public final ApiService repository;
	public CategoryStatsMapper(ApiService apiService)
	{
		this.repository = apiService;
	}
}
