// Stand-in for the unserved Android-PickerView library: told each date the time picker's wheels
// turn to, before anything is confirmed.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
