package com.welrivel.common.ui.bean;

import android.databinding.BaseObservable;

/**
 * @description : 实体基类，可观察，供databinding使用
 */
public class BaseBean extends BaseObservable {
}
