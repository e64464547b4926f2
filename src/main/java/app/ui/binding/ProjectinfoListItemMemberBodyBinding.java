/*
 * Holds typed references for a list item with a ConstraintLayout root, cover, delete and
 * video-sign images, and distance, page-view and title texts. inflate builds the tree from the
 * layout and delegates to bind. bind checks the six children in a fixed sequence and creates the
 * holder only if every one is found, so callers never receive a partly filled holder.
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

public final class ProjectinfoListItemMemberBodyBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, after its cast, and getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVideoSign;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPageViews;

  @NonNull
  public final TextView tvTitle;

  public ProjectinfoListItemMemberBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivDelete,
      @NonNull ImageView ivVideoSign, @NonNull TextView tvDistance, @NonNull TextView tvPageViews,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivVideoSign = ivVideoSign;
    this.tvDistance = tvDistance;
    this.tvPageViews = tvPageViews;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectinfoListItemMemberBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item is returned unattached, with no container layout params applied to
    // its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectinfoListItemMemberBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.projectinfo_list_item_member_body, parent, false);
    if (attachToParent) {
      // Adding the view here instead of inside the inflater call keeps the returned view the item
      // root; a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectinfoListItemMemberBodyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id tracks the lookup in progress. For example, if ivVideoSign is absent, ivCover and
    // ivDelete pass, id is left at R.id.ivVideoSign, and the later checks never run.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivVideoSign;
      ImageView ivVideoSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSign == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvPageViews;
      TextView tvPageViews = ViewBindings.findChildViewById(rootView, id);
      if (tvPageViews == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProjectinfoListItemMemberBodyBinding((ConstraintLayout) rootView, ivCover,
          ivDelete, ivVideoSign, tvDistance, tvPageViews, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
