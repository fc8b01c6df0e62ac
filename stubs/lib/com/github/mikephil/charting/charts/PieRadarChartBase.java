/* Stand-in for MPAndroidChart 3.1.0's PieRadarChartBase: the base of round charts; draws
 * nothing. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, unlike MPAndroidChart, which keeps this flag for rotating by touch.
     */
    public void setRotationEnabled(boolean enabled) {
    }
}
