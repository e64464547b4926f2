package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.annotations.n0_2;
import app.annotations.p0_2;

import i3.c_2;
import i3.d_2;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChatButton;
import cn.renravex.szjob.widget.DialButton;

/**
 * Holds every view of the person header layout that bind finds by id; each field is non-null once
 * a binding exists.
 */
public final class PersonHeaderBinding implements c_2 {
  @n0_2
  public final ConstraintLayout root;

  @n0_2
  public final ChatButton btnChat;

  @n0_2
  public final DialButton btnDial;

  @n0_2
  public final ImageView ivRealnameAuthTag;

  @n0_2
  public final TextView tvActiveStatus;

  @n0_2
  public final TextView tvContacted;

  @n0_2
  public final TextView tvDatetime;

  @n0_2
  public final TextView tvIdentityVal;

  @n0_2
  public final TextView tvLocation;

  @n0_2
  public final TextView tvNickname;

  @n0_2
  public final TextView tvOnline;

  public PersonHeaderBinding(@n0_2 ConstraintLayout rootView, @n0_2 ChatButton btnChat,
      @n0_2 DialButton btnDial, @n0_2 ImageView ivRealnameAuthTag,
      @n0_2 TextView tvActiveStatus, @n0_2 TextView tvContacted, @n0_2 TextView tvDatetime,
      @n0_2 TextView tvIdentityVal, @n0_2 TextView tvLocation, @n0_2 TextView tvNickname,
      @n0_2 TextView tvOnline) {
    this.root = rootView;
    this.btnChat = btnChat;
    this.btnDial = btnDial;
    this.ivRealnameAuthTag = ivRealnameAuthTag;
    this.tvActiveStatus = tvActiveStatus;
    this.tvContacted = tvContacted;
    this.tvDatetime = tvDatetime;
    this.tvIdentityVal = tvIdentityVal;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvOnline = tvOnline;
  }

  @Override
  @n0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @n0_2
  public static PersonHeaderBinding inflate(@n0_2 LayoutInflater inflater) {
    // With no parent, the layout params of the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @n0_2
  public static PersonHeaderBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the inflated root as the
    // returned view; inflating with true would return the parent instead, and bind would then cast
    // the wrong view.
    View root = inflater.inflate(R.layout.home_list_item_person_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws a NullPointerException
      // before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static PersonHeaderBinding bind(@n0_2 View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Each lookup sets id first, so after a break, id names the first missing view and the ones
    // after it are never looked up.
    missingId: {
      id = R.id.btnChat;
      ChatButton btnChat = d_2.a(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDial;
      DialButton btnDial = d_2.a(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.iv_realname_auth_tag;
      ImageView ivRealnameAuthTag = d_2.a(rootView, id);
      if (ivRealnameAuthTag == null) {
        break missingId;
      }

      id = R.id.tv_active_status;
      TextView tvActiveStatus = d_2.a(rootView, id);
      if (tvActiveStatus == null) {
        break missingId;
      }

      id = R.id.tvContacted;
      TextView tvContacted = d_2.a(rootView, id);
      if (tvContacted == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = d_2.a(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvIdentityVal;
      TextView tvIdentityVal = d_2.a(rootView, id);
      if (tvIdentityVal == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = d_2.a(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = d_2.a(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = d_2.a(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here, not the missing-view error.
      return new PersonHeaderBinding((ConstraintLayout) rootView, btnChat, btnDial,
          ivRealnameAuthTag, tvActiveStatus, tvContacted, tvDatetime, tvIdentityVal, tvLocation,
          tvNickname, tvOnline);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
