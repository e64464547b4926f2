/*
 * Connects the galvirex_note_edit_activity screen to code through twelve typed child references.
 * These are a title bar, header and body views, save and delete buttons, two guidelines, two
 * dividers, a log label, a log RecyclerView and a Group. inflate creates the tree and forwards its
 * root to bind, which resolves the twelve ids one after another and stops at the first absent one.
 * The constructor only stores what bind found.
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
import cn.renravex.szjob.ui.galvirex.widget.NoteCreateBodyView;
import cn.renravex.szjob.ui.galvirex.widget.GalvirexEditHeaderView;

/**
 * Holds direct references to every required view of the galvirex_note_edit_activity layout;
 * instances come only from bind, which fails rather than leaving any field null.
 */
public final class GalvirexNoteEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoteCreateBodyView bodyView;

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
  public final RecyclerView rvLog;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvLogLabel;

  public GalvirexNoteEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoteCreateBodyView bodyView, @NonNull View bottomDivider, @NonNull Button btnDelete,
      @NonNull Button btnSave, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull GalvirexEditHeaderView headerView, @NonNull Group logGroup,
      @NonNull RecyclerView rvLog, @NonNull TitleView titleView, @NonNull View topDivider,
      @NonNull TextView tvLogLabel) {
    this.rootView = rootView;
    this.bodyView = bodyView;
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
  public static GalvirexNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params during inflation; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.galvirex_note_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexNoteEditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup here uses the app's R class. The id variable is rewritten before each search,
    // so after a break it holds the id that failed. For example, a layout without both rvLog and
    // titleView reports rvLog, because titleView is checked later.
    missingId: {
      id = R.id.bodyView;
      NoteCreateBodyView bodyView = ViewBindings.findChildViewById(rootView, id);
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

      // Guidelines and the Group are ConstraintLayout helper views, but they still carry ids and
      // are looked up like any other child. Removing one from the layout makes bind throw.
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
      // Custom views such as GalvirexEditHeaderView and NoteCreateBodyView must appear in the
      // layout as that class or a subclass, or the typed assignment fails with a
      // ClassCastException.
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

      // The cast requires the root to be a ConstraintLayout, the type getRoot returns.
      return new GalvirexNoteEditBinding((ConstraintLayout) rootView, bodyView, bottomDivider,
          btnDelete, btnSave, guideLeft, guideRight, headerView, logGroup, rvLog, titleView,
          topDivider, tvLogLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
