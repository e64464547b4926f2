/*
 * Bottom sheet that offers a three-column grid of share targets for the ShareData passed in the
 * arguments. A tap either copies the link or hands a UMWeb built from that data to a UMeng
 * ShareAction for the chosen platform, and each handled tap is also reported to analytics with the
 * business id and type. QQ first needs the write-storage permission: a refusal shows a dialog that
 * leads to the app's settings page, and a grant retries the share. When the platform reports
 * success and both business values are set, the presenter records the share for the logged-in
 * member, and its success or failure closes the dialog.
 */
package cn.renravex.szjob.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClipboardUtil;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.bean.ShareData;
import cn.renravex.szjob.dialog.bean.ShareItem;
import cn.renravex.szjob.ui.me.activity.LoginEntryActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.AnalyticsApi;
import app.dialog.AutoDisposeDialogFragment;
import app.filter.ui.ShareItemAdapter;
import app.glide.ShareHelper;

import analytics2.ShareChannelKt;

import cn.renravex.lib_common.util.ColorUtils;

import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import cn.renravex.lib_common.util.PermissionHelper;

import cn.renravex.lib_common.util.PermissionRequest;

import profile.ActionPresenter;

import cn.renravex.szjob.dialog.ShareContract;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 说明:分享
 */
public class ShareDialog extends AutoDisposeDialogFragment implements ShareContract.View {
    public static final String TAG = "ShareDialog";

    public static final String EXTRA_SHARE_DATA = "extra_share_data";
    public static final String EXTRA_IMAGE_URL = "extra_image_url";
    public static final String EXTRA_BUSINESS_ID = "extra_business_id";
    public static final String EXTRA_BUSINESS_TYPE = "extra_business_type";

    /**
     * -1 means the dialog was opened without business values; buildShareParams then returns null
     * and no share record is sent.
     */
    public long businessId = -1;
    public int businessType = -1;

    /**
     * Built with this fragment as its view when the fragment is constructed, before any arguments
     * are read.
     */
    public ShareContract.Presenter presenter = new ActionPresenter(this);

    public ShareData shareData;

    @BindView(R.id.rv_share) public RecyclerView mRvShare;

    public static ShareDialog newInstance(ShareData webShareDate) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SHARE_DATA, webShareDate);
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    /**
     * Use this factory when a successful share should be recorded through the presenter;
     * newInstance leaves both business values at -1.
     */
    public static ShareDialog newInstanceWithBusiness(ShareData binderWebShareBean, long businessId, int businessType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SHARE_DATA, binderWebShareBean);
        bundle.putLong(EXTRA_BUSINESS_ID, businessId);
        bundle.putInt(EXTRA_BUSINESS_TYPE, businessType);
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    @Override public void addShareRecordSuccess() {
        LogUtils.debug(TAG, "addShareRecordSuccess");
        // dismissAllowingStateLoss lets the dialog close even if the record reply arrives after
        // the host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override public void setupView(@NonNull View contentView, @NonNull Window window, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(contentView);
        window.setGravity(Gravity.BOTTOM);
        context = contentView.getContext();
        Bundle extras = getArguments();
        if (extras != null) {
            shareData = extras.getParcelable(EXTRA_SHARE_DATA);
            // Missing keys fall back to -1, matching the field defaults.
            businessId = extras.getLong(EXTRA_BUSINESS_ID, -1);
            businessType = extras.getInt(EXTRA_BUSINESS_TYPE, -1);
        }
        // Without ShareData the dialog closes, since every share action below reads from it.
        if(shareData == null) {
            ToastUtil.makeFromText("没有获取到分享数据，请稍后再试").show();
            dismiss();
        }
        // Three columns, so the five items fill one full row and two cells of a second.
        mRvShare.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter<ShareItem, BaseViewHolder> shareItemAdapter = new ShareItemAdapter();
        mRvShare.setAdapter(shareItemAdapter);
        shareItemAdapter.setList(buildShareItems());
        shareItemAdapter.setOnItemClickListener(createItemClickListener());
    }

    /**
     * Builds the tiles in display order, each tagged with an id constant that the click switch
     * maps to an action.
     */
    public List<ShareItem> buildShareItems() {
        List<ShareItem> datas = new ArrayList<>();
        ShareItem itemWechat = new ShareItem(ID_WECHAT, "微信", R.drawable.share_wechat_ic);
        ShareItem itemFriendGroup = new ShareItem(ID_FRIENDS_GROUP, "朋友圈", R.drawable.share_wechat_moment_ic);
        ShareItem itemQQ = new ShareItem(ID_QQ, "QQ", R.drawable.share_qq_ic);
        ShareItem itemQZone = new ShareItem(ID_QZONE, "QQ空间", R.drawable.share_qq_space_ic);
        ShareItem itemCopyLink = new ShareItem(ID_COPY_LINK, "复制链接", R.drawable.share_copy_link_ic);
        datas.add(itemWechat);
        datas.add(itemFriendGroup);
        datas.add(itemQQ);
        datas.add(itemQZone);
        datas.add(itemCopyLink);
        return datas;
    }

    public OnItemClickListener createItemClickListener() {
        return this::onShareItemClick;
    }

    /**
     * position indexes the adapter's list, so positions 0 to 4 map to the tiles from
     * buildShareItems in order.
     */
    private void onShareItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is ignored, so no analytics event is sent for it.
        ShareItem shareItem = (ShareItem) adapter.getItem(position);
        if(shareItem == null) {
            return;
        }
        switch (shareItem.getId()) {
            case ID_COPY_LINK:
                // Copies only the URL; nothing goes to a platform, and the analytics call below
                // still runs.
                ClipboardUtil.copyToClipboard(shareData.getUrl());
                ToastUtil.makeFromRes(R.string.copied).show();
                break;
            case ID_WECHAT:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case ID_FRIENDS_GROUP:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case ID_QQ:
                shareTo(SHARE_MEDIA.QQ);
                break;
            case ID_QZONE:
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case ID_WEIBO:
                shareTo(SHARE_MEDIA.SINA);
                break;
            default:
                break;
        }
        // Runs for every non-null item, including the link copy, and also when a QQ share stopped
        // to ask for permission.
        AnalyticsApi.reportShare(businessId, businessType, ShareChannelKt.getShareChannel(shareItem.getId()));
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setLayoutResId(R.layout.share_dialog);
        // The white background is set only when a context is available at creation.
        if (getContext() != null) {
            this.setBackground(new ColorDrawable(ColorUtils.getColor(getContext(), R.color.sz_white)));
        }
    }

    public void shareTo(SHARE_MEDIA shareMedia) {
        // While a permission request is pending nothing is shared; the grant callback calls
        // shareTo again.
        if (!checkSharePermission(shareMedia)) {
            return;
        }

        UMWeb umWeb = ShareHelper.toUmWeb(shareData);

        ShareAction shareAction = new ShareAction(getActivity())
                .setPlatform(shareMedia)
                .withMedia(umWeb);
        shareAction.setCallback(new UMShareListener() {
            @Override public void onStart(SHARE_MEDIA share_media) {
                LogUtils.debug(TAG, "onStart");
            }

            // Success leads to a record request only when buildShareParams returns non-null;
            // otherwise the dialog stays open.
            @Override public void onResult(SHARE_MEDIA share_media) {
                LogUtils.debug(TAG, "onResult");
                if (presenter != null) {
                    ApiParams apiParams = buildShareParams();
                    if(apiParams != null) {
                        presenter.execute(apiParams);
                    }
                }
            }

            // Errors and cancellations close the dialog without recording anything.
            @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LogUtils.debug(TAG, "onError");
                dismiss();
            }

            @Override public void onCancel(SHARE_MEDIA share_media) {
                LogUtils.debug(TAG, "onCancel");
                dismiss();
            }
        });
        shareAction.share();
    }

    /**
     * Sharing to QQ needs the storage permission; returns false while it is being requested.
     */
    public final boolean checkSharePermission(SHARE_MEDIA shareMedia) {
        // Only plain QQ is gated; QQ Zone and the other platforms share without this check.
        if(shareMedia == SHARE_MEDIA.QQ) {
            if(PermissionHelper.isGranted(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return true;
            } else {
                // onDenied shows the rationale dialog, and the result callback retries the share
                // only when the permission was granted.
                PermissionHelper
                        .init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onDenied(this::onStoragePermissionDenied)
                        .request((b, l, l2) -> onStoragePermissionResult(shareMedia, b, l, l2));
                return false;
            }
        }
        return true;
    }

    /**
     * Every denial, whatever the request or permission list, leads to the same rationale dialog.
     */
    private void onStoragePermissionDenied(PermissionRequest request, List<String> permission) {
        showPermissionRationale();
    }

    private void onStoragePermissionResult(SHARE_MEDIA shareMedia, boolean grant,
                                           List<String> grantedPermissions, List<String> nextRequestPermissions) {
        // A refusal does nothing here; the rationale dialog comes from the onDenied path.
        if(grant) {
            shareTo(shareMedia);
        }
    }

    public final void showPermissionRationale() {
        // getFragmentManager is null when the fragment is not attached, and then no dialog can be
        // shown.
        if (getFragmentManager() == null) return;
        // The positive button opens the app settings page; the negative one has no listener and
        // only closes the dialog.
        new CircleDialog.Builder()
            .setText(getString(R.string.qq_share_need_write_permission))
            .setPositive((getString(R.string.permission_positive_forward_setting)), this::openAppSettings)
            .setNegative(getString(R.string.permission_negative_not_now), null)
            .create()
            .show(getFragmentManager());
    }

    private boolean openAppSettings(View positiveView) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The app-details settings screen needs a package: URI naming this app.
        intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The settings screen is kept out of the back stack and the recents list, so it does not
        // stay around once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
        return true;
    }

    @Override public void onError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        dismissAllowingStateLoss();
    }

    public final ApiParams buildShareParams() {
        if(businessId == -1 || businessType == -1) {
            return null;
        }
        // A logged-out user is sent to the login screen and the record is skipped, even though the
        // share itself has already gone out.
        if(MemberManager.isNotLoggedIn()) {
            startActivity(new Intent(getContext(), LoginEntryActivity.class));
            return null;
        }
        long memberId = MemberManager.getMember().getId();
        // For businessId 42, type 3 and member 7 this yields businessId=42, businessTypeId=3,
        // memberId=7.
        return new ApiParams()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", businessType)
                .fluentPut("memberId", memberId);
    }

    /**
     * Item ids used by buildShareItems, the click switch and the analytics channel lookup.
     */
    private static final int ID_WECHAT = 1;
    private static final int ID_FRIENDS_GROUP = 2;
    private static final int ID_QQ = 3;
    private static final int ID_QZONE = 4;
    private static final int ID_WEIBO = 5;
    private static final int ID_COPY_LINK = 6;
}
