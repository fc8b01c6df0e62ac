/* Stand-in for MPAndroidChart 3.1.0's IPieDataSet (the data set type its chart data holds). */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
