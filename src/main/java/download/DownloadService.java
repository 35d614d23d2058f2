/*
 * @Streaming hands over the body unbuffered so progress is read as bytes arrive; @Url takes the
 * whole address.
 */
package download;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** Streams a file (the update APK) from a whole URL. */
public interface DownloadService {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
