/*
 * A title bar for a points record list, with a dropdown of two types. The title's checked state
 * decides whether the mask and the type list are shown, and both always show or hide together.
 * Choosing the earn or use option copies its text into the title, closes the dropdown, checks only
 * that option, and reports type 1 or 2 to the TypeChangedListener. The back button forwards its
 * click to a listener set by the host.
 */
package cn.renravex.szjob.ui.points.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.renravex.szjob.R;

/**
 * 描述：积分流水记录title
 */
@Deprecated
public class PointsRecordTitleView extends RelativeLayout {

    @BindView(R.id.tv_title)
    public CheckedTextView mCtvTitle;

    /**
     * Index 0 is the earn option and index 1 the use option, following the order in the
     * annotation. initView relies on this order to check earn at start.
     */
    @BindViews({R.id.ctv_earn_points, R.id.ctv_use_points})
    public CheckedTextView[] mCtvTypeViews;
    /**
     * These two views are toggled as a pair: the mask covers the content behind the open list.
     */
    @BindViews({R.id.view_mask, R.id.ll_types})
    public View[] mTypeViews;

    public OnClickListener backClickListener;
    public TypeChangedListener typeChangedListener;

    public interface TypeChangedListener {
        void onTypeChanged(int type);
    }

    /**
     * Each constructor calls initView itself instead of chaining. Adding a this(...) call to one
     * of them would make initView run twice.
     */
    public PointsRecordTitleView(Context context) {
        super(context);
        initView(context);
    }

    public PointsRecordTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PointsRecordTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.points_detail_title_view, this);
        ButterKnife.bind(this, this);
        // Earn starts checked, but the title text is not changed here, so it keeps the text set in
        // the layout.
        mCtvTypeViews[0].setChecked(true);
    }

    @OnClick(R.id.tv_title)
    public void onTitleClick(CheckedTextView ctv) {
        toggleTypeViews(ctv);
    }

    @OnClick(R.id.view_mask)
    public void onMaskClick() {
        // The mask is visible only while the dropdown is open, so toggling the title here always
        // closes it.
        toggleTypeViews(mCtvTitle);
    }

    @OnClick(R.id.ib_back)
    public void onBackClick(View back) {
        if (backClickListener != null) {
            backClickListener.onClick(back);
        }
    }

    @OnClick(R.id.ctv_earn_points)
    public void onEarnPointsClick(CheckedTextView ctv) {
        mCtvTitle.setText(ctv.getText());
        // Trace: opening sets the title checked and shows the mask and list. This toggle unchecks
        // the title and sets both views to GONE.
        toggleTypeViews(mCtvTitle);
        setTypeViewChecked(ctv);
        if (typeChangedListener != null) {
            typeChangedListener.onTypeChanged(1);
        }
    }

    @OnClick(R.id.ctv_use_points)
    public void onUsePointsClick(CheckedTextView ctv) {
        mCtvTitle.setText(ctv.getText());
        toggleTypeViews(mCtvTitle);
        setTypeViewChecked(ctv);
        if (typeChangedListener != null) {
            typeChangedListener.onTypeChanged(2);
        }
    }

    /**
     * Visibility follows mCtvTitle's state, not ctv's. Every caller passes the title, either
     * directly or as the title's own clicked view, so the two always agree.
     */
    public final void toggleTypeViews(CheckedTextView ctv) {
        ctv.toggle();
        for (View view : mTypeViews) {
            view.setVisibility(mCtvTitle.isChecked() ? VISIBLE : GONE);
        }
    }

    /**
     * Compares by reference. Exactly one option ends up checked when currentCtv is one of
     * mCtvTypeViews.
     */
    private void setTypeViewChecked(CheckedTextView currentCtv) {
        for (CheckedTextView ctv : mCtvTypeViews) {
            ctv.setChecked(ctv == currentCtv);
        }
    }

    /**
     * A null listener is allowed; onBackClick then does nothing.
     */
    public void setOnBackClickListener(OnClickListener listener) {
        backClickListener = listener;
    }

    public void setOnTypeChangedListener(TypeChangedListener listener) {
        typeChangedListener = listener;
    }

}
