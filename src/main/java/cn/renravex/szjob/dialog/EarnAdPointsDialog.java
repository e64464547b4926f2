/*
 * Bottom-sheet dialog that loads one member's data and shows a value in its points field. The
 * member id comes in through the arguments from newInstance; setupView checks it, then creates a
 * MemberPresenter with this dialog as its callback. The presenter answers through onKeywordAdded,
 * which writes the text, or through onRequestFailed, which shows the error and closes the dialog.
 * Both buttons only dismiss.
 */
package cn.renravex.szjob.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialog.AutoDisposeDialogFragment;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;

import profile.MemberPresenter;
import ui.contract.KeywordContract;

public class EarnAdPointsDialog extends AutoDisposeDialogFragment implements KeywordContract.KeywordListCallback {

    public static final String EXTRA_MEMBER_ID = "extra_member_id";

    /**
     * The id goes into the arguments Bundle, so it is still there when the system re-creates the
     * fragment.
     */
    public static EarnAdPointsDialog newInstance(long memberId) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_MEMBER_ID, memberId);
        EarnAdPointsDialog fragment = new EarnAdPointsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_ponints)
    public TextView mTvPonints;
    @BindView(R.id.tv_points_type)
    public TextView mTvPointsType;

    public long memberId;
    public KeywordContract.KeywordSelectCallback presenter;

    @OnClick(R.id.iv_close)
    public void onCancelClick(View v) {
        dismiss();
    }

    @OnClick(R.id.ll_confirm)
    public void onConfirmClick(View v) {
        dismiss();
    }

    @Override
    public void onRequestFailed(HttpException e) {
        // Shows the exception's display message first, then closes, so a failed load never leaves
        // an empty dialog open.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        dismiss();
    }

    @Override
    public void onKeywordAdded(String keyword) {
        // The string from the presenter is shown as-is in the points view.
        mTvPonints.setText(keyword);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.dialog_earn_ad_points);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        window.setWindowAnimations(R.style.CommonBottomDialog);
        setDimAmount(0.5f);
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupView(@NonNull View view, @NonNull Window window, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key gives -1, which fails the next check; with no arguments at all,
            // memberId keeps its field default of 0 and passes the check.
            memberId = getArguments().getLong(EXTRA_MEMBER_ID, -1L);
        }
        if (memberId == -1L) {
            ToastUtil.makeFromRes(R.string.something_wrong_please_try_again).show();
            dismiss();
            return;
        }
        // The presenter is created only after the id has passed the check, so no request goes out
        // for a dismissed dialog.
        presenter = new MemberPresenter(this);
        presenter.loadMemberInfo(memberId);
    }
}
