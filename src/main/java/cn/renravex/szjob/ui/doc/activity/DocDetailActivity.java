/*
 * Shows one document's detail page. The document id arrives as an intent extra. The web view then
 * loads a page built from that id while the presenter fetches the detail record, and the result
 * comes back through showDocDetail or showDetailError. The fetched detail is the state the rest of
 * the page depends on: the download button does nothing until it is set, and the share text falls
 * back to the app description with an empty icon while it is null. A missing id, a null result and
 * a request error each show a toast and close the page.
 */
package cn.renravex.szjob.ui.doc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.DocShareDialog;
import cn.renravex.szjob.dialog.ShareDialog;
import cn.renravex.szjob.dialog.bean.ShareData;
import cn.renravex.szjob.lib_utils.webviewutil.webview_x5.X5WebView;
import cn.renravex.szjob.ui.doc.bean.DocDetail;
import cn.renravex.szjob.ui.doc.bean.DocDownloadInfo;

import com.umeng.socialize.UMShareAPI;

import app.base.AutoDisposeActivity;

import app.constants.AgreementUrls;

import doc.contract.DocContract;

import document.DocDetailPresenter;

import app.glide.ShareHelper;
import app.glide.UrlUtils;

/**
 * 文档详情页Activity
 */
public class DocDetailActivity extends AutoDisposeActivity implements DocContract.DocDetailView {

    /**
     * Intent key for the document id. Callers must put a long under it, because a missing extra
     * reads as -1 and closes the page.
     */
    public static final String EXTRA_ID = "extra_id";

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.web_view)
    public X5WebView mWebView;

    /**
     * Results of this presenter come back through showDocDetail and showDetailError.
     */
    public DocDetailPresenter presenter = new DocDetailPresenter(this);
    /**
     * Stays null until the presenter delivers a non-null detail. It guards downloading and picks
     * the share description.
     */
    @Nullable
    public DocDetail detail;
    /**
     * Stays 0 when there is no intent. The value -1 means the extra was absent.
     */
    public long docId;

    @Override
    public int getLayoutId() {
        return R.layout.doc_activity_detail;
    }

    @Override
    public void onFirstResume() {
        Intent intent = getIntent();
        if (intent != null) {
            // getLongExtra returns the default -1 when the intent has no EXTRA_ID.
            docId = intent.getLongExtra(EXTRA_ID, -1);
        }

        // The return after finish() keeps the web view and presenter from starting any loading for
        // an invalid id.
        if (docId == -1) {
            ToastUtil.makeFromRes(R.string.no_corresponding_id_found).show();
            finish();
            return;
        }
        // The page URL is the base constant with the id appended, e.g. id 42 gives DOC_DETAIL
        // followed by "42".
        mWebView.loadUrl(AgreementUrls.DOC_DETAIL+docId);
        presenter.loadDocDetail(docId);
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.doc_detail_title);
        mTitleView.setRightIcon(ContextCompat.getDrawable(this, R.drawable.ic_share_16dp), this::onShareClick);
        mTitleView.setOnBackBtnClickListener(this::onBackClick);
    }

    @Override
    public void showDocDetail(DocDetail data) {
        // A null payload is treated like a request error: toast, then close.
        if (data == null) {
            ToastUtil.makeFromRes(R.string.data_exception_please_try_again_later).show();
            finish();
            return;
        }
        detail = data;
    }

    /**
     * Reached only through onDownloadClick, so detail is non-null here. The dialog gets its data
     * from DocDownloadInfo.convert(detail).
     */
    public final void showDownloadDialog() {
        ShareData shareData = buildShareData();
        shareData.setUrl(AgreementUrls.DOC_DOWNLOAD+docId);
        DocDownloadInfo downloadInfo = DocDownloadInfo.convert(detail);
        new DocShareDialog(downloadInfo).show(getSupportFragmentManager(), "");
    }

    //UMshare平台分享时需要返回activity中添加回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_download)
    public void onDownloadClick() {
        // Taps made before the detail arrives are ignored, not queued.
        if (detail != null) {
            showDownloadDialog();
        }
    }

    @Override
    public void showDetailError(HttpException ex) {
        // There is nothing to show without the detail, so the page closes after showing the
        // exception's display message.
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
        finish();
    }

    //-----------------------------------------以下是分享相关---------------------------------------
    public final ShareData buildShareData() { //构造SharData数据对象
        String desc = "";
        String iconUrl = "";
        // With a detail, the description and the full icon URL come from it. Without one, the
        // generic app description is used and the icon stays an empty string.
        if (detail != null) {
            desc = detail.getDescription();
            iconUrl = UrlUtils.getFullUrl(detail.getFaceUrl());
        } else {
            desc = getString(R.string.share_app_description);
        }
        // The link is always the page URL for docId, and the title is always the app share title.
        ShareData shareData = new ShareData(ShareHelper.getPageUrl(docId),
                getString(R.string.share_app_title), desc, iconUrl);
        return shareData;
    }

    private void onShareClick(View view) {
        share();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 分享【点击分享icon弹出Dialog分享】
     */
    public final void share() {
        buildShareData().setUrl(ShareHelper.getPageUrl(docId));
        // The dialog receives a fresh ShareData from buildShareData, whose URL is already the page
        // URL for docId.
        ShareDialog dialog = ShareDialog.newInstance(buildShareData());
        dialog.show(getSupportFragmentManager(), "");
    }
}
