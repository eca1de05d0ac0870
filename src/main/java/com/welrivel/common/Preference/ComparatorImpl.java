/*
 * Orders strings by String.compareTo, the default comparator for PreferenceImpl.putAll.
 */
package com.welrivel.common.Preference;

import java.util.Comparator;

public class ComparatorImpl implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }
}
