/*
 * Fragment base that tracks whether the current resume is the first one. The flag flips only in
 * onPause, after super, and is never reset.
 */
package base;

import app.base.AutoDisposeFragment;

/**
 * 作为 presenter 视图的页面；isFirstResume 在第一次 onResume 期间为 true，之后的 onResume 中为 false
 */
public abstract class BaseMvpFragment extends AutoDisposeFragment {

    private boolean firstResume = true;

    public boolean isFirstResume() {
        return firstResume;
    }

    @Override
    public void onPause() {
        super.onPause();
        firstResume = false;
    }
}
