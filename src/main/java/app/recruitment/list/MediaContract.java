/*
 * Pairs a media view with its presenter. uploadImages takes a mode, type and id with a list of
 * SzMedia, and showUploaded receives the same three ints with a list of URL strings. submitMedia
 * sends ApiParams with a flag.
 */
package app.recruitment.list;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import java.util.List;

/**
 * 多媒体界面合同
 */
public interface MediaContract {

    /**
     * As interface fields these are implicitly public static final.
     */
    int MODE_ONE = 1;
    int MODE_TWO = 2;

    interface MediaView extends AutoDisposeProvider {

        void showUploaded(int mode, int type, int id, List<String> urls);

        void showSaving(boolean loading);

        void onMediaError(HttpException e);
        void onUploadError(HttpException e);
    }

    interface MediaPresenter extends Cancellable {

        void uploadImages(int mode,
                          int type,
                          int id, List<SzMedia> medias);

        void submitMedia(ApiParams params, boolean submitMedia);
    }
}
