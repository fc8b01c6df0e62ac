/*
 * Stand-in for Android-PickerView 4.1.x (view.TimePickerView with BasePickerView's show/getDialog/
 * getDialogContainerLayout): a picker panel holding the date being chosen, with an Android
 * DatePicker in spinner form (id R.id.timepicker) for year/month/day, a TimePicker when hours or
 * minutes are asked for, a cancel button (R.id.btnCancel) and a confirm button (R.id.btnSubmit).
 * It starts at the current date. Every change goes to the OnTimeSelectChangeListener; confirm
 * hands the chosen date to the OnTimeSelectListener and closes the picker, cancel calls the cancel
 * listener and closes it. In dialog mode the panel sits in a Dialog at the bottom, otherwise it is
 * laid over the activity's content.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final Calendar calendar = Calendar.getInstance();
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final DatePicker datePicker;
    private TimePicker timePicker;
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener timeSelectListener,
                          OnTimeSelectChangeListener timeSelectChangeListener, boolean[] type,
                          boolean isDialog, final View.OnClickListener cancelListener) {
        this.context = context;
        this.timeSelectListener = timeSelectListener;
        this.timeSelectChangeListener = timeSelectChangeListener;

        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        Button btnCancel = new Button(context);
        btnCancel.setId(R.id.btnCancel);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            dismiss();
        });
        Button btnSubmit = new Button(context);
        btnSubmit.setId(R.id.btnSubmit);
        btnSubmit.setText("确定");
        btnSubmit.setOnClickListener(v -> {
            if (this.timeSelectListener != null) this.timeSelectListener.onTimeSelect(getTime(), null);
            dismiss();
        });
        bar.addView(btnCancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(btnSubmit);
        contentContainer.addView(bar);

        datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        datePicker.setId(R.id.timepicker);
        datePicker.setCalendarViewShown(false);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> onChanged());
        contentContainer.addView(datePicker);
        // The date spinner is always added, and a single TimePicker brings both hours and minutes
        // when either flag is set, so the year, month, day and second flags change nothing here;
        // the library shows just the wheels whose flags are true.
        if (type != null && type.length > 4 && (type[3] || type[4])) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener((view, hour, minute) -> onChanged());
            contentContainer.addView(timePicker);
        }

        if (isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCancelable(true);
        }
    }

    private void onChanged() {
        if (timeSelectChangeListener != null) {
            timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    /** The date currently chosen in the picker. */
    private Date getTime() {
        Calendar c = (Calendar) calendar.clone();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            c.set(Calendar.MINUTE, timePicker.getMinute());
        }
        return c.getTime();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** The Dialog holding the picker, or null when it was not built as a dialog. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The picker panel (its parent is a FrameLayout). */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
