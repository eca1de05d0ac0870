/*
 * Observable toolbar state. Each setter stores its value and raises the matching generated BR id,
 * so views bound to that property redraw.
 */
package com.welrivel.common.ui.bean;

import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.welrivel.common.BR;

/**
 * @description : 标题栏数据，绑定到layout_actionbar_base的actionbar变量，修改即刷新
 */
public class ActionBarBean extends BaseBean {

    private String title;
    private Drawable left;
    private int bgColor;
    private String rightTv;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public Drawable getLeft() {
        return left;
    }

    public void setLeft(Drawable left) {
        this.left = left;
        notifyPropertyChanged(BR.left);
    }

    @Bindable
    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        notifyPropertyChanged(BR.bgColor);
    }

    @Bindable
    public String getRightTv() {
        return rightTv;
    }

    public void setRightTv(String rightTv) {
        this.rightTv = rightTv;
        notifyPropertyChanged(BR.rightTv);
    }
}
