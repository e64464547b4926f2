/*
 * Title bar that inflates its layout and exposes the city text plus three click targets. Each
 * setter hands its listener straight to one child view (the city text, the search frame or the
 * camera icon), and the view keeps no state of its own.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.HomeTitleViewBinding;

/**
 * 招工首页标题栏：左侧城市、中间搜索框、右侧水印相机
 */
public class HomeTitleView extends FrameLayout {

    private final HomeTitleViewBinding binding;

    public HomeTitleView(@NonNull Context context) {
        this(context, null);
    }

    public HomeTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = HomeTitleViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Only sets the text; clicks on the city are wired separately through setOnCityClickListener.
     */
    public void setCity(String city) {
        binding.tvCity.setText(city);
    }

    public void setOnCityClickListener(OnClickListener listener) {
        binding.tvCity.setOnClickListener(listener);
    }

    public void setOnSearchClickListener(OnClickListener listener) {
        binding.flSearch.setOnClickListener(listener);
    }

    public void setOnCameraClickListener(OnClickListener listener) {
        binding.ivCamera.setOnClickListener(listener);
    }
}
