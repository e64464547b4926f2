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
import app.annotations.n0_2;
import app.annotations.p0_2;
import i3.c_2;
import i3.d_2;

/**
 * Holds the 28 views of R.layout.vip_activity; bind fails unless every one of them exists.
 */
public final class VipActivityBinding implements c_2 {
  @n0_2
  public final ConstraintLayout rootView;

  @n0_2
  public final View blackBg;

  @n0_2
  public final Group bossGroup;

  @n0_2
  public final Button btnBuy;

  @n0_2
  public final Button btnPay;

  @n0_2
  public final Group groupRightsInterests;

  @n0_2
  public final Guideline guideLeft;

  @n0_2
  public final Guideline guideRight;

  @n0_2
  public final ImageView ivAvatar;

  @n0_2
  public final View packageSpace;

  @n0_2
  public final LinearLayout privilegeLayout;

  @n0_2
  public final ConstraintLayout profileLayout;

  @n0_2
  public final LinearLayout rightsLayout;

  @n0_2
  public final RecyclerView rvBossPackage;

  @n0_2
  public final RecyclerView rvWorkerPackage;

  @n0_2
  public final View spacePayBtn;

  @n0_2
  public final TitleView titleView;

  @n0_2
  public final PreSufTextView tvAmount;

  @n0_2
  public final TextView tvAmountLabel;

  @n0_2
  public final TextView tvBossPackageHint;

  @n0_2
  public final TextView tvBossPackageLabel;

  @n0_2
  public final TextView tvNickname;

  @n0_2
  public final TextView tvPrivilege;

  @n0_2
  public final TextView tvRightsInterests;

  @n0_2
  public final TextView tvText;

  @n0_2
  public final TextView tvValidityPeriod;

  @n0_2
  public final TextView tvWorkerPackageHint;

  @n0_2
  public final TextView tvWorkerPackageLabel;

  @n0_2
  public final Group workerGroup;

  public VipActivityBinding(@n0_2 ConstraintLayout rootView, @n0_2 View blackBg,
      @n0_2 Group bossGroup, @n0_2 Button btnBuy, @n0_2 Button btnPay,
      @n0_2 Group groupRightsInterests, @n0_2 Guideline guideLeft,
      @n0_2 Guideline guideRight, @n0_2 ImageView ivAvatar, @n0_2 View packageSpace,
      @n0_2 LinearLayout privilegeLayout, @n0_2 ConstraintLayout profileLayout,
      @n0_2 LinearLayout rightsLayout, @n0_2 RecyclerView rvBossPackage,
      @n0_2 RecyclerView rvWorkerPackage, @n0_2 View spacePayBtn,
      @n0_2 TitleView titleView, @n0_2 PreSufTextView tvAmount,
      @n0_2 TextView tvAmountLabel, @n0_2 TextView tvBossPackageHint,
      @n0_2 TextView tvBossPackageLabel, @n0_2 TextView tvNickname,
      @n0_2 TextView tvPrivilege, @n0_2 TextView tvRightsInterests, @n0_2 TextView tvText,
      @n0_2 TextView tvValidityPeriod, @n0_2 TextView tvWorkerPackageHint,
      @n0_2 TextView tvWorkerPackageLabel, @n0_2 Group workerGroup) {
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
  @n0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static VipActivityBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static VipActivityBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached first so bind always sees the bare root, whether or not it is then
    // attached.
    View root = inflater.inflate(R.layout.vip_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static VipActivityBinding bind(@n0_2 View rootView) {
    // On the first missing view, id names it for the exception below.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so a layout with several
    // missing ids reports only the earliest.
    missingId: {
      id = R.ViewIds.blackBg;
      // blackBg, packageSpace and spacePayBtn are kept as plain View, so their lookups need no
      // cast and accept any view type.
      View blackBg = d_2.a(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.ViewIds.bossGroup;
      // Groups and Guidelines are helper views of ConstraintLayout but are found by id like any
      // other view.
      Group bossGroup = (Group) d_2.a(rootView, id);
      if (bossGroup == null) {
        break missingId;
      }

      id = R.ViewIds.btnBuy;
      Button btnBuy = (Button) d_2.a(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.ViewIds.btnPay;
      Button btnPay = (Button) d_2.a(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.ViewIds.groupRightsInterests;
      Group groupRightsInterests = (Group) d_2.a(rootView, id);
      if (groupRightsInterests == null) {
        break missingId;
      }

      id = R.ViewIds.guideLeft;
      Guideline guideLeft = (Guideline) d_2.a(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.ViewIds.guideRight;
      Guideline guideRight = (Guideline) d_2.a(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.ViewIds.ivAvatar;
      ImageView ivAvatar = (ImageView) d_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.packageSpace;
      View packageSpace = d_2.a(rootView, id);
      if (packageSpace == null) {
        break missingId;
      }

      id = R.ViewIds.privilegeLayout;
      LinearLayout privilegeLayout = (LinearLayout) d_2.a(rootView, id);
      if (privilegeLayout == null) {
        break missingId;
      }

      id = R.ViewIds.profileLayout;
      // profileLayout is a nested ConstraintLayout, separate from the root cast below.
      ConstraintLayout profileLayout = (ConstraintLayout) d_2.a(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rightsLayout;
      LinearLayout rightsLayout = (LinearLayout) d_2.a(rootView, id);
      if (rightsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rvBossPackage;
      RecyclerView rvBossPackage = (RecyclerView) d_2.a(rootView, id);
      if (rvBossPackage == null) {
        break missingId;
      }

      id = R.ViewIds.rvWorkerPackage;
      RecyclerView rvWorkerPackage = (RecyclerView) d_2.a(rootView, id);
      if (rvWorkerPackage == null) {
        break missingId;
      }

      id = R.ViewIds.spacePayBtn;
      View spacePayBtn = d_2.a(rootView, id);
      if (spacePayBtn == null) {
        break missingId;
      }

      id = R.ViewIds.titleView;
      // TitleView and PreSufTextView come from the shared widget library; a view of another type
      // under this id throws ClassCastException.
      TitleView titleView = (TitleView) d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.ViewIds.tvAmount;
      PreSufTextView tvAmount = (PreSufTextView) d_2.a(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tvAmountLabel;
      TextView tvAmountLabel = (TextView) d_2.a(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tvBossPackageHint;
      TextView tvBossPackageHint = (TextView) d_2.a(rootView, id);
      if (tvBossPackageHint == null) {
        break missingId;
      }

      id = R.ViewIds.tvBossPackageLabel;
      TextView tvBossPackageLabel = (TextView) d_2.a(rootView, id);
      if (tvBossPackageLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tvNickname;
      TextView tvNickname = (TextView) d_2.a(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrivilege;
      TextView tvPrivilege = (TextView) d_2.a(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.ViewIds.tvRightsInterests;
      TextView tvRightsInterests = (TextView) d_2.a(rootView, id);
      if (tvRightsInterests == null) {
        break missingId;
      }

      id = R.ViewIds.tvText;
      TextView tvText = (TextView) d_2.a(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.ViewIds.tvValidityPeriod;
      TextView tvValidityPeriod = (TextView) d_2.a(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      id = R.ViewIds.tvWorkerPackageHint;
      TextView tvWorkerPackageHint = (TextView) d_2.a(rootView, id);
      if (tvWorkerPackageHint == null) {
        break missingId;
      }

      id = R.ViewIds.tvWorkerPackageLabel;
      TextView tvWorkerPackageLabel = (TextView) d_2.a(rootView, id);
      if (tvWorkerPackageLabel == null) {
        break missingId;
      }

      id = R.ViewIds.workerGroup;
      Group workerGroup = (Group) d_2.a(rootView, id);
      if (workerGroup == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view, so every field of the binding is non-null.
      return new VipActivityBinding((ConstraintLayout) rootView, blackBg, bossGroup, btnBuy, btnPay,
          groupRightsInterests, guideLeft, guideRight, ivAvatar, packageSpace, privilegeLayout,
          profileLayout, rightsLayout, rvBossPackage, rvWorkerPackage, spacePayBtn, titleView,
          tvAmount, tvAmountLabel, tvBossPackageHint, tvBossPackageLabel, tvNickname, tvPrivilege,
          tvRightsInterests, tvText, tvValidityPeriod, tvWorkerPackageHint, tvWorkerPackageLabel,
          workerGroup);
    }
    // Turns the failing numeric id into its resource name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
