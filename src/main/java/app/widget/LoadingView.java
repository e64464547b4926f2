/*
 * Provides a FrameLayout that fills itself from a fixed layout and animates the progress bar
 * inside it. Every constructor chains to the three-argument one, which calls initView, so the
 * content is inflated once per instance.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingView extends FrameLayout {

    public LoadingView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Being final, this cannot be overridden, so a subclass cannot run code from the constructor
     * before its own fields are set; if the layout lacks progress_bar, bar is null.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.sz_loading_popup_view, this);
        ProgressBar bar = (ProgressBar) findViewById(R.id.progress_bar);
        //加载动画
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.szjx_common_loading_anim);
        bar.setAnimation(animation);
    }
}
