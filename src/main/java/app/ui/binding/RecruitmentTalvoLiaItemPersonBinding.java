/*
 * Binds the recruitment_dial_record_item_person layout, whose only required piece is an included
 * header. bind finds the include by its id and hands that view to PersonHeaderBinding.bind. It
 * then wraps the resulting nested binding together with the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class RecruitmentTalvoLiaItemPersonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included header rather than a raw view, so callers reach the
   * header's children through it.
   */
  @NonNull
  public final PersonHeaderBinding header;

  public RecruitmentTalvoLiaItemPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonHeaderBinding includeHeader) {
    this.rootView = rootView;
    this.header = includeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentTalvoLiaItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentTalvoLiaItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recruitment_dial_record_item_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentTalvoLiaItemPersonBinding bind(@NonNull View rootView) {
    // Look up the included header; if it is missing, report its resource name.
    int id;
    missingId: {
      View includeHeader = ViewBindings.findChildViewById(rootView, R.id.include_header);
      if (includeHeader == null) {
        id = R.id.include_header;
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged. The
      // missing-id report below covers only the include itself.
      PersonHeaderBinding binding_includeHeader = PersonHeaderBinding.bind(includeHeader);

      return new RecruitmentTalvoLiaItemPersonBinding((ConstraintLayout) rootView,
          binding_includeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
