/* Stand-in for MPAndroidChart 3.1.0's AxisBase: the axis settings the app sets (nothing is drawn,
 * so they change nothing), and its label formatter (getValueFormatter().getAxisLabel(value, axis)
 * gives the label an axis would draw). */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected ValueFormatter mAxisValueFormatter;

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }

    /**
     * Gives null until a formatter is set, unlike MPAndroidChart, which falls back to a default
     * formatter.
     */
    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }
}
