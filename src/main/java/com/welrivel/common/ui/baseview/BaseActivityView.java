package com.welrivel.common.ui.baseview;

import android.support.v7.app.AppCompatActivity;

/**
 * @description : Activity视图基类，BaseActivity全部实现
 */
public interface BaseActivityView {

    AppCompatActivity getmActivity();

    void showTip(String msg);

    void showToast(String msg);

    void showToolbar(boolean show);

    /**
     * @param state 0 加载中 1 内容 2 错误 3 空数据
     */
    void showContent(int state);

    /**
     * show为true时type 0显示进度框，type 1显示加载中；show为false时关闭进度框并显示内容
     */
    void showProgress(boolean show, int type);

    void setActionBarTitle(String title);
}
