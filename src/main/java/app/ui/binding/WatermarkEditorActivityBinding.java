/*
 * Provides typed access to watermark_editor_activity: a title bar, a save button, a
 * LinearLayoutCompat for item views, and a ScrollView with a LinearLayout preview area. inflate
 * creates the layout and routes its root through bind. bind resolves five children in a fixed
 * order and throws NullPointerException with the resource name of the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.camera.view.CameraTitleView;

public final class WatermarkEditorActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayoutCompat itemViewContainer;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final ScrollView previewScroll;

  @NonNull
  public final CameraTitleView titleView;

  public WatermarkEditorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull LinearLayoutCompat itemViewContainer,
      @NonNull LinearLayout previewContainer, @NonNull ScrollView previewScroll,
      @NonNull CameraTitleView titleView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.itemViewContainer = itemViewContainer;
    this.previewContainer = previewContainer;
    this.previewScroll = previewScroll;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkEditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that the view passed to bind is always the
    // editor's root and never the parent.
    View root = inflater.inflate(R.layout.watermark_editor_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkEditorActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookup order is btnSave, itemViewContainer, previewContainer, previewScroll, titleView.
      // The id of whichever fails first is what the message reports, for example
      // R.id.previewScroll when the first three were found.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.itemViewContainer;
      LinearLayoutCompat itemViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemViewContainer == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      LinearLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewScroll;
      ScrollView previewScroll = ViewBindings.findChildViewById(rootView, id);
      if (previewScroll == null) {
        break missingId;
      }

      id = R.id.titleView;
      CameraTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only reached after all five checks pass. The root must be a ConstraintLayout, or the cast
      // throws.
      return new WatermarkEditorActivityBinding((ConstraintLayout) rootView, btnSave,
          itemViewContainer, previewContainer, previewScroll, titleView);
    }
    // Resolves the stored id to a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
