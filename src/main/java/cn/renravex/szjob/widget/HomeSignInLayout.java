/*
 * Floating entry view showing an image with a close button. The image receives the click listener,
 * the drag limits and the picture. Closing sets closed, hides the view with GONE and then notifies
 * the close listener. Callers can read isClosed to keep the view hidden afterwards.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.glide.UrlUtils;
import app.image.ImageLoader;
import app.ui.binding.HomeSignInLayoutBinding;

import cn.renravex.lib_common.util.ScreenUtils;

/**
 * 可拖拽的悬浮入口（签到、活动、充值、赚积分），右上角带关闭按钮，关闭后不再显示
 */
public class HomeSignInLayout extends FrameLayout {

    /**
     * 关闭按钮点击监听
     */
    public interface OnCloseClickListener {
        void onClose();
    }

    private final HomeSignInLayoutBinding binding;
    private boolean closed = false;
    private OnCloseClickListener closeClickListener;

    public HomeSignInLayout(@NonNull Context context) {
        this(context, null);
    }

    public HomeSignInLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = HomeSignInLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivClose.setOnClickListener(v -> {
            // closed is set before the listener runs, so isClosed already returns true inside
            // onClose. Nothing here ever resets it.
            closed = true;
            setVisibility(GONE);
            if (closeClickListener != null) {
                closeClickListener.onClose();
            }
        });
    }

    public boolean isClosed() {
        return closed;
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        this.closeClickListener = listener;
    }

    /**
     * 点击的是图片，拖拽也由图片处理
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // super.setOnClickListener is never called, so the frame itself never gets a click
        // listener from this method.
        binding.iv.setOnClickListener(l);
    }

    /**
     * 拖拽不能超出的区域
     */
    public void setLimitRect(Rect rect) {
        // A null rect leaves the current bounds as they are. Otherwise its edges go to iv's
        // setBounds in the same order setDragBounds passes its four values.
        if (rect == null) {
            return;
        }
        binding.iv.setBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void setDragBounds(int left, int top, int right, int bottom) {
        binding.iv.setBounds(left, top, right, bottom);
    }

    public void setImageResource(int resId) {
        binding.iv.setImageResource(resId);
    }

    public void setImageUrl(String url) {
        ImageLoader.getInstance().load(getContext(), UrlUtils.getFullUrl(url), binding.iv);
    }

    /**
     * 图片宽度为屏幕宽度的比例，高度随图片
     */
    public void setImageWidthPercent(float percent) {
        ViewGroup.LayoutParams lp = binding.iv.getLayoutParams();
        // The width is a fraction of the screen width; for example, 0.25 on a 1080 px screen gives
        // 270 px. adjustViewBounds with a WRAP_CONTENT height lets the height follow the image's
        // ratio.
        lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * percent);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.iv.setAdjustViewBounds(true);
        binding.iv.setLayoutParams(lp);
    }
}
