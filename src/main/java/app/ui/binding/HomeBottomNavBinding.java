/*
 * Holds typed references to the views of the bottom navigation layout, so callers can avoid
 * repeated lookups. inflate adds that layout straight into a caller-supplied parent, then hands
 * the parent to bind. bind finds each of the fifteen required child views by ID and passes them,
 * with the root, to the constructor. Lookups run in a fixed order and stop at the first missing
 * view, whose resource name is reported in a NullPointerException. All fields are final and set
 * once, so an instance reflects the hierarchy as it was at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class HomeBottomNavBinding implements ViewBinding {
  /**
   * This is the view given to bind. When created through inflate it is the caller's parent rather
   * than a view from the inflated layout, so getRoot returns that parent.
   */
  @NonNull
  public final View rootView;

  /**
   * Like every view field below, this is non-null whenever the instance came from bind, because
   * bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final CheckBox cbFindjob;

  @NonNull
  public final CheckBox cbMe;

  @NonNull
  public final CheckBox cbRecruitment;

  @NonNull
  public final CheckBox cbGalvirex;

  @NonNull
  public final ConstraintLayout clFindjob;

  @NonNull
  public final ConstraintLayout clMe;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final ConstraintLayout clRecruitment;

  @NonNull
  public final ConstraintLayout clGalvirex;

  @NonNull
  public final CheckedTextView ctvFindjob;

  @NonNull
  public final CheckedTextView ctvMe;

  @NonNull
  public final CheckedTextView ctvRecruitment;

  @NonNull
  public final CheckedTextView ctvGalvirex;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final TextView tvPublish;

  /**
   * Stores the arguments without checks. bind is the path that guarantees none are null, so any
   * direct caller must keep that rule itself.
   */
  public HomeBottomNavBinding(@NonNull View rootView, @NonNull CheckBox cbFindjob,
      @NonNull CheckBox cbMe, @NonNull CheckBox cbRecruitment, @NonNull CheckBox cbGalvirex,
      @NonNull ConstraintLayout clFindjob, @NonNull ConstraintLayout clMe,
      @NonNull ConstraintLayout clPublish, @NonNull ConstraintLayout clRecruitment,
      @NonNull ConstraintLayout clGalvirex, @NonNull CheckedTextView ctvFindjob,
      @NonNull CheckedTextView ctvMe, @NonNull CheckedTextView ctvRecruitment,
      @NonNull CheckedTextView ctvGalvirex, @NonNull ImageView ivPublish,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.cbFindjob = cbFindjob;
    this.cbMe = cbMe;
    this.cbRecruitment = cbRecruitment;
    this.cbGalvirex = cbGalvirex;
    this.clFindjob = clFindjob;
    this.clMe = clMe;
    this.clPublish = clPublish;
    this.clRecruitment = clRecruitment;
    this.clGalvirex = clGalvirex;
    this.ctvFindjob = ctvFindjob;
    this.ctvMe = ctvMe;
    this.ctvRecruitment = ctvRecruitment;
    this.ctvGalvirex = ctvGalvirex;
    this.ivPublish = ivPublish;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches into parent, so unlike an inflater call with an attach flag there is no choice
   * here and no form without a parent.
   */
  @NonNull
  public static HomeBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached directly into parent and the bindings are searched there, so a
    // missing parent leaves nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is ignored. bind receives parent, whose subtree now contains the
    // inflated children.
    inflater.inflate(R.layout.home_bottom_nav_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeBottomNavBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names exactly the view that was
    // missing. For example, if cb_me is absent, id still holds R.id.cb_me and the message names
    // that view.
    int id;
    // Labelled block: any break skips the constructor call and falls to the error path after the
    // block, while a full pass returns from inside it.
    missingId: {
      id = R.id.cb_findjob;
      // findChildViewById searches the descendants of rootView. A view with this ID but a
      // different type fails at the cast with ClassCastException instead of reaching the null
      // check.
      CheckBox cbFindjob = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_findjob);
      if (cbFindjob == null) {
        break missingId;
      }

      id = R.id.cb_me;
      CheckBox cbMe = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_me);
      if (cbMe == null) {
        break missingId;
      }

      id = R.id.cb_recruitment;
      CheckBox cbRecruitment = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_recruitment);
      if (cbRecruitment == null) {
        break missingId;
      }

      id = R.id.cb_galvirex;
      CheckBox cbGalvirex = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_galvirex);
      if (cbGalvirex == null) {
        break missingId;
      }

      id = R.id.cl_findjob;
      ConstraintLayout clFindjob = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_findjob);
      if (clFindjob == null) {
        break missingId;
      }

      id = R.id.cl_me;
      ConstraintLayout clMe = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_me);
      if (clMe == null) {
        break missingId;
      }

      id = R.id.cl_publish;
      ConstraintLayout clPublish = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_publish);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.cl_recruitment;
      ConstraintLayout clRecruitment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_recruitment);
      if (clRecruitment == null) {
        break missingId;
      }

      id = R.id.cl_galvirex;
      ConstraintLayout clGalvirex = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_galvirex);
      if (clGalvirex == null) {
        break missingId;
      }

      id = R.id.ctv_findjob;
      CheckedTextView ctvFindjob = (CheckedTextView) ViewBindings.findChildViewById(rootView, R.id.ctv_findjob);
      if (ctvFindjob == null) {
        break missingId;
      }

      id = R.id.ctv_me;
      CheckedTextView ctvMe = (CheckedTextView) ViewBindings.findChildViewById(rootView, R.id.ctv_me);
      if (ctvMe == null) {
        break missingId;
      }

      id = R.id.ctv_recruitment;
      CheckedTextView ctvRecruitment = (CheckedTextView) ViewBindings.findChildViewById(rootView, R.id.ctv_recruitment);
      if (ctvRecruitment == null) {
        break missingId;
      }

      id = R.id.ctv_galvirex;
      CheckedTextView ctvGalvirex = (CheckedTextView) ViewBindings.findChildViewById(rootView, R.id.ctv_galvirex);
      if (ctvGalvirex == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_publish);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_publish);
      if (tvPublish == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new HomeBottomNavBinding(rootView, cbFindjob, cbMe, cbRecruitment, cbGalvirex,
          clFindjob, clMe, clPublish, clRecruitment, clGalvirex, ctvFindjob, ctvMe, ctvRecruitment,
          ctvGalvirex, ivPublish, tvPublish);
    }
    // getResourceName turns the int ID into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
