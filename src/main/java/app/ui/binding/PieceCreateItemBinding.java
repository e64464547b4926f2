/*
 * Binds one piece-create item: a LinearLayout root with text inputs for project name, workload and
 * remark, a date row, a unit picker, a media picker, a button named btnAsr, and several labels and
 * clear or delete texts. inflate creates the view tree and hands it to bind. bind looks up all
 * eighteen children by id in one fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id not found. The binding keeps no state beyond these
 * final references.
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

import cn.renravex.lib_common.widget.QuickCategoryView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChooseMediaView;

public final class PieceCreateItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final Button btnAsr;

  /**
   * etProjectName, etRemark and etWorkload are EditText fields; bind casts each lookup, so a view
   * of another type under these ids throws ClassCastException rather than the missing-view error.
   */
  @androidx.annotation.NonNull
  public final EditText etProjectName;

  @androidx.annotation.NonNull
  public final EditText etRemark;

  @androidx.annotation.NonNull
  public final EditText etWorkload;

  /**
   * mediaView and quickUnitView use the custom types ChooseMediaView and QuickCategoryView; the
   * layout must declare those types or subclasses for the casts in bind to succeed.
   */
  @androidx.annotation.NonNull
  public final ChooseMediaView mediaView;

  @androidx.annotation.NonNull
  public final QuickCategoryView quickUnitView;

  @androidx.annotation.NonNull
  public final RelativeLayout rlDate;

  @androidx.annotation.NonNull
  public final TextView tvAmountLabel;

  @androidx.annotation.NonNull
  public final TextView tvDate;

  @androidx.annotation.NonNull
  public final TextView tvDateLabel;

  /**
   * tvDelete is bound like any other label; the binding attaches no listeners, so any click
   * handling is set up by the caller.
   */
  @androidx.annotation.NonNull
  public final TextView tvDelete;

  @androidx.annotation.NonNull
  public final TextView tvProjectChoose;

  @androidx.annotation.NonNull
  public final TextView tvProjectClear;

  @androidx.annotation.NonNull
  public final TextView tvProjectLabel;

  @androidx.annotation.NonNull
  public final TextView tvRemarkClear;

  @androidx.annotation.NonNull
  public final TextView tvRemarkLabel;

  @androidx.annotation.NonNull
  public final TextView tvUnitLabel;

  @androidx.annotation.NonNull
  public final TextView tvUnitMore;

  /**
   * Each argument is stored in its field without checks; the order must match the call at the end
   * of bind, where nineteen views are passed by position and many share the TextView type, so a
   * swap would compile and bind the wrong views.
   */
  public PieceCreateItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull Button btnAsr,
      @androidx.annotation.NonNull EditText etProjectName, @androidx.annotation.NonNull EditText etRemark, @androidx.annotation.NonNull EditText etWorkload,
      @androidx.annotation.NonNull ChooseMediaView mediaView, @androidx.annotation.NonNull QuickCategoryView quickUnitView,
      @androidx.annotation.NonNull RelativeLayout rlDate, @androidx.annotation.NonNull TextView tvAmountLabel, @androidx.annotation.NonNull TextView tvDate,
      @androidx.annotation.NonNull TextView tvDateLabel, @androidx.annotation.NonNull TextView tvDelete, @androidx.annotation.NonNull TextView tvProjectChoose,
      @androidx.annotation.NonNull TextView tvProjectClear, @androidx.annotation.NonNull TextView tvProjectLabel,
      @androidx.annotation.NonNull TextView tvRemarkClear, @androidx.annotation.NonNull TextView tvRemarkLabel,
      @androidx.annotation.NonNull TextView tvUnitLabel, @androidx.annotation.NonNull TextView tvUnitMore) {
    this.root = rootView;
    this.btnAsr = btnAsr;
    this.etProjectName = etProjectName;
    this.etRemark = etRemark;
    this.etWorkload = etWorkload;
    this.mediaView = mediaView;
    this.quickUnitView = quickUnitView;
    this.rlDate = rlDate;
    this.tvAmountLabel = tvAmountLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDelete = tvDelete;
    this.tvProjectChoose = tvProjectChoose;
    this.tvProjectClear = tvProjectClear;
    this.tvProjectLabel = tvProjectLabel;
    this.tvRemarkClear = tvRemarkClear;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvUnitLabel = tvUnitLabel;
    this.tvUnitMore = tvUnitMore;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static PieceCreateItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the item root are not turned into layout params;
    // inside a list, the three-argument form with the list as parent keeps them.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PieceCreateItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the manual addView below then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.galvirex_piece_create_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PieceCreateItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    // Lookups run in alphabetical order of id name, and each failure jumps past the return to the
    // throw, so only the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.btn_asr;
      Button btnAsr = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_workload;
      EditText etWorkload = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etWorkload == null) {
        break missingId;
      }

      id = R.id.media_view;
      // Custom views are looked up and cast the same way as platform views; their constructors
      // have already run during inflation, before bind sees them.
      ChooseMediaView mediaView = (ChooseMediaView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.quick_unit_view;
      QuickCategoryView quickUnitView = (QuickCategoryView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (quickUnitView == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_project_choose;
      TextView tvProjectChoose = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvProjectChoose == null) {
        break missingId;
      }

      id = R.id.tv_project_clear;
      TextView tvProjectClear = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvProjectClear == null) {
        break missingId;
      }

      id = R.id.tv_project_label;
      TextView tvProjectLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark_clear;
      TextView tvRemarkClear = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkClear == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_unit_label;
      TextView tvUnitLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLabel == null) {
        break missingId;
      }

      id = R.id.tv_unit_more;
      TextView tvUnitMore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMore == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child is found; a root of another
      // type throws ClassCastException at this point.
      return new PieceCreateItemBinding((LinearLayout) rootView, btnAsr, etProjectName, etRemark,
          etWorkload, mediaView, quickUnitView, rlDate, tvAmountLabel, tvDate, tvDateLabel,
          tvDelete, tvProjectChoose, tvProjectClear, tvProjectLabel, tvRemarkClear, tvRemarkLabel,
          tvUnitLabel, tvUnitMore);
    }
    // Example: with every view up to tv_project_label present but tv_remark_clear missing, id
    // equals R.id.tv_remark_clear and the message ends with that resource name, such as
    // ...:id/tv_remark_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
