/*
 * Binds the title_remark_comp_popup_view layout: a ConstraintLayout holding title and content edit
 * fields with their labels and limit texts, a save button, a back image, two inner layouts and a
 * guideline. inflate builds the view tree and passes it to bind. bind looks up twelve children in
 * a fixed order, stops at the first missing one and throws with its resource name. The root is not
 * searched for but cast, and it fills both rootView and rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class TitleRemarkCompPopupViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button save;

  /**
   * This view is found among the root's children under contentLayout, so it is never the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText titleEdit;

  /**
   * A Guideline draws nothing, yet bind requires it like any visible child. Removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline titleGuide;

  @NonNull
  public final ImageView back;

  /**
   * This is the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView contentLimit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleLimit;

  /**
   * The constructor takes fourteen views in the order bind supplies them, and rootView and root
   * receive the same instance.
   */
  public TitleRemarkCompPopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull ConstraintLayout contentLayout, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull Guideline guideTitle, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvContentLabel, @NonNull TextView tvContentLimit,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel, @NonNull TextView tvTitleLimit) {
    this.rootView = rootView;
    this.save = btnSave;
    this.content = contentLayout;
    this.contentEdit = etContent;
    this.titleEdit = etTitle;
    this.titleGuide = guideTitle;
    this.back = ivBack;
    this.rootLayout = root;
    this.titleLayout = titleLayout;
    this.contentLabel = tvContentLabel;
    this.contentLimit = tvContentLimit;
    this.title = tvTitle;
    this.titleLabel = tvTitleLabel;
    this.titleLimit = tvTitleLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRemarkCompPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRemarkCompPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_remark_comp_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRemarkCompPopupViewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      Button btnSave = ViewBindings.findChildViewById(rootView, R.id.btnSave);
      if (btnSave == null) {
        id = R.id.btnSave;
        break missingId;
      }

      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        id = R.id.contentLayout;
        break missingId;
      }

      EditText etContent = ViewBindings.findChildViewById(rootView, R.id.etContent);
      if (etContent == null) {
        id = R.id.etContent;
        break missingId;
      }

      EditText etTitle = ViewBindings.findChildViewById(rootView, R.id.etTitle);
      if (etTitle == null) {
        id = R.id.etTitle;
        break missingId;
      }

      Guideline guideTitle = ViewBindings.findChildViewById(rootView, R.id.guideTitle);
      if (guideTitle == null) {
        id = R.id.guideTitle;
        break missingId;
      }

      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }

      // No lookup is needed because root is the view passed in, so there is no missing-id check
      // for it. A root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout root = (ConstraintLayout) rootView;

      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.titleLayout);
      if (titleLayout == null) {
        id = R.id.titleLayout;
        break missingId;
      }

      TextView tvContentLabel = ViewBindings.findChildViewById(rootView, R.id.tvContentLabel);
      if (tvContentLabel == null) {
        id = R.id.tvContentLabel;
        break missingId;
      }

      TextView tvContentLimit = ViewBindings.findChildViewById(rootView, R.id.tvContentLimit);
      if (tvContentLimit == null) {
        id = R.id.tvContentLimit;
        break missingId;
      }

      // Both the title text and the title edit are required. If only tvTitle is absent, the nine
      // earlier lookups pass and the message names tvTitle.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, R.id.tvTitleLabel);
      if (tvTitleLabel == null) {
        id = R.id.tvTitleLabel;
        break missingId;
      }

      TextView tvTitleLimit = ViewBindings.findChildViewById(rootView, R.id.tvTitleLimit);
      if (tvTitleLimit == null) {
        id = R.id.tvTitleLimit;
        break missingId;
      }

      return new TitleRemarkCompPopupViewBinding((ConstraintLayout) rootView, btnSave,
          contentLayout, etContent, etTitle, guideTitle, ivBack, root, titleLayout, tvContentLabel,
          tvContentLimit, tvTitle, tvTitleLabel, tvTitleLimit);
    }
    // This is reached only through a break from one of the twelve checks, with id set to the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
