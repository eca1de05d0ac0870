/*
 * Tests two shared behaviours of BaseViewModel: the double-tap guard in isClicked and the release
 * of subscriptions on unBind. The view model is an anonymous subclass built with null arguments
 * and an empty init.
 */
package com.welrivel.common.ui.baseviewmodel;

import android.app.Application;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.Subscription;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseViewModelTest {

    private final BaseViewModel<?, ?> viewModel = new BaseViewModel<android.databinding.ViewDataBinding, Object>(null, null) {
        @Override
        protected void init() {
        }
    };

    @Test
    public void secondTapWithinASecondIsIgnored() {
        assertFalse(viewModel.isClicked());
        // At 500 ms the second tap falls inside the one-second window and is reported as clicked.
        // The next check comes 1100 ms after the first accepted tap but only 600 ms after the
        // ignored one, so it passing shows that the window counts from the accepted tap.
        SystemClock.sleep(500);
        assertTrue(viewModel.isClicked());
        // the ignored tap does not extend the window
        SystemClock.sleep(600);
        assertFalse(viewModel.isClicked());
    }

    @Test
    public void unBindReleasesEverySubscription() {
        Subscription timer = Observable.never().subscribe();
        TestSubscriber<Object> request = new TestSubscriber<>();
        viewModel.addSubscription(timer);
        viewModel.add(Observable.never(), request);

        viewModel.unBind();

        assertTrue(timer.isUnsubscribed());
        assertTrue(request.isUnsubscribed());
        // a subscription added after unBind is released at once
        Subscription late = Observable.never().subscribe();
        viewModel.addSubscription(late);
        assertTrue(late.isUnsubscribed());
    }
}
