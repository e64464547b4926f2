/*
 * Shows a special-offers page with a title bar that goes back and one button that hands off to
 * AdGameLauncher.openAdGame. The button is wired by SpecialOffersMsgActivity_ViewBinding.
 */
package cn.renravex.szjob.ui.message.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import app.base.BaseActivity;

import app.glide.AdGameLauncher;

public class SpecialOffersMsgActivity extends BaseActivity {

    @BindView(R.id.title_view) public TitleView mTitleView;

    @Override
    public int getLayoutId() {
        return R.layout.msg_activity_special_offers_msg;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.msg_special_offers_title);
        // The back button goes through onBackPressed rather than finish, so any back handling in
        // the activity still runs.
        mTitleView.setOnBackBtnClickListener(this::onBackClick);
    }

    @OnClick(R.id.btn_click_ad)
    public void onWatchAdClick() {

        AdGameLauncher.openAdGame(this);
    }

    @Override
    public void onFirstResume() {

    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
