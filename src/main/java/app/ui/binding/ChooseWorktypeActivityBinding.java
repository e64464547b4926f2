/*
 * Holds typed references to the seven named children of the work-type chooser layout, plus its
 * ConstraintLayout root. inflate creates the view tree from the layout resource and passes the
 * root to bind. bind resolves each child by ID in a fixed order and either returns a complete
 * binding or throws, so it never returns an instance with a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.WorkTypeSearchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout choose_worktype_activity.xml.
 */
public final class ChooseWorktypeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final WorkTypeSearchView titleView;

  @NonNull
  public final Button tvClear;

  @NonNull
  public final Button tvConfirm;

  public ChooseWorktypeActivityBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvChild, @NonNull WorkTypeSearchView titleView,
      @NonNull Button tvClear, @NonNull Button tvConfirm) {
    this.root = root;
    this.divider = divider;
    this.llBtn = llBtn;
    this.rvCategory = rvCategory;
    this.rvChild = rvChild;
    this.titleView = titleView;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseWorktypeActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a null lookup breaks out of the labelled
    // block, the code below can name exactly that view. For example, if divider is found but
    // ll_btn is not, id is still R.id.ll_btn at the break, and the error names ll_btn.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the root's descendants, not the root itself. Each later cast
      // assumes the layout declares that widget type under that ID.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.title_view;
      WorkTypeSearchView titleView = (WorkTypeSearchView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      Button tvClear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ChooseWorktypeActivityBinding((ConstraintLayout) rootView, divider, llBtn,
          rvCategory, rvChild, titleView, tvClear, tvConfirm);
    }
    // This runs only after a break. getResourceName turns the failing integer ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChooseWorktypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseWorktypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout parameters during inflation.
    // The view is added separately below, which needs a non-null parent whenever attachToParent is
    // true.
    final View root = inflater.inflate(R.layout.choose_worktype_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
