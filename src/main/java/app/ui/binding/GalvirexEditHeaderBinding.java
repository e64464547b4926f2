/*
 * Holds typed references to the views of galvirex_edit_header_view so callers can skip repeated id
 * lookups. inflate builds the layout and passes it to bind. bind looks up each required child by
 * id and returns an instance only when all eight are found. The first missing child ends the
 * lookups with a NullPointerException that names its resource. getRoot returns the
 * ConstraintLayout that the other views sit under.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Binds the header of the galvirex edit screen: a date layer with its arrow, and label/value
 * pairs for date, member and project.
 */
public final class GalvirexEditHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Layer dateLayer;

  @NonNull
  public final ImageView ivDateMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberLabel;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectLabel;

  /**
   * Takes views that were already found; bind is the usual way in, because it checks each view
   * first.
   */
  public GalvirexEditHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Layer dateLayer,
      @NonNull ImageView ivDateMore, @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
      @NonNull TextView tvMember, @NonNull TextView tvMemberLabel, @NonNull TextView tvProject,
      @NonNull TextView tvProjectLabel) {
    this.rootView = rootView;
    this.dateLayer = dateLayer;
    this.ivDateMore = ivDateMore;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvMember = tvMember;
    this.tvMemberLabel = tvMemberLabel;
    this.tvProject = tvProject;
    this.tvProjectLabel = tvProjectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for that parent
    // type; the view is then attached by hand.
    View root = inflater.inflate(R.layout.galvirex_edit_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexEditHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found, and
    // later lookups are skipped.
    missingId: {
      id = R.id.dateLayer;
      Layer dateLayer = ViewBindings.findChildViewById(rootView, id);
      if (dateLayer == null) {
        break missingId;
      }

      id = R.id.ivDateMore;
      ImageView ivDateMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDateMore == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberLabel;
      TextView tvMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLabel == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvProjectLabel;
      TextView tvProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type fails here with
      // a ClassCastException.
      return new GalvirexEditHeaderBinding((ConstraintLayout) rootView, dateLayer, ivDateMore,
          tvDate, tvDateLabel, tvMember, tvMemberLabel, tvProject, tvProjectLabel);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
