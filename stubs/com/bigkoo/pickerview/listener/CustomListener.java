package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for pickerview's listener (not served here): handed the inflated custom layout.
 */
public interface CustomListener {

    void customLayout(View v);
}
