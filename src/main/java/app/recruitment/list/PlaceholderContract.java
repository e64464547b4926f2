/*
 * Declares an empty view and presenter pair adding nothing to AutoDisposeProvider and Cancellable.
 */
package app.recruitment.list;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Placeholder 合同类
 */
public interface PlaceholderContract {

    interface PlaceholderView extends AutoDisposeProvider {
    }

    interface PlaceholderPresenter extends Cancellable {
    }
}
