/*
 * Installs a singleton as the default handler for uncaught exceptions. For each crash it writes a
 * timestamped log holding the thread name and stack trace into the directory given to init, then
 * passes the exception to the handler that was installed before. init must run first, because the
 * directory is set only there.
 */
package com.welrivel.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @description : 错误日志收集，未捕获的异常写入日志目录后交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private String mCrashDir;

    private CrashHandler() {
    }

    public static CrashHandler instance() {
        return INSTANCE;
    }

    public void init(Context context, String crashDir) {
        mCrashDir = crashDir;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Stops a repeated init from chaining the handler to itself, which would make
        // uncaughtException call itself endlessly.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashFile(thread, ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * 保存到文件 crash-时间.log
     */
    private File saveCrashFile(Thread thread, Throwable ex) {
        // Millisecond precision in the name keeps crashes written in different milliseconds in
        // separate files.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.CHINA).format(new Date());
        File file = new File(mCrashDir, "crash-" + time + ".log");
        if (!FileUtils.createOrExistsFile(file)) {
            return null;
        }
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("time: " + time);
            writer.println("thread: " + thread.getName());
            ex.printStackTrace(writer);
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
