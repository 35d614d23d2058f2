/*
 * Issues GET requests to the book API and returns them as RxJava 2 observables: a paged book list
 * for a category pair, and the category statistics. Each call builds a new Retrofit instance with
 * the custom response converter, the RxJava 2 call adapter and the shared HTTP client, and sends
 * the cache-control value from CacheConfirmListener. It then flatMaps the raw Response into a
 * mapper that wraps the body string in a new source. The single instance is created lazily on the
 * first getInstance call.
 */
package app.core;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import cache.CacheConfirmListener;

import app.ui.events.HttpClientProvider;

import net.BookApi;
import net.ResponseConverterFactory;

import uni.UNIDF2211E.data.bean.CategoryListBean;
import uni.UNIDF2211E.data.entities.SearchBook;

public final class ApiService
 {
    public static ApiService instance = null;

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops a second
     * thread that passed the first check from creating another one.
     */
    public static ApiService getInstance() {
        if (instance == null) {
            synchronized (ApiService.class) {
                if (instance == null) {
                    instance = new ApiService();
                }
            }
        }
        return instance;
    }

    /**
     * Every argument is placed into the query by String.format, with page going into start
     * unchanged: page 20 and size 10 give start=20&limit=10.
     */
    public io.reactivex.Observable<List<SearchBook>> fetchBooksByCategory(String gender, String type, String category, String subCategory,
                                                int page, int size) {
        String url = String.format(
                "http://api.zhuishushenqi.com/book/by-categories?gender=%s&type=%s&major=%s&minor=%s&start=%d&limit=%d",
                gender, type, category, subCategory, page, size);
        return new Retrofit.Builder()
                .baseUrl("http://api.zhuishushenqi.com")
                .addConverterFactory(new ResponseConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClientProvider.getClient())
                .build()
                .create(BookApi.class)
                .get(url, CacheConfirmListener.getCacheControl())
                .flatMap(new BookSearchMapper(this));
    }

    public io.reactivex.Observable<CategoryListBean> fetchCategoryStats() {
        return new Retrofit.Builder()
                .baseUrl("http://api.zhuishushenqi.com")
                .addConverterFactory(new ResponseConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClientProvider.getClient())
                .build()
                .create(BookApi.class)
                .get("http://api.zhuishushenqi.com/cats/lv2/statistics", CacheConfirmListener.getCacheControl())
                .flatMap(new CategoryStatsMapper(this));
    }

}
