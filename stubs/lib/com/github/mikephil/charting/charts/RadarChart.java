/* Stand-in for MPAndroidChart 3.1.0's RadarChart: holds its RadarData and y axis, draws
 * nothing. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends PieRadarChartBase<RadarData> {

    private YAxis mYAxis = new YAxis();

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /**
     * Empty here, as are the other web setters, unlike MPAndroidChart, which keeps them to draw
     * the web.
     */
    public void setSkipWebLineCount(int count) {
    }

    public void setWebLineWidth(float width) {
    }

    public void setWebLineWidthInner(float width) {
    }

    public void setWebColor(int color) {
    }

    public void setWebColorInner(int color) {
    }
}
