/* Stand-in for MPAndroidChart 3.1.0's ComponentBase: the enabled flag, text size and color of a
 * chart part; nothing is drawn, so they change nothing. */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    /**
     * Empty here, as are the two setters below, unlike MPAndroidChart, which keeps each value.
     */
    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }
}
