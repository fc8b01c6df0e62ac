/* Stand-in for MPAndroidChart 3.1.0's RadarEntry: one value on a radar web (its y). */
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }
}
