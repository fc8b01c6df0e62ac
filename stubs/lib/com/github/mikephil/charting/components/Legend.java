/* Stand-in for MPAndroidChart 3.1.0's Legend (the chart's legend). */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
