/*
 * Holds typed references to the views of the quality_worker_list_item layout: a ConstraintLayout
 * root with a dial button, four guidelines, an avatar, a media view, a nested RecyclerView and
 * four text views. inflate creates the layout detached, adds it to a parent if asked, and hands it
 * to bind. bind looks up each view by id and either builds the binding or throws, naming the first
 * missing id. The root is exposed twice, as rootView and as itemView, and both refer to the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.lanmetia.view.FeedMediaView;
import cn.renravex.szjob.widget.DialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LanmeTiaListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DialButton btnDial;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  /**
   * Not a separate child: bind sets it by casting rootView, so it is the same instance that
   * rootView and getRoot() return.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FeedMediaView mediaView;

  @NonNull
  public final RecyclerView rvWorkType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvTag;

  public LanmeTiaListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialButton btnDial, @NonNull Guideline guideBottom, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull Guideline guideTop,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivAvatar,
      @NonNull FeedMediaView mediaView, @NonNull RecyclerView rvWorkType, @NonNull TextView tvDesc,
      @NonNull TextView tvNickname, @NonNull TextView tvProfile, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.itemView = itemView;
    this.ivAvatar = ivAvatar;
    this.mediaView = mediaView;
    this.rvWorkType = rvWorkType;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanmeTiaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not turned into layout params, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanmeTiaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while the root
    // stays unattached, so the returned View is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.quality_worker_list_item, parent, false);
    // The root is added afterwards with addView, so a true flag needs a non-null parent; with a
    // null parent only false can be used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanmeTiaListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.btnDial;
      DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws a ClassCastException before
      // the remaining lookups run. It needs no id check because it is the root itself.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mediaView;
      FeedMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.rvWorkType;
      RecyclerView rvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast again for the rootView
      // field, giving the same object as itemView.
      return new LanmeTiaListItemBinding((ConstraintLayout) rootView, btnDial, guideBottom,
          guideLeft, guideRight, guideTop, itemView, ivAvatar, mediaView, rvWorkType, tvDesc,
          tvNickname, tvProfile, tvTag);
    }
    // Example: if every view up to rvWorkType is found but tvDesc is absent, the break leaves id
    // at R.id.tvDesc and the exception names that resource. tvNickname, tvProfile and tvTag are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
