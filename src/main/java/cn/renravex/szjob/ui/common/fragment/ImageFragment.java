/*
 * Shows one SzMedia picture with Glide inside a single ImageView and forwards taps on it to an
 * optional listener. The factories store the media, the watermark flag and the scale type in the
 * arguments bundle, and onFirstResume reads them back before loading. Remote media is loaded from
 * the address built by UrlUtils.getImageUrl, and local media from getCorrectionPath.
 */
package cn.renravex.szjob.ui.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.base.BaseFragment;
import app.glide.UrlUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.szjob.R;

import com.bumptech.glide.Glide;

import androidx.annotation.NonNull;

import watermark.WatermarkHelper;

public class ImageFragment extends BaseFragment {

    @BindView(R.id.image_view)
    public ImageView mImageView;
    public SzMedia media;
    public WatermarkHelper watermarkHelper;
    public ImageView.ScaleType scaleType;
    public boolean addWatermark = false;
    public View.OnClickListener clickListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image;
    }

    /**
     * scaleType is also kept in the arguments, so it survives when the system recreates
     * the fragment.
     */
    public static ImageFragment newInstance(@NonNull SzMedia image, ImageView.ScaleType scaleType, boolean addWatermark) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", image);
        bundle.putBoolean("addWatermark", addWatermark);
        bundle.putSerializable("scaleType", scaleType);

        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(bundle);
        // Also set directly, although onFirstResume overwrites it from the arguments whenever the
        // "scaleType" key is present.
        fragment.scaleType = scaleType;
        return fragment;
    }

    /**
     * A remote picture by its address, fitted to the screen (the full-screen picture viewer).
     */
    public static ImageFragment newInstance(String url) {
        SzMedia image = new SzMedia();
        image.setUrl(url);
        return newInstance(image, ImageView.ScaleType.FIT_CENTER, false);
    }

    /**
     * Same as the three-argument factory with FIT_CENTER, keeping the caller's watermark choice.
     */
    public static ImageFragment newInstanceFitCenter(@NonNull SzMedia image, boolean addWatermark) {
        return newInstance(image, ImageView.ScaleType.FIT_CENTER, addWatermark);
    }

    @Override
    public void onFirstResume() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            media = arguments.getParcelable("data");
            addWatermark = arguments.getBoolean("addWatermark");
            // Without the key, the field set by newInstance is kept.
            if (arguments.containsKey("scaleType")) {
                scaleType = (ImageView.ScaleType) arguments.getSerializable("scaleType");
            }
        }

        mImageView.setScaleType(scaleType);
        // Requires arguments made by a factory; without them media stays null and this call
        // throws.
        String imagePath = media.getUrl();
        // The watermarked address is only used for remote media; local media loads its corrected
        // path instead.
        String url = UrlUtils.getImageUrl(imagePath, addWatermark);
        Glide.with(this)
                .load(media.isRemote() ? url : media.getCorrectionPath())
                .into(mImageView);
    }

    public void setOnImageClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @OnClick(R.id.image_view)
    public void onImageClick() {
        if (clickListener != null) {
            clickListener.onClick(mImageView);
        }
    }

}
