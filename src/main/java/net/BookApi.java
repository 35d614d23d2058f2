/*
 * Retrofit service with one dynamic GET; the caller supplies the full URL and headers, and
 * Response keeps the status alongside the body.
 */
package net;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

/** GET of a whole URL with headers; the body comes back as a String (ResponseConverterFactory). */
public interface BookApi {
    @GET
    Observable<Response<String>> get(@Url String url, @HeaderMap Map<String, String> headers);
}
