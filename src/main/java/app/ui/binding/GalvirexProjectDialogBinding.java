/*
 * Binds the galvirex_project_dialog layout: a close icon, a RecyclerView for the project list and
 * a title text view inside a ConstraintLayout. The layout and two of the view IDs come from
 * cn.renravex.szjob.R, while the close icon's ID comes from the imported com.share_pay.sdklib R.
 * bind resolves all three and only then builds the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.share_pay.sdklib.R;

public final class GalvirexProjectDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final TextView title;

  public GalvirexProjectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView projectList, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.projectList = projectList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexProjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.galvirex_project_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexProjectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // iv_close is checked first, so a layout missing it reports iv_close even if rv_project or
      // tv_title are also absent.
      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.rv_project;
      RecyclerView projectList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (projectList == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type makes the cast throw.
      return new GalvirexProjectDialogBinding((ConstraintLayout) rootView, closeIcon, projectList,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
