/*
 * Holds the latest-version info: version number, version name, download address and a
 * forced-update flag kept as a string. Every getter is Bindable so layouts can read it, though
 * there are no setters.
 */
package com.welrivel.dsc_passenger.menu.update;

import android.databinding.Bindable;

import com.welrivel.common.ui.bean.BaseBean;

/**
 * 最新版本
 */
public class UpdateBean extends BaseBean {

    private int version; // 版本号
    private String versionNo; // 版本名称
    private String filePath; // 下载地址
    private String coerce; // 1强制更新

    @Bindable
    public int getVersion() {
        return version;
    }

    @Bindable
    public String getVersionNo() {
        return versionNo;
    }

    @Bindable
    public String getFilePath() {
        return filePath;
    }

    @Bindable
    public String getCoerce() {
        return coerce;
    }
}
