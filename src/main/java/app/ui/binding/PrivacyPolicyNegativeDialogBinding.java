/*
 * Holds typed references to the five TextViews of a dialog layout rooted in a ConstraintLayout: a
 * title, content and explanation text, and two text views for the negative and positive actions.
 * Instances come either from inflate, which builds the layout and hands its root to bind, or from
 * calling bind on an existing root. bind finds each child by id and either constructs the binding
 * or throws an exception naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.R;

public final class PrivacyPolicyNegativeDialogBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout before storing it here, so the field always
   * has that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView title;

  public PrivacyPolicyNegativeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView explain, @NonNull TextView negativeBtn,
      @NonNull TextView positiveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.explain = explain;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyNegativeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyNegativeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false supplies layout params for the root without adding
    // it; the addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.privacy_policy_negative_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyNegativeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of this block, skipping
    // construction with id left at that view. For example, if content and explain are found but
    // negative_btn is missing, the exception names negative_btn.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.negative_btn;
      TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.positive_btn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all five children were found; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new PrivacyPolicyNegativeDialogBinding((ConstraintLayout) rootView, content, explain,
          negativeBtn, positiveBtn, title);
    }
    // Uses the recorded id to build a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
