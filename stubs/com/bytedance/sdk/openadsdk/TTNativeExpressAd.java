// Stand-in for the Pangle ad SDK, which cannot run here (no ad server): an express (feed) ad whose
// rendered view is blank; it has no dislike button, so the dislike callback is never called.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    private final FrameLayout expressView;

    TTNativeExpressAd(Context context) {
        expressView = new FrameLayout(context);
        expressView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The blank view needs no rendering. */
    public void render() {
    }

    public View getExpressAdView() {
        return expressView;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** Takes the view off whatever list row still holds it. */
    public void destroy() {
        if (expressView.getParent() instanceof ViewGroup) {
            ((ViewGroup) expressView.getParent()).removeView(expressView);
        }
    }
}
