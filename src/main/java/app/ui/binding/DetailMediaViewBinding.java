/*
 * Wraps the detail_media_view layout, whose root is itself a RecyclerView, so rootView and
 * mediaRecyclerView refer to the same object. Unlike the other bindings, bind searches for no
 * child views; it only checks the root and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.renravex.szjob.R;

public final class DetailMediaViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  public DetailMediaViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mediaRecyclerView) {
    this.rootView = rootView;
    this.mediaRecyclerView = mediaRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RecyclerView itself; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.detail_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailMediaViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView detailMediaRv = (RecyclerView) rootView;
    return new DetailMediaViewBinding((RecyclerView) rootView, detailMediaRv);
  }
}
