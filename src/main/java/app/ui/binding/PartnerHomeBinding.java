/*
 * Binds the partner home screen layout. It covers an app bar with a top background, an avatar and
 * a nickname, a title view, and a pager with its indicator inside a coordinator layout. It also
 * holds an included amount card. bind checks each child in a fixed order and throws with the first
 * missing id. The included card is handed to PartnerAmountCardBinding.bind and stored as a nested
 * binding instead of a bare view. inflate creates the partner_activity_home layout and delegates
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Class : PartnerHomeBinding
 * Description：合作方首页
 */
public final class PartnerHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A nested binding for the included card layout, not a plain view; reach the card's root through
   * its getRoot.
   */
  @NonNull
  public final PartnerAmountCardBinding includeAmountCard;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator viewPagerIndicator;

  public PartnerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull PartnerAmountCardBinding includeAmountCard, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivTopBg, @NonNull TitleView titleView, @NonNull TextView tvNickname,
      @NonNull ViewPager2 viewPager, @NonNull MagicIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    // Stores the binding built during bind, so the card's children are reached through this field.
    this.includeAmountCard = includeAmountCard;
    this.ivAvatar = ivAvatar;
    this.ivTopBg = ivTopBg;
    this.titleView = titleView;
    this.tvNickname = tvNickname;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; when attachToParent is true the root is
    // added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.partner_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids here use snake_case resource names, and the field names are their camelCase forms, so
      // app_bar_layout becomes appBarLayout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The coordinator id is taken from a popup library's resource class, so the layout's
      // coordinator must use that shared id to be found.
      id = com.lxj.xpopup.R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.include_amount_card;
      // An include tag's id is given to the included layout's root, so this finds the card's root,
      // typed only as View until it is bound below.
      View includeAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (includeAmountCard == null) {
        break missingId;
      }
      // The card is bound right after it is found. Any exception from
      // PartnerAmountCardBinding.bind propagates from here before the avatar, title, pager and
      // other views below are looked up.
      PartnerAmountCardBinding binding__includeAmountCard = PartnerAmountCardBinding.bind(includeAmountCard);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      MagicIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // All nine lookups succeeded, and the card binding is passed in place of the raw include
      // view; the root must be a ConstraintLayout or the cast throws.
      return new PartnerHomeBinding((ConstraintLayout) rootView, appBarLayout, coordinator,
          binding__includeAmountCard, ivAvatar, ivTopBg, titleView, tvNickname, viewPager,
          viewPagerIndicator);
    }
    // id still holds the resource of the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
