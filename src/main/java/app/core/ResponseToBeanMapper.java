/*
 * Function for a flatMap over a Retrofit Response: the body string, with code 6, goes into a new
 * MultiCallback passed to x6.l_2.create; a null repository throws NullPointerException first.
 */
package app.core;

import app.callback.MultiCallback;

import java.util.Objects;

import retrofit2.Response;

public final class ResponseToBeanMapper implements io.reactivex.functions.Function
{
    public final Object apply(Object obj)
	{
        ApiService instance = repository;
        String str = (String) ((Response)obj).body();
        Objects.requireNonNull(instance);
        return x6.l_2.create(new MultiCallback(str, 6));
	}

	public final ApiService repository;
	public ResponseToBeanMapper(ApiService apiService)
	{
		repository = apiService;
	}
}
