/* Stand-in for NCalendar 5.0.x's BaseCalendar: a month pager that draws nothing. It shows one
 * month page at a time; toLastPager()/toNextPager() move a month and report the page and selected
 * date to the listener (PAGE); once attached to a window it reports the first page (INITIALIZE).
 * The first shown month holds today, selected. A tap on a day cell selects that day. */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCalendar extends View {

    private OnCalendarChangedListener mOnCalendarChangedListener;
    private CalendarPainter mCalendarPainter = new InnerPainter();
    private LocalDate mSelectedDate = new LocalDate();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        post(new Runnable() {
            @Override
            public void run() {
                notifyDateChanged(DateChangeBehavior.INITIALIZE);
            }
        });
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        mOnCalendarChangedListener = onCalendarChangedListener;
    }

    public void toLastPager() {
        mSelectedDate = mSelectedDate.plusMonths(-1);
        notifyDateChanged(DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        mSelectedDate = mSelectedDate.plusMonths(1);
        notifyDateChanged(DateChangeBehavior.PAGE);
    }

    public void notifyCalendar() {
        invalidate();
    }

    public CalendarPainter getCalendarPainter() {
        return mCalendarPainter;
    }

    /** The dates of the shown month page: whole weeks, Sunday first, covering the month. */
    public List<LocalDate> getCurrPagerDateList() {
        LocalDate first = mSelectedDate.withDayOfMonth(1);
        LocalDate last = first.plusMonths(1).minusDays(1);
        // Joda numbers Monday 1 .. Sunday 7; % 7 makes Sunday 0, the offset back to the week start.
        LocalDate day = first.minusDays(first.getDayOfWeek() % 7);
        LocalDate end = last.plusDays(6 - last.getDayOfWeek() % 7);
        List<LocalDate> dates = new ArrayList<>();
        while (!day.isAfter(end)) {
            dates.add(day);
            day = day.plusDays(1);
        }
        return dates;
    }

    /** A tap on a day cell (7 columns, one row per week of the page) selects that day: CLICK on a
     * day of the shown month, CLICK_PAGE (paging there) on a day of the month before or after. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            List<LocalDate> dates = getCurrPagerDateList();
            int rows = dates.size() / 7;
            int column = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = Math.min(rows - 1, (int) (event.getY() * rows / getHeight()));
            LocalDate day = dates.get(row * 7 + column);
            boolean samePage = day.getMonthOfYear() == mSelectedDate.getMonthOfYear();
            mSelectedDate = day;
            notifyDateChanged(samePage ? DateChangeBehavior.CLICK : DateChangeBehavior.CLICK_PAGE);
        }
        return true;
    }

    private void notifyDateChanged(DateChangeBehavior behavior) {
        if (mOnCalendarChangedListener != null) {
            mOnCalendarChangedListener.onCalendarChange(this, mSelectedDate.getYear(),
                    mSelectedDate.getMonthOfYear(), mSelectedDate, behavior);
        }
    }
}
