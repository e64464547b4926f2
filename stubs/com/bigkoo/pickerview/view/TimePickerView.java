// Stand-in for the unserved Android-PickerView library: a date/time picker. Its wheels (year,
// month, day, hours, minutes, seconds, as the type asks) come from the default layout or from the
// custom layout's year...second wheels; they stay inside the range date, report each turn to the
// change listener, and confirm hands the chosen date to the select listener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] mWheels = new WheelView[6];
    private final Calendar mDate = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        if (pickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (pickerOptions.customListener != null) {
                pickerOptions.customListener.customLayout(custom);
            }
        } else {
            addTopBar();
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 6; i++) {
                WheelView wheel = new WheelView(context);
                wheel.setId(IDS[i]);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            contentContainer.addView(row);
        }
        for (int i = 0; i < 6; i++) {
            View v = contentContainer.findViewById(IDS[i]);
            if (v instanceof WheelView) {
                final String label = pickerOptions.labels[i];
                mWheels[i] = (WheelView) v;
                mWheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
                mWheels[i].setTextColor(pickerOptions.textColorCenter);
                mWheels[i].setFormatter(value -> value + label);
                mWheels[i].setOnValueChangedListener(this::onWheelChanged);
            }
        }
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        mDate.setTimeInMillis(date.getTimeInMillis());
        clampAndShow();
    }

    private void onWheelChanged(NumberPicker picker, int oldVal, int newVal) {
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] == picker) {
                if (i == 2) {
                    mDate.set(Calendar.DAY_OF_MONTH, newVal);
                } else {
                    int day = mDate.get(Calendar.DAY_OF_MONTH);
                    mDate.set(Calendar.DAY_OF_MONTH, 1);
                    mDate.set(FIELDS[i], i == 1 ? newVal - 1 : newVal);
                    mDate.set(Calendar.DAY_OF_MONTH, Math.min(day, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
            }
        }
        clampAndShow();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    private void clampAndShow() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        if (start != null && mDate.before(start)) {
            mDate.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && mDate.after(end)) {
            mDate.setTimeInMillis(end.getTimeInMillis());
        }
        int minYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int maxYear = end != null ? end.get(Calendar.YEAR) : 2100;
        // Months, days and times always span their full range here, and a turn past the range date
        // snaps back through the clamp above; the library narrows those wheels in the first and
        // last years of the range instead.
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, mDate.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            mWheels[i].setMinValue(ranges[i][0]);
            mWheels[i].setMaxValue(ranges[i][1]);
            mWheels[i].setValue(i == 1 ? mDate.get(Calendar.MONTH) + 1 : mDate.get(FIELDS[i]));
        }
    }

    private Date getTime() {
        Calendar c = (Calendar) mDate.clone();
        // wheels the type hides do not count
        for (int i = 3; i < 6; i++) {
            if (!mPickerOptions.type[i]) {
                c.set(FIELDS[i], 0);
            }
        }
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Override
    protected void onSubmit(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), v);
        }
        dismiss();
    }
}
