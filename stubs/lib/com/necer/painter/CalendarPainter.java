/* Stand-in for NCalendar 5.0.x's CalendarPainter: what paints the calendar's days (nothing is
 * drawn in this build, so it declares no drawing methods). */
package com.necer.painter;

public interface CalendarPainter {
}
