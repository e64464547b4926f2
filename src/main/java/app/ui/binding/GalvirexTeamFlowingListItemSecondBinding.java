/*
 * Gives callers typed access to four required TextViews of a list item layout. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind casts the root before any
 * lookup, so a root that is not a ConstraintLayout fails with ClassCastException first. It then
 * finds tvExpand, tvTitle, tvType and tvValue in that order and builds the binding only when all
 * four exist; otherwise it throws with the first missing id's resource name.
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

/**
 * View binding for galvirex_team_flowing_list_item_second; itemView and rootView are the same
 * ConstraintLayout.
 */
public final class GalvirexTeamFlowingListItemSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  public GalvirexTeamFlowingListItemSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull TextView tvExpand, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexTeamFlowingListItemSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexTeamFlowingListItemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent at inflation; attaching happens only through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.galvirex_team_flowing_list_item_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexTeamFlowingListItemSecondBinding bind(@NonNull View rootView) {
    // The root view doubles as the item view.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Each step overwrites id before searching, so when a break leaves the block, id still holds
    // the view that failed; if tvTitle is absent, tvType and tvValue are never searched.
    missingId: {
      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new GalvirexTeamFlowingListItemSecondBinding(root, root, tvExpand, tvTitle, tvType,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so an absent tvValue produces a
    // message ending in id/tvValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
