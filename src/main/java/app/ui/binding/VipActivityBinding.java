/*
 * Binds the vip_activity layout: a ConstraintLayout root and twenty-eight child views, among them
 * buttons, two RecyclerViews, Groups, Guidelines and the library widgets TitleView and
 * PreSufTextView. Both inflate overloads pass the inflated root to bind, which searches for each
 * id in the alphabetical order of the field names and builds the binding only when every one is
 * found. The first id not found ends the search and is reported by resource name in a
 * NullPointerException; the views already found are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind checks only that the id exists and applies no cast; the same
   * holds for packageSpace and spacePayBtn.
   */
  @NonNull
  public final View blackBg;

  /**
   * ConstraintLayout Group; setting its visibility applies to each view it references, so callers
   * can show or hide a set of views through this one field.
   */
  @NonNull
  public final Group bossGroup;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Group groupRightsInterests;

  /**
   * Guideline positions constraints inside the root; it is bound like any other view and must
   * exist or bind throws.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View packageSpace;

  @NonNull
  public final LinearLayout privilegeLayout;

  /**
   * A second ConstraintLayout nested under rootView, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final LinearLayout rightsLayout;

  @NonNull
  public final RecyclerView rvBossPackage;

  @NonNull
  public final RecyclerView rvWorkerPackage;

  @NonNull
  public final View spacePayBtn;

  @NonNull
  public final TitleView titleView;

  /**
   * Typed to the library class PreSufTextView; a view with this id of any other type fails the
   * cast in bind.
   */
  @NonNull
  public final PreSufTextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBossPackageHint;

  @NonNull
  public final TextView tvBossPackageLabel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvRightsInterests;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvValidityPeriod;

  @NonNull
  public final TextView tvWorkerPackageHint;

  @NonNull
  public final TextView tvWorkerPackageLabel;

  @NonNull
  public final Group workerGroup;

  /**
   * Takes the root and twenty-eight child views in field order; bind is the path that guarantees
   * each argument is non-null, while a direct caller must supply that itself.
   */
  public VipActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View blackBg,
      @NonNull Group bossGroup, @NonNull Button btnBuy, @NonNull Button btnPay,
      @NonNull Group groupRightsInterests, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ImageView ivAvatar, @NonNull View packageSpace,
      @NonNull LinearLayout privilegeLayout, @NonNull ConstraintLayout profileLayout,
      @NonNull LinearLayout rightsLayout, @NonNull RecyclerView rvBossPackage,
      @NonNull RecyclerView rvWorkerPackage, @NonNull View spacePayBtn,
      @NonNull TitleView titleView, @NonNull PreSufTextView tvAmount,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvBossPackageHint,
      @NonNull TextView tvBossPackageLabel, @NonNull TextView tvNickname,
      @NonNull TextView tvPrivilege, @NonNull TextView tvRightsInterests, @NonNull TextView tvText,
      @NonNull TextView tvValidityPeriod, @NonNull TextView tvWorkerPackageHint,
      @NonNull TextView tvWorkerPackageLabel, @NonNull Group workerGroup) {
    this.rootView = rootView;
    this.blackBg = blackBg;
    this.bossGroup = bossGroup;
    this.btnBuy = btnBuy;
    this.btnPay = btnPay;
    this.groupRightsInterests = groupRightsInterests;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivAvatar = ivAvatar;
    this.packageSpace = packageSpace;
    this.privilegeLayout = privilegeLayout;
    this.profileLayout = profileLayout;
    this.rightsLayout = rightsLayout;
    this.rvBossPackage = rvBossPackage;
    this.rvWorkerPackage = rvWorkerPackage;
    this.spacePayBtn = spacePayBtn;
    this.titleView = titleView;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBossPackageHint = tvBossPackageHint;
    this.tvBossPackageLabel = tvBossPackageLabel;
    this.tvNickname = tvNickname;
    this.tvPrivilege = tvPrivilege;
    this.tvRightsInterests = tvRightsInterests;
    this.tvText = tvText;
    this.tvValidityPeriod = tvValidityPeriod;
    this.tvWorkerPackageHint = tvWorkerPackageHint;
    this.tvWorkerPackageLabel = tvWorkerPackageLabel;
    this.workerGroup = workerGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the reference cast in bind, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToParent false, the parent only supplies layout params; root stays
    // the inflated vip_activity layout.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, id names it for the exception below.
    int id;
    // Every lookup below writes id first, so at any break id names the view just searched for.
    missingId: {
      id = R.id.blackBg;
      // No cast, so only absence fails this step; packageSpace and spacePayBtn below behave the
      // same.
      View blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.id.bossGroup;
      Group bossGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bossGroup == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.groupRightsInterests;
      // bossGroup, groupRightsInterests and workerGroup are all Groups; each is found only by its
      // own id, and this method does not check the views they reference.
      Group groupRightsInterests = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRightsInterests == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      // Guidelines are views in the hierarchy and are found by id like any other child.
      Guideline guideLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.packageSpace;
      View packageSpace = ViewBindings.findChildViewById(rootView, id);
      if (packageSpace == null) {
        break missingId;
      }

      id = R.id.privilegeLayout;
      LinearLayout privilegeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privilegeLayout == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      ConstraintLayout profileLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.rightsLayout;
      LinearLayout rightsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightsLayout == null) {
        break missingId;
      }

      id = R.id.rvBossPackage;
      // The two RecyclerViews are bound as views only; no adapter or layout manager is set on them
      // here.
      RecyclerView rvBossPackage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBossPackage == null) {
        break missingId;
      }

      id = R.id.rvWorkerPackage;
      RecyclerView rvWorkerPackage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWorkerPackage == null) {
        break missingId;
      }

      id = R.id.spacePayBtn;
      View spacePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (spacePayBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // A view with id tvAmount that is not a PreSufTextView throws ClassCastException here
      // instead of taking the missing-id path.
      PreSufTextView tvAmount = (PreSufTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvBossPackageHint;
      TextView tvBossPackageHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBossPackageHint == null) {
        break missingId;
      }

      id = R.id.tvBossPackageLabel;
      TextView tvBossPackageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBossPackageLabel == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPrivilege;
      TextView tvPrivilege = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tvRightsInterests;
      TextView tvRightsInterests = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightsInterests == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvValidityPeriod;
      TextView tvValidityPeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      id = R.id.tvWorkerPackageHint;
      TextView tvWorkerPackageHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerPackageHint == null) {
        break missingId;
      }

      id = R.id.tvWorkerPackageLabel;
      TextView tvWorkerPackageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerPackageLabel == null) {
        break missingId;
      }

      // Last lookup: if only workerGroup is missing, all twenty-seven earlier views were found and
      // are then dropped when the exception is thrown.
      id = R.id.workerGroup;
      Group workerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (workerGroup == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-eight lookups; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new VipActivityBinding((ConstraintLayout) rootView, blackBg, bossGroup, btnBuy, btnPay,
          groupRightsInterests, guideLeft, guideRight, ivAvatar, packageSpace, privilegeLayout,
          profileLayout, rightsLayout, rvBossPackage, rvWorkerPackage, spacePayBtn, titleView,
          tvAmount, tvAmountLabel, tvBossPackageHint, tvBossPackageLabel, tvNickname, tvPrivilege,
          tvRightsInterests, tvText, tvValidityPeriod, tvWorkerPackageHint, tvWorkerPackageLabel,
          workerGroup);
    }
    // Example: if btnPay and workerGroup are both missing, the search stops at btnPay, and the
    // message is "Missing required view with ID: " followed by a name of the form
    // package:id/btnPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
