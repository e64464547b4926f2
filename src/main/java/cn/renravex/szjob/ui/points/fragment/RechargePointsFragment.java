/*
 * Fragment for recharging points, with one button that opens PointsRechargeActivity. It does no
 * view setup or first-resume work.
 */
package cn.renravex.szjob.ui.points.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.activity.PointsRechargeActivity;

import app.base.BaseFragment;

/**
 * 描述：充值积分
 *
 */

public class RechargePointsFragment extends BaseFragment {

    public static RechargePointsFragment newInstance() {
        return new RechargePointsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.points_fragment_recharge_points;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void onFirstResume() {

    }

    @OnClick(R.id.btn_recharge)
    public void onRechargeClick() {
        // This opens the same activity as the recharge button in EarnPointsFragment.
        Intent intent = new Intent(getContext(), PointsRechargeActivity.class);
        startActivity(intent);
    }
}
