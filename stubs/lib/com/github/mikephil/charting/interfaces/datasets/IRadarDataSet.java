/* Stand-in for MPAndroidChart 3.1.0's IRadarDataSet (the data set type its chart data holds). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
}
