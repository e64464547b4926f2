/*
 * Sets up pages: optional inflation with ButterKnife binding, then initViews, a one-time data
 * load, and a status bar restyle each time the page becomes visible. isLazyLoadEnabled decides
 * whether initData waits for the first onResume, and firstResume makes it run once.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the pages. When getLayoutId gives a layout it is inflated and the {@code @BindView}
 * fields are bound; pages that inflate a view binding return 0 and override onCreateView.
 * <p>
 * initViews runs in onViewCreated. initData runs on the first onResume (lazy load), or right
 * after initViews when isLazyLoadEnabled is false; onFirstResume follows it once. While the
 * immersion bar is enabled, initImmersionBar runs whenever the page shows.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    /**
     * Belongs to the fragment instance, not its view. A view rebuilt after onDestroyView gets
     * initViews again but, with lazy load on, no second initData.
     */
    private boolean firstResume = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            // Hands over to Fragment's default, so a page returning 0 supplies its view by
            // overriding onCreateView.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layoutId, container, false);
        // Binds against the inflated view, because the fragment is not yet attached to that view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        if (!isLazyLoadEnabled()) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            if (isLazyLoadEnabled()) {
                // Lazy pages load here instead of in onViewCreated, so a page that is never
                // resumed never loads its data.
                initData();
            }
            onFirstResume();
        }
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions don't call onResume, so a page shown again restyles the bar
        // here; isResumed skips changes made while the page is paused.
        if (!hidden && isResumed() && immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so that the unbind cannot run a second time.
            unbinder = null;
        }
    }

    /**
     * @return the page layout, or 0 when the page inflates its view itself
     */
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    public void initViews(View view) {
    }

    public void initData() {
    }

    public boolean isFirstResume() {
        return firstResume;
    }

    public void onFirstResume() {
    }

    public boolean isLazyLoadEnabled() {
        return true;
    }

    /**
     * Pages turn the immersion bar on through any of these three.
     */
    public boolean isImmersionBarEnabled() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return isImmersionBarEnabled();
    }

    public boolean immersionBarEnabled() {
        // immersionBarEnabled reads isStatusBarEnabled, which reads isImmersionBarEnabled;
        // overriding an outer one bypasses the inner ones.
        return isStatusBarEnabled();
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * The app has no event bus to register with; pages answer false.
     */
    public boolean useEventBus() {
        return false;
    }
}
