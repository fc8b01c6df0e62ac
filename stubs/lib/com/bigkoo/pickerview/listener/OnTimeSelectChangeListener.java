/*
 * Stand-in for Android-PickerView 4.1.x (listener.OnTimeSelectChangeListener): told each time the
 * picker's date changes, before any confirm.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
