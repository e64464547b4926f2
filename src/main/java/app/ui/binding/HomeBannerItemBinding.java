package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * View binding for the {@code home_layout_banner_item} layout.
 *
 * <p>Use {@link #inflate(LayoutInflater)} to inflate the layout into a new instance of this class.
 */
public final class HomeBannerItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayout whose single required child is the banner image.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivBannerItem;

  public HomeBannerItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivBannerItem) {
    this.root = root;
    this.ivBannerItem = ivBannerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates a new instance of {@link HomeBannerItemBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} to use for inflation.
   * @return A new instance of {@link HomeBannerItemBinding} for the inflated layout view.
   */
  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root tag are not applied until the
    // caller adds the view to a container.
    return HomeBannerItemBinding.inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link HomeBannerItemBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} to use for inflation.
   * @param parent The parent view to optionally attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of {@link HomeBannerItemBinding} for the inflated layout view.
   */
  @NonNull
  public static HomeBannerItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred; passing true here as well as calling addView below would add
    // the view twice.
    @NonNull View rootView = inflater.inflate(R.layout.home_layout_banner_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws a NullPointerException here.
      parent.addView(rootView);
    }
    return HomeBannerItemBinding.bind(rootView);
  }

  /**
   * Binds a new instance of {@link HomeBannerItemBinding} for the given root view.
   * @param rootView The root view inflated from the layout resource.
   * @return A new instance of {@link HomeBannerItemBinding} for the root view.
   * @throws NullPointerException if the root view does not match the expected layout.
   */
  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can report which one failed.
    int id;
    missingId: {
      id = R.id.iv_banner_item;
      ImageView ivBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view message.
      return new HomeBannerItemBinding((LinearLayout) rootView, ivBannerItem);
    }
    // Reached only when the banner image lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
