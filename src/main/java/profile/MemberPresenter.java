/*
 * Sends a memberId through ApiRepository.saveAdvertising and shows the String it returns via
 * showMemberInfo. Loading is shown from onStart until success or failure dismisses it.
 */
package profile;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;

import app.base.DisposableCanceller;
import ui.contract.KeywordContract;
import app.remote.ApiRepository;

public class MemberPresenter extends DisposableCanceller implements KeywordContract.KeywordSelectCallback {

    public KeywordContract.KeywordListCallback view;
    /**
     * Initialised at declaration from the shared instance, so it is set before the constructor
     * body runs.
     */
    public ApiRepository service = ApiRepository.getInstance();

    public MemberPresenter(KeywordContract.KeywordListCallback view) {
        this.view = view;
    }

    @Override
    public void loadMemberInfo(long memberId) {
        ApiParams params = new ApiParams();
        // memberId is the only parameter sent.
        params.fluentPut("memberId", memberId);
        service.saveAdvertising(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        // The result String is passed to the view unchanged.
                        view.showMemberInfo(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        // Loading is cleared before the error is reported.
                        view.showMemberError(ex);
                    }
                });
    }

}
