/*
 * Puts an image into an ImageView: a resource id is set at once, while a URL or file path first
 * shows the placeholder, is decoded on a small background pool, and is handed back to the main
 * thread. The tag under common_tag_image is the state shared between the caller and the delivery
 * step. Every public overload writes that tag first, and the posted update compares against it
 * before touching the view.
 */
package com.welrivel.common.utils.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.welrivel.common.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @description : 图片显示：资源直接设置；网址和本地路径先显示占位图，后台加载后再显示。
 * ImageView记下最后一次请求的地址，复用的View只显示自己的图片
 */
public class ShowImageUtils {

    /**
     * Two worker threads, so at most two downloads or file decodes run at once and later requests
     * wait in the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    /**
     * The view is only changed through this main-looper handler, because the bitmap is produced on
     * a pool thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Clearing the tag makes any URL load still pending for this view fail its tag check, so a
     * late bitmap cannot replace this resource. A resId of 0 falls back to the placeholder.
     */
    public static void showImageView(Context context, int resId, int placeholderRes, ImageView imageView) {
        imageView.setTag(R.id.common_tag_image, null);
        imageView.setImageResource(resId != 0 ? resId : placeholderRes);
    }

    public static void showImageView(Context context, String url, int placeholderRes, ImageView imageView) {
        load(url, placeholderRes, imageView, false);
    }

    public static void showImageViewToCircle(Context context, String url, int placeholderRes, ImageView imageView) {
        load(url, placeholderRes, imageView, true);
    }

    private static void load(String url, int placeholderRes, ImageView imageView, boolean circle) {
        // The tag is written before the task is queued, so the newest request wins. If a view asks
        // for A and then B, A's bitmap arrives while the tag is B and is dropped.
        imageView.setTag(R.id.common_tag_image, url);
        imageView.setImageResource(placeholderRes);
        // A null or empty address leaves just the placeholder and starts no task.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(url);
            // On a failed decode the placeholder stays in place.
            if (bitmap == null) {
                return;
            }
            MAIN.post(() -> {
                // The tag is compared on the main thread, at the moment of display, so a request
                // made after this task started is still seen.
                if (!url.equals(imageView.getTag(R.id.common_tag_image))) {
                    return;
                }
                if (circle) {
                    // The full bitmap is wrapped in a circular drawable instead of being cropped
                    // into a new bitmap.
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
                    drawable.setCircular(true);
                    imageView.setImageDrawable(drawable);
                } else {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    /**
     * http(s)地址下载，其余按本地文件读取；失败为null
     */
    private static Bitmap decode(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return BitmapFactory.decodeFile(url.startsWith("file://") ? url.substring(7) : url);
        }
        // The call runs synchronously on the worker thread, and try-with-resources closes the
        // response on every path.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body gives null, the same result as a decode failure.
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            byte[] bytes = body.bytes();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }
}
