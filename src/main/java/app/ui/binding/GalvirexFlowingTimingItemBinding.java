/*
 * Exposes the four text views of the galvirex_flowing_timing_item layout (content, modify, name
 * and remark) under a ConstraintLayout root. Both inflate overloads inflate detached and pass the
 * root to bind, which checks the children one by one and constructs the binding only after all
 * four are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.renravex.szjob.R;

public final class GalvirexFlowingTimingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView modify;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView remark;

  public GalvirexFlowingTimingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView modify, @NonNull TextView name,
      @NonNull TextView remark) {
    this.rootView = rootView;
    this.content = content;
    this.modify = modify;
    this.name = name;
    this.remark = remark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexFlowingTimingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexFlowingTimingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is never added twice; a caller that wants it
    // attached sets attachToParent and must supply a parent.
    View root = inflater.inflate(R.layout.galvirex_flowing_timing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexFlowingTimingItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups follow tvContent, tvModify, tvName, tvRemark; with tvName and tvRemark both
      // missing, id equals R.id.tvName when the block exits, and that is the ID reported.
      id = R.id.tvContent;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView modify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView remark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new GalvirexFlowingTimingItemBinding((ConstraintLayout) rootView, content, modify,
          name, remark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
