/*
 * Wraps the layout of the piece edit screen in typed fields: a piece body view, the shared edit
 * header, a title bar, save and delete buttons, a log list with its label and group, two dividers
 * and two guidelines. Both inflate methods end in bind, which resolves the twelve required
 * children one after another and passes them to the constructor. The first lookup that returns
 * null ends the search and produces a NullPointerException naming that id's resource.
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
import cn.renravex.szjob.ui.galvirex.widget.PieceCreateBodyView;
import cn.renravex.szjob.ui.galvirex.widget.GalvirexEditHeaderView;

/**
 * Holds the views of the galvirex_piece_edit_activity layout; it matches the debt binding except
 * that the body is a PieceCreateBodyView.
 */
public final class GalvirexPieceEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by R.id.bodyView, the same id the debt binding uses; the assignment casts the found
   * view to PieceCreateBodyView, so another view type under that id throws ClassCastException.
   */
  @NonNull
  public final PieceCreateBodyView body;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  /**
   * guideLeft and guideRight are invisible constraint anchors; moving them shifts whatever views
   * the layout pins to them.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final GalvirexEditHeaderView headerView;

  /**
   * Visibility set on this Group is applied by ConstraintLayout to each view it references, so a
   * caller can show or hide the views listed for it in the layout with one call.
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

  public GalvirexPieceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieceCreateBodyView body, @NonNull View bottomDivider, @NonNull Button btnDelete,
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
  public static GalvirexPieceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is left detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexPieceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the addView
    // below attaches instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.galvirex_piece_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexPieceEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before searching, so whichever lookup fails leaves its own id here for
    // the error path.
    missingId: {
      id = R.id.bodyView;
      PieceCreateBodyView body = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast last, after every child lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException from here.
      return new GalvirexPieceEditBinding((ConstraintLayout) rootView, body, bottomDivider,
          btnDelete, btnSave, guideLeft, guideRight, headerView, logGroup, rvLog, titleView,
          topDivider, tvLogLabel);
    }
    // Example: if only tvLogLabel is missing, all eleven earlier lookups succeed, id ends as
    // R.id.tvLogLabel, and the message ends in id/tvLogLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
