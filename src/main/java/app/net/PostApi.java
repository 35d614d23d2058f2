/*
 * A Retrofit form POST that takes its URL on every call and returns the raw Response with a String
 * body.
 */
package app.net;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** Book-source form POST requests (HttpClientProvider.request). */
public interface PostApi {
    /**
     * Field values are marked as already encoded, so they go into the form body as given and the
     * caller must escape them.
     */
    @FormUrlEncoded
    @POST
    Observable<Response<String>> postMap(@Url String url, @FieldMap(encoded = true) Map<String, String> fieldMap,
                                         @HeaderMap Map<String, String> headerMap);
}
