/*
 * Builds Retrofit-based requests for parsed URLs over one lazily created OkHttpClient. request
 * picks a GET or POST API from the URL's mode, and buildRetrofit creates a fresh Retrofit for the
 * URL's host and charset on each call, while getClient hands every Retrofit the same shared
 * client.
 */
package app.ui.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.net.CharsetConverterFactory;
import app.net.GetApi;
import app.net.PostApi;

import uni.UNIDF2211E.model.old.AnalyzeUrl;

public final class HttpClientProvider {
    public static OkHttpClient client;

    /**
     * Synchronized on the class so concurrent first calls build only one client; later calls
     * return the cached instance.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Allows modern and compatible TLS plus plain HTTP, so both https and http hosts can
            // be reached.
            ArrayList<ConnectionSpec> list = new ArrayList<>();
            list.add(ConnectionSpec.MODERN_TLS);
            list.add(ConnectionSpec.COMPATIBLE_TLS);
            list.add(ConnectionSpec.CLEARTEXT);

            // Connect, write and read each time out after 15 seconds, only HTTP/1.1 is offered,
            // and every request passes through CookiesInterceptor.
            OkHttpClient.Builder dns = builder.connectTimeout(15L, TimeUnit.SECONDS)
                    .writeTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .connectionSpecs(list)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .addInterceptor(CookiesInterceptor.instance);
            client = dns.build();
        }
        return client;
    }

    public final io.reactivex.Observable<Response<String>> request(AnalyzeUrl url) {
        switch (url.getUrlMode()) {
            case POST:
                return buildRetrofit(url.getHost(), url.getCharCode()).create(PostApi.class).postMap(url.getPath(), url.getQueryMap(), url.getHeaderMap());
            case GET:
                return buildRetrofit(url.getHost(), url.getCharCode()).create(GetApi.class).getMap(url.getPath(), url.getQueryMap(), url.getHeaderMap());
            // Any mode other than POST or GET uses the plain get call, which sends only the path
            // and headers, not the query map.
            default:
                return buildRetrofit(url.getHost(), url.getCharCode()).create(GetApi.class).get(url.getPath(), url.getHeaderMap());
        }
    }

    public final Retrofit buildRetrofit(String baseUrl, String charCode) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new CharsetConverterFactory(charCode))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient())
                .build();
    }
}
