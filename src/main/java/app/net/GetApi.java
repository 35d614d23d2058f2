/*
 * Retrofit GET calls that take the full URL on every call and return the raw Response, so the
 * status and headers can be read along with the String body.
 */
package app.net;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** Book-source GET requests (HttpClientProvider.request). */
public interface GetApi {
    /**
     * Query values are marked as already encoded, so Retrofit appends them as given and does not
     * escape them again.
     */
    @GET
    Observable<Response<String>> getMap(@Url String url, @QueryMap(encoded = true) Map<String, String> queryMap,
                                        @HeaderMap Map<String, String> headerMap);

    @GET
    Observable<Response<String>> get(@Url String url, @HeaderMap Map<String, String> headerMap);
}
