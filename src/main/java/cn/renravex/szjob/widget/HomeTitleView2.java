/*
 * Builds the home screen title bar on top of TitleViewHome: a city label on the left, a notice
 * label on the right and a styled search hint in the centre title. Construction first inflates the
 * base layout, and then initViews adds and styles the two labels. The setters below change label
 * text and attach click listeners. A null listener leaves any earlier listener and clickable state
 * untouched.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.lib_common.util.ScreenUtils;

public class HomeTitleView2 extends TitleViewHome {

    /**
     * Left label added by initViews; it stays null until the constructor finishes.
     */
    public TextView leftText;
    public TextView rightText;

    public HomeTitleView2(@NonNull Context context) {
        this(context, null);
    }

    public HomeTitleView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The super call stores context and binds the base views, and initViews needs both.
     */
    public HomeTitleView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Both labels are created through the base class, which inserts each at index 0 of its side
     * container and gives it LinearLayout params. That is why the later casts of getLayoutParams
     * succeed.
     */
    public void initViews() {
        leftText = addLeftText(context.getResources().getString(R.string.home_city_default));
        rightText = addRightText(context.getResources().getString(R.string.home_galvirex));

        // Hides the divider and turns the centre title into a rounded search field with a hint, a
        // leading search icon and 15dp of left padding.
        setBackground(getResources().getDrawable(R.drawable.home_title_top_bg));
        setDividerVisible(false);
        getTitleView().setBackgroundResource(R.drawable.search_input_bg_white_r17dp);
        getTitleView().setHint(context.getResources().getString(R.string.home_title));
        getTitleView().setHintTextColor(getResources().getColor(R.color.sz_text_explain));
        getTitleView().setGravity(Gravity.CENTER_VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.sz_ic_search_input);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getTitleView().setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        getTitleView().setCompoundDrawablePadding(ScreenUtils.dp2px(context, 5.0F));
        getTitleView().setPadding(ScreenUtils.dp2px(context, 15.0F), 0, 0, 0);

        leftText.setTextColor(getResources().getColor(R.color.sz_white));
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        leftText.setGravity(Gravity.CENTER);
        // Caps the width at four 14dp character widths, matching the 14dp text size. Together with
        // maxEms 5, a single line and an end ellipsis, this keeps long city names short.
        leftText.setMaxWidth(ScreenUtils.dp2px(context, 14.0F) * 4);
        leftText.setMaxEms(5);
        leftText.setMaxLines(1);
        leftText.setSingleLine(true);
        leftText.setEllipsize(TextUtils.TruncateAt.END);
        Drawable leftDrawable = getResources().getDrawable(R.drawable.ic_expand_white);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        leftText.setCompoundDrawablesWithIntrinsicBounds(null, null, leftDrawable, null);
        leftText.setCompoundDrawablePadding(ScreenUtils.dp2px(context, 4.0F));
        // Height changes from MATCH_PARENT to WRAP_CONTENT, so the 4dp vertical padding sizes the
        // label instead of the bar height; 10dp margins sit on both sides.
        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftText.getLayoutParams();
        leftParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        leftParams.leftMargin = ScreenUtils.dp2px(context, 10.0F);
        leftParams.rightMargin = ScreenUtils.dp2px(context, 10.0F);
        leftText.setLayoutParams(leftParams);
        leftText.setPadding(0, ScreenUtils.dp2px(context, 4.0F), 0, ScreenUtils.dp2px(context, 4.0F));

        rightText.setTextColor(getResources().getColor(R.color.sz_white));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
        rightText.setGravity(Gravity.CENTER);
        Drawable rDrawable = getResources().getDrawable(R.drawable.message_notification_ic);
        rDrawable.setBounds(0, 0, rDrawable.getMinimumWidth(), rDrawable.getMinimumHeight());
        // The icon sits above the text, so the label renders as an icon with a small caption under
        // it.
        rightText.setCompoundDrawablesWithIntrinsicBounds(null, rDrawable, null, null);
        rightText.setPadding(ScreenUtils.dp2px(context, 5.0F), ScreenUtils.dp2px(context, 5.0F),
                ScreenUtils.dp2px(context, 5.0F), 0);
        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightText.getLayoutParams();
        rightParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rightParams.gravity = Gravity.CENTER;
        rightText.setLayoutParams(rightParams);
    }

    public TextView getTitleLeftText() {
        return leftText;
    }

    public TextView getTitleRightText() {
        return rightText;
    }

    /**
     * Keeps at most four characters plus an ellipsis: "ABCDEF" becomes "ABCD…" while "ABCD" stays
     * whole. Length counts UTF-16 units, and this cut is separate from the view's own ellipsize.
     */
    public void setTitleLeftText(String ellipsizeStr) {
        if (ellipsizeStr.length() > 4) {
            leftText.setText(ellipsizeStr.substring(0, 4) + "…");
        } else {
            leftText.setText(ellipsizeStr);
        }
    }

    /**
     * Resolves the string resource and then applies the same four-character rule.
     */
    public void setTitleLeftText(int textId) {
        setTitleLeftText(getContext().getString(textId));
    }

    /**
     * Sets the text as given, without the four-character cut that setTitleLeftText applies.
     */
    public void setLeftTextWithClick(String text, View.OnClickListener onClickListener) {

        leftText.setText(text);
        if (onClickListener != null) {
            leftText.setClickable(true);
            leftText.setFocusable(true);
            leftText.setOnClickListener(onClickListener);
        }
    }

    public void setLeftTextResWithClick(int text, View.OnClickListener onClickListener) {

        leftText.setText(context.getResources().getString(text));
        if (onClickListener != null) {
            leftText.setClickable(true);
            leftText.setFocusable(true);
            leftText.setOnClickListener(onClickListener);
        }
    }

    /**
     * Only attaches a listener; a null argument does nothing, so this cannot remove an existing
     * one.
     */
    public void setTitleLeftClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            leftText.setClickable(true);
            leftText.setFocusable(true);
            leftText.setOnClickListener(onClickListener);
        }
    }

    public void setTitleRightClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            rightText.setClickable(true);
            rightText.setFocusable(true);
            rightText.setOnClickListener(onClickListener);
        }
    }

    public void setRightTextWithClick(String text, View.OnClickListener onClickListener) {
        rightText.setText(text);
        if (onClickListener != null) {
            rightText.setClickable(true);
            rightText.setFocusable(true);
            rightText.setOnClickListener(onClickListener);
        }
    }

    /**
     * Works like setRightTextWithClick but resolves a string resource first.
     */
    public void setRightTextResWithClick(int text, View.OnClickListener onClickListener) {
        rightText.setText(context.getResources().getString(text));
        if (onClickListener != null) {
            rightText.setClickable(true);
            rightText.setFocusable(true);
            rightText.setOnClickListener(onClickListener);
        }
    }
}
