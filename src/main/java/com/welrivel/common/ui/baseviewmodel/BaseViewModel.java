/*
 * Base for ViewModels that keeps the binding and view given at construction, collects Rx
 * subscriptions in one CompositeSubscription and offers a one-second click guard. add subscribes
 * on the io scheduler and delivers results on the Android main thread, and unBind cancels
 * everything collected.
 */
package com.welrivel.common.ui.baseviewmodel;

import android.databinding.ViewDataBinding;
import android.os.SystemClock;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * @description : ViewModel基类，持有内容布局的Binding和视图；订阅随unBind一起释放
 */
public abstract class BaseViewModel<B extends ViewDataBinding, V> {

    /**
     * 两次点击的最小间隔
     */
    private static final long CLICK_INTERVAL = 1000;

    private final B mBinding;
    private final V mView;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * Zero means no click has been accepted yet, so the first click always passes.
     */
    private long mLastClickTime;

    protected BaseViewModel(B binding, V view) {
        mBinding = binding;
        mView = view;
    }

    /**
     * 由视图在准备好后调用
     */
    protected abstract void init();

    public B getmBinding() {
        return mBinding;
    }

    public V getmView() {
        return mView;
    }

    /**
     * 在io线程订阅、主线程回调，订阅随unBind释放
     */
    public <T> void add(Observable<T> observable, Subscriber<? super T> subscriber) {
        // Upstream work runs on io and callbacks run on the main thread. The subscription is
        // stored so unBind can cancel it.
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    /**
     * 防重复点击：距上次有效点击不足间隔时返回true，否则记下本次并返回false
     */
    protected boolean isClicked() {
        long now = SystemClock.elapsedRealtime();
        // For example, with clicks at 5000 ms and 5600 ms, the second returns true and the stored
        // time stays 5000, so a third click at 6100 ms passes (1100 ms is not under 1000).
        if (mLastClickTime > 0 && now - mLastClickTime < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }

    /**
     * 页面销毁时调用，取消全部订阅，之后加入的订阅立即取消
     */
    public void unBind() {
        mSubscriptions.unsubscribe();
    }
}
