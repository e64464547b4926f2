/*
 * Lets a class implement the data binding Observable by supplying only a PropertyChangeRegistry,
 * since the default methods add, remove and notify callbacks through it.
 */
package databinding

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

interface BindingObservable : Observable {

    val registry: PropertyChangeRegistry

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        registry.add(callback)
    }

    fun notifyChange() {
        // Field id 0 tells listeners that every bound property may have changed.
        registry.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        registry.notifyCallbacks(this, fieldId, null)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        registry.remove(callback)
    }

}
