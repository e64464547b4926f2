/*
 * Binds the dial_after_recruitment_info_person_header layout to typed fields for its nine required
 * child views and its ConstraintLayout root. inflate creates the tree and passes the root to bind.
 * bind finds each view by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it casts the root and builds the instance through the
 * constructor.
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
import cn.renravex.szjob.widget.DialButton;

public final class DialInfoPersonHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DialButton dialButton;

  @NonNull
  public final ImageView realnameAuthTag;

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

  /**
   * Assigns the views without checks. The fields drop the prefixes of the parameters, so btnDial
   * becomes dialButton and tvIdentityVal becomes identityValue; match arguments by position.
   */
  public DialInfoPersonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialButton btnDial, @NonNull ImageView ivRealnameAuthTag,
      @NonNull TextView tvActiveStatus, @NonNull TextView tvContacted, @NonNull TextView tvDatetime,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvLocation, @NonNull TextView tvNickname,
      @NonNull TextView tvOnline) {
    this.root = rootView;
    this.dialButton = btnDial;
    this.realnameAuthTag = ivRealnameAuthTag;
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
  public static DialInfoPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the returned view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialInfoPersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here because the explicit addView below does the attaching; that
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dial_after_recruitment_info_person_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialInfoPersonHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.iv_realname_auth_tag;
      ImageView ivRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRealnameAuthTag == null) {
        break missingId;
      }

      id = R.id.tv_active_status;
      TextView tvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatus == null) {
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

      // This id name is also used in the company card layout. The lookup searches only below this
      // rootView, so the two layouts do not interfere with each other.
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

      // Reached only after all nine lookups succeed. The cast throws a ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialInfoPersonHeaderBinding((ConstraintLayout) rootView, btnDial,
          ivRealnameAuthTag, tvActiveStatus, tvContacted, tvDatetime, tvIdentityVal, tvLocation,
          tvNickname, tvOnline);
    }
    // Converts the failing id into its full resource name, so the exception names the exact view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
