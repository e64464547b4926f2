package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

/**
 * Holds the detail action bar: five frames for chat, collect, dial, report and share, each with
 * its label. Collect and share use CheckedTextView so they can show a checked state.
 */
public final class DetailFuncBinding implements i3.c_2 {
  @d.n0_2
  public final ConstraintLayout root;

  @d.n0_2
  public final FrameLayout chatFrame;

  @d.n0_2
  public final FrameLayout collectFrame;

  @d.n0_2
  public final FrameLayout dialFrame;

  @d.n0_2
  public final FrameLayout reportFrame;

  @d.n0_2
  public final FrameLayout shareFrame;

  @d.n0_2
  public final TextView chatLabel;

  @d.n0_2
  public final CheckedTextView collectCheck;

  @d.n0_2
  public final TextView dialLabel;

  @d.n0_2
  public final TextView reportLabel;

  @d.n0_2
  public final CheckedTextView shareCheck;

  /**
   * Parameter order is frames first, then labels, in chat, collect, dial, report, share order;
   * bind passes them in that same order, so swapping two of the same type would compile but mix up
   * the views.
   */
  public DetailFuncBinding(@d.n0_2 ConstraintLayout rootView, @d.n0_2 FrameLayout flChat,
      @d.n0_2 FrameLayout flCollect, @d.n0_2 FrameLayout flDial, @d.n0_2 FrameLayout flReport,
      @d.n0_2 FrameLayout flShare, @d.n0_2 TextView tvChat, @d.n0_2 CheckedTextView tvCollect,
      @d.n0_2 TextView tvDial, @d.n0_2 TextView tvReport, @d.n0_2 CheckedTextView tvShare) {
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
  @d.n0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @d.n0_2
  public static DetailFuncBinding inflate(@d.n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @d.n0_2
  public static DetailFuncBinding inflate(@d.n0_2 LayoutInflater inflater,
      @d.p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the bar root.
    View root = inflater.inflate(R.layout.detail_func_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.n0_2
  public static DetailFuncBinding bind(@d.n0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    missingId: {
      id = R.id.flChat;
      FrameLayout flChat = (FrameLayout) i3.d_2.a(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.flCollect;
      FrameLayout flCollect = (FrameLayout) i3.d_2.a(rootView, id);
      if (flCollect == null) {
        break missingId;
      }

      id = R.id.flDial;
      FrameLayout flDial = (FrameLayout) i3.d_2.a(rootView, id);
      if (flDial == null) {
        break missingId;
      }

      id = R.id.flReport;
      FrameLayout flReport = (FrameLayout) i3.d_2.a(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = (FrameLayout) i3.d_2.a(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = (TextView) i3.d_2.a(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      // The view behind this id must be a CheckedTextView; a plain TextView here throws
      // ClassCastException instead of the missing-view exception.
      CheckedTextView tvCollect = (CheckedTextView) i3.d_2.a(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDial;
      TextView tvDial = (TextView) i3.d_2.a(rootView, id);
      if (tvDial == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) i3.d_2.a(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShare;
      // The same CheckedTextView requirement applies to the share label.
      CheckedTextView tvShare = (CheckedTextView) i3.d_2.a(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new DetailFuncBinding((ConstraintLayout) rootView, flChat, flCollect, flDial, flReport,
          flShare, tvChat, tvCollect, tvDial, tvReport, tvShare);
    }
    // id names the first of the ten lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
