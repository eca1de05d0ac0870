/*
 * Declares the Retrofit calls of the HTTP layer: gateway requests posted to Api.GETWAY, plus
 * streamed downloads and multipart uploads to any full url. Builder hands out a client for
 * Api.URL_ROOT from one shared HttpUtils.
 */
package com.welrivel.dsc_passenger.http;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.Utils;
import com.welrivel.common.http.HttpUtils;
import com.welrivel.common.http.Request;
import com.welrivel.common.http.Result;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface RetrofitClient {


    @POST(Api.GETWAY)
    Observable<Result> request(@Body Request request);

    @GET
    @Streaming
    Observable<ResponseBody> fileDownload(@Url String url);

    @Multipart
    @POST
    Observable<ResponseBody> fileUpload(@Url String url, @PartMap Map<String, RequestBody> params);

    class Builder {
        @SuppressLint("StaticFieldLeak")
        private static HttpUtils<RetrofitClient> mInstance;

        public static RetrofitClient getInstance() {
            if (mInstance == null) {
                synchronized (HttpUtils.class) {
                    if (mInstance == null) {
                        mInstance = new HttpUtils<>();
                    }
                }
            }
            // init runs on every call, not only when the instance is created.
            mInstance.init(Utils.getApp(), true);

            return mInstance.getDianDianClientServer(Api.URL_ROOT, RetrofitClient.class);
        }

        /**
         * Relies on getInstance having run first; before that, mInstance is null.
         */
        public static Gson getGson() {
            return mInstance.getGson();
        }
    }

}
