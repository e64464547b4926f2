package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;

/**
 * Holds the views of the common chooser drawer: two lists and a status bar spacer.
 */
public final class CommonDrawerBinding implements i3.c_2 {
  @d.n0_2
  public final LinearLayout root;

  @d.n0_2
  public final RecyclerView firstList;

  @d.n0_2
  public final RecyclerView secondList;

  @d.n0_2
  public final View statusBarSpace;

  @d.n0_2
  public final LinearLayout llRoot;

  /**
   * llRoot and rootView are the same object; bind passes the root cast twice, so both fields refer
   * to one view.
   */
  public CommonDrawerBinding(@d.n0_2 LinearLayout rootView, @d.n0_2 LinearLayout llRoot,
      @d.n0_2 RecyclerView firstList, @d.n0_2 RecyclerView secondList,
      @d.n0_2 View statusBarSpace) {
    this.root = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.statusBarSpace = statusBarSpace;
    this.llRoot = llRoot;
  }

  @Override
  @d.n0_2
  public LinearLayout getRoot() {
    return root;
  }

  @d.n0_2
  public static CommonDrawerBinding inflate(@d.n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @d.n0_2
  public static CommonDrawerBinding inflate(@d.n0_2 LayoutInflater inflater,
      @d.p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the drawer root, not the parent.
    View root = inflater.inflate(R.layout.choose_common_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.n0_2
  public static CommonDrawerBinding bind(@d.n0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    missingId: {
      // The root stands in for llRoot without any lookup, so this line cannot fail with a missing
      // id. It can only fail with ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.first_list;
      RecyclerView firstList = (RecyclerView) i3.d_2.a(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = (RecyclerView) i3.d_2.a(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      // No cast is needed here; any view type is accepted as long as the id exists.
      View statusBarSpace = i3.d_2.a(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      return new CommonDrawerBinding((LinearLayout) rootView, llRoot, firstList, secondList,
          statusBarSpace);
    }
    // id names the first view not found, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
