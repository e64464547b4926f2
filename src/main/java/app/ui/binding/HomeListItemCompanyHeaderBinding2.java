/*
 * Binds the home_list_item_company_header_fold layout, whose ConstraintLayout root doubles as the
 * company header. The root holds chat and dial buttons, a company tag icon, and text views for
 * nickname, location, identity, time, online and contacted. bind checks the children in a fixed
 * order and the constructor stores them, with rootView and clCompanyHeader ending up as the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChatButton;
import cn.renravex.szjob.widget.DialButton;

public final class HomeListItemCompanyHeaderBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChatButton btnChat;

  @NonNull
  public final DialButton btnDial;

  /**
   * When built by bind this is the same object as rootView, so a change made through either field
   * affects the one view.
   */
  @NonNull
  public final ConstraintLayout clCompanyHeader;

  @NonNull
  public final ImageView ivCompanyTag;

  @NonNull
  public final TextView tvContacted;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnline;

  public HomeListItemCompanyHeaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ChatButton btnChat, @NonNull DialButton btnDial,
      @NonNull ConstraintLayout clCompanyHeader, @NonNull ImageView ivCompanyTag,
      @NonNull TextView tvContacted, @NonNull TextView tvDatetime,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvLocation,
      @NonNull TextView tvNickname, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnDial = btnDial;
    this.clCompanyHeader = clCompanyHeader;
    this.ivCompanyTag = ivCompanyTag;
    this.tvContacted = tvContacted;
    this.tvDatetime = tvDatetime;
    this.tvIdentityVal = tvIdentityVal;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemCompanyHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemCompanyHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this layout's root, which bind expects.
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.home_list_item_company_header_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemCompanyHeaderBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id beforehand, so a break leaves id pointing at the view that was null. The
    // first absent view in this order is the one reported: if btnDial and tvOnline are both
    // absent, the message names btnDial.
    missingId: {
      id = R.id.btnChat;
      ChatButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      // The root layout itself is the company header.
      ConstraintLayout clCompanyHeader = (ConstraintLayout) rootView;

      // rootView has already been cast for the header at this point, so a root of another type
      // throws ClassCastException before the remaining ids are checked. findChildViewById searches
      // only the root's children, which is why the header is taken from the root and not looked
      // up.
      id = R.id.iv_company_tag;
      ImageView ivCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyTag == null) {
        break missingId;
      }

      id = R.id.tvContacted;
      TextView tvContacted = ViewBindings.findChildViewById(rootView, id);
      if (tvContacted == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvIdentityVal;
      TextView tvIdentityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVal == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // rootView is passed twice, as rootView and as clCompanyHeader. Arguments must follow the
      // field order, since most neighbours are TextView and a swap would still compile.
      return new HomeListItemCompanyHeaderBinding2((ConstraintLayout) rootView, btnChat, btnDial,
          clCompanyHeader, ivCompanyTag, tvContacted, tvDatetime, tvIdentityVal, tvLocation,
          tvNickname, tvOnline);
    }
    // Only a failed lookup reaches here, and the message carries the resource name of the id set
    // by the last assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
