/*
 * Shows one summary line for each of four message categories and opens the matching list screen
 * when a row is tapped. On first resume it asks MessageCenterPresenter for the summary. The
 * summary arrives in showMessageCenter, and a failure arrives in onMessageError, which shows a
 * toast. The system hint and system notice rows open the same SystemHintActivity and differ only
 * in their extra_type value.
 */
package cn.renravex.szjob.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import account.MessageContract;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.message.bean.MessageCenter;
import cn.renravex.szjob.ui.message.bean.SystemMessageItem;
import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;

import androidx.annotation.Nullable;

import cn.renravex.lib_common.util.StringUtils;

import app.base.AutoDisposeActivity;
import app.presenter2.MessageCenterPresenter;

/**
 * <p>消息中心</p>
 */
@Deprecated
public class MessageCenterActivity extends AutoDisposeActivity implements MessageContract.MessageView {

  @BindView(R.id.title_view)
  public TitleView mTitleView;
  @BindView(R.id.tv_deal_msg_content)
  public TextView mTvDealMsgContent;
  @BindView(R.id.tv_system_hint_content)
  public TextView mTvHintContent;
  @BindView(R.id.tv_system_notice_content)
  public TextView mTvNoticeContent;
  @BindView(R.id.tv_special_offers_content)
  public TextView mTvSpecialOffersContent;

  /**
   * Created with this activity as its view; the activity receives results through the MessageView
   * methods implemented below.
   */
  public MessageContract.MessagePresenter presenter = new MessageCenterPresenter(this);

  @Override
  public int getLayoutId() {
    return R.layout.msg_activity_center;
  }

  @Override
  public void onFirstResume() {
    // The summary request starts here, and nothing else in this class requests it again.
    presenter.loadMessages();
  }

  @Override
  public void initData2(@Nullable Bundle savedInstanceState) {
    mTitleView.setTitle(R.string.msg_center_title);
    mTitleView.setOnBackBtnClickListener(this::onBackClick);
  }

  private void onBackClick(View v) {
    onBackPressed();
  }

  /**
   * The row clicks are wired by MessageCenterActivity_ViewBinding with debounced listeners.
   */
  @OnClick(R.id.cl_deal_msg_root)
  public void onDealMsgClick() {
    Intent intent = new Intent(this, DealMsgActivity.class);
    startActivity(intent);
  }

  @OnClick(R.id.cl_special_offers_root)
  public void onSpecialOfferClick() {
    Intent intent = new Intent(this, SpecialOffersMsgActivity.class);
    startActivity(intent);
  }

  @OnClick(R.id.cl_system_hint_root)
  public void onSystemHintClick() {
    Intent intent = new Intent(this, SystemHintActivity.class);
    // The value 1 here and 2 in onSystemNoticeClick are the only difference between the two
    // launches.
    intent.putExtra("extra_type", 1);
    startActivity(intent);
  }

  @OnClick(R.id.cl_system_notice_root)
  public void onSystemNoticeClick() {
    Intent intent = new Intent(this, SystemHintActivity.class);
    intent.putExtra("extra_type", 2);
    startActivity(intent);
  }

  @Override
  public void showMessageCenter(MessageCenter data) {
    // A null summary returns early, so each text keeps whatever it showed before.
    if (data ==  null) return;

    RechargeRecordItem dealMessage = data.getDealMessage();
    // A null item or empty content falls back to the no_message string; the hint and notice rows
    // below follow the same rule.
    if (dealMessage != null &&  StringUtils.isNotEmpty(dealMessage.getContent())) {
      mTvDealMsgContent.setText(dealMessage.getContent());
    } else {
      mTvDealMsgContent.setText(getString(R.string.no_message));
    }

    SystemMessageItem systemHint = data.getSystemHint();
    if (systemHint != null && StringUtils.isNotEmpty(systemHint.getContent())) {
      mTvHintContent.setText(systemHint.getContent());
    } else {
      mTvHintContent.setText(getString(R.string.no_message));
    }

    SystemMessageItem systemNotice = data.getSystemNotice();
    if (systemNotice != null && StringUtils.isNotEmpty(systemNotice.getContent())) {
      mTvNoticeContent.setText(systemNotice.getContent());
    } else {
      mTvNoticeContent.setText(getString(R.string.no_message));
    }

    SystemMessageItem specialOffers = data.getSpecialOffers();
    // This row has no fallback: a null item leaves the previous text, and a non-null item's
    // content is set as is, even if empty.
    if (specialOffers != null) {
      mTvSpecialOffersContent.setText(specialOffers.getContent());
    }
  }

  @Override
  public void onMessageError(HttpException ex) {
    ToastUtil.makeFromText(ex.getDisplayMessage()).show();
  }
}
