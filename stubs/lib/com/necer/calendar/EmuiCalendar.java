/* Stand-in for NCalendar 5.0.x's EmuiCalendar (the EMUI-styled month calendar): a BaseCalendar,
 * inflatable from XML. */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class EmuiCalendar extends BaseCalendar {

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
