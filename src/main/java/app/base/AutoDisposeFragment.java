package app.base;

import androidx.lifecycle.Lifecycle;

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
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
