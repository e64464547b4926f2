/*
 * Centered popup that collects complaint text and submits it with the report type and business id
 * given at construction. The constructor creates a FeedbackPresenter with this dialog as its view;
 * onCreate binds the input and wires the cancel and confirm buttons. Confirm trims and checks the
 * text before calling submitReport, and the presenter's outcome lands in onReportSuccess or
 * onError. autoDisposer ties the presenter's subscriptions to this view's attach scope, so they
 * end once the popup leaves the window.
 */
package cn.renravex.szjob.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.mvp.contract.FeedbackContract;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.android.ViewScopeProvider;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;

import com.lxj.xpopup.core.CenterPopupView;

import profile.FeedbackPresenter;

/**
 * 投诉举报弹框（XPopup 版）：填写投诉内容后按举报类型（1 招工，2 找活）与业务 id 提交。
 */
@SuppressLint("ViewConstructor")
public class ReportDialog2 extends CenterPopupView implements FeedbackContract.View {

    private final long businessId;
    private final int type;
    private final FeedbackContract.Presenter presenter;
    private EditText etInput;

    public ReportDialog2(Context context, long businessId, int type) {
        super(context);
        this.businessId = businessId;
        this.type = type;
        presenter = new FeedbackPresenter(this);
    }

    /**
     * Builds the same dialog as the constructor; create does the same.
     */
    public static ReportDialog2 newInstance(Context context, long businessId, int type) {
        return new ReportDialog2(context, businessId, type);
    }

    public static ReportDialog2 create(Context context, long businessId, int type) {
        return new ReportDialog2(context, businessId, type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_report;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // etInput is only set here, and onConfirmClick and onReportSuccess rely on it, so both
        // need onCreate to have run first.
        etInput = findViewById(R.id.et_input);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // Taps that ClickFilter reports as rapid are ignored, so a double tap does not send two
        // reports.
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        // Because the text is trimmed, input of only spaces counts as empty and gets the prompt
        // toast instead of a request.
        String content = etInput.getText().toString().trim();
        if (!content.isEmpty()) {
            presenter.submitReport(type, businessId, content);
        } else {
            ToastUtil.makeFromText("请填写投诉内容").show();
        }
    }

    @Override
    public void onReportSuccess() {
        ToastUtil.makeFromRes(R.string.report_success).show();
        // The input is cleared before dismiss, so the dialog shows an empty field if it is shown
        // again.
        etInput.setText("");
        dismiss();
    }

    @Override
    public void onError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public <T> AutoDisposeConverter<T> autoDisposer() {
        return AutoDispose.autoDisposable(ViewScopeProvider.from(this));
    }
}
