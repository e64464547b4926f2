/*
 * Dialog for writing a report about one item. The report type and item id travel in the fragment
 * arguments and are read back in setupView, and the typed text is sent through a
 * FeedbackPresenter. Success clears the input and closes the dialog, and HTTP errors appear as a
 * toast.
 */
package cn.renravex.szjob.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.AutoDisposeDialogFragment;

import cn.renravex.lib_common.util.StringUtils;

import profile.FeedbackPresenter;

import app.mvp.contract.FeedbackContract;

public class ReportDialog extends AutoDisposeDialogFragment implements FeedbackContract.View {

    @BindView(R.id.et_input) public EditText mEtInput;

    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_BUSINESS_ID = "extra_business_ID";

    public FeedbackContract.Presenter presenter;

    public int type;
    public long businessId;

    /**
     * Both values are read back in setupView, where -1 in either one closes the dialog, so callers
     * must not pass -1.
     */
    public static ReportDialog newInstance(int reportType, long businessId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, reportType);
        bundle.putLong(EXTRA_BUSINESS_ID, businessId);
        ReportDialog dialog = new ReportDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override public void onReportSuccess() {
        ToastUtil.makeFromRes(R.string.report_success).show();
        mEtInput.setText("");
        dismiss();
    }

    @Override public void setupView(@NonNull View contentView, @NonNull Window window, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // -1 is the fallback when a key is missing, so a missing value takes the error branch
            // below.
            type = getArguments().getInt(EXTRA_TYPE, -1);
            businessId = getArguments().getLong(EXTRA_BUSINESS_ID, -1);
        }
        if (type != -1 && businessId != -1) {
            // The presenter is created only on this branch; the other branch closes the dialog
            // instead.
            presenter = new FeedbackPresenter(this);
        } else {
            ToastUtil.makeFromRes(R.string.something_wrong_please_try_again).show();
            dismiss();
        }
    }

    @Override public void onError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick(View view) {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick(View view) {
        // Rapid repeat taps are dropped so one report is not submitted twice.
        if (ClickFilter.isRapidClick(view)) {return;}

        // The text is trimmed, so input made only of whitespace counts as empty and gets the
        // prompt toast instead of a request.
        String content = mEtInput.getText().toString().trim();
        if (StringUtils.isNotEmpty(content)) {
            presenter.submitReport(type, businessId, content);
        } else {
            ToastUtil.makeFromText("请填写投诉内容").show();
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.dialog_report);
        // 320 dp wide, converted to pixels for the current screen, with the height following the
        // content.
        setSize(ScreenUtils.dp2px(getContext(), 320.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
