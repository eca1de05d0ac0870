/*
 * Sets up app-wide services once, when the process starts. These are the utility library, logging
 * with crash capture, JPush in debug mode, the Mob SDK with a key and secret read from string
 * resources, and the local database through DBHelper.
 */
package com.welrivel.dsc_passenger.app;

import android.app.Application;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.LogUtils.Config;
import com.blankj.utilcode.util.Utils;
import com.welrivel.common.utils.CrashHandler;
import com.welrivel.common.utils.ResUtils;
import com.welrivel.dsc_passenger.R;
import com.welrivel.dsc_passenger.app.Constant.FilePath;
import com.welrivel.dsc_passenger.database.DBHelper;
import com.mob.MobSDK;

/**
 * @description : 应用入口
 */

public class ClientApplication extends Application {
    
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        initLogUtils();
        //打开调试
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        MobSDK.init(this, ResUtils.getString(R.string.app_key_mob), ResUtils.getString(R.string.app_secret_mob));
        // DBHelper.init receives the application context before the city-entity call that follows
        // on the same instance.
        DBHelper.getInstance().init(this);
        DBHelper.getInstance().initAmapCityEntityIfNeeded();
    }

    /**
     * @description : 初始化Log和Crash，包括：
     *                1.全局Log配置，
     *                2.文件存储路径
     *                3.存储过滤级别
     */
    private void initLogUtils() {
        //错误日志收集
        CrashHandler.instance().init(getApplicationContext(),FilePath.CRASH);
        //全局log配置
        Config logUtilConfig = LogUtils.getConfig();
        // Only the console receives output, at every level from VERBOSE up, because writing to
        // file is switched off. setDir, setFilePrefix and setFileFilter matter only once
        // setLog2FileSwitch is true.
        logUtilConfig.setLogSwitch(true)
                .setConsoleSwitch(true)
                .setGlobalTag("DaShunCheClient")
                .setLogHeadSwitch(false)
                .setLog2FileSwitch(false)
                .setDir(FilePath.LOG)
                .setFilePrefix("log-client")
                .setBorderSwitch(false)
                .setSingleTagSwitch(true)
                .setConsoleFilter(Log.VERBOSE)
                .setFileFilter(Log.VERBOSE)
                .setStackDeep(1)
                .setStackOffset(0);
    }
}
