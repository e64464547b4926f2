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
import document.data.DocRepository;

public class DocListPresenter extends DisposableCanceller implements DocListContract.Presenter {

    public DocListContract.View view;
    public DocRepository repository;
    public PagingState pager;

    public DocListPresenter(DocListContract.View view) {
        this.view = view;
        this.repository = new DocRepository();
        this.pager = new PagingState();
    }

    @Override
    public void loadDocs(String search, long categoryId, boolean refresh) {
        repository.fetchDocs(search,
                categoryId,
                pager.advancePage(refresh),
                pager.getPageSize())
                .w0(RxScheduler.flo_io_main())
                .T7(view.autoDisposer())
                .c(new NetSubscriber<PageInfo<DocListItem>>() {
                    @Override
                    public void onSuccess(PageInfo<DocListItem> data) {
                        // Commit pager state after success request.
                        pager.commitPage(refresh);

                        view.showDocs(data, refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.onLoadMoreError(ex, refresh);
                    }
                });
    }

    @Override
    public void refresh() {
        repository.fetchQuickTags()
                .w0(RxScheduler.flo_io_main())
                .T7(view.autoDisposer())
                .c(new NetSubscriber<List<QuickTag>>() {
                    @Override
                    public void onSuccess(List<QuickTag> data) {
                        view.showQuickTags(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.onListError(ex);
                    }
                });
    }
}
