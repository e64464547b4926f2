/*
 * Binds the findjob_list_card_empty layout: a publish button, an image and a hint text under a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind, which checks
 * btnPublish, ivEmpty and tvHint in that order. The constructor runs only when all three are
 * present; otherwise the first missing id is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FindjobListCardEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvHint;

  public FindjobListCardEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPublish,
      @NonNull ImageView ivEmpty, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.ivEmpty = ivEmpty;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobListCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root element are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobListCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.findjob_list_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobListCardEmptyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The order of the checks fixes which id is reported. With both ivEmpty and tvHint absent, the
    // error names ivEmpty, since the search stops at the second lookup.
    missingId: {
      id = R.id.btnPublish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FindjobListCardEmptyBinding((ConstraintLayout) rootView, btnPublish, ivEmpty,
          tvHint);
    }
    // Resolves the numeric id left by the failed lookup to its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
