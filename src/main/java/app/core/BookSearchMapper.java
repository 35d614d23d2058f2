/*
 * Function applied by the flatMap in fetchBooksByCategory: it casts the incoming Retrofit
 * Response, takes its body as a String and returns x6.l_2.create over a ResultHandler holding that
 * body and the code 2.
 */
package app.core;

import app.callback.ResultHandler;

import java.util.Objects;

import retrofit2.Response;

public final class BookSearchMapper
  implements io.reactivex.functions.Function
{
    public final Object apply(Object result)
	{
        ApiService modelRepository = repository;
        String str = (String) ((Response)result).body();
        Objects.requireNonNull(modelRepository);
        return x6.l_2.create(new ResultHandler(str, 2));
	}

	public final ApiService repository;
	public BookSearchMapper(ApiService repository)
	{
		this.repository = repository;
	}
}
