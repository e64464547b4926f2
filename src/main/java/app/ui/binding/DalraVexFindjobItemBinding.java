/*
 * Inflates the invite_record_findjob_item layout, a ConstraintLayout row with two buttons arranged
 * by a Flow helper, two Guidelines, an arrow image and nine TextViews, and keeps each in a final
 * field. inflate builds the view tree and hands it to bind. bind looks up the children one at a
 * time in field order and constructs the binding only when every lookup succeeds. The first
 * missing id ends the search and is reported in a NullPointerException. The root is exposed twice,
 * as root and as itemView, and bind sets both to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class DalraVexFindjobItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnDial;

  @NonNull
  public final Flow btnFlow;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  /**
   * Same instance as root, because bind takes it by casting rootView rather than by searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAuthTag;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Takes rootView and itemView as separate parameters, but bind passes the same view for both.
   */
  public DalraVexFindjobItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDial,
      @NonNull Flow btnFlow, @NonNull Button btnInvite, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ConstraintLayout itemView,
      @NonNull ImageView ivArrowRight, @NonNull TextView tvAge, @NonNull TextView tvAuthTag,
      @NonNull TextView tvDatetime, @NonNull TextView tvDesc, @NonNull TextView tvIdentity,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvProfile,
      @NonNull TextView tvWorkType) {
    this.root = rootView;
    this.btnDial = btnDial;
    this.btnFlow = btnFlow;
    this.btnInvite = btnInvite;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.itemView = itemView;
    this.ivArrowRight = ivArrowRight;
    this.tvAge = tvAge;
    this.tvAuthTag = tvAuthTag;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvIdentity = tvIdentity;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DalraVexFindjobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalraVexFindjobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself instead of the parent, so bind
    // receives the view whose children it must search; when attachToParent is set, addView then
    // attaches it.
    View root = inflater.inflate(R.layout.invite_record_findjob_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalraVexFindjobItemBinding bind(@NonNull View rootView) {
    int id;
    // The break statements jump past the return to the throw. For example, if tvAge is absent, the
    // lookups from btnDial through ivArrowRight succeed, break fires with id = R.id.tvAge, and
    // tvAuthTag and the later views are never searched for.
    missingId: {
      id = R.id.btnDial;
      Button btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      // Flow and Guideline are ConstraintLayout helpers but are still child views with ids, so
      // findChildViewById finds them in the same way as the buttons and texts.
      id = R.id.btnFlow;
      Flow btnFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnFlow == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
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

      // findChildViewById does not match the view it is called on, so the root, which serves as
      // itemView, is taken by a cast instead. The cast needs no id and no null check, but it
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAuthTag;
      TextView tvAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTag == null) {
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

      id = R.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvWorkType;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      return new DalraVexFindjobItemBinding((ConstraintLayout) rootView, btnDial, btnFlow,
          btnInvite, guideLeft, guideRight, itemView, ivArrowRight, tvAge, tvAuthTag, tvDatetime,
          tvDesc, tvIdentity, tvLocation, tvName, tvProfile, tvWorkType);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its full
    // package, type and entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
