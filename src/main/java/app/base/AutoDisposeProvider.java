/*
 * Defines the side of a view that presenters call: one abstract autoDisposer, six aliases and two
 * loading hooks. Implementors override only autoDisposer, and every alias forwards to it, so all
 * names bind to the same lifecycle.
 */
package app.base;

import autodispose2.AutoDisposeConverter;

/**
 * The view side of the MVP contracts: presenters bind their requests to the view's lifecycle with
 * the converter this returns, and bracket long requests with showLoading / dismissLoading.
 */
public interface AutoDisposeProvider {

    <T> AutoDisposeConverter<T> autoDisposer();

    /**
     * The contracts ask for the same converter under these names too.
     */
    default <T> AutoDisposeConverter<T> bindAutoDispose() {
        // None of the aliases caches the converter; each call goes back to autoDisposer.
        return autoDisposer();
    }

    default <T> AutoDisposeConverter<T> bindLifecycle() {
        return autoDisposer();
    }

    default <T> AutoDisposeConverter<T> bindToLifecycle() {
        return autoDisposer();
    }

    default <T> AutoDisposeConverter<T> lifecycleProvider() {
        return autoDisposer();
    }

    default <T> AutoDisposeConverter<T> lifecycleBinding() {
        return autoDisposer();
    }

    default <T> AutoDisposeConverter<T> getAutoDisposer() {
        return autoDisposer();
    }

    /**
     * Views that show no loading indicator leave these as they are.
     */
    default void showLoading() {
    }

    default void dismissLoading() {
    }
}
