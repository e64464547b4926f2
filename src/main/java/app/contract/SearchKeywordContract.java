/*
 * Search keyword contract: the presenter loads keywords for an int keyword type, and the view
 * shows the resulting SearchKeyword list or an HttpException.
 */
package app.contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;

import java.util.List;

public interface SearchKeywordContract {

    interface SearchPresenter extends Cancellable {
        void loadKeywords(int keywordType);
    }

    interface SearchView extends AutoDisposeProvider{
        void showKeywords(List<SearchKeyword> keywords);

        void showKeywordError(HttpException e);
    }
}
