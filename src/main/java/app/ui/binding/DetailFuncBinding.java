/*
 * Binds the detail_func_view layout, a ConstraintLayout holding five action slots for chat,
 * collect, dial, report and share, each a FrameLayout plus a text view. inflate creates the tree
 * and calls bind, which fetches all ten children by id in a fixed order and stops at the first
 * absent one. Field names differ from the constructor parameters, so chatFrame comes from flChat,
 * collectCheck from tvCollect, and so on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

public final class DetailFuncBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final FrameLayout chatFrame;

  @androidx.annotation.NonNull
  public final FrameLayout collectFrame;

  @androidx.annotation.NonNull
  public final FrameLayout dialFrame;

  @androidx.annotation.NonNull
  public final FrameLayout reportFrame;

  @androidx.annotation.NonNull
  public final FrameLayout shareFrame;

  @androidx.annotation.NonNull
  public final TextView chatLabel;

  /**
   * collectCheck and shareCheck are CheckedTextView, unlike the other three labels, so they carry
   * a checked state; bind casts them to that type, and a plain TextView under those ids would
   * throw ClassCastException.
   */
  @androidx.annotation.NonNull
  public final CheckedTextView collectCheck;

  @androidx.annotation.NonNull
  public final TextView dialLabel;

  @androidx.annotation.NonNull
  public final TextView reportLabel;

  @androidx.annotation.NonNull
  public final CheckedTextView shareCheck;

  /**
   * Parameters arrive in frame-then-label order and are stored without null checks; the NonNull
   * annotations only inform tooling.
   */
  public DetailFuncBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull FrameLayout flChat,
      @androidx.annotation.NonNull FrameLayout flCollect, @androidx.annotation.NonNull FrameLayout flDial, @androidx.annotation.NonNull FrameLayout flReport,
      @androidx.annotation.NonNull FrameLayout flShare, @androidx.annotation.NonNull TextView tvChat, @androidx.annotation.NonNull CheckedTextView tvCollect,
      @androidx.annotation.NonNull TextView tvDial, @androidx.annotation.NonNull TextView tvReport, @androidx.annotation.NonNull CheckedTextView tvShare) {
    this.root = rootView;
    this.chatFrame = flChat;
    this.collectFrame = flCollect;
    this.dialFrame = flDial;
    this.reportFrame = flReport;
    this.shareFrame = flShare;
    this.chatLabel = tvChat;
    this.collectCheck = tvCollect;
    this.dialLabel = tvDial;
    this.reportLabel = tvReport;
    this.shareCheck = tvShare;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DetailFuncBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params against.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DetailFuncBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.detail_func_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DetailFuncBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only when all ten views are
    // found does control reach the return.
    missingId: {
      id = R.id.flChat;
      FrameLayout flChat = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.flCollect;
      FrameLayout flCollect = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flCollect == null) {
        break missingId;
      }

      id = R.id.flDial;
      FrameLayout flDial = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flDial == null) {
        break missingId;
      }

      id = R.id.flReport;
      FrameLayout flReport = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      CheckedTextView tvCollect = (CheckedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDial;
      TextView tvDial = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDial == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShare;
      CheckedTextView tvShare = (CheckedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a missing child is reported before a
      // root of the wrong type would be.
      return new DetailFuncBinding((ConstraintLayout) rootView, flChat, flCollect, flDial, flReport,
          flShare, tvChat, tvCollect, tvDial, tvReport, tvShare);
    }
    // id still holds the id whose lookup failed, for example R.id.tvReport if every frame and the
    // chat, collect and dial labels were found but not the report label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
