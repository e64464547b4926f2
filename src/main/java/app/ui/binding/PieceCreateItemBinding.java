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

/**
 * Holds the views of one piece-create item layout, looked up once by bind so callers never search
 * the tree again. Every field is set only through the constructor and is final.
 */
public final class PieceCreateItemBinding implements i3.c_2 {
  @d.n0_2
  public final LinearLayout root;

  @d.n0_2
  public final Button btnAsr;

  @d.n0_2
  public final EditText etProjectName;

  @d.n0_2
  public final EditText etRemark;

  @d.n0_2
  public final EditText etWorkload;

  @d.n0_2
  public final ChooseMediaView mediaView;

  @d.n0_2
  public final QuickCategoryView quickUnitView;

  @d.n0_2
  public final RelativeLayout rlDate;

  @d.n0_2
  public final TextView tvAmountLabel;

  @d.n0_2
  public final TextView tvDate;

  @d.n0_2
  public final TextView tvDateLabel;

  @d.n0_2
  public final TextView tvDelete;

  @d.n0_2
  public final TextView tvProjectChoose;

  @d.n0_2
  public final TextView tvProjectClear;

  @d.n0_2
  public final TextView tvProjectLabel;

  @d.n0_2
  public final TextView tvRemarkClear;

  @d.n0_2
  public final TextView tvRemarkLabel;

  @d.n0_2
  public final TextView tvUnitLabel;

  @d.n0_2
  public final TextView tvUnitMore;

  public PieceCreateItemBinding(@d.n0_2 LinearLayout rootView, @d.n0_2 Button btnAsr,
      @d.n0_2 EditText etProjectName, @d.n0_2 EditText etRemark, @d.n0_2 EditText etWorkload,
      @d.n0_2 ChooseMediaView mediaView, @d.n0_2 QuickCategoryView quickUnitView,
      @d.n0_2 RelativeLayout rlDate, @d.n0_2 TextView tvAmountLabel, @d.n0_2 TextView tvDate,
      @d.n0_2 TextView tvDateLabel, @d.n0_2 TextView tvDelete, @d.n0_2 TextView tvProjectChoose,
      @d.n0_2 TextView tvProjectClear, @d.n0_2 TextView tvProjectLabel,
      @d.n0_2 TextView tvRemarkClear, @d.n0_2 TextView tvRemarkLabel,
      @d.n0_2 TextView tvUnitLabel, @d.n0_2 TextView tvUnitMore) {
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
  @d.n0_2
  public LinearLayout getRoot() {
    return root;
  }

  @d.n0_2
  public static PieceCreateItemBinding inflate(@d.n0_2 LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout params and is never added anywhere; the caller owns attaching it.
    return inflate(inflater, null, false);
  }

  @d.n0_2
  public static PieceCreateItemBinding inflate(@d.n0_2 LayoutInflater inflater,
      @d.p0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. Otherwise
    // the inflater would return the parent rather than the item root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.galvirex_piece_create_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @d.n0_2
  public static PieceCreateItemBinding bind(@d.n0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block on the first null
    // leaves that id in place for the error message. Lookups run in a fixed order, which means
    // only the first missing view is ever reported.
    missingId: {
      id = R.id.btn_asr;
      Button btnAsr = (Button) i3.d_2.a(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = (EditText) i3.d_2.a(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) i3.d_2.a(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_workload;
      EditText etWorkload = (EditText) i3.d_2.a(rootView, id);
      if (etWorkload == null) {
        break missingId;
      }

      id = R.id.media_view;
      ChooseMediaView mediaView = (ChooseMediaView) i3.d_2.a(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.quick_unit_view;
      QuickCategoryView quickUnitView = (QuickCategoryView) i3.d_2.a(rootView, id);
      if (quickUnitView == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = (RelativeLayout) i3.d_2.a(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = (TextView) i3.d_2.a(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) i3.d_2.a(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = (TextView) i3.d_2.a(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) i3.d_2.a(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_project_choose;
      TextView tvProjectChoose = (TextView) i3.d_2.a(rootView, id);
      if (tvProjectChoose == null) {
        break missingId;
      }

      id = R.id.tv_project_clear;
      TextView tvProjectClear = (TextView) i3.d_2.a(rootView, id);
      if (tvProjectClear == null) {
        break missingId;
      }

      id = R.id.tv_project_label;
      TextView tvProjectLabel = (TextView) i3.d_2.a(rootView, id);
      if (tvProjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark_clear;
      TextView tvRemarkClear = (TextView) i3.d_2.a(rootView, id);
      if (tvRemarkClear == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = (TextView) i3.d_2.a(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_unit_label;
      TextView tvUnitLabel = (TextView) i3.d_2.a(rootView, id);
      if (tvUnitLabel == null) {
        break missingId;
      }

      id = R.id.tv_unit_more;
      TextView tvUnitMore = (TextView) i3.d_2.a(rootView, id);
      if (tvUnitMore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; passing any other view throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new PieceCreateItemBinding((LinearLayout) rootView, btnAsr, etProjectName, etRemark,
          etWorkload, mediaView, quickUnitView, rlDate, tvAmountLabel, tvDate, tvDateLabel,
          tvDelete, tvProjectChoose, tvProjectClear, tvProjectLabel, tvRemarkClear, tvRemarkLabel,
          tvUnitLabel, tvUnitMore);
    }
    // Reached only through a break, so id is always the view that was not found. getResourceName
    // turns the number into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
