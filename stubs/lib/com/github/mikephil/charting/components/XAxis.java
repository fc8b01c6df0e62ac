/* Stand-in for MPAndroidChart 3.1.0's XAxis: an axis with a position (not kept, as nothing is
 * drawn). */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * Empty here, unlike MPAndroidChart, which keeps the position.
     */
    public void setPosition(XAxisPosition pos) {
    }
}
