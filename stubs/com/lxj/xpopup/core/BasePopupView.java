// Stand-in for the unserved XPopup library: a popup is a full-screen layer added to the activity's
// window; it inflates getImplLayoutId() once, calls onCreate(), and dismiss() takes the layer away.
// A tap on the shade outside the content or the back key dismisses it when the settings allow.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private View implView;
    private boolean implFillsWidth;
    private boolean widthFromMax;
    private int layerWidth;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The inflated content of getImplLayoutId(). */
    public View getPopupImplView() {
        return implView;
    }

    /** Called once, after the layout is inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Where the content sits in the full-screen layer; each popup kind places it its own way. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(size(getPopupWidth()), size(getPopupHeight()), Gravity.CENTER);
    }

    protected static int size(int px) {
        return px > 0 ? px : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The width of the popup's full-screen layer, once measured; else the display's. */
    protected int screenWidth() {
        return layerWidth > 0 ? layerWidth : getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        layerWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (implView != null && widthFromMax) {
            // as the library: content that fills its parent takes the max width, a share of the
            // screen's; other content keeps its own width up to it
            int width = getMaxWidth();
            if (!implFillsWidth) {
                implView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                width = implView.getMeasuredWidth();
            }
            implView.getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("BasePopupView needs an Activity context");
    }

    /**
     * Adds the layer and runs onShow and the callback at once, with no animation whatever
     * popupAnimation holds; XPopup animates the popup in and reports it shown only when that
     * animation ends.
     */
    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                implFillsWidth = implView.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
                // the content keeps its own taps, so only the shade around it counts as outside
                implView.setClickable(true);
                addView(implView);
            }
            setOnClickListener(v -> {
                if (Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                    dismiss();
                }
            });
            created = true;
            onCreate();
        }
        if (implView != null) {
            FrameLayout.LayoutParams lp = contentLayoutParams();
            widthFromMax = lp.width == ViewGroup.LayoutParams.WRAP_CONTENT && getMaxWidth() > 0;
            int max = getMaxHeight();
            if (max > 0 && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                implView.measure(MeasureSpec.makeMeasureSpec(widthFromMax ? getMaxWidth() : screenWidth(), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                lp.height = Math.min(implView.getMeasuredHeight(), max);
            }
            implView.setLayoutParams(lp);
        }
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? 0 : 0x7F000000);
        ViewGroup decor = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (!Boolean.FALSE.equals(popupInfo.isRequestFocus)) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    /**
     * Takes the layer away at once; XPopup first plays the dismiss animation and only then removes
     * the popup and calls onDismiss.
     */
    public void dismiss() {
        if (!isShow()) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        parent.removeView(this);
        // the popup below, if any, takes the back key again, as it would in its own window
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof BasePopupView) {
                parent.getChildAt(i).requestFocus();
                break;
            }
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            removeAllViews();
            implView = null;
            created = false;
        }
    }

    /** Called when a popup marked destroy-on-dismiss is dismissed. */
    protected void onDestroy() {
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public boolean isDismiss() {
        return getParent() == null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupInfo != null) {
            if (event.getAction() == KeyEvent.ACTION_UP && !Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
