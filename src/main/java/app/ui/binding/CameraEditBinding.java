/*
 * Holds typed references to the views of the camera edit layout. The inflate methods build the
 * view tree and pass its root to bind. bind finds the fragment container and the title view
 * beneath that root, then either returns a binding holding all three or throws with the resource
 * name of the first view it could not find. The fields are final and set once by the constructor,
 * so a binding always describes the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.R;
import cn.renravex.szjob.ui.camera.view.CameraTitleView;

public final class CameraEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final CameraTitleView titleView;

  public CameraEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull CameraTitleView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout parameters be resolved
    // against parent, while attaching stays a separate step; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.camera_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This id is taken from cn.lannetix.lib.R while titleView's id is taken from the app's R, so
      // the layout has to use both.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.titleView;
      CameraTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CameraEditBinding((ConstraintLayout) rootView, container, titleView);
    }
    // This is reached only through a break, so id still holds the lookup that failed, and
    // getResourceName turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
