/*
 * Keeps at most one microphone recording at a time in a singleton. startRecord creates and starts
 * a MediaRecorder that writes AMR-NB audio to a file named by the current time in milliseconds,
 * and stopRecord ends and releases it. While a recording runs, a runnable on a main-thread Handler
 * reports the elapsed time at once and then about once a second. A non-null mRecorder is the only
 * recording state, so isRecording and the guards in both methods depend on it.
 */
package com.welrivel.common.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * @description : 录音，AMR格式存入setAudioSaveDir的目录，录音中每秒回调一次时长。
 * 录音权限由调用方申请
 */
public class RecordManager {

    private static final RecordManager INSTANCE = new RecordManager();

    /**
     * Uses the main looper, so listener callbacks run on the UI thread whatever thread starts the
     * recording.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mAudioSaveDir;
    private MediaRecorder mRecorder;
    private OnRecordingListener mListener;
    private long mStartTime;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Example: 65,400 ms elapsed gives 65 seconds, formatted as 01:05.
            long time = SystemClock.elapsedRealtime() - mStartTime;
            long seconds = time / 1000;
            mListener.onRecording(time, String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            mHandler.postDelayed(this, 1000);
        }
    };

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void setAudioSaveDir(String dir) {
        mAudioSaveDir = dir;
    }

    public boolean isRecording() {
        return mRecorder != null;
    }

    /**
     * @return 录音文件路径；未能开始录音(含已在录音)时为空字符串
     */
    public String startRecord(OnRecordingListener listener) {
        if (mRecorder != null) {
            return "";
        }
        // setAudioSaveDir must be called first, because new File with a null path throws.
        File dir = new File(mAudioSaveDir);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".amr");
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            return "";
        }
        mRecorder = recorder;
        mListener = listener;
        mStartTime = SystemClock.elapsedRealtime();
        // post rather than postDelayed makes the first callback report about 0 ms.
        mHandler.post(mTick);
        return file.getAbsolutePath();
    }

    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        // Ticks are stopped before the listener is cleared, so no later tick runs with a null
        // listener.
        mHandler.removeCallbacks(mTick);
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 刚开始就停止时没有录到数据
        }
        mRecorder.release();
        mRecorder = null;
        mListener = null;
    }

    public interface OnRecordingListener {
        /**
         * @param time     已录毫秒数
         * @param duration 已录时长，如 01:05
         */
        void onRecording(long time, String duration);
    }
}
