/*
 * Holds typed references to the three named children of the watermark layout: a container, a
 * header image and a title. inflate creates the tree from the layout resource and passes its root
 * to bind. bind looks up each child in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout epidemic_prevention_watermark_view.xml.
 */
public final class EpidemicPreventionWatermarkViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat compsContainer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView tvTitle;

  public EpidemicPreventionWatermarkViewBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat compsContainer, @NonNull ImageView headerImage,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.compsContainer = compsContainer;
    this.headerImage = headerImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EpidemicPreventionWatermarkViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it holds the ID that failed. For
    // example, if compsContainer and headerImage exist but tvTitle does not, the error names
    // tvTitle.
    int id;
    missingId: {
      id = R.id.compsContainer;
      LinearLayoutCompat compsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (compsContainer == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all three children were found. The root must be a
      // ConstraintLayout, or the cast throws.
      return new EpidemicPreventionWatermarkViewBinding((ConstraintLayout) rootView, compsContainer,
          headerImage, tvTitle);
    }
    // This runs only after a break, and turns the failing ID into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EpidemicPreventionWatermarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpidemicPreventionWatermarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters. The explicit addView
    // below is the only attachment, and it requires a non-null parent whenever attachToParent is
    // true.
    final View root = inflater.inflate(R.layout.epidemic_prevention_watermark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
