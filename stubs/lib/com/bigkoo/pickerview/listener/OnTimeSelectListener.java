/*
 * Stand-in for Android-PickerView 4.1.x (listener.OnTimeSelectListener): receives the chosen date
 * when the picker's confirm button is pressed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
