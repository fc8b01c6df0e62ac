/* Stand-in for the calendar's day painter (NCalendar 5.0.x InnerPainter with the app's three
 * mark lists): keeps the "yyyy-MM-dd" days to mark with a point, a star and a big star; draws
 * nothing. The getters read the marks back. */
package com.necer.painter;

import java.util.ArrayList;
import java.util.List;

public class InnerPainter implements CalendarPainter {

    private List<String> pointList = new ArrayList<>();
    private List<String> starList = new ArrayList<>();
    private List<String> bigStarList = new ArrayList<>();

    public void setPointList(List<String> list) {
        // Keeps the caller's list and redraws nothing; NCalendar's setPointList copies the dates
        // and refreshes the calendar.
        pointList = list;
    }

    public void setStarList(List<String> list) {
        starList = list;
    }

    public void setBigStarList(List<String> list) {
        bigStarList = list;
    }

    public List<String> getPointList() {
        return pointList;
    }

    public List<String> getStarList() {
        return starList;
    }

    public List<String> getBigStarList() {
        return bigStarList;
    }
}
