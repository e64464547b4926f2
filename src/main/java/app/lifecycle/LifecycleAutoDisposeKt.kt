/*
 * Gives any LifecycleOwner an AutoDispose converter that disposes a subscription once the owner
 * reaches ON_DESTROY.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import autodispose2.AutoDispose
import autodispose2.AutoDisposeConverter
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

fun <K : Any> LifecycleOwner.autoDisposable2(): AutoDisposeConverter<K> {
    return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
}
