/*
 * Gives typed access to the me_browse_record_recruit_fragment layout, a RelativeLayout root with a
 * RecyclerView and a SmartRefreshLayout. inflate produces the tree and calls bind. bind resolves
 * both children or throws naming the first missing one, and only a full set reaches the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeBrowseRecordRecruitFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRecruit;

  @NonNull
  public final SmartRefreshLayout refreshLayoutRecruit;

  public MeBrowseRecordRecruitFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewRecruit,
      @NonNull SmartRefreshLayout refreshLayoutRecruit) {
    this.rootView = rootView;
    this.recyclerViewRecruit = recyclerViewRecruit;
    this.refreshLayoutRecruit = refreshLayoutRecruit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeBrowseRecordRecruitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeBrowseRecordRecruitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id and both view ids come from the app's R class, so no resource from another
    // module has to match here.
    View root = inflater.inflate(R.layout.me_browse_record_recruit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeBrowseRecordRecruitFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // recycler_view_recruit is checked before refresh_layout_recruit, so when both are missing the
    // error names recycler_view_recruit.
    missingId: {
      id = R.id.recycler_view_recruit;
      RecyclerView recyclerViewRecruit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecruit == null) {
        break missingId;
      }

      id = R.id.refresh_layout_recruit;
      // findChildViewById's generic return type casts the result to SmartRefreshLayout, so a view
      // of another class under this id fails with ClassCastException at this assignment.
      SmartRefreshLayout refreshLayoutRecruit = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutRecruit == null) {
        break missingId;
      }

      return new MeBrowseRecordRecruitFragmentBinding((RelativeLayout) rootView,
          recyclerViewRecruit, refreshLayoutRecruit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
