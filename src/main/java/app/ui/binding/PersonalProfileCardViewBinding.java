/*
 * Gives typed access to a card with a ConstraintLayout root, two ImageViews and five TextViews.
 * Both inflate overloads lead into bind. bind finds the seven children in a fixed order and throws
 * at the first missing one instead of returning a partly filled holder.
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

public final class PersonalProfileCardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The resource ids mix snake_case and camelCase, such as iv_auth_tag beside tvContacted; each
   * field is matched by the exact id used in bind, not by its own name.
   */
  @NonNull
  public final ImageView ivAuthTag;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvActiveDesc;

  @NonNull
  public final TextView tvContacted;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  public PersonalProfileCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthTag, @NonNull ImageView ivAvatar, @NonNull TextView tvActiveDesc,
      @NonNull TextView tvContacted, @NonNull TextView tvIdentityVal, @NonNull TextView tvName,
      @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.ivAuthTag = ivAuthTag;
    this.ivAvatar = ivAvatar;
    this.tvActiveDesc = tvActiveDesc;
    this.tvContacted = tvContacted;
    this.tvIdentityVal = tvIdentityVal;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalProfileCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the card comes back detached and
    // the caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalProfileCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_profile_card_view, parent, false);
    // Attaching by hand after inflation keeps the card root as the object passed to bind; parent
    // must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalProfileCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookup order fixes which id is reported. If both tv_name and tvOnline are absent, the
    // block stops at tv_name, the sixth check, and only that name reaches the message.
    missingId: {
      id = R.id.iv_auth_tag;
      ImageView ivAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_active_desc;
      TextView tvActiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDesc == null) {
        break missingId;
      }

      id = R.id.tvContacted;
      TextView tvContacted = ViewBindings.findChildViewById(rootView, id);
      if (tvContacted == null) {
        break missingId;
      }

      id = R.id.tvIdentityVal;
      TextView tvIdentityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // Builds the holder only when all seven references are non-null; the root must be a
      // ConstraintLayout or the cast throws.
      return new PersonalProfileCardViewBinding((ConstraintLayout) rootView, ivAuthTag, ivAvatar,
          tvActiveDesc, tvContacted, tvIdentityVal, tvName, tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
