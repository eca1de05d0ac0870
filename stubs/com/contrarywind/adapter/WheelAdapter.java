package com.contrarywind.adapter;

/**
 * Stand-in for the WheelView library's adapter type (not served here): the items a wheel shows.
 */
public interface WheelAdapter {

    int getItemsCount();

    Object getItem(int index);
}
