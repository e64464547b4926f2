/*
 * Grid adapter for choosing and showing images, where each SzMedia holds a local path, a remote
 * url or neither. Each change through addItem, addLocalMedia, addPictureInfos or clearAll ends in
 * refreshItems. That call drops entries with neither value and, while editable and under maxNum,
 * appends one blank entry that convert draws as the upload tile. The getters read the same list
 * and skip blank entries when handing paths or urls to callers.
 */
package app.adapter3;

import android.widget.RelativeLayout;

import app.base.BaseEmptyRecyclerAdapter;
import cn.renravex.lib_common.util.ScreenUtils;
import app.glide.UrlUtils;
import cn.renravex.lib_common.util.StringUtils;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.widget.StatusImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PublishImageAdapter extends BaseEmptyRecyclerAdapter<SzMedia, BaseViewHolder> {
    public final int maxCount = 10;

    public boolean editable = true;

    public int maxNum;
    public int spanCount;

    public boolean showUrl = true;
    public final int placeholderRes = R.drawable.findjob_skill_certificate_cover;

    /**
     * Cell edge in pixels. 0 means not yet measured; the first convert call computes it and keeps
     * it.
     */
    public int imageSize = 0;

    public PublishImageAdapter() {
        this(3, 3);
    }

    public PublishImageAdapter(int maxNum) {
        this(maxNum, 3);
    }

    public PublishImageAdapter(int maxNum, int spanCount) {
        super(R.layout.view_item_image);
        this.maxNum = maxNum;
        this.spanCount = spanCount;
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(BaseViewHolder holder, SzMedia s) {
        StatusImageView imageView = holder.getView(R.id.ll_image);

        if (imageSize == 0) {
            // Screen width minus spanCount + 1 gaps of 10 dp, split evenly. For example, on a 1080
            // px screen at 3 px per dp with spanCount 3: (1080 - 120) / 3 = 320 px.
            imageSize = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), (spanCount + 1) * 10)) / spanCount;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        lp.width = lp.height = imageSize;
        imageView.setLayoutParams(lp);

        // An entry with neither a url nor a path is the blank add slot, so it is never deletable.
        if (StringUtils.isEmpty(s.getUrl()) && StringUtils.isEmpty(s.getPath())) {
            imageView.setDeletable(false);
            imageView.setImage(R.drawable.publish_upload_bg);
        } else {
            imageView.setDeletable(editable);
            // A local path wins over a url. A url is shown as a full address only when showUrl is
            // set; otherwise the fixed placeholder drawable is shown.
            if (!StringUtils.isEmpty(s.getPath())) {
                imageView.setImage(s.getPath());
            } else {
                if (showUrl) {
                    imageView.setImage(UrlUtils.toFullUrl(s.getUrl()));
                } else {
                    imageView.setImage(placeholderRes);
                }
            }
        }
    }

    /**
     * Uses the local path first, else the url expanded to a full address. Blank entries such as
     * the add slot are left out.
     */
    public List<String> getAllPaths() {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (StringUtils.isNotEmpty(getItem(i).getPath())) {//优先加载本地数据
                paths.add(getItem(i).getPath());
            } else if (StringUtils.isNotEmpty(getItem(i).getUrl())) {
                paths.add(UrlUtils.toFullUrl(getItem(i).getUrl()));
            }
        }
        return paths;
    }

    /**
     * Urls are returned as stored, not expanded as in getAllPaths.
     */
    public List<String> getUrls() {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (!StringUtils.isEmpty(getItem(i).getUrl())) {
                paths.add(getItem(i).getUrl());
            }
        }
        return paths;
    }

    public List<String> getPaths() {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (!StringUtils.isEmpty(getItem(i).getPath())) {
                paths.add(getItem(i).getPath());
            }
        }
        return paths;
    }

    public boolean isShowUrl() {
        return showUrl;
    }

    public void setShowUrl(boolean showUrl) {
        this.showUrl = showUrl;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public int getItemPadding() {
        return 10;
    }

    public void addItem(SzMedia item) {
        addData(item);
        refreshItems();
    }

    public void addLocalMedia(List<LocalMedia> mList) {
        if (mList == null) return;
        List<SzMedia> cIMedia = new ArrayList<>();
        for (LocalMedia media : mList) {
            SzMedia item = new SzMedia();
            // A compressed file is used when one exists. Otherwise the Android Q path is used on
            // those systems and the plain path elsewhere.
            if (media.isCompressed() && StringUtils.isNotEmpty(media.getCompressPath())) {
                item.setPath(media.getCompressPath());
            } else {
                item.setPath(AppUtils.isAndroidQ() ? media.getAndroidQToPath() : media.getPath());
            }
            cIMedia.add(item);
        }
        addData(cIMedia);
        refreshItems();
    }

    public void addPictureInfos(List<PictureInfoBean> mList) {
        if (mList == null) return;
        List<SzMedia> picList = new ArrayList<>();
        for (PictureInfoBean bean : mList) {
            SzMedia item = new SzMedia();
            item.setUrl(bean.getUrl());
            picList.add(item);
        }
        // Unlike addLocalMedia, this replaces the whole list with entries built from the given
        // urls.
        setNewData(picList);
        refreshItems();
    }

    public void clearAll() {
        getData().clear();
        refreshItems();
    }

    public void refreshItems() {
        for (int i = 0; i < getItemCount(); i++) {
            if (StringUtils.isEmpty(getItem(i).getUrl()) && StringUtils.isEmpty(getItem(i).getPath())) {
                remove(i);
            }
        }
        // The blank slot is appended at the end only while the count is below maxNum and editing
        // is allowed. For example, with maxNum 3 and two images the list becomes two images plus
        // the slot; with editable false no slot is added.
        if (getItemCount() < maxNum && editable) {
            addData(getItemCount(), new SzMedia());
        }
        notifyDataSetChanged();
    }
}
