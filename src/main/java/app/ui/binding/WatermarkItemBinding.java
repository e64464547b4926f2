/*
 * Binds a watermark list item: a LinearLayout root that also acts as the item, a thumbnail inside
 * a ConstraintLayout container, a corner-mark image and a name label. inflate builds the tree from
 * its layout and calls bind. bind resolves four children by id in order, takes the root itself as
 * item, and throws naming the first id not found. The constructor only stores the results.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class WatermarkItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView cornerMark;

  /**
   * Refers to the same object as root, because bind sets it from the root view.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ConstraintLayout thumbContainer;

  public WatermarkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cornerMark,
      @NonNull LinearLayout item, @NonNull TextView name, @NonNull ImageView thumb,
      @NonNull ConstraintLayout thumbContainer) {
    this.root = rootView;
    this.cornerMark = cornerMark;
    this.item = item;
    this.name = name;
    this.thumb = thumb;
    this.thumbContainer = thumbContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WatermarkItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.corner_mark;
      ImageView cornerMark = ViewBindings.findChildViewById(rootView, id);
      if (cornerMark == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing corner_mark gives the NullPointerException,
      // but once it is found a root that is not a LinearLayout throws ClassCastException before
      // name, thumb or thumbContainer are checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumb;
      // thumb is searched from the root like the others, so the lookup succeeds wherever it sits
      // in the tree, inside thumbContainer or not.
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbContainer;
      ConstraintLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView fills both root and item.
      return new WatermarkItemBinding((LinearLayout) rootView, cornerMark, item, name, thumb,
          thumbContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WatermarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching; with attachToParent true the root is added
    // by hand, so a parent must be supplied.
    View root = inflater.inflate(R.layout.watermark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
