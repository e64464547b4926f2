/*
 * Binds findjob_detail_view_infoitem, a LinearLayout holding a RecyclerView and a TextView.
 * inflate routes the new tree through bind, which verifies both ids in turn before building the
 * binding and throws with the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FindjobDetailViewInfoitemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; it is only
   * looked up and stored.
   */
  @NonNull
  public final RecyclerView recyclerViewPublishImages;

  @NonNull
  public final TextView tvDetailContent;

  public FindjobDetailViewInfoitemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPublishImages, @NonNull TextView tvDetailContent) {
    this.root = rootView;
    this.recyclerViewPublishImages = recyclerViewPublishImages;
    this.tvDetailContent = tvDetailContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FindjobDetailViewInfoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobDetailViewInfoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching below happens just when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.findjob_detail_view_infoitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobDetailViewInfoitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before tv_detail_content, so if both are absent, the exception names
      // recycler_view_publish_images.
      id = R.id.recycler_view_publish_images;
      RecyclerView recyclerViewPublishImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPublishImages == null) {
        break missingId;
      }

      id = R.id.tv_detail_content;
      TextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new FindjobDetailViewInfoitemBinding((LinearLayout) rootView,
          recyclerViewPublishImages, tvDetailContent);
    }
    // Reached only through a break, so id is the absent one; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
