/*
 * Base dialog fragment that builds its view from either a supplied View or a layout resource and
 * binds ButterKnife to it. It then hands the view and its window to subclasses through setupView,
 * and applies background, size and dim when the dialog starts. The callbacks run in this order:
 * onAttach stores the context, onCreateView picks the view and captures the window, onViewCreated
 * calls setupView, and onStart styles the window. The setters only take effect if they are called
 * before onCreateView (for content) or onStart (for styling).
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.renravex.lib_common.R;

import java.util.Objects;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Width and height go to Window.setLayout in onStart, so the default is full width with height
     * fitted to the content.
     */
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * A value of 0 means no layout has been set; onCreateView uses this layout only when
     * contentView is null.
     */
    public int layoutResId = 0;
    public View contentView;
    /**
     * Set in onCreateView from the dialog's window; it is null until then, so onStart and
     * setupView rely on onCreateView having run first.
     */
    public Window window;
    public Context context;
    /**
     * When this is null, onStart falls back to the library's default dialog background drawable.
     */
    public Drawable background;
    /**
     * Any negative value leaves the theme's dim untouched, because onStart only applies values of
     * 0 or more.
     */
    public float dimAmount = -1f;
    /**
     * Set by the ButterKnife binding in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    public Window getWindow() {
        return window;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setTransparentBackground() {
        this.background = new ColorDrawable(Color.TRANSPARENT);
    }

    public void setLayoutResId(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void setContentView(@NonNull View contentView) {
        this.contentView = contentView;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The stored context is what onStart uses to load the default background.
        this.context = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A supplied contentView takes precedence over layoutResId. If neither is set, the method
        // throws instead of returning null.
        View view = null;
        if (contentView != null) {
            view = contentView;
        } else if (layoutResId != 0) {
            view = inflater.inflate(layoutResId, container, false);
        } else {
            throw new NullPointerException("content view is null");
        }
        unbinder = ButterKnife.bind(this, view);
        // getDialog() is non-null here only when the fragment is shown as a dialog; otherwise
        // requireNonNull throws.
        Dialog dialog = Objects.requireNonNull(getDialog());
        window = Objects.requireNonNull(dialog.getWindow());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where onCreateView threw before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so any changes made through the setters between starts are
        // reapplied.
        Drawable backDrawable = (background == null) ? context.getDrawable(R.drawable.sz_common_dialog_bg) : background;
        window.setBackgroundDrawable(backDrawable);
        window.setLayout(width, height);
        if (dimAmount >= 0) {
            window.setDimAmount(dimAmount);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the window captured in onCreateView, so subclasses can tweak it before onStart
        // applies the size and background.
        setupView(view, window, savedInstanceState);
    }

    /**
     * 初始化 view
     *
     * @param contentView        内容 view
     * @param window             content view 所在的窗口
     * @param savedInstanceState 上层传递过来的数据
     */
    public abstract void setupView(@NonNull View contentView,
                                   @NonNull Window window,
                                   @Nullable Bundle savedInstanceState);

}
