/*
 * Binds the three required children of an operation-log footer layout. inflate creates the
 * detached layout, optionally adds it to a parent, and hands it to bind, which finds each child or
 * throws with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.R;

public final class GalvirexOperationLogFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView operationLogLabel;

  /**
   * Typed as plain View, so any view class can carry view_space in the layout without failing the
   * lookup.
   */
  @NonNull
  public final View spaceView;

  public GalvirexOperationLogFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvOperationLogLabel,
      @NonNull View viewSpace) {
    this.root = rootView;
    this.recyclerView = rv;
    this.operationLogLabel = tvOperationLogLabel;
    this.spaceView = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalvirexOperationLogFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexOperationLogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not the parent, reaches bind; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.galvirex_operation_log_footer_view,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexOperationLogFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This id comes from the imported common-library R, while the layout and the other two ids
      // use the other R class written out in full, so a renamed resource means editing the
      // matching class reference.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tv_operation_log_label;
      TextView operationLogLabel = ViewBindings.findChildViewById(rootView, id);
      if (operationLogLabel == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.view_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with any other root type throws
      // ClassCastException here after all three lookups passed.
      return new GalvirexOperationLogFooterBinding((ConstraintLayout) rootView, recyclerView,
          operationLogLabel, spaceView);
    }
    // id still holds the first missing view's id, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
