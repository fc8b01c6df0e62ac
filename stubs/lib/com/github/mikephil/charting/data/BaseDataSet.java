/* Stand-in for MPAndroidChart 3.1.0's BaseDataSet: the color and draw-values settings of a data
 * set (nothing is drawn, so they are not kept). */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    /**
     * Empty here, as are the setters below, unlike MPAndroidChart, which keeps them for drawing.
     */
    public void setColor(int color) {
    }

    public void setColors(List<Integer> colors) {
    }

    public void setDrawValues(boolean enabled) {
    }
}
