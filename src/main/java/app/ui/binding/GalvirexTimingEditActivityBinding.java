/*
 * Builds a binding for galvirex_timing_edit_activity that exposes its body and header views, two
 * buttons, a log list with its label and group, and the dividers and guidelines. Inflation goes
 * through inflate, which always hands the new tree to bind. bind can also be called directly on an
 * existing tree. It walks the twelve ids in a fixed order, stops at the first one missing and
 * throws with that id's resource name. Only when every lookup succeeds does it construct the
 * binding, whose fields are then fixed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.galvirex.widget.TimingCreateBodyView;
import cn.renravex.szjob.ui.galvirex.widget.GalvirexEditHeaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds galvirex_timing_edit_activity; all twelve children are required, including non-drawing
 * helpers such as the guidelines and the group.
 */
public final class GalvirexTimingEditActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TimingCreateBodyView bodyView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final GalvirexEditHeaderView headerView;

  @NonNull
  public final Group logGroup;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView logLabel;

  /**
   * Two parameters are renamed on the way in: rvLog becomes logList and tvLogLabel becomes
   * logLabel. Searching for the field names will therefore not find the layout ids.
   */
  public GalvirexTimingEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimingCreateBodyView bodyView, @NonNull View bottomDivider,
      @NonNull Button btnDelete, @NonNull Button btnSave, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull GalvirexEditHeaderView headerView,
      @NonNull Group logGroup, @NonNull RecyclerView rvLog, @NonNull TitleView titleView,
      @NonNull View topDivider, @NonNull TextView tvLogLabel) {
    this.root = rootView;
    this.bodyView = bodyView;
    this.bottomDivider = bottomDivider;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.headerView = headerView;
    this.logGroup = logGroup;
    this.logList = rvLog;
    this.titleView = titleView;
    this.topDivider = topDivider;
    this.logLabel = tvLogLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalvirexTimingEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexTimingEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.galvirex_timing_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexTimingEditActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order written, from bodyView to tvLogLabel. With bodyView and btnSave
      // both missing, the message names bodyView, because the first break wins.
      id = R.id.bodyView;
      TimingCreateBodyView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Guidelines are looked up like drawn views. A layout that drops either one fails bind, even
      // though a guideline only positions other children.
      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.headerView;
      GalvirexEditHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The Group is a ConstraintLayout helper, yet it is required here like any other child.
      // Removing it from the layout makes bind throw.
      id = R.id.logGroup;
      Group logGroup = ViewBindings.findChildViewById(rootView, id);
      if (logGroup == null) {
        break missingId;
      }

      id = R.id.rvLog;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvLogLabel;
      TextView tvLogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLogLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new GalvirexTimingEditActivityBinding((ConstraintLayout) rootView, bodyView,
          bottomDivider, btnDelete, btnSave, guideLeft, guideRight, headerView, logGroup, rvLog,
          titleView, topDivider, tvLogLabel);
    }
    // id holds the lookup that failed, and getResourceName turns it into package:type/entry form.
    // For example, the message ends in id/guideRight when only that guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
