/*
 * Binds an image detail layout: a zoomable PhotoView and a loading ProgressBar inside a
 * FrameLayout. The imported R is the adapter library's class, so R.id.image resolves there, while
 * the progress bar id and the layout are qualified with the app's own R. bind checks the image
 * first, then the progress bar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.drake.brv.R;
import com.luck.picture.lib.photoview.PhotoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar loadingBar;

  public ImageDetailFragmentBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView,
      @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the library R imported above, not from the app's R used for the other
      // lookups.
      PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (photoView == null) {
        id = R.id.image;
        break missingId;
      }

      // Qualified with the app's package because the short name R points at the library class in
      // this file.
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
          cn.renravex.szjob.R.id.loading);
      if (loadingBar == null) {
        id = cn.renravex.szjob.R.id.loading;
        break missingId;
      }

      // Reached only when both views were found; the root is cast to FrameLayout without a check.
      return new ImageDetailFragmentBinding((FrameLayout) rootView, photoView, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's R, since the imported R is the library one.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.image_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
