/*
 * Loads a paged, searchable document list and, separately, the quick tags. loadDocs asks the
 * shared PagingState for its page via advancePage(refresh), commits it only on success, and passes
 * refresh to showDocs or onLoadMoreError. refresh() touches neither the pager nor the documents;
 * it only fetches quick tags. Neither request shows a loading indicator.
 */
package document;

import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.doc.bean.DocListItem;
import cn.renravex.szjob.widget.bean.QuickTag;

import java.util.List;

import app.base.DisposableCanceller;
import app.glide.PagingState;
import doc.contract.DocListContract;
import data.doc.DocRepository;

public class DocListPresenter extends DisposableCanceller implements DocListContract.DocListPresenter {

    public DocListContract.DocListView view;
    public DocRepository repository;
    /**
     * Holds the paging position for loadDocs; refresh() never reads or changes it.
     */
    public PagingState pager;

    public DocListPresenter(DocListContract.DocListView view) {
        this.view = view;
        this.repository = new DocRepository();
        this.pager = new PagingState();
    }

    @Override
    public void loadDocs(String search, long categoryId, boolean refresh) {
        // search and categoryId are forwarded as given, alongside the page and size supplied by
        // the pager.
        repository.listDocs(search,
                categoryId,
                pager.advancePage(refresh),
                pager.getPageSize())
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PageInfo<DocListItem>>() {
                    @Override
                    public void onSuccess(PageInfo<DocListItem> data) {
                        // Commit pager state after success request.
                        pager.commitPage(refresh);

                        view.showDocs(data, refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // The pager stays uncommitted on failure, and refresh tells the view
                        // whether the failed load was a refresh.
                        view.onLoadMoreError(ex, refresh);
                    }
                });
    }

    @Override
    public void refresh() {
        // This fetches only the tag list, so reloading documents still takes a separate loadDocs
        // call.
        repository.getQuickTags()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<QuickTag>>() {
                    @Override
                    public void onSuccess(List<QuickTag> data) {
                        view.showQuickTags(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // Tag errors go to onListError, apart from the document-load error path.
                        view.onListError(ex);
                    }
                });
    }
}
