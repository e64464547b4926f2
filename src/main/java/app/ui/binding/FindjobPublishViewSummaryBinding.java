/*
 * Holds the views of the findjob_publish_view_summary layout, a LinearLayout root with an
 * EditText, a nested LinearLayout, two TextViews and a plain View, as final fields. Both inflate
 * overloads inflate the layout and then call bind. bind resolves the five child ids one after
 * another and throws on the first one it cannot find, so a binding exists only when every field is
 * filled. getRoot returns the root for attaching to a window or parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindjobPublishViewSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etFindjobPublishViewContent;

  @NonNull
  public final LinearLayout llFindjobSummary;

  @NonNull
  public final TextView tvFindjobPublishViewSave;

  @NonNull
  public final TextView tvFindjobPublishViewTitle;

  @NonNull
  public final View viewFindjobPublishViewFlag;

  /**
   * Assigns already-found views without checks; bind is the path that guarantees none of them is
   * null.
   */
  public FindjobPublishViewSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFindjobPublishViewContent, @NonNull LinearLayout llFindjobSummary,
      @NonNull TextView tvFindjobPublishViewSave, @NonNull TextView tvFindjobPublishViewTitle,
      @NonNull View viewFindjobPublishViewFlag) {
    this.rootView = rootView;
    this.etFindjobPublishViewContent = etFindjobPublishViewContent;
    this.llFindjobSummary = llFindjobSummary;
    this.tvFindjobPublishViewSave = tvFindjobPublishViewSave;
    this.tvFindjobPublishViewTitle = tvFindjobPublishViewTitle;
    this.viewFindjobPublishViewFlag = viewFindjobPublishViewFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobPublishViewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is inflated without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobPublishViewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. That keeps root equal
    // to the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.findjob_publish_view_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobPublishViewSummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_findjob_publish_view_content;
      // Each lookup searches the root's descendants, so the order of these checks only decides
      // which id is reported when several are absent. For example, if both the content field and
      // the save text are missing, the error names et_findjob_publish_view_content because it is
      // checked first.
      EditText etFindjobPublishViewContent = ViewBindings.findChildViewById(rootView, R.id.et_findjob_publish_view_content);
      if (etFindjobPublishViewContent == null) {
        break missingId;
      }

      id = R.id.ll_findjob_summary;
      LinearLayout llFindjobSummary = ViewBindings.findChildViewById(rootView, R.id.ll_findjob_summary);
      if (llFindjobSummary == null) {
        break missingId;
      }

      id = R.id.tv_findjob_publish_view_save;
      TextView tvFindjobPublishViewSave = ViewBindings.findChildViewById(rootView, R.id.tv_findjob_publish_view_save);
      if (tvFindjobPublishViewSave == null) {
        break missingId;
      }

      id = R.id.tv_findjob_publish_view_title;
      TextView tvFindjobPublishViewTitle = ViewBindings.findChildViewById(rootView, R.id.tv_findjob_publish_view_title);
      if (tvFindjobPublishViewTitle == null) {
        break missingId;
      }

      id = R.id.view_findjob_publish_view_flag;
      // Typed as plain View, so any widget class under this id is accepted.
      View viewFindjobPublishViewFlag = ViewBindings.findChildViewById(rootView, R.id.view_findjob_publish_view_flag);
      if (viewFindjobPublishViewFlag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // raised.
      return new FindjobPublishViewSummaryBinding((LinearLayout) rootView,
          etFindjobPublishViewContent, llFindjobSummary, tvFindjobPublishViewSave,
          tvFindjobPublishViewTitle, viewFindjobPublishViewFlag);
    }
    // Converts the id of the first failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
