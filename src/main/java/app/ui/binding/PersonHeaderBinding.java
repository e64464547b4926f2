/*
 * Wraps the home_list_item_person_header layout, a ConstraintLayout root, in an object with ten
 * final child references. These are a ChatButton, a DialButton, an ImageView and seven TextViews.
 * inflate builds the tree and hands it to bind. bind resolves each child by id in a fixed order
 * and throws on the first one missing. Field names follow the layout ids as written, which mix
 * camelCase and snake_case styles.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChatButton;
import cn.renravex.szjob.widget.DialButton;

public final class PersonHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * ChatButton and DialButton are the app's own widget classes, so the views under btnChat and
   * btnDial must be of those classes, not plain buttons.
   */
  @NonNull
  public final ChatButton btnChat;

  @NonNull
  public final DialButton btnDial;

  @NonNull
  public final ImageView ivRealnameAuthTag;

  @NonNull
  public final TextView tvActiveStatus;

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

  /**
   * The parameters are ten views after the root, in the same order that bind looks them up. Seven
   * share the TextView type, so a wrong order still compiles but swaps the views.
   */
  public PersonHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ChatButton btnChat,
      @NonNull DialButton btnDial, @NonNull ImageView ivRealnameAuthTag,
      @NonNull TextView tvActiveStatus, @NonNull TextView tvContacted, @NonNull TextView tvDatetime,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvLocation, @NonNull TextView tvNickname,
      @NonNull TextView tvOnline) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the header is inflated detached, without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent.
    // Attaching is done below only on request, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_list_item_person_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // id is updated before every lookup, so when several views are absent, the earliest in this
    // order is reported.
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

      // This id uses camelCase while its neighbours use snake_case; each id must be written here
      // exactly as the layout declares it.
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

      // Example: if both tvContacted and tvOnline are missing, the break happens at tvContacted,
      // so only that id appears in the message.
      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root class
      // throws here.
      return new PersonHeaderBinding((ConstraintLayout) rootView, btnChat, btnDial,
          ivRealnameAuthTag, tvActiveStatus, tvContacted, tvDatetime, tvIdentityVal, tvLocation,
          tvNickname, tvOnline);
    }
    // The numeric id is turned into its resource name so the NullPointerException message names
    // the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
