/*
 * Drives an app update from a dialog. updateForce shows the prompt; pressing OK registers progress
 * callbacks with FileRequest for the url and only then starts the download, so the callbacks are
 * in place first. Progress moves the bar and text, success turns OK into an install button and
 * launches the package installer, and failure re-enables OK so the download can be retried.
 * install builds a content URI from Android N on and a file URI before it.
 */
package com.welrivel.dsc_passenger.menu.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant;
import com.welrivel.dsc_passenger.databinding.LayoutUpdateForceBinding;
import com.welrivel.dsc_passenger.http.FileRequest;

import java.io.File;

/**
 * 版本更新：提示框（layout_update_force），确认后经 FileRequest 下载安装包到 Constant.FilePath.APK 并显示进度，
 * 下载完成后安装。强制更新时提示框不可取消。
 */
public class UpdateAppManager {

    /**
     * Created lazily and shared by every caller; the class holds no other state.
     */
    private static UpdateAppManager mInstance;

    /**
     * Creates the instance on first call; the second null check inside the lock stops two threads
     * from each creating one.
     */
    public static UpdateAppManager getInstance() {
        if (mInstance == null) {
            synchronized (UpdateAppManager.class) {
                if (mInstance == null) {
                    mInstance = new UpdateAppManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * @param url         安装包地址
     * @param apkFileName 保存的文件名
     * @param force       强制更新
     * @param callback    另外接收下载进度与结果，可为null
     */
    public void updateForce(Activity activity, String url, String apkFileName, boolean force, FileRequest.TransferCallback callback) {
        LayoutUpdateForceBinding binding = LayoutUpdateForceBinding.inflate(activity.getLayoutInflater());
        // With force set, back presses and outside taps can't cancel it; together with the hidden
        // cancel button, nothing in this code dismisses a forced dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(!force).create();
        binding.tvUpdateContent.setText(force ? R.string.update_content_force : R.string.update_content);
        binding.btnUpdateCancel.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.btnUpdateCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnUpdateOk.setOnClickListener(v -> {
            // Disabled during the download so a second tap can't register another set of callbacks
            // and start a second download of the same url.
            binding.btnUpdateOk.setEnabled(false);
            // The bar restarts at 0 on every attempt, including a retry after failure.
            binding.pbUpdate.setProgress(0);
            binding.pbUpdate.setVisibility(View.VISIBLE);
            // Registered against the url before downloadFile is called for it.
            FileRequest.getInstance().addTransferCallback(url, new FileRequest.TransferCallback() {
                @Override
                public void onLoadingProgress(int progress) {
                    binding.pbUpdate.setProgress(progress);
                    binding.tvUpdateContent.setText(activity.getString(R.string.update_loading, progress));
                }

                @Override
                public void onSavingProgress(int progress) {
                    // Saving progress reuses the loading display, so the bar and text don't tell
                    // the two phases apart.
                    onLoadingProgress(progress);
                }

                @Override
                public void onSuccess(String path) {
                    // 强制更新时提示框留下，可再次安装
                    binding.btnUpdateOk.setEnabled(true);
                    binding.btnUpdateOk.setText(R.string.update_install);
                    // Replacing the OK listener means later taps reinstall the same file instead
                    // of downloading again.
                    binding.btnUpdateOk.setOnClickListener(b -> install(activity, new File(path)));
                    // Only the optional update closes its dialog here.
                    if (!force) dialog.dismiss();
                    install(activity, new File(path));
                }

                @Override
                public void onFailure(String msg) {
                    // OK still has its download listener, so tapping it again retries the whole
                    // download from 0.
                    binding.btnUpdateOk.setEnabled(true);
                    binding.pbUpdate.setVisibility(View.GONE);
                    binding.tvUpdateContent.setText(activity.getString(R.string.update_failure, msg));
                }
            });
            // The caller's callback is added after the dialog's, for the same url; null skips it.
            if (callback != null) {
                FileRequest.getInstance().addTransferCallback(url, callback);
            }
            // Starts only after the callbacks are registered; the file is saved under
            // Constant.FilePath.APK with the given name.
            FileRequest.getInstance().downloadFile(url, Constant.FilePath.APK, apkFileName);
        });
        // Shown at once; nothing downloads until OK is tapped.
        dialog.show();
    }

    /**
     * Hands the APK to the system installer through an ACTION_VIEW intent with the package-archive
     * MIME type.
     */
    private void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From Android 7 (N) on, file URIs can't be passed to other apps, so a FileProvider
        // content URI with the app's authority is used and read access is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, Constant.FilePath.PROVIDER_DIANDIAN_AUTHORITY, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Older versions accept a plain file URI.
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer run in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
