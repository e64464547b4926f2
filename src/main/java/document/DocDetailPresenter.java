package document;

import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.doc.bean.DocDetail;

import app.base.DisposableCanceller;
import doc.contract.DocContract;
import document.data.DocRepository;

public class DocDetailPresenter extends DisposableCanceller implements DocContract.Presenter {

    public DocContract.View view;
    public DocRepository repository;

    public DocDetailPresenter(DocContract.View view) {
        this.view = view;
        this.repository = new DocRepository();
    }

    @Override
    public void loadDocDetail(long id) {
        repository.fetchDetail(id)
                .w0(RxScheduler.flo_io_main())
                .T7(view.autoDisposer())
                .c(new NetSubscriber<DocDetail>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(DocDetail data) {
                        view.dismissLoading();
                        view.showDocDetail(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showDetailError(ex);
                    }
                });
    }
}
