/*
 * Binds the projectinfo_detail_activity layout, a ConstraintLayout root with sixteen required
 * descendants: text views, containers, a ConstraintLayout Group and the app widgets TitleView,
 * DetailFuncView, GalleryView and WechatView. inflate turns the layout resource into a view tree,
 * and bind resolves each child by id in a fixed order. The results go into final fields so callers
 * avoid repeated lookups. Lookups stop at the first absent id, which is reported by resource name,
 * and the root is cast only after all of them succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.DetailFuncView;
import cn.renravex.szjob.widget.GalleryView;
import cn.renravex.szjob.widget.WechatView;

public final class ProjectInfoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDesc;

  /**
   * Typed only as View, so the binding exposes no widget-specific API for this divider.
   */
  @NonNull
  public final View descDivider;

  @NonNull
  public final DetailFuncView funcView;

  @NonNull
  public final FrameLayout galleryContainer;

  /**
   * A ConstraintLayout Group, which passes its visibility on to the views it references rather
   * than drawing anything itself.
   */
  @NonNull
  public final Group galleryGroup;

  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final FrameLayout memberViewContainer;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvImageLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPageViews;

  @NonNull
  public final WechatView wechatView;

  /**
   * Stores the views as given with no checks; bind is the path that ensures each argument was
   * found, so direct callers must supply non-null views themselves.
   */
  public ProjectInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDesc, @NonNull View descDivider,
      @NonNull DetailFuncView funcView, @NonNull FrameLayout galleryContainer,
      @NonNull Group galleryGroup, @NonNull GalleryView galleryView,
      @NonNull FrameLayout memberViewContainer, @NonNull TitleView titleView,
      @NonNull TextView tvDatetime, @NonNull TextView tvDesc, @NonNull TextView tvDescLabel,
      @NonNull TextView tvDistance, @NonNull TextView tvImageLabel, @NonNull TextView tvLocation,
      @NonNull TextView tvPageViews, @NonNull WechatView wechatView) {
    this.rootView = rootView;
    this.clDesc = clDesc;
    this.descDivider = descDivider;
    this.funcView = funcView;
    this.galleryContainer = galleryContainer;
    this.galleryGroup = galleryGroup;
    this.galleryView = galleryView;
    this.memberViewContainer = memberViewContainer;
    this.titleView = titleView;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvDescLabel = tvDescLabel;
    this.tvDistance = tvDistance;
    this.tvImageLabel = tvImageLabel;
    this.tvLocation = tvLocation;
    this.tvPageViews = tvPageViews;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching waits for the explicit
    // addView; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.projectinfo_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the return inside this block produces a binding, and every break skips it and reaches
    // the throw below, so bind never returns a partly filled binding.
    missingId: {
      id = R.id.clDesc;
      ConstraintLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      id = R.id.descDivider;
      View descDivider = ViewBindings.findChildViewById(rootView, id);
      if (descDivider == null) {
        break missingId;
      }

      id = R.id.funcView;
      // findChildViewById is generic, so a view whose id matches but whose class is not
      // DetailFuncView fails with ClassCastException at this assignment instead of taking the
      // missing-id path.
      DetailFuncView funcView = ViewBindings.findChildViewById(rootView, id);
      if (funcView == null) {
        break missingId;
      }

      id = R.id.galleryContainer;
      FrameLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.galleryGroup;
      // The Group is looked up like any other child; if it is absent, the lookups for galleryView
      // and everything after it never run.
      Group galleryGroup = ViewBindings.findChildViewById(rootView, id);
      if (galleryGroup == null) {
        break missingId;
      }

      id = R.id.galleryView;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.memberViewContainer;
      FrameLayout memberViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberViewContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescLabel;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvImageLabel;
      TextView tvImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImageLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPageViews;
      TextView tvPageViews = ViewBindings.findChildViewById(rootView, id);
      if (tvPageViews == null) {
        break missingId;
      }

      id = R.id.wechatView;
      WechatView wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // The root cast happens only here, after all sixteen lookups, so a root of another type
      // raises ClassCastException instead of the missing-view message.
      return new ProjectInfoDetailBinding((ConstraintLayout) rootView, clDesc, descDivider, funcView,
          galleryContainer, galleryGroup, galleryView, memberViewContainer, titleView, tvDatetime,
          tvDesc, tvDescLabel, tvDistance, tvImageLabel, tvLocation, tvPageViews, wechatView);
    }
    // getResourceName yields the full package:type/entry name, so an absent wechatView gives a
    // message ending in id/wechatView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
