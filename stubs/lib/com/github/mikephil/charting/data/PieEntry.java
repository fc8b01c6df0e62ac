/* Stand-in for MPAndroidChart 3.1.0's PieEntry: one pie slice (its value is the y; the label is
 * not kept). */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value, String label) {
        super(0f, value);
    }
}
