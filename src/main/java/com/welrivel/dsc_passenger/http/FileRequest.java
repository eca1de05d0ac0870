/*
 * Downloads a file from a url through RetrofitClient, writes it to disk and reports to callbacks
 * registered for that url. Callers add a TransferCallback with addTransferCallback, then call
 * downloadFile. Network progress comes from a ProgressManager response listener registered for the
 * url, while save progress is computed from bytes written against the file length. Every report
 * from the notify methods is posted to the main thread, and a success or failure removes the url's
 * callbacks, so they must be added again before a later download of the same url. cancelRequest
 * unsubscribes the url's latest subscription kept in mSubscriptionMap.
 */
package com.welrivel.dsc_passenger.http;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.welrivel.dsc_passenger.menu.update.UpdateAppManager;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FileRequest {

    private static FileRequest mInstance;
    /**
     * Latest download subscription per url; whether a key is present also decides whether
     * downloadFile still has to add the progress listener.
     */
    private final Map<String, Subscription> mSubscriptionMap = new HashMap<>();
    /**
     * Callbacks for each url, created on first addTransferCallback and removed when the download
     * succeeds or fails.
     */
    private final Map<String, List<TransferCallback>> mTransCallbacks = new HashMap<>();
    /**
     * Last network percent reported for each url, so the listener passes on only a change.
     */
    private final Map<String, Integer> mLoadingProgress = new HashMap<>();
    /**
     * Bound to the main looper, so every posted notification runs on the UI thread even when it is
     * sent from the writing thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private FileRequest() {

    }

    /**
     * Creates the single instance lazily under a class lock; the second null check keeps two
     * threads that pass the first check together from each creating one.
     */
    public static FileRequest getInstance() {
        if (mInstance == null) {
            synchronized (FileRequest.class) {
                if (mInstance == null) {
                    mInstance = new FileRequest();
                }
            }
        }
        return mInstance;
    }

    public interface TransferCallback {
        void onLoadingProgress(int progress);

        void onSavingProgress(int progress);

        void onSuccess(String path);

        void onFailure(String msg);
    }

    /**
     * Adds to the url's list, creating the list on first use; a callback added twice is in the
     * list twice and is called twice.
     */
    public void addTransferCallback(String url, TransferCallback callback) {
        List<TransferCallback> transferCallbacks;
        synchronized (UpdateAppManager.class) {
            transferCallbacks = mTransCallbacks.get(url);
            if (transferCallbacks == null) {
                transferCallbacks = new LinkedList<>();
                mTransCallbacks.put(url, transferCallbacks);
            }
        }
        transferCallbacks.add(callback);
    }

    public void downloadFile(String url, String fileSavePath, String fileName) {
        // The body arrives on the main thread through observeOn, so onNext hands the disk writing
        // to a new thread.
        Subscription subscription = RetrofitClient.Builder.getInstance().fileDownload(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This already runs on the main thread, so the callbacks are called
                        // directly; unlike notifyFailure, it leaves the list registered for the
                        // url.
                        List<TransferCallback> transferCallbacks = mTransCallbacks.get(url);
                        if (transferCallbacks != null) {
                            for (TransferCallback transferCallback : transferCallbacks) {
                                transferCallback.onFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // 写文件在子线程中进行
                        new Thread(() -> {
                            InputStream is = null;
                            byte[] buf = new byte[2048];
                            int len = 0;
                            RandomAccessFile randomAccessFile = null;
                            try {
                                long total = responseBody.contentLength();
                                is = responseBody.byteStream();
                                File file = new File(fileSavePath, fileName);
                                if (FileUtils.createOrExistsDir(new File(fileSavePath))) {
                                    // Mode rwd writes each change to the file content straight
                                    // through to the storage device.
                                    randomAccessFile = new RandomAccessFile(file, "rwd");
                                    // an unknown length (-1) starts from an empty file
                                    randomAccessFile.setLength(Math.max(total, 0));
                                    notifySavingProgress(url, 0);
                                    long currentLength = 0;
                                    int lastProgress = 0;
                                    while ((len = is.read(buf)) != -1) {
                                        randomAccessFile.write(buf, 0, len);
                                        currentLength += len;
                                        // With a known length the file was sized to total, for
                                        // example 8192 bytes, so after two full 2048-byte reads
                                        // this gives 4096 * 100 / 8192 = 50. With an unknown
                                        // length the file grows with each write, so its length
                                        // equals currentLength and the first chunk already gives
                                        // 100.
                                        int currentProgress = (int) (currentLength * 100 / randomAccessFile.length());
                                        // 0 was reported before the loop, so only a new nonzero
                                        // percent is sent.
                                        if (currentProgress > 0 && currentProgress != lastProgress) {
                                            notifySavingProgress(url, currentProgress);
                                        }
                                        lastProgress = currentProgress;
                                    }
                                    notifySuccess(url, file.getPath());
                                } else {
                                    notifyFailure(url, "无法创建目录：" + fileSavePath);
                                }
                            } catch (Exception e) {
                                // Any read or write error ends the download as a failure and
                                // releases the callbacks.
                                notifyFailure(url, e.getMessage());
                                e.printStackTrace();
                            } finally {
                                // Closes the file before the network stream; a failure to close is
                                // only printed.
                                try {
                                    if (randomAccessFile != null) {
                                        randomAccessFile.close();
                                    }
                                    if (is != null) {
                                        is.close();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }).start();
                    }
                });


        // the progress listener stays registered for the url, so it is added on its first download only
        boolean listening = mSubscriptionMap.containsKey(url);
        // Replaces any earlier subscription for the url without unsubscribing it, so cancelRequest
        // reaches only the newest one.
        mSubscriptionMap.put(url, subscription);
        if (listening) return;

        ProgressManager.getInstance().addResponseListener(url, new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                // The final event is skipped; completion is reported by notifySuccess once the
                // data is saved.
                if (!progressInfo.isFinish()) {
                    int currentProgress = progressInfo.getPercent();
                    Integer progress = mLoadingProgress.get(url);
                    // The first event for a url reports 0 whatever its percent; later events
                    // report only when the percent differs from the stored one.
                    if (progress == null) {
                        mLoadingProgress.put(url, 0);
                        notifyLoadingProgress(url, 0);
                    } else {
                        if (currentProgress != progress) {
                            mLoadingProgress.put(url, currentProgress);
                            notifyLoadingProgress(url, currentProgress);
                        }
                    }
                }
            }

            @Override
            public void onError(long l, Exception e) {
                // A network error seen by the listener ends the download like any other failure
                // and releases the callbacks.
                notifyFailure(url, e.getMessage());
            }
        });

    }

    /**
     * An unknown url does nothing. The entry stays in the map after cancelling, so a later
     * downloadFile for the url does not add a second progress listener.
     */
    public void cancelRequest(String url) {
        if (mSubscriptionMap.containsKey(url)) {
            Subscription subscription = mSubscriptionMap.get(url);
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    private void notifyLoadingProgress(final String url, final int currentProgress) {
        LogUtils.i("notifyLoadingProgress--------" + currentProgress);
        mHandler.post(() -> {
            // The list is looked up when the posted task runs, not when it is posted, so after a
            // success or failure has removed it, later progress reaches no one.
            List<TransferCallback> transferCallbacks = mTransCallbacks.get(url);
            if (transferCallbacks != null) {
                for (TransferCallback transferCallback : transferCallbacks) {
                    transferCallback.onLoadingProgress(currentProgress);
                }
            }
        });
    }

    private void notifySavingProgress(final String url, final int currentProgress) {
        LogUtils.i("notifySavingProgress---------" + currentProgress);
        mHandler.post(() -> {
            List<TransferCallback> transferCallbacks = mTransCallbacks.get(url);
            if (transferCallbacks != null) {
                for (TransferCallback transferCallback : transferCallbacks) {
                    transferCallback.onSavingProgress(currentProgress);
                }
            }
        });
    }

    private void notifySuccess(final String url, final String path) {
        LogUtils.i("notifySuccess---------------" + path);
        mHandler.post(() -> {
            // the download has ended: its callbacks are released
            List<TransferCallback> transferCallbacks = mTransCallbacks.remove(url);
            if (transferCallbacks != null) {
                for (TransferCallback transferCallback : transferCallbacks) {
                    transferCallback.onSuccess(path);
                }
            }
        });
    }

    private void notifyFailure(final String url, final String msg) {
        LogUtils.i("notifyFailure---------------" + msg);
        mHandler.post(() -> {
            // the download has ended: its callbacks are released
            List<TransferCallback> transferCallbacks = mTransCallbacks.remove(url);
            if (transferCallbacks != null) {
                for (TransferCallback transferCallback : transferCallbacks) {
                    transferCallback.onFailure(msg);
                }
            }
        });
    }

}
