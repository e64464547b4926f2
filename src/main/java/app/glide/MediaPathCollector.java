/*
 * Pairs a media list with the paths its local items get after upload. The constructor picks out
 * the items that are not remote, in list order. Callers upload getMediaToUpload and pass the
 * returned paths to buildUrls, whose matching relies on that same order.
 */
package app.glide;

import cn.renravex.lib_common.bean.SzMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a media list into items already on the server (they keep their url) and local items that
 * still need uploading, then rebuilds the full url list in the original order once the uploads
 * have returned their paths.
 */
public class MediaPathCollector {

    private final List<SzMedia> mediaList;
    private final List<SzMedia> mediaToUpload = new ArrayList<>();

    public MediaPathCollector(List<SzMedia> mediaList) {
        // The list passed in is kept, not copied. Later changes to it show in buildUrls but not in
        // the upload list.
        this.mediaList = mediaList == null ? new ArrayList<>() : mediaList;
        for (SzMedia media : this.mediaList) {
            if (!media.isRemote()) {
                mediaToUpload.add(media);
            }
        }
    }

    /** The local items, in list order. */
    public List<SzMedia> getMediaToUpload() {
        return mediaToUpload;
    }

    /**
     * The url of every item in list order: remote items give their own url, local items take the
     * uploaded paths in turn (null: no uploads).
     */
    public List<String> buildUrls(List<String> uploadedPaths) {
        List<String> urls = new ArrayList<>();
        int next = 0;
        for (SzMedia media : mediaList) {
            if (media.isRemote()) {
                urls.add(media.getUrl());
            } else if (uploadedPaths != null && next < uploadedPaths.size()) {
                urls.add(uploadedPaths.get(next++));
            }
        }
        return urls;
    }
}
