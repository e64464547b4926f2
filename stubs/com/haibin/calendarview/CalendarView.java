// Stand-in for the unserved CalendarView library: a month grid (weeks from Sunday) of day cells.
// Tapping a day selects it and reports it; days in the scheme map show their first scheme's colour;
// scrollToPre / scrollToNext change the month and report the new year and month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public class CalendarView extends LinearLayout {
    private int mYear;
    private int mMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemeDate;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mYear = now.get(java.util.Calendar.YEAR);
        mMonth = now.get(java.util.Calendar.MONTH) + 1;
        buildMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        mSchemeDate = schemeDate;
        buildMonth();
    }

    /**
     * smoothScroll is ignored and the month is rebuilt at once; the library's CalendarView slides
     * to the page when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        moveMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        moveMonth(1);
    }

    private void moveMonth(int delta) {
        int index = mYear * 12 + (mMonth - 1) + delta;
        mYear = index / 12;
        mMonth = index % 12 + 1;
        buildMonth();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(mYear, mMonth);
        }
    }

    private void buildMonth() {
        removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        int leading = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (int) Math.ceil((leading + days) / 7.0) * 7;
        LinearLayout week = null;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                week = new LinearLayout(getContext());
                addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            int pad = Math.round(8 * getResources().getDisplayMetrics().density);
            cell.setPadding(0, pad, 0, pad);
            int day = i - leading + 1;
            // Days of the neighbouring months stay blank cells here, while the library's
            // CalendarView shows them in the grid by default.
            if (day >= 1 && day <= days) {
                Calendar calendar = new Calendar();
                calendar.setYear(mYear);
                calendar.setMonth(mMonth);
                calendar.setDay(day);
                bindCell(cell, calendar);
            }
            week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void bindCell(TextView cell, Calendar calendar) {
        cell.setText(String.valueOf(calendar.getDay()));
        Calendar scheme = mSchemeDate == null ? null : mSchemeDate.get(calendar.toString());
        if (scheme != null && scheme.getSchemes() != null && !scheme.getSchemes().isEmpty()) {
            cell.setBackgroundColor(scheme.getSchemes().get(0).getShcemeColor());
        }
        cell.setSelected(calendar.equals(mSelected));
        if (cell.isSelected()) {
            cell.setBackgroundColor(Color.LTGRAY);
        }
        cell.setOnClickListener(v -> {
            mSelected = calendar;
            buildMonth();
            if (mSelectListener != null) {
                mSelectListener.onCalendarSelect(calendar, true);
            }
        });
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange; the library calls it when a tapped day lies
         * outside the range set on the view.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
