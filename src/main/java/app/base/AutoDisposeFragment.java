/*
 * Binds presenter requests to the page's lifecycle and shows or hides the loading dialog through
 * KeyboardUtils.
 */
package app.base;

import androidx.lifecycle.Lifecycle;

import app.dialog.KeyboardUtils;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * A page that is the view of a presenter: requests bound through autoDisposer end when the page
 * is destroyed.
 */
public abstract class AutoDisposeFragment extends BaseFragment implements AutoDisposeProvider {

    @Override
    public <T> AutoDisposeConverter<T> autoDisposer() {
        // The scope is the fragment's own lifecycle, not its view's, so requests outlive
        // onDestroyView and end only when the fragment is destroyed.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * 加载中对话框
     */
    @Override
    public void showLoading() {
        // A detached page has no context, so no dialog is shown.
        if (getContext() != null) {
            KeyboardUtils.show(getContext());
        }
    }

    @Override
    public void dismissLoading() {
        KeyboardUtils.dismiss();
    }
}
