/*
 * Makes an AutoDispose converter that ends an Rx subscription at the owner's destroy event. Pass
 * it to a chain's to() before subscribe.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 把请求绑定到页面的生命周期：页面销毁时取消
 */
public class LifecycleBinder {

    public static <T> AutoDisposeConverter<T> bind(LifecycleOwner owner) {
        // The end event is fixed at ON_DESTROY, so the subscription outlives onPause and onStop.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY));
    }
}
