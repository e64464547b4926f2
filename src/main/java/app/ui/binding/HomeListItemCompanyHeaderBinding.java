/*
 * Binds the home_list_item_company_header layout, a ConstraintLayout header with chat and dial
 * buttons, a company tag image, and seven TextViews for status, contact, time, identity, location,
 * nickname and online state. bind walks the child ids in a fixed order, stopping at the first
 * absent one. It builds the binding with the root passed twice, once as root and once as
 * companyHeader.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChatButton;
import cn.renravex.szjob.widget.DialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeListItemCompanyHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ChatButton chatButton;

  @NonNull
  public final DialButton dialButton;

  /**
   * This is always the same object as root, since bind fills both from rootView.
   */
  @NonNull
  public final ConstraintLayout companyHeader;

  @NonNull
  public final ImageView companyTag;

  @NonNull
  public final TextView activeStatus;

  @NonNull
  public final TextView contacted;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView identityValue;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView online;

  public HomeListItemCompanyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatButton btnChat, @NonNull DialButton btnDial,
      @NonNull ConstraintLayout clCompanyHeader, @NonNull ImageView ivCompanyTag,
      @NonNull TextView tvActiveStatus, @NonNull TextView tvContacted, @NonNull TextView tvDatetime,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvLocation, @NonNull TextView tvNickname,
      @NonNull TextView tvOnline) {
    this.root = rootView;
    this.chatButton = btnChat;
    this.dialButton = btnDial;
    this.companyHeader = clCompanyHeader;
    this.companyTag = ivCompanyTag;
    this.activeStatus = tvActiveStatus;
    this.contacted = tvContacted;
    this.datetime = tvDatetime;
    this.identityValue = tvIdentityVal;
    this.location = tvLocation;
    this.nickname = tvNickname;
    this.online = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeListItemCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the root, not the parent, comes back for
    // bind. The optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.home_list_item_company_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemCompanyHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      id = R.id.btnChat;
      // ChatButton and DialButton are custom widget types, and the assignment casts the found
      // view. An element of another class under btnChat or btnDial therefore throws
      // ClassCastException instead of taking the missing-view path.
      ChatButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.btnDial;
      DialButton dialButton = ViewBindings.findChildViewById(rootView, id);
      if (dialButton == null) {
        break missingId;
      }

      // The header is rootView itself, so it is cast rather than searched for. id is left
      // untouched, and a root that is not a ConstraintLayout throws ClassCastException instead of
      // the missing-view exception.
      ConstraintLayout companyHeader = (ConstraintLayout) rootView;

      id = R.id.iv_company_tag;
      ImageView companyTag = ViewBindings.findChildViewById(rootView, id);
      if (companyTag == null) {
        break missingId;
      }

      id = R.id.tv_active_status;
      TextView activeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeStatus == null) {
        break missingId;
      }

      // Example: if every view through tv_active_status exists but tvContacted does not, the break
      // fires with id equal to tvContacted and the message carries that resource name. tv_datetime
      // and the later ids are not examined.
      id = R.id.tvContacted;
      TextView contacted = ViewBindings.findChildViewById(rootView, id);
      if (contacted == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.tvIdentityVal;
      TextView identityValue = ViewBindings.findChildViewById(rootView, id);
      if (identityValue == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      // root and companyHeader receive the same rootView. The argument order must match the
      // constructor's twelve parameters, several of which are TextViews that would still compile
      // if swapped.
      return new HomeListItemCompanyHeaderBinding((ConstraintLayout) rootView, chatButton,
          dialButton, companyHeader, companyTag, activeStatus, contacted, datetime, identityValue,
          location, nickname, online);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
