/*
 * Marker pair of interfaces: views extend AutoDisposeProvider, presenters extend Cancellable, and
 * neither adds methods of its own.
 */
package app.contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface BaseContract {

   interface ViewContract extends AutoDisposeProvider {

   }

   interface PresenterContract extends Cancellable {

   }
}
