/*
 * Builds one Retrofit proxy of type T on an OkHttp client and caches it, reusing it until a
 * different base URL is asked for. init stores the debug switch, which is read only when a new
 * client is built. getDianDianClientServer is synchronized, so concurrent callers share a single
 * build. getGson returns the same Gson instance the converter uses.
 */
package com.welrivel.common.http;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import me.jessyan.progressmanager.ProgressManager;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @description : 生成 Retrofit 接口（Gson 转换、RxJava 1 适配）。
 * OkHttp 经 ProgressManager 构建，下载时可按 URL 收到进度。
 */
public class HttpUtils<T> {

    private final Gson mGson = new Gson();
    private boolean mDebug;
    private String mBaseUrl;
    private T mServer;

    /**
     * 每次取接口前调用；debug 为 true 时记录每次请求
     */
    public void init(Context context, boolean debug) {
        // This only affects the next rebuild; a proxy already cached for the same base URL keeps
        // its old client.
        mDebug = debug;
    }

    public synchronized T getDianDianClientServer(String baseUrl, Class<T> service) {
        // Reuse depends only on the base URL, and service is read only when a proxy is built. A
        // null baseUrl throws at equals.
        if (mServer == null || !baseUrl.equals(mBaseUrl)) {
            // 下载（GET）的响应体在交给调用方前读完：RxJava 在完成后退订会取消请求，边读边写会被中断
            OkHttpClient.Builder builder = new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                if ("GET".equals(chain.request().method()) && response.body() != null) {
                    // Pulls the entire body into the source's buffer before the response is
                    // returned, so memory use grows with the size of the download.
                    response.body().source().request(Long.MAX_VALUE);
                }
                return response;
            });
            // This must come before build(): it adds ProgressManager's hooks to this builder,
            // which is how listeners registered by URL receive progress.
            ProgressManager.getInstance().with(builder);
            if (mDebug) {
                // Logs one line per call with method, URL and status code, for example GET
                // followed by the URL and 200.
                builder.addInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    LogUtils.d(chain.request().method() + " " + chain.request().url() + " " + response.code());
                    return response;
                });
            }
            mServer = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(service);
            // The URL is stored only after the build succeeds, so a failing build leaves the
            // previous proxy and URL in place.
            mBaseUrl = baseUrl;
        }
        return mServer;
    }

    public Gson getGson() {
        return mGson;
    }
}
