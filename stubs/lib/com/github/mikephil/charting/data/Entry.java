/* Stand-in for MPAndroidChart 3.1.0's Entry: one (x, y) point of a data set (only y is read). */
package com.github.mikephil.charting.data;

public class Entry {

    private float y;

    public Entry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
