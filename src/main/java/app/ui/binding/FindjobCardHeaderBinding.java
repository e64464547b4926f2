/*
 * Binds the twelve child views of the findjob_card_header layout to final fields under a
 * ConstraintLayout root: a custom card view, two buttons, two ConstraintLayouts, five text views,
 * a guideline and a plain spacer view. inflate creates the tree and hands its root to bind. bind
 * looks up each id in a fixed order and either returns a binding with every field set or throws,
 * naming the first id it did not find. The fields keep the views of the one tree they were bound
 * from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.widget.FindjobCardView;

public final class FindjobCardHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final FindjobCardView cardView;

  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Guideline is a ConstraintLayout helper view, so it is found by id like any other child and is
   * bound even though it draws nothing.
   */
  @NonNull
  public final Guideline guideMidVertical;

  /**
   * Typed as plain View, so any view class declared under this id binds without a cast.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvRefreshExplain;

  @NonNull
  public final TextView tvRefreshLabel;

  @NonNull
  public final TextView tvTopExplain;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView tvTopState;

  /**
   * Stores the given references without checks; bind is the route that first confirms all twelve
   * children exist.
   */
  public FindjobCardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull Button btnTop, @NonNull FindjobCardView cardView,
      @NonNull ConstraintLayout clRefresh, @NonNull ConstraintLayout clTop,
      @NonNull Guideline guideMidVertical, @NonNull View topSpace,
      @NonNull TextView tvRefreshExplain, @NonNull TextView tvRefreshLabel,
      @NonNull TextView tvTopExplain, @NonNull TextView tvTopLabel, @NonNull TextView tvTopState) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnTop = btnTop;
    this.cardView = cardView;
    this.clRefresh = clRefresh;
    this.clTop = clTop;
    this.guideMidVertical = guideMidVertical;
    this.topSpace = topSpace;
    this.tvRefreshExplain = tvRefreshExplain;
    this.tvRefreshLabel = tvRefreshLabel;
    this.tvTopExplain = tvTopExplain;
    this.tvTopLabel = tvTopLabel;
    this.tvTopState = tvTopState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout's own root, which
    // bind casts to ConstraintLayout; passing parent still lets the inflater build layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.findjob_card_header, parent, false);
    // Attaching when requested needs parent to be non-null, because the root is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobCardHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      Button btnRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnTop;
      Button btnTop = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // FindjobCardView is a custom class. The cast runs before the null check, so a view with
      // this id but of another class fails with ClassCastException rather than the missing-view
      // message.
      id = R.id.cardView;
      FindjobCardView cardView = (FindjobCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clRefresh;
      ConstraintLayout clRefresh = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRefresh == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.guideMidVertical;
      Guideline guideMidVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideMidVertical == null) {
        break missingId;
      }

      id = R.id.topSpace;
      // There is no cast here, so only the null check can fail for this lookup.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvRefreshExplain;
      TextView tvRefreshExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshExplain == null) {
        break missingId;
      }

      id = R.id.tvRefreshLabel;
      TextView tvRefreshLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLabel == null) {
        break missingId;
      }

      id = R.id.tvTopExplain;
      TextView tvTopExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopExplain == null) {
        break missingId;
      }

      id = R.id.tvTopLabel;
      TextView tvTopLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.tvTopState;
      TextView tvTopState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopState == null) {
        break missingId;
      }

      // Reached once all twelve lookups return views; the root cast comes last and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FindjobCardHeaderBinding((ConstraintLayout) rootView, btnRefresh, btnTop, cardView,
          clRefresh, clTop, guideMidVertical, topSpace, tvRefreshExplain, tvRefreshLabel,
          tvTopExplain, tvTopLabel, tvTopState);
    }
    // For example, if btnRefresh and btnTop resolve but cardView does not, id still equals
    // R.id.cardView here, and the message names that id in package:id/cardView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
