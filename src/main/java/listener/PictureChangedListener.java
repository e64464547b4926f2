/*
 * Adapts the image picker widget's callbacks to two simpler methods: selections go to
 * onMediaChanged, removals go to onPictureChanged, and permission requests are always allowed.
 */
package listener;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.szjob.widget.ChooseMediaView;

import java.util.List;

/**
 * 选图控件的图片变化监听（找活项目经验）：新选的图片从 startPosition 起，或删掉了一张
 */
public interface PictureChangedListener extends ChooseMediaView.PictureChangeListener {

    /** 删掉了 position 处的图片 */
    void onPictureChanged(int position);

    void onMediaChanged(List<SzMedia> medias, int startPosition);

    @Override
    default void onPictureSelected(List<SzMedia> localMediaList, int remainCount) {
        // The widget's second argument is passed on unchanged as startPosition.
        onMediaChanged(localMediaList, remainCount);
    }

    @Override
    default void onPictureRemoved(int position) {
        onPictureChanged(position);
    }

    @Override
    default boolean shouldRequestPermission(int currentCount) {
        return true;
    }
}
