/*
 * Holds typed references to the four named children of a list-item layout: an arrow image and
 * three text views for city, label and work type. inflate creates the tree from the layout
 * resource and passes the root to bind. bind resolves the children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout hot_recruitment_item_view.xml.
 */
public final class HotRecruitmentItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvWorkType;

  public HotRecruitmentItemViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivGo,
      @NonNull TextView tvCity, @NonNull TextView tvLabel, @NonNull TextView tvWorkType) {
    this.root = root;
    this.ivGo = ivGo;
    this.tvCity = tvCity;
    this.tvLabel = tvLabel;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotRecruitmentItemViewBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so the code after the labelled block reports the view that
    // broke out. For example, if iv_go and tv_city exist but tv_label does not, id is
    // R.id.tv_label at the break.
    int id;
    missingId: {
      id = R.id.iv_go;
      ImageView ivGo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeeded. The root must be a ConstraintLayout
      // for this cast.
      return new HotRecruitmentItemViewBinding((ConstraintLayout) rootView, ivGo, tvCity, tvLabel,
          tvWorkType);
    }
    // This runs only after a break, and converts the failing ID into its resource name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HotRecruitmentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotRecruitmentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters. The separate addView
    // attaches the view only on request, and then needs a non-null parent.
    final View root = inflater.inflate(R.layout.hot_recruitment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
