// Stand-in for Material MaterialCalendar (R8-renamed): the day/year selector mode.
package com.google.android.material.datepicker;

public class l_2 {
    // Selector mode: 1 day, 2 year.
    public int r0 = 1;

    // setSelector
    public void d0(int mode) {
        r0 = mode;
    }
}
