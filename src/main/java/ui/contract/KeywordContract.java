/*
 * Groups the callbacks for keywords. The result side reports an added keyword or an HTTP failure,
 * and the select side reports a chosen keyword id. Default methods link these to another set of
 * method names.
 */
package ui.contract;

import cn.renravex.lib_common.network.exception.HttpException;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface KeywordContract {
    interface KeywordListCallback extends AutoDisposeProvider {
        void onKeywordAdded(String keyword);

        void onRequestFailed(HttpException e);

        /**
         * MemberPresenter's names for the same two results.
         */
        default void showMemberInfo(String data) {
            onKeywordAdded(data);
        }

        default void showMemberError(HttpException e) {
            onRequestFailed(e);
        }
    }

    interface KeywordSelectCallback extends Cancellable {
        /**
         * Here the direction is reversed: the keyword call forwards to loadMemberInfo, so
         * implementers must write loadMemberInfo.
         */
        default void onKeywordSelected(long keywordId) {
            loadMemberInfo(keywordId);
        }

        /**
         * MemberPresenter's name for the same request.
         */
        void loadMemberInfo(long memberId);
    }
}
