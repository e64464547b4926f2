/*
 * Binds a mixed list of job-seeker rows and express ad rows. A type delegate picks the layout from
 * item.isAd(), convert fills the seeker fields or hands ad rows to bindAd, and addAd inserts ad
 * items into the data. mode, fixed at construction, switches every row to a full-width white
 * style. Ads get a dislike callback that removes their row, and seeker rows are recolored by their
 * read mark in applyTextColor.
 */
package app.findjob.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.adpartner.ExpressAdItemType;
import cn.renravex.szjob.ui.findjob.bean.FindJobItem;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.widget.DialButton;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import java.util.Arrays;
import java.util.List;

import marks.ReadMarks;
import cn.renravex.lib_common.util.StringUtils;
import transform.CollectionUtils;
import app.glide.MediaUtilsKt;
import app.glide.UrlUtils;

public class FindJobAdapter extends BaseDelegateMultiAdapter<FindJobItem,
        BaseViewHolder> {


  /**
   * View types returned by the delegate: TYPE_AD for items whose isAd() is true, TYPE_ITEM for all
   * others.
   */
  public static final int TYPE_ITEM = 1;
  public static final int TYPE_AD = 2;

  /**
   * Values for mode; only SPAN_FULL changes the row styling in convert, and any other value keeps
   * the layout's own background and margins.
   */
  public static final int SPAN_NORMAL = 1;
  public static final int SPAN_FULL = 2;

  public static final String TAG = "FindjobAdapter";

  public int mode;

  public FindJobAdapter() {
    this(SPAN_NORMAL);
  }

  public FindJobAdapter(int from) {
    super();
    this.mode = from;
    // Taps on the dial and chat buttons are reported through the child click listener instead of
    // the row click.
    addChildClickViewIds(R.id.btnDial, R.id.btnChat);
    setMultiTypeDelegate(new BaseMultiTypeDelegate<FindJobItem>() {
      @Override
      public int getItemType(@NonNull List<? extends FindJobItem> list, int position) {
        //根据你的实际情况,返回对应的 type
        if (list.get(position).isAd()) {
          return TYPE_AD;
        } else {
          return TYPE_ITEM;
        }
      }
    });
    // These keys must match what getItemType returns, or the delegate has no layout for that row
    // type.
    getMultiTypeDelegate()
      .addItemType(TYPE_ITEM, R.layout.findjob_item)
      .addItemType(TYPE_AD, R.layout.list_item_express_ad);

  }

  /**
   * Wraps ad in a new FindJobItem and inserts it at pos; a negative or out-of-range pos, or a null
   * ad, adds nothing. Only a TTNativeExpressAd is given the PANGLE_AD type, and that is the only
   * type bindAd renders.
   */
  public void addAd(int pos, Object ad) {
    if (pos < 0 || pos >= getData().size() || ad == null) {
      return;
    }

    FindJobItem item = new FindJobItem();
    if (ad instanceof TTNativeExpressAd) {
      item.setAdType(ExpressAdItemType.PANGLE_AD);
    }
    item.setAd(ad);

    if (pos == getData().size()) {
      // addData 是当前的 FindjobAdapter 继承父类的方法，当你调用 addData的时候，数据会加到数据集的末尾。
      addData(item);
    } else {
      // 将数据插入到指定 position
      addData(pos, item);
    }
  }

  /**
   * Registers the dislike callback only when the context is an Activity; with any other context
   * the ad gets no callback. A dislike choice removes the row holding this exact ad object, while
   * cancel and show only log.
   */
  public final void setupDislike(final TTNativeExpressAd expressAdItem, final int pos) {
    if(!(getContext() instanceof Activity)) {
      return;
    }

    expressAdItem.setDislikeCallback((Activity) getContext(), new TTAdDislike.DislikeInteractionCallback() {
      @Override
      public void onSelected(int index, String enforce, boolean b) {
        LogUtils.debug(TAG, "onSelected{i=" + index + ", s=" + enforce + "}");
        // The ad's current row is looked up, as rows before it may have been removed since
        // binding.
        List<FindJobItem> data = getData();
        for (int i = 0; i < data.size(); i++) {
          if (data.get(i).getAd() == expressAdItem) {
            removeAt(i);
            return;
          }
        }
      }

      @Override
      public void onCancel() {
        LogUtils.debug(TAG, "onCancel");
      }

      @Override
      public void onShow() {
        LogUtils.debug(TAG, "onShow");
      }
    });
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, FindJobItem item) {
    // Full-width mode paints the row white and zeroes its start and end margins; it runs on every
    // bind, ad rows included.
    if (mode == SPAN_FULL) {
      helper.itemView.setBackgroundResource(R.color.sz_white);

      ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.setMarginStart(0);
        marginLayoutParams.setMarginEnd(0);
      }
    }

    // Ad rows skip all seeker fields below; the index passed is the absolute adapter position
    // minus the header count.
    if (helper.getItemViewType() == TYPE_AD) {

      bindAd(item, (ViewGroup) helper.itemView, helper.getAbsoluteAdapterPosition() - getHeaderLayoutCount());
      return;
    }

    // Builds the work-type text from at most two types joined by two spaces; for example, "A,BC,D"
    // gives ["A","BC"] and the text "A  BC".
    String[] wts = splitWorkTypes(item.getWorkTypeNames());
    StringBuilder strWts = new StringBuilder();
    for (int i = 0; i < wts.length; i++) {
      strWts.append(wts[i]);
      if (i != wts.length - 1) {
        strWts.append("  ");
      }
    }

    //给岗位说设置背景
    SpannableStringBuilder spannable = new SpannableStringBuilder(strWts);
    int start = 0;
    for (String wt : wts) {
      BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#F2F3F8"));
      int end = start + wt.length();
      spannable.setSpan(backgroundColorSpan, start, end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The step skips the two-space separator, so for "A  BC" the spans cover [0,1) and [3,5);
      // changing the separator means changing this offset too.
      start = end + 2;
    }

    helper.setText(R.id.tvWorkType, spannable)
      .setText(R.id.tvName, item.getRealname())
      .setGone(R.id.tv_realname_auth_tag, !item.isMemberAuth())
      .setText(R.id.tvProfile, buildProfile(item))
      .setText(R.id.tvLocation,
        getContext().getString(R.string.intent_info_address2_label, item.getLocation()))
      .setGone(R.id.tvContacted, !item.isCalled());

    // An empty identity clears the text and hides the view, so a recycled row does not keep a
    // previous item's value.
    String workIdentityName = item.getWorkIdentityName();
    if (TextUtils.isEmpty(workIdentityName)) {
      helper.setText(R.id.tvIdentity, "").setGone(R.id.tvIdentity, true);
    } else {
      helper.setText(R.id.tvIdentity, workIdentityName).setGone(R.id.tvIdentity, false);
    }

    // An empty description hides both the text and its icon.
    String description;
    boolean gone;
    if (StringUtils.isNotEmpty(item.getDescription())) {
      description = item.getDescription();
      gone = false;
    } else {
      description = "";
      gone = true;
    }
    helper.setText(R.id.tvDesc, description)
      .setGone(R.id.tvDesc, gone)
      .setGone(R.id.ivDesc, gone);

    //年龄
    if (item.getAge() > 0) {
      // Age is shown only when positive; otherwise the text is cleared.
      helper.setText(R.id.tvAge, item.getAge() + "岁");
    } else {
      helper.setText(R.id.tvAge, "");
    }

    ImageView ivAvatar = helper.getView(R.id.ivAvatar);

    // The avatar path is turned into a full URL, and the default avatar serves as both placeholder
    // and error image.
    ImageLoader.getInstance().loadCircled(
      getContext(), UrlUtils.toFullUrl(item.getAvatar()),
      R.drawable.ic_person_avatar_default,
      R.drawable.ic_person_avatar_default,
      ivAvatar
    );

    // 置顶
    helper.setGone(R.id.ivTop, !item.isTop());
    DialButton dialButton = helper.getView(R.id.btnDial);
    dialButton.setDialInfo(item);

    //封面
    String url = MediaUtilsKt.getFirstThumbUrl(item.getPictures());

    // With no first thumbnail the cover is hidden; otherwise it is loaded with a rounding value of
    // 3 and the square placeholder.
    if (!StringUtils.isNotEmpty(url)) {
      helper.setGone(R.id.ivCover, true);
    } else {
      helper.setGone(R.id.ivCover, false);

      ImageView ivCover = helper.getView(R.id.ivCover);
      ImageLoader.getInstance().loadRounded(
        getContext(),
        url,
        R.drawable.sz_img_placeholder_448_448,
        R.drawable.sz_img_placeholder_448_448,
        ivCover,
        3);
    }

    List<PictureInfoBean> pictures = item.getPictures();
    // The video badge depends only on the first picture and is hidden when the list is empty.
    boolean isVideo = CollectionUtils.isNotEmpty(pictures) && pictures.get(0).isVideo();
    helper.setGone(R.id.ivVideoSign, !isVideo);

    applyTextColor(helper, item.getId());
    // The online tag is hidden when the line status is 2 and shown for any other value.
    helper.setGone(R.id.tvOnline, item.getLineStatus() == 2);
    // 针对广告不生成会话,只拨打电话
    helper.setGone(R.id.btnChat, item.getMemberId() <= 0);
  }

  /**
   * index is the data position at bind time.
   */
  public final void bindAd(FindJobItem item, ViewGroup itemView, int index) {

    // Only PANGLE_AD items produce a view; it is rendered first and then its express view is
    // taken. Other ad types leave the row untouched.
    View adView = null;
    if (item.getAdType() == ExpressAdItemType.PANGLE_AD) {
      TTNativeExpressAd expressAdItem = (TTNativeExpressAd) item.getAd();
      setupDislike(expressAdItem, index);

      expressAdItem.render();
      adView = expressAdItem.getExpressAdView();
    }

    // 当adView不为空,需要绑定到itemview
    // 当adView已有parent,说明已经被移入到下面的广告弹框里面,不做操作
    if (adView != null && adView.getParent() == null) {
      // Old children are removed so a recycled ad row holds only the current ad view.
      itemView.removeAllViews();
      itemView.addView(adView);
    }
  }

  /**
   * Gender 1 gives the male label and any other value the female label, followed by a space and
   * then the nationality name if it is present; with no nationality, the result ends in a trailing
   * space.
   */
  public final String buildProfile(FindJobItem item) {
    StringBuilder builder = new StringBuilder();

    String gender;
    if (item.getGender() == 1) {
      gender = getContext().getString(R.string.base_info_gander_male);
    } else {
      gender = getContext().getString(R.string.base_info_gander_female);
    }
    if (StringUtils.isNotEmpty(gender)) {
      builder.append(gender).append(" ");
    }

    String meta = item.getNationalityName();
    if (StringUtils.isNotEmpty(meta)) {
      builder.append(meta);
    }

    return builder.toString();
  }

  /**
   * Older profile format: gender, the age through findjob_unit_age when positive, and the work
   * identity value name, each followed by a space.
   */
  @Deprecated
  public final String buildLegacyProfile(FindJobItem item, Context context) {
    StringBuilder builder = new StringBuilder();

    String gender;
    if (item.getGender() == 1) {
      gender = getContext().getString(R.string.base_info_gander_male);
    } else {
      gender = getContext().getString(R.string.base_info_gander_female);
    }
    if (StringUtils.isNotEmpty(gender)) {
      builder.append(gender).append(" ");
    }

    int age = item.getAge();
    if (age > 0) {
      builder.append(context.getString(R.string.findjob_unit_age, age)).append(" ");
    }

    String identity = item.getWorkIdentityValueName();
    if (StringUtils.isNotEmpty(identity)) {
      builder.append(identity).append(" ");
    }
    return builder.toString();
  }

  /**
   * Same as buildLegacyProfile, plus the team size through findjob_unit_team_num when positive,
   * appended with no trailing space.
   */
  @Deprecated
  public final String buildFullProfile(FindJobItem item, Context context) {
    StringBuilder builder = new StringBuilder();
    String gender;
    if (item.getGender() == 1) {
      gender = getContext().getString(R.string.base_info_gander_male);
    } else {
      gender = getContext().getString(R.string.base_info_gander_female);
    }
    if (StringUtils.isNotEmpty(gender)) {
      builder.append(gender).append(" ");
    }
    int age = item.getAge();
    if (age > 0) {
      builder.append(context.getString(R.string.findjob_unit_age, age)).append(" ");
    }
    String identity = item.getWorkIdentityValueName();
    if (StringUtils.isNotEmpty(identity)) {
      builder.append(identity).append(" ");
    }

    int teamNumber = item.getTeamNumber();
    if (teamNumber > 0) {
      builder.append(context.getString(R.string.findjob_unit_team_num, teamNumber));
    }

    return builder.toString();
  }

  /**
   * Splits on commas and keeps only the first two parts; empty input gives an empty array, which
   * makes convert build empty text with no spans.
   */
  public final String[] splitWorkTypes(String workTypes) {
    if (StringUtils.isEmpty(workTypes)) {
      return new String[0];
    } else {
      String[] strings = workTypes.split(",");
      return Arrays.copyOf(strings, Math.min(strings.length, 2));
    }
  }

  /**
   * Marked rows are recolored, and unmarked rows get the layout's colors back, so recycled views
   * do not keep the marked color.
   */
  public final void applyTextColor(BaseViewHolder holder, long id) {
    if (ReadMarks.isMarked(id, 7)) {
      int textColor = ReadMarks.getMarkedColor();
      holder.setTextColor(R.id.tvName, textColor)
        .setTextColor(R.id.tvAge, textColor)
        .setTextColor(R.id.tvDesc, textColor);
    } else {
      // Name uses the primary color, and age and description use the secondary color.
      int secondary = getContext().getResources().getColor(R.color.sz_text_secondary);
      holder.setTextColor(R.id.tvName, getContext().getResources().getColor(R.color.sz_text_primary))
        .setTextColor(R.id.tvAge, secondary)
        .setTextColor(R.id.tvDesc, secondary);
    }
  }

}
