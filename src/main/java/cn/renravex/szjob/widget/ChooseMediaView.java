/*
 * Grid for picking, showing and removing images or videos, built on a RecyclerView with three
 * columns and a MediaChooseAdapter. After layout, updateItemSize sizes the items from the view
 * width and installs an add tile as the adapter's empty view. Tapping the tile asks
 * pictureListener whether to show the permission dialog, and the dialog's confirm button opens the
 * PictureSelector gallery. Picked items are converted to SzMedia, appended to the adapter and
 * reported to the listener. Tapping an item previews the list, and its remove icon deletes it and
 * reports the position.
 */
package cn.renravex.szjob.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.CommonTwoButtonDialog;
import cn.renravex.szjob.ui.common.activity.ImageVideoPreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.luck.picture.lib.PictureSelector;

import com.luck.picture.lib.config.PictureMimeType;

import app.glide.GlideImageLoader;
import app.glide.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.adapter3.MediaChooseAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;

/**
 * Description: 选择媒体(图片/视频)控件
 */
public class ChooseMediaView extends FrameLayout {

    /**
     * The mode constants come from PictureMimeType, so they can be passed straight to openGallery.
     */
    public static final int MODE_IMAGE = PictureMimeType.ofImage();

    public static final int MODE_VIDEO = PictureMimeType.ofVideo();

    public static final int MODE_ALL = PictureMimeType.ofAll();

    /**
     * Gallery type for the next picker, set by setImageMode, setVideoMode or setMixedMode.
     * openPicker overrides it with video when a video is already present.
     */
    public int mediaMode = MODE_IMAGE;

    public RecyclerView recyclerView;

    public MediaChooseAdapter adapter;

    /**
     * Mirrored into the adapter by setChooseMode; in this class only isChooseMode reads it.
     */
    public boolean chooseMode = true;

    public GridLayoutManager gridLayoutManager;

    /**
     * Drawable for the add tile; 0 keeps the icon from the tile's layout.
     */
    public int uploadIconRes = 0;

    // 图片最大选取数量
    public int maxSize = Integer.MAX_VALUE;

    /**
     * Rebuilt each time updateItemSize runs, and null until the posted call runs.
     */
    public View defaultItemView;

    /**
     * Optional, and every use is null-checked, but while it is null the add tile never opens the
     * picker.
     */
    public PictureChangeListener pictureListener;
    
    public ChooseMediaView(@NonNull Context context) {
        this(context, null);
    }

    public ChooseMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before initView builds the grid.
     */
    public ChooseMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context);
    }

    /**
     * Splits the width among the columns after subtracting the gaps. For example, a 1080px width
     * with three columns and 30px spacing gives (1080 - 2*30) / 3 = 340px per item. It needs a
     * measured width, which is why initView posts it.
     */
    private void updateItemSize(int spacing) {
        int spanCount = gridLayoutManager.getSpanCount();
        int itemSize = (getWidth() - (spanCount - 1) * spacing) / spanCount;
        defaultItemView = createDefaultItem(itemSize);
        adapter.setImageSize(itemSize);
        adapter.attachEmptyView(defaultItemView);
    }

    /**
     * The permission dialog shows only when pictureListener exists and shouldRequestPermission
     * returns true for the current count. Otherwise the tap does nothing.
     */
    private void onAddItemClick(View view) {
        int currentCount = adapter.getData().size();
        if (pictureListener != null && pictureListener.shouldRequestPermission(currentCount)) {
            showPermissionDialog(currentCount);
        }
    }

    /**
     * An image tap opens a preview of the whole list at that position. A remove tap deletes the
     * item first and then reports its position.
     */
    private void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_image) {
            ImageVideoPreviewActivity.start(getContext(),
                    (ArrayList<SzMedia>) adapter.getData(), position);
        } else if (id == R.id.iv_remove) {
            quickAdapter.removeAt(position);

            if (pictureListener != null) {
                pictureListener.onPictureRemoved(position);
            }
        }
    }

    /**
     * The clicked view is not used; only the count is passed on.
     */
    private void onPermissionConfirmed(int sizeExists, View view) {
        openPicker(sizeExists);
    }

    /**
     * Appends at the end of the adapter's list.
     */
    public void addMedia(List<SzMedia> mediaList) {
        adapter.addData(mediaList);
    }

    public List<SzMedia> getData() {
        return adapter.getData();
    }

    /**
     * 上传完成后，用服务器地址替换从 startPos 开始的本地图片
     */
    public void insertMedias(int startPos, List<String> urls) {
        // The URL at offset i goes to index startPos + i, replacing an existing item or appending
        // past the end. For example, with startPos 2, three URLs and four items, indexes 2 and 3
        // are replaced and the third URL is appended.
        List<SzMedia> medias = UrlUtils.toMedias(urls);
        for (int i = 0; i < medias.size(); i++) {
            int index = startPos + i;
            if (index < adapter.getData().size()) {
                adapter.setData(index, medias.get(i));
            } else {
                adapter.addData(medias.get(i));
            }
        }
    }

    /**
     * Returns true on the first video found; an empty list gives false.
     */
    public final boolean hasVideo() {
        for (SzMedia szMedia : adapter.getData()) {
            if (szMedia.isVideo()) {
                return true;
            }
        }

        return false;
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.choose_media_view, this);
        recyclerView = findViewById(R.id.rv_media);

        // The same spacing feeds both the item decoration and the item size calculation.
        int spacing = ScreenUtils.dp2px(context, 10);

        // 设置 RecyclerView 表格布局
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, spacing);
        recyclerView.addItemDecoration(itemDecoration);
        // Three columns, like the decoration. setSpanCount later changes only this layout manager.
        gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // 设置 Adapter
        adapter = new MediaChooseAdapter();

        // 布局完成后按控件宽度计算条目大小并设置添加按钮视图
        post(() -> updateItemSize(spacing));

        // The listener field is initialised at its declaration, which runs before the constructor
        // body calls initView, so it is non-null here.
        adapter.setOnItemChildClickListener(itemClickListener);
        // The adapter starts with a limit of 3, which setMaxSize can change.
        adapter.setMaxCount(3);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Routes the adapter's child clicks to onItemChildClick.
     */
    public final OnItemChildClickListener itemClickListener =
            (quickAdapter, view, position) -> onItemChildClick(quickAdapter, view, position);

    /**
     * Returns early when there are no XML attributes, which keeps the field defaults. The array is
     * recycled after the loop.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChooseMediaView);

        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);

            if (attr == 0) {
                // 最大选择数量属性
                maxSize = typedArray.getInteger(attr, Integer.MAX_VALUE);
            } else if (attr == 1) {
                // 添加图标
                uploadIconRes = typedArray.getResourceId(attr, 0);
            }
        }

        typedArray.recycle();
    }

    public boolean isChooseMode() {
        return chooseMode;
    }

    @SuppressLint("InflateParams")
    public final View createDefaultItem(int size) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.choose_media_view_default_item,
                (ViewGroup) recyclerView.getParent(), false);

        if (uploadIconRes != 0) {
            ImageView iconView = view.findViewById(R.id.iv_upload);
            iconView.setImageResource(uploadIconRes);
        }

        view.setOnClickListener(v -> onAddItemClick(v));
        view.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        return view;
    }

    /**
     * 设置媒体数量限制
     *
     * @param limitSize 限制大小
     */
    public void setLimit(int limitSize) {
        // Stores the value in maxSize only; the adapter's limit is set by setMaxSize.
        maxSize = limitSize;
    }

    /**
     * Cancelling the dialog leaves the data unchanged.
     */
    private static void onPermissionCancelled(View view) {
        // Do nothing!
    }

    /**
     * Does nothing unless the context is an Activity, because the PictureSelector is created from
     * one.
     */
    public final void openPicker(int remainCount) {
        if (!(getContext() instanceof Activity)) {
            return;
        }

        int mode = mediaMode;
        if (hasVideo()) {
            // data 中已包含视频时使用 MODE_VIDEO
            mode = MODE_VIDEO;
        }

        // Both the image and the video selection limits use the adapter's remaining count, and
        // video length is capped at 30 seconds.
        PictureSelector.create((Activity) getContext())
                .openGallery(mode)
                .selectionMode(2)
                .imageEngine(GlideImageLoader.getInstance())
                .maxVideoSelectNum(adapter.getRemainingCount())
                .maxSelectNum(adapter.getRemainingCount())
                .videoMaxSecond(30)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // Results are converted, appended, and then reported with the count given
                        // to openPicker as remainCount.
                        List<SzMedia> mediaList = UrlUtils.toSzMediaList(list);
                        addMedia(mediaList);
                        if (pictureListener != null) {
                            pictureListener.onPictureSelected(mediaList, remainCount);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Do nothing!
                    }
                });
    }

    public void setChooseMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
        // Relies on the adapter built in initView during construction.
        this.adapter.setChooseMode(chooseMode);
    }

    /**
     * 清空图片和监听，列表复用本控件前调用
     */
    public void reset() {
        pictureListener = null;
        // Passing null to setList leaves the adapter with an empty list.
        adapter.setList(null);
    }

    /**
     * 设置数据源
     *
     * @param mediaList 可展示的数据源
     */
    public void setData(List<SzMedia> mediaList) {
        adapter.setList(mediaList);
    }

    /**
     * 设置图片列表最大选择数量
     *
     * @param limit 最大允许的图片数量
     */
    public void setMaxSize(int limit) {
        // Sets the limit on the adapter rather than on maxSize.
        adapter.setMaxCount(limit);
    }

    /**
     * 设置图片变化监听器
     *
     * @param listener 监听器实例
     */
    public void setOnPictureChangedListener(PictureChangeListener listener) {
        pictureListener = listener;
    }

    public void setSpanCount(int spanCount) {
        // Changes the layout manager's column count only. Item size is computed once, from the
        // count in effect when the posted updateItemSize runs.
        gridLayoutManager.setSpanCount(spanCount);
    }

    public void requestPermission(int currentCount) {
        // Shows the same dialog as the add tile, but without consulting shouldRequestPermission.
        showPermissionDialog(currentCount);
    }

    public final void showPermissionDialog(int sizeExists) {
        // Confirming opens the picker with sizeExists; cancelling does nothing.
        CommonTwoButtonDialog dialog = new CommonTwoButtonDialog(getContext(),
                "权限提示",
                "exampleapp会申请存储权限访问相册选取图片或视频上传",
                "我知道了",
                "",
                v -> onPermissionConfirmed(sizeExists, v),
                v -> onPermissionCancelled(v));

        // Back presses and outside taps cannot dismiss it, so it closes only through the dialog
        // itself.
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * 从指定位置开始展示图片
     *
     * @param selectIndex 选中图片索引
     * @param dataList    数据列表
     */
    public void showImages(int selectIndex, List<String> dataList) {
        adapter.replaceUrls(selectIndex, dataList);
    }

    public void setVideoMode() {
        this.mediaMode = MODE_VIDEO;
    }

    public void setMixedMode() {
        this.mediaMode = MODE_ALL;
    }

    public void setImageMode() {
        this.mediaMode = MODE_IMAGE;
    }

    /**
     * Callbacks from this view to its owner; shouldRequestPermission also decides whether the add
     * tile opens the picker at all.
     */
    public interface PictureChangeListener {

        /**
         * 选取图片完毕
         *
         * @param localMediaList 被选择的图片
         * @param remainCount    选取前已有的数量
         */
        void onPictureSelected(List<SzMedia> localMediaList, int remainCount);

        /**
         * 移除一张图片
         *
         * @param position 图片索引
         */
        void onPictureRemoved(int position);

        /**
         * 是否允许点击添加更多
         *
         * @param currentCount 当前已选数量
         * @return 允许则为 true
         */
        boolean shouldRequestPermission(int currentCount);
    }

}
