// Stand-in for Material MaterialCalendar: the day/year selector mode.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    // Selector mode: 1 day, 2 year.
    public int calendarSelector = 1;

    public void setSelector(int mode) {
        calendarSelector = mode;
    }
}
