/* Stand-in for NCalendar 5.0.x's DateChangeBehavior: why the selected date changed. */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, CLICK_PAGE
}
