/*
 * Declares the roles for a document list screen. The presenter refreshes or loads by search text,
 * tag id and a flag for keeping the current tag. The view receives quick tags, pages of
 * DocListItem flagged as first page or not, and errors from either a list load or a load of more
 * items.
 */
package doc.contract;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.doc.bean.DocListItem;
import cn.renravex.szjob.widget.bean.QuickTag;

import java.util.List;

import app.base.Cancellable;
import app.base.AutoDisposeProvider;

public interface DocListContract {

    interface DocListView extends AutoDisposeProvider {

        void showQuickTags(List<QuickTag> tags);

        void showDocs(PageInfo<DocListItem> docs, boolean firstPage);

        void onListError(HttpException e);

        void onLoadMoreError(HttpException e, boolean firstPage);

    }

    interface DocListPresenter extends Cancellable {

        void refresh();

        void loadDocs(String searchText, long tagId, boolean keepCurrentTag);
    }

}
