/*
 * Image view that appears and disappears through two animation resources. shown tracks the state
 * the view is heading to: the enter animation's start sets it true and makes the view visible, the
 * exit animation's start sets it false, and the exit animation's end sets GONE. show and hide
 * return early when the view is already in the requested state. Otherwise they cancel the opposite
 * animation before starting their own, and toggle picks one of them from shown.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import cn.renravex.szjob.R;


public class BackTopView extends AppCompatImageView {

    /**
     * 控件显示状态
     * true: 控件正在显示/本来为显示状态
     * false: 控件正在隐藏/本来为隐藏状态
     */
    public boolean shown = false;

    /**
     * Both animations are loaded in initAnimations from every constructor; show and hide rely on
     * them being non-null.
     */
    public Animation exitAnimation;

    public Animation enterAnimation;

    public BackTopView(Context context) {
        super(context);
        initAnimations(context);
    }

    public BackTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations(context);
    }

    public BackTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimations(context);
    }

    public boolean isShowing() {
        return shown;
    }

    /**
     * Because shown flips at animation start, a second show during the enter animation returns
     * early. A show during an exit animation cancels the exit and starts entering.
     */
    public void show() {
        if (shown) {
            return;
        }

        exitAnimation.cancel();
        startAnimation(enterAnimation);
    }

    /**
     * Mirrors show: returns early once the exit has begun, and otherwise cancels any enter
     * animation.
     */
    public void hide() {
        if (!shown) {
            return;
        }

        enterAnimation.cancel();
        startAnimation(exitAnimation);
    }

    public void toggle() {
        if (shown) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Called from each constructor after super, so any visibility from XML attributes is already
     * applied when shown is initialised. VISIBLE gives true; GONE or INVISIBLE gives false.
     */
    public final void initAnimations(Context context) {
        int visibility = getVisibility();
        if (visibility == VISIBLE) {
            shown = true;
        } else if (visibility == GONE || visibility == INVISIBLE) {
            shown = false;
        }

        exitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.back_top_exit);
        exitAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Cleared when the exit begins rather than when it ends, so a toggle during the
                // exit animation calls show.
                shown = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view leaves layout only after the exit animation finishes.
                setVisibility(GONE);
            }
        });

        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.back_top_enter);
        enterAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                shown = true;
                // Made visible at the start so the enter animation can be drawn.
                setVisibility(VISIBLE);
            }
        });
    }

}
