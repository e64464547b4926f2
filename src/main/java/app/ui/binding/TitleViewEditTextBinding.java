/*
 * Binds a layout whose root is itself an EditText, so there are no children to look up and the
 * root is the only field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.renravex.szjob.R;
import androidx.viewbinding.ViewBinding;

public final class TitleViewEditTextBinding implements ViewBinding {
  @NonNull
  public final EditText rootView;

  public TitleViewEditTextBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the EditText itself, which bind requires.
    View root = inflater.inflate(R.layout.title_view_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewEditTextBinding bind(@NonNull View rootView) {
    // There is no id lookup here. The only checks are this null check and the cast below, which
    // throws ClassCastException if the root is not an EditText.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TitleViewEditTextBinding((EditText) rootView);
  }
}
