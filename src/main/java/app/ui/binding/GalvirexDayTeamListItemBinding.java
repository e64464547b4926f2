/*
 * Binds the views of one inflated list-item layout to typed fields, so callers reach the root and
 * seven text views without repeated lookups. inflate builds the view tree from the layout resource
 * and passes it to bind. bind looks up each child by id in a fixed order and stops at the first
 * one that is absent. The constructor only stores what bind found, and the final fields hold no
 * other state, so one binding maps exactly one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class GalvirexDayTeamListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView havePictures;

  @NonNull
  public final TextView metering;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView type;

  public GalvirexDayTeamListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvEdit, @NonNull TextView tvHavePictures,
      @NonNull TextView tvMetering, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvType) {
    // The constructor does no checks of its own; calling it through bind ensures every argument
    // was found under the same rootView.
    this.root = rootView;
    this.content = tvContent;
    this.edit = tvEdit;
    this.havePictures = tvHavePictures;
    this.metering = tvMetering;
    this.name = tvName;
    this.remark = tvRemark;
    this.type = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalvirexDayTeamListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run top to bottom and the block is left at the first null, so if both tvEdit and
    // tvType are absent the exception names only tvEdit.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvHavePictures;
      TextView tvHavePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvHavePictures == null) {
        break missingId;
      }

      id = R.id.tvMetering;
      TextView tvMetering = ViewBindings.findChildViewById(rootView, id);
      if (tvMetering == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new GalvirexDayTeamListItemBinding((ConstraintLayout) rootView, tvContent, tvEdit,
          tvHavePictures, tvMetering, tvName, tvRemark, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GalvirexDayTeamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexDayTeamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create layout params suited to that
    // parent; any attaching is done separately by addView before bind runs.
    View root = inflater.inflate(R.layout.galvirex_day_team_list_item, parent, false);
    // parent is used here without a null check, so a caller that passes true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
