package app.core;

import java.util.Objects;

import retrofit2.Response;

public final class ResponseToStringMapper implements b7.o_2
{
    /**
     * Wraps the body in a ClickCallback of kind 0, whose b() parses it into a DrainageBean.
     */
    public final Object apply(Object obj)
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
