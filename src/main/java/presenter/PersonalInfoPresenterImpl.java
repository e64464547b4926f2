/*
 * Fetches the nationality list and uploads a single picture on behalf of a NationalityListView.
 * The class itself implements NationalityEditView, so its showSaving and showMessage methods start
 * requests rather than display anything. Both requests go through the ApiRepository singleton,
 * RxScheduler.flo_io_main() and view.autoDisposer(), and report back through NetSubscriber
 * callbacks.
 */
package presenter;

import cn.renravex.lib_common.bean.MediaUploadInfo;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.NationalityBean;

import app.base.DisposableCanceller;
import app.recruitment.list.NationalityContract.NationalityEditView;
import app.recruitment.list.NationalityContract.NationalityListView;
import app.remote.ApiRepository;

import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

public class PersonalInfoPresenterImpl extends DisposableCanceller implements NationalityEditView {

    public NationalityListView view;
    public ApiRepository api = ApiRepository.getInstance();

    public PersonalInfoPresenterImpl(NationalityListView view) {
        this.view = view;
    }

    @Override
    public void showSaving(boolean show) {
        // The show flag only controls the loading indicator. When true, the indicator is shown in
        // onStart and dismissed on either outcome; when false, neither call happens. The list or
        // the error is always delivered. The request carries an empty parameter map.
        api.queryNationalityList(new ApiParams())
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<NationalityBean>>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        if (show) {
                            view.dismissLoading();
                        }
                        view.onListError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (show) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(List<NationalityBean> data) {
                        if (show) {
                            view.dismissLoading();
                        }
                        view.showNationalities(data);
                    }
                });
    }

    @Override
    public void showMessage(String path) {
        // A path that StringUtils treats as empty returns without a request or callback. Otherwise
        // the path returned for the uploaded picture is shown as a toast.
        if (StringUtils.isEmpty(path)) {
            return;
        }
        api.uploadPicture(path)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MediaUploadInfo>() {
                    @Override
                    public void onSuccess(MediaUploadInfo data) {
                        // Loading is shown in onStart and dismissed on success or failure.
                        // onSaveError receives the error after the indicator is dismissed.
                        view.dismissLoading();
                        view.showToast(data.getPath());
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onSaveError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
