/*
 * Fragment for earning points, with four buttons. One shares an invite link, one opens
 * PointsRechargeActivity, one closes the host activity, and one launches an ad game through
 * AdGameLauncher. The invite button is also bound to mBtnInviteWorker. The invite link is built
 * from the member's code from MemberManager and shown in a ShareDialog.
 */
package cn.renravex.szjob.ui.points.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.ShareDialog;
import cn.renravex.szjob.dialog.bean.ShareData;
import cn.renravex.szjob.ui.points.activity.PointsRechargeActivity;
import cn.renravex.szjob.widget.PointsTaskButton;

import app.base.BaseFragment;

import app.glide.AdGameLauncher;

/**
 * 描述：赚取积分
 *
 */

public class EarnPointsFragment extends BaseFragment {

    @BindView(R.id.btn_invite_worker)
    public PointsTaskButton mBtnInviteWorker;

    public int page = 1;

    public static EarnPointsFragment newInstance() {
        return new EarnPointsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.points_fragment_earn_points;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void onFirstResume() {
    }

    @OnClick(R.id.btn_invite_worker)
    public void onInviteWorkerClick() {
        // getFragmentManager returns null while the fragment is detached. Returning here keeps
        // show from being called without a manager.
        if (getFragmentManager() == null) {
            return;
        }

        String code = MemberManager.getMember().getCode();
        String title = getString(R.string.share_app_title);
        String desc = getString(R.string.share_app_description);
        // The member's code becomes the inviteCode query parameter of the shared link.
        String url = "https://m.site.example/home" + "?inviteCode=" + code;
        ShareDialog.newInstance(new ShareData(url, title, desc, ""))
                .show(getFragmentManager(), "");
    }

    @OnClick(R.id.btn_recharge)
    public void onRechargeClick() {
        Intent intent = new Intent(getContext(), PointsRechargeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_sign_in)
    public void onSignInClick() {
        // The sign-in button only closes the host activity. getActivity is null when the fragment
        // is detached, hence the check.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnClick(R.id.btn_click_ad)
    public void onAdClick() {
        // Unlike the null checks in the other handlers, requireContext throws
        // IllegalStateException if the fragment is not attached.
        AdGameLauncher.openAdGame(requireContext());
    }
}
