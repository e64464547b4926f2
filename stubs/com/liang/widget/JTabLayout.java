// Stand-in for the unserved JTabLayout library: a row of text tabs sharing the width; the selected
// tab is drawn selected (its title colour list follows) with a bar of its indicator width under it,
// and tab listeners hear which tab was selected, unselected or reselected.
package com.liang.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class JTabLayout extends LinearLayout {
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Tab mSelected;

    public JTabLayout(Context context) {
        this(context, null);
    }

    public JTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public Tab newTab() {
        return new Tab(getContext());
    }

    public void addTab(Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.setOnClickListener(v -> tab.select());
    }

    /** Selects the tab of the page the pager shows. */
    public void setupWithViewPager(androidx.viewpager2.widget.ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position >= 0 && position < mTabs.size()) {
                    mTabs.get(position).select();
                }
            }
        });
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    void selectTab(Tab tab) {
        Tab previous = mSelected;
        if (previous == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        mSelected = tab;
        if (previous != null) {
            previous.setSelected(false);
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
                l.onTabUnselected(previous);
            }
        }
        tab.setSelected(true);
        invalidate();
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            l.onTabSelected(tab);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Tab tab = mSelected;
        if (tab == null || tab.mIndicatorWidth <= 0) {
            return;
        }
        ColorStateList colors = tab.getTextColors();
        mIndicatorPaint.setColor(colors.getColorForState(tab.getDrawableState(), colors.getDefaultColor()));
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float height = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(center - tab.mIndicatorWidth / 2f, getHeight() - height,
                center + tab.mIndicatorWidth / 2f, getHeight(), mIndicatorPaint);
    }

    /** One tab: a title that shows selected while it is the chosen tab. */
    public class Tab extends TextView {
        int mPosition = -1;
        int mIndicatorWidth;

        Tab(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
        }

        public Tab setTitle(CharSequence title) {
            setText(title);
            return this;
        }

        public Tab setTitleColor(ColorStateList colors) {
            setTextColor(colors);
            return this;
        }

        public Tab setIndicatorWidth(int width) {
            mIndicatorWidth = width;
            return this;
        }

        public void select() {
            selectTab(this);
        }

        public int getPosition() {
            return mPosition;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
