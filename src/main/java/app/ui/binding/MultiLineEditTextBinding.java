/*
 * Binds the multi_line_edit_text layout's two required children, a ListenEventEditText and the
 * TextView tv_word_count, to typed fields over a ConstraintLayout root. inflate produces the tree,
 * and bind checks both children before constructing, so a binding made by bind never holds a null
 * field.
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

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ListenEventEditText;

public final class MultiLineEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ListenEventEditText etRecruitmentRequireInput;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Does no checks of its own; values passed in directly are stored as they are.
   */
  public MultiLineEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListenEventEditText etRecruitmentRequireInput, @NonNull TextView tvWordCount) {
    this.root = rootView;
    this.etRecruitmentRequireInput = etRecruitmentRequireInput;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind working on the layout's own root;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.multi_line_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLineEditTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups run in this order, so when both children are absent the message names
      // et_recruitment_require_input.
      id = R.id.et_recruitment_require_input;
      ListenEventEditText etRecruitmentRequireInput = ViewBindings.findChildViewById(rootView, id);
      if (etRecruitmentRequireInput == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      return new MultiLineEditTextBinding((ConstraintLayout) rootView, etRecruitmentRequireInput,
          tvWordCount);
    }
    // This line is reached only through a break, so id always holds the id of a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
