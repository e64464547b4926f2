/*
 * Binds the member_setting_activity layout, a ConstraintLayout screen with a title bar, project
 * name and creation date texts, a select-all checkbox, a RecyclerView list, and a confirm button
 * inside a button area. bind resolves the seven children in order and fails on the first absent
 * one by naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberSettingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button confirmButton;

  /**
   * This field is typed as a plain View, so whatever element carries btnLayout is accepted without
   * a cast failure.
   */
  @NonNull
  public final View btnLayout;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView projectName;

  public MemberSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull View btnLayout, @NonNull CheckBox cbAll,
      @NonNull RecyclerView rv, @NonNull TitleView titleView,
      @NonNull TextView tvCreateDate, @NonNull TextView tvProjectName) {
    this.root = rootView;
    this.confirmButton = btnConfirm;
    this.btnLayout = btnLayout;
    this.selectAll = cbAll;
    this.recyclerView = rv;
    this.titleView = titleView;
    this.createDate = tvCreateDate;
    this.projectName = tvProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MemberSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate keeps the ConstraintLayout as the returned view for bind. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.member_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberSettingActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      View btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cbAll;
      // The CheckBox typing means the cbAll element must be a CheckBox or a subclass of it. Any
      // other class fails the assignment with ClassCastException.
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // This id is taken from the lib_common module's R class, unlike the others, which use the
      // app's R. The layout's RecyclerView must carry that rv id for the lookup to succeed.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: with btnConfirm, btnLayout, cbAll and rv present but titleView absent, the break
      // fires with id set to titleView, and tvCreateDate and tvProjectName are never looked up.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. createDate and projectName share the TextView
      // type, so swapping them would still compile.
      return new MemberSettingActivityBinding((ConstraintLayout) rootView, confirmButton, btnLayout,
          selectAll, recyclerView, titleView, createDate, projectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
