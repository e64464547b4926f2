/*
 * Uploads local media files and saves a prepared map through GalviViaSaveClient for a MediaView.
 * uploadImages collects file paths and uploads them through ApiRepository.uploadPictures. It then
 * passes the strings from MediaUploadInfo.convert2Strs, together with three caller-supplied ints,
 * to showUploaded. submitMedia sends its map to saveJobHunting. Both show loading in onStart and
 * dismiss it before the result or error callback.
 */
package presenter;

import transform.CollectionUtils;

import cn.renravex.lib_common.bean.MediaUploadInfo;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;

import app.base.DisposableCanceller;
import app.galvivia.api.GalviViaSaveClient;
import app.recruitment.list.MediaContract.MediaPresenter;
import app.recruitment.list.MediaContract.MediaView;
import app.remote.ApiRepository;

import java.util.ArrayList;
import java.util.List;

public class MediaUploadPresenterImpl extends DisposableCanceller implements MediaPresenter {
    public MediaView view;
    public ApiRepository api;
    public GalviViaSaveClient galviViaRepo = new GalviViaSaveClient();

    public MediaUploadPresenterImpl(MediaView view) {
        this.view = view;
        api = ApiRepository.getInstance();
    }

    @Override
    public void uploadImages(int employerId,int memberId,int benchmarkTypeId,List<SzMedia> data) {
        // An empty list returns before any request, so the view gets neither a loading indicator
        // nor a callback.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        List<String> paths = new ArrayList<>();
        // Null entries are skipped while order is kept: [a, null, b] uploads the paths of a and b
        // only. If every entry is null, an empty path list is still sent.
        for (SzMedia szMedia : data) {
            if (szMedia == null) {
                continue;
            }
            paths.add(szMedia.getPath());
        }
        api.uploadPictures(paths)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<MediaUploadInfo>>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onUploadError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(List<MediaUploadInfo> data) {
                        view.dismissLoading();
                        // employerId, memberId and benchmarkTypeId are never sent; they are
                        // captured from the call and passed back unchanged with the converted
                        // strings.
                        List<String> ids = MediaUploadInfo.convert2Strs(data);
                        view.showUploaded(employerId,memberId,benchmarkTypeId,ids);
                    }
                });
    }

    @Override
    public void submitMedia(ApiParams apiParams, boolean oneMore) {
        // oneMore is not sent either; it is only echoed to showSaving on success.
        galviViaRepo.saveJobHunting(apiParams)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onMediaError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.showSaving(oneMore);
                    }
                });
    }

}
