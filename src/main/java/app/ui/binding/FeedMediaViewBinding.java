/*
 * Holds the views of the feed_media_view layout: a ConstraintLayout root and one RecyclerView for
 * the media list. Both inflate overloads end in bind, which needs the list to be present beneath
 * the root and the root to be a ConstraintLayout; otherwise it throws before any binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FeedMediaViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView feedMediaList;

  public FeedMediaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView feedMediaList) {
    this.rootView = rootView;
    this.feedMediaList = feedMediaList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedMediaViewBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that the error path can report which resource was
    // missing.
    int id;
    missingId: {
      id = R.id.feedMediaRv;
      RecyclerView feedMediaList = ViewBindings.findChildViewById(rootView, id);
      if (feedMediaList == null) {
        break missingId;
      }

      // With the list found, the cast still throws ClassCastException if the root is some other
      // layout type.
      return new FeedMediaViewBinding((ConstraintLayout) rootView, feedMediaList);
    }
    // Only a missing feedMediaRv leads here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching during inflation, but bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.feed_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
