/*
 * Shows sign-in days as a horizontal strip. The view inflates its own layout, binds the
 * RecyclerView inside it, gives that list a horizontal layout manager with 10 dp spacing, and
 * attaches one adapter that every later setData call refills.
 */
package cn.renravex.szjob.ui.points.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.bean.SignInWeekItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.adapter3.SignInWeekAdapter;

import cn.renravex.szjob.widget.DividerDecoration;

/**
 * 签到周历表
 */

public class SignInWeekView extends FrameLayout {

    @BindView(R.id.rv_points_sign_in)
    public RecyclerView mRvPoints;

    public SignInWeekAdapter adapter;

    public SignInWeekView(@NonNull Context context) {
        this(context, null);
    }

    public SignInWeekView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInWeekView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as the root attaches the inflated layout as children, so the RecyclerView
        // exists before ButterKnife looks it up on the next line.
        LayoutInflater.from(context).inflate(R.layout.points_sign_in_week_view, this);
        // Target and source are both this, so the field is filled from this view's own children.
        ButterKnife.bind(this, this);
        mRvPoints.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // dp2px turns 10 dp into pixels for the current screen density, and that pixel value is
        // given to the divider decoration as its spacing.
        int spacing = ScreenUtils.dp2px(context, 10.0f);
        DividerDecoration dividerDecoration = new DividerDecoration.Builder(context)
                .setSpaceEnabled(true)
                .setSpacing(spacing)
                .build();
        mRvPoints.addItemDecoration(dividerDecoration);
        adapter = new SignInWeekAdapter();
        mRvPoints.setAdapter(adapter);
    }

    /**
     * The adapter is created in initView during construction, so this can be called as soon as the
     * view exists; each call replaces the whole list.
     */
    public void setData(List<SignInWeekItem> itemList) {
        adapter.replaceData(itemList);
    }

}
