/*
 * Inflates a fixed title bar layout into this RelativeLayout, holds its child views in final
 * fields, then applies the XML attributes for the title, right text, back button and divider. The
 * right side is a LinearLayout whose children the set methods replace and addRightText appends to.
 * Text buttons take mRightTextColor when created, and setRightTextColorRes both stores a new
 * colour and repaints the existing text children. setProgress drives a progress bar that hides
 * itself once loading reaches 100.
 */
package cn.renravex.lib_common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cn.renravex.lib_common.R;

/**
 * 页面标题栏：左侧返回键、居中标题、右侧的文字或图标按钮、网页加载进度条和底部分割线。
 * <p>
 * setRightText / setRightIcon / setRightButton 替换右侧已有的按钮，addRightText 追加一个。
 */
public class TitleView extends RelativeLayout {

    private final ImageView mIvBack;
    private final TextView mTvTitle;
    private final LinearLayout mLlRight;
    private final ProgressBar mProgressBar;
    private final View mViewDivider;

    /**
     * Colour for right-side text buttons, kept so that buttons added later match the ones already
     * shown.
     */
    @ColorInt
    private int mRightTextColor;

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_common_title_view, this);
        mIvBack = findViewById(R.id.lib_common_title_back);
        mTvTitle = findViewById(R.id.lib_common_title_text);
        mLlRight = findViewById(R.id.lib_common_title_right);
        mProgressBar = findViewById(R.id.lib_common_title_progress);
        mViewDivider = findViewById(R.id.lib_common_title_divider);
        // This has to be set before the attributes are read below, since an XML right text creates
        // its button through setRightText and takes this colour.
        mRightTextColor = ContextCompat.getColor(context, R.color.lib_common_title_right_text);
        // A background set in XML or a style is kept; only a view without one gets the default
        // title colour.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.lib_common_title_background));
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        mTvTitle.setText(a.getString(R.styleable.TitleView_tv_titleText));
        String rightText = a.getString(R.styleable.TitleView_tv_rightText);
        if (rightText != null) {
            setRightText(rightText, null);
        }
        // The back button and the divider are shown unless their attribute is false.
        mIvBack.setVisibility(a.getBoolean(R.styleable.TitleView_tv_showBackButton, true) ? VISIBLE : GONE);
        setDividerVisible(a.getBoolean(R.styleable.TitleView_tv_showDivider, true));
        a.recycle();
    }

    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public void setTitle(@StringRes int titleRes) {
        mTvTitle.setText(titleRes);
    }

    /**
     * 标题的颜色，右侧文字随之同色（标题栏铺在彩色背景上时两者都要看得清）
     */
    public void setTitleColorRes(@ColorRes int colorRes) {
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        // Goes through setRightTextColorRes, so both current and later right buttons get the
        // colour; icon children stay as they are.
        setRightTextColorRes(colorRes);
    }

    public void setOnBackBtnClickListener(OnClickListener listener) {
        mIvBack.setOnClickListener(listener);
    }

    public void setBackBtnTint(@ColorInt int color) {
        // Tints the back arrow with one colour for all states.
        mIvBack.setImageTintList(ColorStateList.valueOf(color));
    }

    public void setLayoutBackgroundColor(@ColorInt int color) {
        setBackgroundColor(color);
    }

    public void setLayoutBackgroundColorRes(@ColorRes int colorRes) {
        setBackgroundColor(getContext().getColor(colorRes));
    }

    public void setDividerVisible(boolean visible) {
        mViewDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 网页加载进度，0 到 100；到 100 时隐藏进度条
     */
    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
        // Any value of 100 or more hides the bar, and any lower value shows it again, so a new
        // page load brings the bar back.
        mProgressBar.setVisibility(progress >= 100 ? GONE : VISIBLE);
    }

    /**
     * 右侧文字的颜色，对已有和之后加入的文字都生效
     */
    public void setRightTextColorRes(@ColorRes int colorRes) {
        mRightTextColor = ContextCompat.getColor(getContext(), colorRes);
        // Only TextView children are repainted; icons from setRightIcon are skipped.
        for (int i = 0; i < mLlRight.getChildCount(); i++) {
            View child = mLlRight.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(mRightTextColor);
            }
        }
    }

    public TextView setRightText(CharSequence text, OnClickListener listener) {
        // Removing every child first means one call replaces either earlier text buttons or an
        // icon.
        mLlRight.removeAllViews();
        return addRightText(text, listener);
    }

    public TextView setRightText(@StringRes int textRes, OnClickListener listener) {
        return setRightText(getContext().getText(textRes), listener);
    }

    public TextView setRightButton(@StringRes int textRes, OnClickListener listener) {
        // Alias of the resource form of setRightText.
        return setRightText(textRes, listener);
    }

    public TextView addRightText(CharSequence text, OnClickListener listener) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(mRightTextColor);
        // The size is read in pixels from a dimension resource, so COMPLEX_UNIT_PX keeps it from
        // being scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.lib_common_title_right_text_size));
        textView.setGravity(Gravity.CENTER);
        // 8 dp of side padding widens the tap area; at a density of 3 that is 24 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        textView.setPadding(padding, 0, padding, 0);
        textView.setOnClickListener(listener);
        // Each button fills the height of the right container, so its full height responds to
        // taps.
        mLlRight.addView(textView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    public TextView addRightText(@StringRes int textRes, OnClickListener listener) {
        return addRightText(getContext().getText(textRes), listener);
    }

    public ImageView setRightIcon(Drawable icon, OnClickListener listener) {
        mLlRight.removeAllViews();
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(icon);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setOnClickListener(listener);
        // The icon button is a square whose side equals the title bar height; CENTER_INSIDE
        // centres the drawable and shrinks it only when it is larger than the square.
        int size = getResources().getDimensionPixelSize(R.dimen.lib_common_title_height);
        mLlRight.addView(imageView, new LinearLayout.LayoutParams(size, size));
        return imageView;
    }

    public ImageView setRightIcon(@DrawableRes int iconRes, OnClickListener listener) {
        return setRightIcon(getContext().getDrawable(iconRes), listener);
    }
}
