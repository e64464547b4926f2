/*
 * Title bar built from an inflated layout: left and right rows for icons and labels, a centre
 * title, a divider and a progress bar. initView inflates the layout and binds the annotated
 * fields, and every other method relies on those fields. The add methods inflate small child
 * views, give them LinearLayout params and insert them at the start of a side row.
 * replaceWithEditText swaps the title row content for an input field. setProgress shows the
 * progress bar, clamps its value and later hides it.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.lib_common.util.ColorUtils;

public class TitleViewHome extends RelativeLayout {

    @BindView(R.id.ll_left_lay)
    public LinearLayout mLlLeftLay;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ll_right_lay)
    public LinearLayout mLlRightLay;
    @BindView(R.id.ll_content_lay)
    public LinearLayout mLlContentLay;
    @BindView(R.id.view_divider)
    public View mViewDivider;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    /**
     * Context passed to the constructor, kept so subclasses can use it during their own setup.
     */
    public Context context;

    public TitleViewHome(@NonNull Context context) {
        this(context, null);
    }

    public TitleViewHome(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleViewHome(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as parent attaches the layout directly, and binding must come after
     * inflation so the bound views exist.
     */
    public void initView(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.layout_title_view_home, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Icons and labels wrap their width and fill the row height, centred vertically.
     */
    public LinearLayout.LayoutParams createIconParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        return params;
    }

    public LinearLayout.LayoutParams createTextParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * The edit field fills the width instead and wraps its height.
     */
    public LinearLayout.LayoutParams createEditTextParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        return params;
    }

    public ImageView createIcon() {
        // Inflated with no parent, so the params must be set here before the view is added.
        ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.title_view_icon, null);
        imageView.setLayoutParams(createIconParams());
        return imageView;
    }

    public TextView createText() {
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.title_view_text, null);
        textView.setLayoutParams(createTextParams());
        return textView;
    }

    public EditText createEditText() {
        EditText editText = (EditText) LayoutInflater.from(getContext()).inflate(R.layout.title_view_edittext, null);
        editText.setLayoutParams(createEditTextParams());
        return editText;
    }

    /**
     * Index 0 puts each new icon first, so repeated calls list icons in reverse call order. A
     * listener, when given, also makes the icon clickable and focusable.
     */
    public ImageView addLeftImage(Drawable drawable, OnClickListener onClickListener) {
        ImageView icon = createIcon();
        icon.setImageDrawable(drawable);
        mLlLeftLay.addView(icon, 0);
        if (onClickListener != null) {
            icon.setClickable(true);
            icon.setFocusable(true);
            icon.setOnClickListener(onClickListener);
        }
        return icon;
    }

    public TextView addLeftText(int textId) {
        return addLeftText(getContext().getString(textId), null);
    }

    public TextView addLeftText(int textId, OnClickListener onClickListener) {
        return addLeftText(getContext().getString(textId), onClickListener);
    }

    public TextView addLeftText(String text) {
        return addLeftText(text, null);
    }

    /**
     * Inserts at index 0 of the left row in the same way, so the most recently added label comes
     * first.
     */
    public TextView addLeftText(String text, OnClickListener onClickListener) {
        TextView textView = createText();
        textView.setText(text);
        mLlLeftLay.addView(textView, 0);
        if (onClickListener != null) {
            textView.setClickable(true);
            textView.setFocusable(true);
            textView.setOnClickListener(onClickListener);
        }
        return textView;
    }

    public ImageView addRightImage(int resId) {
        return addRightImage(resId, null);
    }

    public ImageView addRightImage(int resId, OnClickListener onClickListener) {
        // Resolves the resource to a drawable through ColorUtils, then follows the Drawable path.
        Drawable drawable = ColorUtils.getDrawable(getContext(), resId);
        return addRightImage(drawable, onClickListener);
    }

    public ImageView addRightImage(Drawable drawable) {
        return addRightImage(drawable, null);
    }

    public ImageView addRightImage(Drawable drawable, OnClickListener onClickListener) {
        ImageView icon = createIcon();
        icon.setImageDrawable(drawable);
        mLlRightLay.addView(icon, 0);
        if (onClickListener != null) {
            icon.setClickable(true);
            icon.setFocusable(true);
            icon.setOnClickListener(onClickListener);
        }
        return icon;
    }

    public TextView addRightText(int textId) {
        return addRightText(getContext().getString(textId), null);
    }

    public TextView addRightText(int textId, OnClickListener onClickListener) {
        return addRightText(getContext().getString(textId), onClickListener);
    }

    public TextView addRightText(String text) {
        return addRightText(text, null);
    }

    /**
     * Right-row counterpart of addLeftText, also inserting at index 0.
     */
    public TextView addRightText(String text, OnClickListener onClickListener) {
        TextView textView = createText();
        textView.setText(text);
        mLlRightLay.addView(textView, 0);
        if (onClickListener != null) {
            textView.setClickable(true);
            textView.setFocusable(true);
            textView.setOnClickListener(onClickListener);
        }
        return textView;
    }

    /**
     * Clears every child of the title row before adding a 15dp edit field, so any views placed
     * there earlier are dropped.
     */
    public EditText replaceWithEditText() {
        llTitle.removeAllViews();
        EditText editText = createEditText();
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        llTitle.addView(editText);
        return editText;
    }

    public void setDividerVisible(boolean visible) {
        mViewDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Clamps the value and picks a visibility. A value of 0 or less hides the bar at once, 1 to 99
     * shows it, and 100 or more is set to 100 and hidden after 300 ms; for example, 150 fills the
     * bar and then hides it.
     */
    public void setProgress(int progress) {
        if (progress <= 0) {
            mProgressBar.setVisibility(INVISIBLE);
            return;
        }
        if (progress > 100) {
            progress = 100;
        }
        mProgressBar.setProgress(progress);
        if (progress == 100) {
            // The Handler binds to the calling thread's looper, so this call needs a looper thread
            // such as the main thread. At 100 the bar is not made visible first, so it keeps its
            // current visibility until hidden.
            new Handler().postDelayed(() -> hideProgress(), 300L);
        } else {
            mProgressBar.setVisibility(VISIBLE);
        }
    }

    private void hideProgress() {
        mProgressBar.setVisibility(INVISIBLE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitle(int titleResId) {
        mTvTitle.setText(titleResId);
    }

    public LinearLayout getLlTitle() {
        return llTitle;
    }
    public TextView getTitleView() {
        return mTvTitle;
    }

    /**
     * Returns the content row rather than the top of the view hierarchy, so any caller of
     * getRootView on this view gets that row.
     */
    @Override
    public View getRootView() {
        return mLlContentLay;
    }
}
