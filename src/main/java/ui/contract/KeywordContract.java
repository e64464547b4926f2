package ui.contract;

import cn.renravex.lib_common.network.exception.HttpException;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Pairs a list callback for added keywords or failures with a selection callback that carries the
 * keyword id.
 */
public interface KeywordContract {
    interface KeywordListCallback extends AutoDisposeProvider {
        void onKeywordAdded(String keyword);

        void onRequestFailed(HttpException e);
    }

    interface KeywordSelectCallback extends Cancellable {
        void onKeywordSelected(long keywordId);
    }
}
