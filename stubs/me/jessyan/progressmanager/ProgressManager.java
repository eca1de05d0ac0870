/*
 * Wraps each response body that passes the network interceptor so that every read reports the
 * running byte count to the listeners added for that request's URL. The library posts its
 * callbacks to the main thread at a set refresh interval. Here, listeners are called on whatever
 * thread reads the body, once for every read, and a failed read reaches them through onError
 * before it is rethrown.
 */
package me.jessyan.progressmanager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Stand-in for ProgressManager (me.jessyan:progressmanager): an OkHttp interceptor counts the bytes
 * of each response body as they are read and reports them to the listeners added for its URL.
 * Listeners are looked up on every read, so one added just after the call starts is still told.
 */
public final class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();
    private final Map<String, List<ProgressListener>> mResponseListeners = new ConcurrentHashMap<>();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            if (response.body() == null) return response;
            String url = chain.request().url().toString();
            return response.newBuilder().body(new ProgressBody(url, response.body())).build();
        });
    }

    public void addResponseListener(String url, ProgressListener listener) {
        mResponseListeners.computeIfAbsent(url, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    private final class ProgressBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        private final long id = System.nanoTime();
        private BufferedSource source;

        ProgressBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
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
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        List<ProgressListener> listeners = mResponseListeners.get(url);
                        long n;
                        try {
                            n = super.read(sink, byteCount);
                        } catch (IOException e) {
                            if (listeners != null) for (ProgressListener l : listeners) l.onError(id, e);
                            throw e;
                        }
                        if (n > 0) read += n;
                        if (listeners != null) {
                            ProgressInfo info = new ProgressInfo(contentLength(), read, n == -1);
                            for (ProgressListener l : listeners) l.onProgress(info);
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
