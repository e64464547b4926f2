/*
 * Holds the views of remark_comp_popup_view: a title, a back icon, a text input with clear and
 * limit labels, a guideline and a save button. inflate creates the layout and calls bind, which
 * looks up eight children. bind casts the root once as the root field and passes the root to the
 * constructor twice, so rootView and root refer to the same ConstraintLayout. A missing child ends
 * bind with a NullPointerException that names that child's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class RemarkCompPopupViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etContent;

  /**
   * A Guideline is a zero-size ConstraintLayout helper used to position other children; bind still
   * requires it like any other child.
   */
  @NonNull
  public final Guideline guideTitle;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView; bind fills both from the view it was given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvClearText;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  public RemarkCompPopupViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etContent, @NonNull Guideline guideTitle,
      @NonNull ConstraintLayout inputLayout, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout root, @NonNull TextView tvClearText, @NonNull TextView tvLimit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.guideTitle = guideTitle;
    this.inputLayout = inputLayout;
    this.ivBack = ivBack;
    this.root = root;
    this.tvClearText = tvClearText;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarkCompPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the popup root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarkCompPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so the returned root
    // is the popup layout itself.
    View root = inflater.inflate(R.layout.remark_comp_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarkCompPopupViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Each id is assigned just before its lookup. For example, if btnSave, etContent and
      // guideTitle exist but inputLayout does not, id stays R.id.inputLayout and the exception
      // names it.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.guideTitle;
      Guideline guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast here, not searched for, between the ivBack and tvClearText lookups. A
      // root of the wrong type therefore throws ClassCastException before the last three children
      // are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvClearText;
      TextView tvClearText = ViewBindings.findChildViewById(rootView, id);
      if (tvClearText == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast yields the same object as root, so both fields point to one view.
      return new RemarkCompPopupViewBinding((ConstraintLayout) rootView, btnSave, etContent,
          guideTitle, inputLayout, ivBack, root, tvClearText, tvLimit, tvTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
