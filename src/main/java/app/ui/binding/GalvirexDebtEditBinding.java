/*
 * Wraps the layout of the debt edit screen in typed fields covering its body view, header, title
 * bar, save and delete buttons, log list and the layout helpers around them. The two inflate
 * methods build the tree and defer to bind, which resolves twelve required children in a fixed
 * order and then builds the binding in one constructor call. Any lookup that returns null stops
 * the search and turns into a NullPointerException carrying the resource name of that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.galvirex.widget.DebtCreateBodyView;
import cn.renravex.szjob.ui.galvirex.widget.GalvirexEditHeaderView;

/**
 * Holds the views of the galvirex_debt_edit_activity layout; every field is non-null once bind
 * returns, so callers need no null checks.
 */
public final class GalvirexDebtEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by R.id.bodyView; the field name differs from the id.
   */
  @NonNull
  public final DebtCreateBodyView body;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  /**
   * Guideline views are ConstraintLayout anchors that other views constrain to; they draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final GalvirexEditHeaderView headerView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * toggling it shows or hides those views together.
   */
  @NonNull
  public final Group logGroup;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvLogLabel;

  /**
   * Stores the views as given with no checks of its own; the annotations are not enforced at
   * runtime.
   */
  public GalvirexDebtEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull DebtCreateBodyView body, @NonNull View bottomDivider, @NonNull Button btnDelete,
      @NonNull Button btnSave, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull GalvirexEditHeaderView headerView, @NonNull Group logGroup,
      @NonNull RecyclerView rvLog, @NonNull TitleView titleView, @NonNull View topDivider,
      @NonNull TextView tvLogLabel) {
    this.rootView = rootView;
    this.body = body;
    this.bottomDivider = bottomDivider;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.headerView = headerView;
    this.logGroup = logGroup;
    this.rvLog = rvLog;
    this.titleView = titleView;
    this.topDivider = topDivider;
    this.tvLogLabel = tvLogLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexDebtEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexDebtEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout params; addView then attaches it, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.galvirex_debt_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexDebtEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bodyView;
      // The search covers descendants of the root's children, and the result is cast to
      // DebtCreateBodyView on assignment, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      DebtCreateBodyView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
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

      // The cast happens after all twelve lookups, so a root that is not a ConstraintLayout fails
      // only once every child has been found.
      return new GalvirexDebtEditBinding((ConstraintLayout) rootView, body, bottomDivider,
          btnDelete, btnSave, guideLeft, guideRight, headerView, logGroup, rvLog, titleView,
          topDivider, tvLogLabel);
    }
    // id holds the last id tried; if btnSave were absent, bodyView, bottomDivider and btnDelete
    // would already be found, the message would end in id/btnSave, and the later ids would not be
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
