package profile;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;

import app.base.DisposableCanceller;
import app.mvp.contract.MemberContract;
import app.remote.ApiRepository;

public class MemberPresenter extends DisposableCanceller implements MemberContract.Presenter {

    public MemberContract.View view;
    public ApiRepository service = ApiRepository.getInstance();

    public MemberPresenter(MemberContract.View view) {
        this.view = view;
    }

    @Override
    public void loadMemberInfo(long memberId) {
        ApiParams params = new ApiParams();
        params.fluentPut("memberId", memberId);
        service.saveAdvertising(params)
                .w0(RxScheduler.flo_io_main())
                .T7(view.autoDisposer())
                .c(new NetSubscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.showMemberInfo(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showMemberError(ex);
                    }
                });
    }

}
