/*
 * Rx subscriber that passes each emitted value to onSuccess and turns a failure into a tip on the
 * given view. Completion does nothing.
 */
package com.welrivel.common.ui.baseviewmodel;

import com.welrivel.common.ui.baseview.BaseActivityView;

import rx.Subscriber;

/**
 * @description : 请求订阅者，成功交给onSuccess，失败通过视图提示错误信息
 */
public abstract class BaseSubscriber<T, V extends BaseActivityView> extends Subscriber<T> {

    private final V mView;

    public BaseSubscriber(V view) {
        mView = view;
    }

    protected abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Falls back to a fixed text when the throwable has no message, so the tip is never null.
        mView.showTip(e.getMessage() != null ? e.getMessage() : "请求失败");
    }

    @Override
    public void onCompleted() {
    }
}
