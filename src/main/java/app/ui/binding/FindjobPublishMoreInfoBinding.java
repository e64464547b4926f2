/*
 * Binds the findjob_publish_activity_more_info layout: a title bar, address, hometown and work-age
 * rows with their labels and more-icons, a multi-line description field, and back and publish
 * buttons inside a linear layout. The inflate overloads create the view tree and pass it to bind.
 * bind looks up all seventeen children one by one and only then hands them to the constructor in a
 * single call, so an instance built by bind has no null field. A single missing id aborts the
 * whole bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.MultiLineEditText;

public final class FindjobPublishMoreInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final MultiLineEditText etDesc;

  @NonNull
  public final ImageView ivAddr1More;

  @NonNull
  public final ImageView ivAddr2More;

  @NonNull
  public final ImageView ivHometownMore;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddr1;

  @NonNull
  public final TextView tvAddr1Label;

  @NonNull
  public final TextView tvAddr2;

  @NonNull
  public final TextView tvAddr2Label;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvHometownLabel;

  /**
   * Typed as EditText even though its name starts with tv, so the work-age value is editable
   * input. bind's assignment casts the found view, so a plain TextView under tv_work_age throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText tvWorkAge;

  @NonNull
  public final TextView tvWorkAgeLabel;

  /**
   * Performs no checks of its own. Arguments must keep exactly the order bind passes them, because
   * many neighbours share the type TextView and a swap would still compile.
   */
  public FindjobPublishMoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnPublish, @NonNull MultiLineEditText etDesc,
      @NonNull ImageView ivAddr1More, @NonNull ImageView ivAddr2More,
      @NonNull ImageView ivHometownMore, @NonNull LinearLayout llBtnLayout,
      @NonNull TitleView titleView, @NonNull TextView tvAddr1, @NonNull TextView tvAddr1Label,
      @NonNull TextView tvAddr2, @NonNull TextView tvAddr2Label, @NonNull TextView tvDescTitle,
      @NonNull TextView tvHometown, @NonNull TextView tvHometownLabel,
      @NonNull EditText tvWorkAge, @NonNull TextView tvWorkAgeLabel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPublish = btnPublish;
    this.etDesc = etDesc;
    this.ivAddr1More = ivAddr1More;
    this.ivAddr2More = ivAddr2More;
    this.ivHometownMore = ivHometownMore;
    this.llBtnLayout = llBtnLayout;
    this.titleView = titleView;
    this.tvAddr1 = tvAddr1;
    this.tvAddr1Label = tvAddr1Label;
    this.tvAddr2 = tvAddr2;
    this.tvAddr2Label = tvAddr2Label;
    this.tvDescTitle = tvDescTitle;
    this.tvHometown = tvHometown;
    this.tvHometownLabel = tvHometownLabel;
    this.tvWorkAge = tvWorkAge;
    this.tvWorkAgeLabel = tvWorkAgeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobPublishMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes until it is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobPublishMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns the layout's own root instead of parent.
    // Attaching is then done by hand, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.findjob_publish_activity_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobPublishMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then looks it up, so when a lookup returns null and breaks out,
    // id names exactly that view. The order is alphabetical by id, so when several views are
    // missing only the first in sequence is reported; btn_back, for example, would be named before
    // tv_work_age.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_desc;
      // The declared type MultiLineEditText makes this assignment a checked cast, so the et_desc
      // view must be that widget or a subclass of it.
      MultiLineEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_addr1_more;
      ImageView ivAddr1More = ViewBindings.findChildViewById(rootView, id);
      if (ivAddr1More == null) {
        break missingId;
      }

      id = R.id.iv_addr2_more;
      ImageView ivAddr2More = ViewBindings.findChildViewById(rootView, id);
      if (ivAddr2More == null) {
        break missingId;
      }

      id = R.id.iv_hometown_more;
      ImageView ivHometownMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHometownMore == null) {
        break missingId;
      }

      id = R.id.ll_btn_layout;
      LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_addr1;
      TextView tvAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr1 == null) {
        break missingId;
      }

      id = R.id.tv_addr1_label;
      TextView tvAddr1Label = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr1Label == null) {
        break missingId;
      }

      id = R.id.tv_addr2;
      TextView tvAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr2 == null) {
        break missingId;
      }

      id = R.id.tv_addr2_label;
      TextView tvAddr2Label = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr2Label == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_hometown_label;
      TextView tvHometownLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHometownLabel == null) {
        break missingId;
      }

      id = R.id.tv_work_age;
      EditText tvWorkAge = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAge == null) {
        break missingId;
      }

      id = R.id.tv_work_age_label;
      TextView tvWorkAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAgeLabel == null) {
        break missingId;
      }

      return new FindjobPublishMoreInfoBinding((ConstraintLayout) rootView, btnBack, btnPublish,
          etDesc, ivAddr1More, ivAddr2More, ivHometownMore, llBtnLayout, titleView, tvAddr1,
          tvAddr1Label, tvAddr2, tvAddr2Label, tvDescTitle, tvHometown, tvHometownLabel, tvWorkAge,
          tvWorkAgeLabel);
    }
    // Reached only through a break, never after the return. getResourceName gives the
    // package-qualified id name, and the exception stops a half-bound instance from being built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
