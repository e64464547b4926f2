/*
 * Loads images with Glide into an ImageView, with rounded corners, a placeholder and an error
 * image. Each public loader pairs the main request with a thumbnail request from roundedRequest.
 * That request loads the placeholder resource through a rounded transformation, so the image shown
 * while loading has the same corner shape. The overloads chain from loadWithDefaultRadius to
 * loadWithRadius to loadWithScale, filling in radius 1 and then CENTER_CROP. applyScaleType maps
 * an ImageView scale type onto the matching RequestOptions call.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.annotations.MemberAnnotation;

import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * Loads the drawable resource id itself rather than a URL. The value in dp is passed to the
     * transformation unchanged, and the scale call from applyScaleType is added after the corner
     * transform.
     */
    public static RequestBuilder<Drawable> roundedRequest(Context context, @MemberAnnotation int placeholder, int dp, ImageView.ScaleType scaleType) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(new RoundedCornersScaleTransformation(dp, scaleType));
        applyScaleType(requestOptions, scaleType);

        return Glide.with(context).load(placeholder).apply(requestOptions);
    }

    public static void loadThumb(Context context, String url, ImageView target) {
        // Converts 1 dp to pixels for the current screen density. The same pixel radius drives
        // both the main transform and the thumbnail request.
        int radius = ScreenUtils.dp2px(context, 1);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.sz_img_placeholder_448_448)
                .error(R.drawable.sz_img_placeholder_448_448)
                .transform(new RoundedCornersTransformation2(radius));
        // Unlike loadWithScale and loadRoundedDp, the URL is passed to Glide as given, without
        // UrlUtils.resolve.
        Glide.with(context).load(url).apply(requestOptions).thumbnail(roundedRequest(context, R.drawable.sz_img_placeholder_448_448, radius, ImageView.ScaleType.CENTER_CROP)).into(target);
    }

    // 默认圆角尺寸为1
    public static void loadWithDefaultRadius(Context context, String url, @MemberAnnotation int placeholder, ImageView target) {
        // The radius 1 is not run through dp2px, so it reaches RoundedCornersTransformation2 as
        // the plain number 1.
        loadWithRadius(context, url, placeholder, target, 1);
    }

    //加载圆角矩形图片
    public static void loadWithRadius(Context context, String url, @MemberAnnotation int placeholder, ImageView target, int dp) {
        loadWithScale(context, url, placeholder, target,dp, ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * 圆角图片
     */
    public static void loadWithScale(Context context, String url, @MemberAnnotation int placeholder, ImageView target, int radius, ImageView.ScaleType scaleType) {
        // The radius goes to the transformation unconverted, whereas loadRoundedDp converts from
        // dp first.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new RoundedCornersTransformation2(radius));
        // The URL goes through UrlUtils.resolve before loading. scaleType only reaches the
        // thumbnail request, because the main options make no scale call.
        Glide.with(context).load(UrlUtils.resolve(url)).apply(requestOptions).thumbnail(roundedRequest(context, placeholder, radius, scaleType)).into(target);
    }

    public static void loadRoundedDp(Context context, String url, ImageView target, int dp, @MemberAnnotation int placeholder) {
        // For example, 8 dp on a screen density of 3 becomes 24 px. That value is used for both
        // the main and the thumbnail corner radius.
        int radius = ScreenUtils.dp2px(context, dp);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new RoundedCornersScaleTransformation(radius, ImageView.ScaleType.CENTER_CROP));
        Glide.with(context).load(UrlUtils.resolve(url)).apply(requestOptions).thumbnail(roundedRequest(context, placeholder, radius, ImageView.ScaleType.CENTER_CROP)).into(target);
    }

    /**
     * Only CENTER_CROP, FIT_CENTER and CENTER_INSIDE change the options. Every other scale type
     * falls to default and leaves them as they are. A null scale type makes the enum switch throw
     * NullPointerException.
     */
    public static void applyScaleType(RequestOptions requestOptions, ImageView.ScaleType ScaleType) {
        switch (ScaleType) {
            case CENTER_CROP:
                requestOptions.centerCrop();
                break;

            case FIT_CENTER:
                requestOptions.fitCenter();
                break;

            case CENTER_INSIDE:
                requestOptions.centerInside();
                break;

            default:
                break;
        }
    }
}
