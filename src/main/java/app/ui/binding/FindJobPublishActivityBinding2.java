/*
 * Binds the findjob_publish_activity screen layout. Its ConstraintLayout root holds a title bar, a
 * multi-line description editor with its heading, two info TextViews, and a button row with a
 * publish button. Either inflate overload produces the root and passes it to bind, which resolves
 * all seven child views in sequence and builds the binding only when every one is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.MultiLineEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindJobPublishActivityBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button publishButton;

  @NonNull
  public final MultiLineEditText descEdit;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView publishInfoStatus;

  @NonNull
  public final TextView publishInfoFlag;

  public FindJobPublishActivityBinding2(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPublish, @NonNull MultiLineEditText etDesc,
      @NonNull LinearLayout llBtnLayout, @NonNull TitleView titleView, @NonNull TextView tvDescTitle,
      @NonNull TextView tvFindjobPublishInfoStatus, @NonNull TextView tvFindjobPublishInfoflag) {
    this.root = rootView;
    this.publishButton = btnPublish;
    this.descEdit = etDesc;
    this.btnLayout = llBtnLayout;
    this.titleView = titleView;
    this.descTitle = tvDescTitle;
    this.publishInfoStatus = tvFindjobPublishInfoStatus;
    this.publishInfoFlag = tvFindjobPublishInfoflag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FindJobPublishActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindJobPublishActivityBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToParent false lets the parent's LayoutParams apply while
    // still returning the layout root, which bind expects. An attach request with a null parent
    // ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.findjob_publish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindJobPublishActivityBinding2 bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    // The seven lookups below run in order, each overwriting id first. The first missing view
    // breaks out, so later ids are never checked and only one missing id is ever reported.
    missingId: {
      id = R.id.btn_publish;
      Button publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.et_desc;
      // findChildViewById's generic result is assigned straight to MultiLineEditText. A view under
      // et_desc of another class therefore fails with ClassCastException rather than reaching the
      // null check.
      MultiLineEditText descEdit = ViewBindings.findChildViewById(rootView, id);
      if (descEdit == null) {
        break missingId;
      }

      id = R.id.ll_btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.tv_findjob_publish_info_status;
      TextView publishInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoStatus == null) {
        break missingId;
      }

      id = R.id.tv_findjob_publish_infoflag;
      TextView publishInfoFlag = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoFlag == null) {
        break missingId;
      }

      // Arguments follow constructor order, and the field names callers see differ from the ids
      // (btnPublish becomes publishButton, etDesc becomes descEdit). Swapping two of the TextViews
      // here would still compile and mislabel them.
      return new FindJobPublishActivityBinding2((ConstraintLayout) rootView, publishButton,
          descEdit, btnLayout, titleView, descTitle, publishInfoStatus, publishInfoFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
