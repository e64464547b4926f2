/*
 * Binds the views of the galvirex_note_create_item layout to final fields so callers avoid
 * repeated findViewById calls. inflate turns the layout into a view tree and hands the root to
 * bind. bind resolves thirteen ids in a fixed order and either builds the instance or throws a
 * NullPointerException carrying the name of the first id it did not find. The root must be a
 * LinearLayout, since bind casts it to one, and the instance holds only these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChooseMediaView;

/**
 * Holds the thirteen child views of R.layout.galvirex_note_create_item under a LinearLayout root;
 * none of them may be absent.
 */
public final class GalvirexNoteCreateItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnAsr;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etRemark;

  /**
   * ChooseMediaView is bound like any other child: the layout must contain it under media_view or
   * bind fails.
   */
  @NonNull
  public final ChooseMediaView mediaView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvProjectChoose;

  @NonNull
  public final TextView tvProjectClear;

  @NonNull
  public final TextView tvProjectLabel;

  @NonNull
  public final TextView tvRemarkClear;

  @NonNull
  public final TextView tvRemarkLabel;

  /**
   * Assigns every argument unchecked; the non-null guarantee on these fields holds only for
   * instances produced by bind.
   */
  public GalvirexNoteCreateItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAsr,
      @NonNull EditText etProjectName, @NonNull EditText etRemark, @NonNull ChooseMediaView mediaView,
      @NonNull RelativeLayout rlDate, @NonNull TextView tvDate, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDelete, @NonNull TextView tvProjectChoose, @NonNull TextView tvProjectClear,
      @NonNull TextView tvProjectLabel, @NonNull TextView tvRemarkClear,
      @NonNull TextView tvRemarkLabel) {
    this.root = rootView;
    this.btnAsr = btnAsr;
    this.etProjectName = etProjectName;
    this.etRemark = etRemark;
    this.mediaView = mediaView;
    this.rlDate = rlDate;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDelete = tvDelete;
    this.tvProjectChoose = tvProjectChoose;
    this.tvProjectClear = tvProjectClear;
    this.tvProjectLabel = tvProjectLabel;
    this.tvRemarkClear = tvRemarkClear;
    this.tvRemarkLabel = tvRemarkLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalvirexNoteCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not generated from any container and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexNoteCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.galvirex_note_create_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexNoteCreateItemBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    // For example, if btn_asr, et_project_name and et_remark are found but media_view is not, id
    // is R.id.media_view on exit and the remaining nine ids are never looked up.
    missingId: {
      id = R.id.btn_asr;
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.media_view;
      ChooseMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_project_choose;
      TextView tvProjectChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectChoose == null) {
        break missingId;
      }

      id = R.id.tv_project_clear;
      TextView tvProjectClear = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectClear == null) {
        break missingId;
      }

      id = R.id.tv_project_label;
      TextView tvProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark_clear;
      TextView tvRemarkClear = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkClear == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new GalvirexNoteCreateItemBinding((LinearLayout) rootView, btnAsr, etProjectName,
          etRemark, mediaView, rlDate, tvDate, tvDateLabel, tvDelete, tvProjectChoose,
          tvProjectClear, tvProjectLabel, tvRemarkClear, tvRemarkLabel);
    }
    // Converts the failing id to its package:type/entry name for the message; only that first
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
