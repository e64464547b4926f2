/*
 * Wraps the galvirex_note_create_body_view layout in a ViewBinding whose final fields point at a
 * Button, an EditText, a ChooseMediaView, a RelativeLayout and two TextViews. Both inflate
 * overloads build the tree from that layout and return bind's result, so bind is the one place
 * where lookups and checks happen. The fields keep pointing at the same views for as long as the
 * instance lives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChooseMediaView;

/**
 * References for the galvirex_note_create_body_view layout. The root must be a ConstraintLayout
 * and all six child ids must exist, or bind() throws.
 */
public final class GalvirexNoteCreateBodyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAsr;

  @NonNull
  public final EditText etRemark;

  /**
   * ChooseMediaView is a project widget type. The view under media_view must be that class or a
   * subclass, or the assigning cast in bind throws ClassCastException.
   */
  @NonNull
  public final ChooseMediaView mediaView;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final TextView tvRemarkClear;

  @NonNull
  public final TextView tvRemarkLabel;

  public GalvirexNoteCreateBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAsr, @NonNull EditText etRemark, @NonNull ChooseMediaView mediaView,
      @NonNull RelativeLayout rlRemark, @NonNull TextView tvRemarkClear,
      @NonNull TextView tvRemarkLabel) {
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.etRemark = etRemark;
    this.mediaView = mediaView;
    this.rlRemark = rlRemark;
    this.tvRemarkClear = tvRemarkClear;
    this.tvRemarkLabel = tvRemarkLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexNoteCreateBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexNoteCreateBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only supplies layout params. attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.galvirex_note_create_body_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexNoteCreateBodyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that failed. The ids mix
    // naming styles, such as et_remark beside rlRemark, and each must match the layout exactly.
    int id;
    missingId: {
      id = R.id.btn_asr;
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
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

      // One of the camel-case ids. The layout must declare rlRemark in this form, not rl_remark,
      // or the lookup returns null and bind throws.
      id = R.id.rlRemark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkClear;
      TextView tvRemarkClear = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkClear == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      // The root cast runs only once all six children are found, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new GalvirexNoteCreateBodyBinding((ConstraintLayout) rootView, btnAsr, etRemark,
          mediaView, rlRemark, tvRemarkClear, tvRemarkLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
