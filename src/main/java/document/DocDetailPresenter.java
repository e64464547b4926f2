/*
 * Fetches one document by id from DocRepository and hands it to the view. A loading indicator is
 * shown from onStart until showDocDetail or showDetailError is called.
 */
package document;

import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.doc.bean.DocDetail;

import app.base.DisposableCanceller;
import doc.contract.DocContract;
import data.doc.DocRepository;

public class DocDetailPresenter extends DisposableCanceller implements DocContract.Presenter {

    public DocContract.DocDetailView view;
    public DocRepository repository;

    public DocDetailPresenter(DocContract.DocDetailView view) {
        this.view = view;
        // The repository is created for each presenter, and no other state is kept, so repeated
        // loadDocDetail calls run independently.
        this.repository = new DocRepository();
    }

    @Override
    public void loadDocDetail(long id) {
        repository.fetchDoc(id)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<DocDetail>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(DocDetail data) {
                        view.dismissLoading();
                        // Loading is dismissed before the detail is shown.
                        view.showDocDetail(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // Dismissing first means the indicator does not stay up after a failed
                        // request.
                        view.dismissLoading();
                        view.showDetailError(ex);
                    }
                });
    }
}
