/* Stand-in for MPAndroidChart 3.1.0's LineRadarDataSet (with its parent's highlight-indicator
 * setting): fill and line settings shared by line and radar data sets, not kept as nothing is
 * drawn. */
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class LineRadarDataSet<T extends Entry> extends DataSet<T> {

    public LineRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public void setFillColor(int color) {
    }

    public void setLineWidth(float width) {
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setDrawHighlightIndicators(boolean enabled) {
    }
}
