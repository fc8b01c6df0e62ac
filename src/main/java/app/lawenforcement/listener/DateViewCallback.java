/*
 * Delivers a chosen Date together with the View it belongs to.
 */
package app.lawenforcement.listener;

import android.view.View;

import java.util.Date;

public interface DateViewCallback {
    void onDateSelected(Date selectedDate, View targetView);
}
