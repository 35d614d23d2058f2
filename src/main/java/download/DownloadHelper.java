/*
 * Builds the Retrofit instance for the update download on an OkHttp client whose interceptor wraps
 * every response body in a ProgressBody. Reading that body through source() first tells the
 * listener the download started, then reports the whole percent read each time it changes, ending
 * at 100. Calls return RxJava 2 Observables.
 */
package download;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import webdb.WebDbDownloader;

/**
 * The Retrofit client of the update download; it tells the listener the start and the percent read
 * (StreamSaver tells it a failure to write the file).
 */
public final class DownloadHelper extends WebDbDownloader {
    public final Retrofit retrofit;

    public DownloadHelper(DownloadListener listener) {
        super(listener);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    okhttp3.Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://update-server.example/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static final class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadListener listener;
        /**
         * Built on the first source() call and returned on every later one, so onStart fires once
         * per body.
         */
        private BufferedSource source;

        ProgressBody(ResponseBody body, DownloadListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                listener.onStart();
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    // Bytes read so far and the last percent reported; -1 makes the first read
                    // always report.
                    long read = 0;
                    int percent = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        if (n > 0) read += n;
                        // An unknown length (not above 0) keeps the percent at 0 until the end;
                        // e.g. 500 of 2000 bytes read gives 25.
                        long total = contentLength();
                        int now = total > 0 ? (int) (read * 100 / total) : 0;
                        // -1 means the stream is exhausted, so the end reports 100 even with an
                        // unknown length.
                        if (n == -1) now = 100;
                        // Only a change is reported, so many small reads within one percent call
                        // onProgress once.
                        if (now != percent) {
                            percent = now;
                            listener.onProgress(now);
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
