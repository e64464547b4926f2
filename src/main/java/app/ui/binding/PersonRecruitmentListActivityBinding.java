/*
 * Connects the person_recruitment_list_activity layout to typed fields. Its LinearLayout root
 * holds a ConstraintLayout, two ImageViews, a SmartRefreshLayout, a RecyclerView, a plain View, a
 * TitleView and three TextViews. The flow runs from inflate to bind to the constructor. bind
 * checks ten ids in field order and throws on the first missing one, so a binding from bind never
 * carries a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonRecruitmentListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRealnameAuthTag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBarSpace;

  /**
   * TitleView comes from lib_common's widget package, while the layout and most ids come from the
   * app's R class.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDataCount;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameters follow the same order as the fields and bind's lookups, which keeps the positional
   * call at the end of bind lined up.
   */
  public PersonRecruitmentListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProfile, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRealnameAuthTag, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull View statusBarSpace, @NonNull TitleView titleView,
      @NonNull TextView tvDataCount, @NonNull TextView tvIdentityVal,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.ivAvatar = ivAvatar;
    this.ivRealnameAuthTag = ivRealnameAuthTag;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.statusBarSpace = statusBarSpace;
    this.titleView = titleView;
    this.tvDataCount = tvDataCount;
    this.tvIdentityVal = tvIdentityVal;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonRecruitmentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonRecruitmentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false and parent is non-null, the root still gets layout params
    // suited to parent but stays detached, and adding it later is the caller's job.
    View root = inflater.inflate(R.layout.person_recruitment_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonRecruitmentListActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.clProfile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Unlike the camelCase ids around it, this id is snake_case, so renaming it in the layout
      // means updating this R constant.
      id = R.id.iv_realname_auth_tag;
      ImageView ivRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRealnameAuthTag == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only rv is resolved from lib_common's R class, so the layout must declare this view with
      // that module's id rather than one defined in the app.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDataCount;
      TextView tvDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCount == null) {
        break missingId;
      }

      id = R.id.tvIdentityVal;
      TextView tvIdentityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVal == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // If a check before this line breaks, say because tvDataCount is missing, id is
      // R.id.tvDataCount and the code below throws with its name. In that case tvIdentityVal and
      // tvNickname are never looked up.
      return new PersonRecruitmentListActivityBinding((LinearLayout) rootView, clProfile, ivAvatar,
          ivRealnameAuthTag, refreshLayout, rv, statusBarSpace, titleView, tvDataCount,
          tvIdentityVal, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
