/*
 * Binds the layout_title_view_home layout, which is added into an existing parent instead of
 * bringing its own root. inflate requires a parent, inflates the layout into it and then binds
 * against that parent, so root is the caller's container. bind finds seven required views by id
 * and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * root is typed as a plain View, because bind accepts any view and inflate passes in the caller's
 * parent rather than a view from this layout.
 */
public final class LayoutTitleViewBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  public LayoutTitleViewBinding(@NonNull View rootView, @NonNull LinearLayout llContentLay,
      @NonNull LinearLayout llLeftLay, @NonNull LinearLayout llRightLay,
      @NonNull LinearLayout llTitle, @NonNull ProgressBar progressBar, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.root = rootView;
    this.contentLayout = llContentLay;
    this.leftLayout = llLeftLay;
    this.rightLayout = llRightLay;
    this.titleLayout = llTitle;
    this.progressBar = progressBar;
    this.title = tvTitle;
    this.divider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * This type has no parent-less inflate overload, since the content needs a container to be added
   * to.
   */
  @NonNull
  public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views are added into it and then looked up
    // through it. A null parent fails here with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views become children of parent and
    // the return value is not needed.
    inflater.inflate(R.layout.layout_title_view_home, parent);
    // bind receives parent, so the resulting root is the caller's container, and the lookups
    // search everything beneath it.
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id set to the view that could
    // not be found.
    missingId: {
      id = R.id.ll_content_lay;
      LinearLayout llContentLay = ViewBindings.findChildViewById(rootView, id);
      if (llContentLay == null) {
        break missingId;
      }

      id = R.id.ll_left_lay;
      LinearLayout llLeftLay = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLay == null) {
        break missingId;
      }

      id = R.id.ll_right_lay;
      LinearLayout llRightLay = ViewBindings.findChildViewById(rootView, id);
      if (llRightLay == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // No cast is made, so rootView is stored as it is, whatever its type.
      return new LayoutTitleViewBinding(rootView, llContentLay, llLeftLay, llRightLay, llTitle,
          progressBar, tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
