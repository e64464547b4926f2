/*
 * Binds a person list item built from projectinfo_dial_record_item_person: a constraint-layout
 * root holding a divider view and an included header. bind finds both children by id and wraps the
 * included one in its own BusinessItemPersonHeaderBinding, so callers reach the header through
 * includeHeader rather than through this class. The inflate methods inflate the layout detached,
 * optionally add it to a parent, then bind.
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

public final class ProjectInfoTalvoLiaItemPersonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View headerDivider;

  /**
   * A nested binding rather than a View; it is built from the view found under includeHeader.
   */
  @NonNull
  public final BusinessItemPersonHeaderBinding includeHeader;

  public ProjectInfoTalvoLiaItemPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull BusinessItemPersonHeaderBinding includeHeader) {
    this.root = rootView;
    this.headerDivider = headerDivider;
    this.includeHeader = includeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectInfoTalvoLiaItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoTalvoLiaItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.projectinfo_dial_record_item_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoTalvoLiaItemPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Looked up as a plain View; the nested bind below receives it as its root.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Called only after both ids are found; nothing here catches what the nested bind throws, so
      // its exceptions pass straight out of this method.
      BusinessItemPersonHeaderBinding binding_includeHeader = BusinessItemPersonHeaderBinding.bind(includeHeader);

      return new ProjectInfoTalvoLiaItemPersonBinding((ConstraintLayout) rootView, headerDivider,
          binding_includeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
