/*
 * Adds loading hooks and lifecycle-bound stream disposal to the base dialog fragment. Streams
 * converted with autoDisposer() are disposed when this fragment reaches ON_DESTROY, and the
 * loading hooks delegate to KeyboardUtils.
 */
package app.dialog;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import app.base.AutoDisposeProvider;

public abstract class AutoDisposeDialogFragment extends BaseDialogFragment implements AutoDisposeProvider {

    @Override
    public void showLoading() {
        // getContext() is null before attach and after detach, so the show call is skipped in
        // those states.
        if (getContext() != null) {
            KeyboardUtils.show(getContext());
        }
    }

    @Override
    public void dismissLoading() {
        KeyboardUtils.dismiss();
    }

    @Override
    public <D> AutoDisposeConverter<D> autoDisposer() {
        // Each call builds a new converter bound to this fragment's ON_DESTROY event, whatever
        // lifecycle state it is called from.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
