/*
 * Binds the team flowing list item layout: an arrow image and five text labels inside a constraint
 * layout root. Callers get an instance from inflate or from bind on an existing view, and inflate
 * always routes through bind. bind casts the root first, then resolves the six children in
 * declaration order. It stops at the first absent child with a NullPointerException naming its
 * resource.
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

/**
 * View binding for the galvirex_team_flowing_list_item layout; the item field is the root itself,
 * not a separate child.
 */
public final class GalvirexTeamFlowingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView havePictures;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public GalvirexTeamFlowingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivArrowRight, @NonNull TextView tvDatetime,
      @NonNull TextView tvHavePictures, @NonNull TextView tvRemark, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.item = item;
    this.arrowRight = ivArrowRight;
    this.datetime = tvDatetime;
    this.havePictures = tvHavePictures;
    this.remark = tvRemark;
    this.title = tvTitle;
    this.value = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexTeamFlowingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexTeamFlowingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.galvirex_team_flowing_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexTeamFlowingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting up front means a root of another type throws ClassCastException before any child
      // is searched.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // These ids are camelCase resource names. When several children are missing, only the first
      // in this order is reported.
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvHavePictures;
      TextView tvHavePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvHavePictures == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new GalvirexTeamFlowingItemBinding((ConstraintLayout) rootView, item, ivArrowRight,
          tvDatetime, tvHavePictures, tvRemark, tvTitle, tvValue);
    }
    // For example, if tvRemark is absent, id equals R.id.tvRemark at the break. The message then
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
