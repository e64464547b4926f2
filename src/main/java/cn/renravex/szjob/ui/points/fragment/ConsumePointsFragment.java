/*
 * Fragment for spending points, with three buttons bound through @OnClick. Two of them open
 * MainActivity with an "extra_jump_page" extra: 0 for the recruitment-contact button and 1 for the
 * find-job button. The third opens SpecialOffersMsgActivity. It does no view setup or first-resume
 * work.
 */
package cn.renravex.szjob.ui.points.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import cn.renravex.szjob.ui.message.activity.SpecialOffersMsgActivity;

import app.base.BaseFragment;

/**
 * 描述：消费积分 Fragment
 *
 */

public class ConsumePointsFragment extends BaseFragment {

    public static ConsumePointsFragment newInstance() {
        return new ConsumePointsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.points_fragment_consume_points;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void onFirstResume() {

    }

    @OnClick(R.id.btn_recruitment_contact)
    public void onRecruitmentContactClick() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        // The extra key and its integer must match what MainActivity reads. This button sends 0,
        // and onFindjobContactClick sends 1 under the same key.
        intent.putExtra("extra_jump_page", 0);
        startActivity(intent);
    }

    @OnClick(R.id.btn_findjob_contact)
    public void onFindjobContactClick() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("extra_jump_page", 1);
        startActivity(intent);
    }

    @OnClick(R.id.btn_special_offers)
    public void onSpecialOffersClick() {
        Intent intent = new Intent(getContext(), SpecialOffersMsgActivity.class);
        startActivity(intent);
    }
}
