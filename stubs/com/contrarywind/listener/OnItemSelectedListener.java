package com.contrarywind.listener;

/**
 * Stand-in for the WheelView library's listener (not served here): told the index the user
 * turned the wheel to.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
