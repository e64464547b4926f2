/*
 * Holds typed references to the views of the choose_common_drawer layout. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id in a fixed order. bind
 * either returns a binding with every reference set or throws, naming the first id it could not
 * find. The root LinearLayout is stored twice, as root and as llRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;

public final class CommonDrawerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final RecyclerView firstList;

  @androidx.annotation.NonNull
  public final RecyclerView secondList;

  @androidx.annotation.NonNull
  public final View statusBarSpace;

  /**
   * Same object as root, since bind passes the cast root view for both constructor arguments.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llRoot;

  public CommonDrawerBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout llRoot,
      @androidx.annotation.NonNull RecyclerView firstList, @androidx.annotation.NonNull RecyclerView secondList,
      @androidx.annotation.NonNull View statusBarSpace) {
    this.root = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.statusBarSpace = statusBarSpace;
    this.llRoot = llRoot;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static CommonDrawerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CommonDrawerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that parent type;
    // attachToRoot is false and the view is added by hand below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.choose_common_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CommonDrawerBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.first_list;
      RecyclerView firstList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.status_bar_space;
      View statusBarSpace = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      return new CommonDrawerBinding((LinearLayout) rootView, llRoot, firstList, secondList,
          statusBarSpace);
    }
    // Example: if second_list is absent, id still holds R.id.second_list, the message ends with
    // its resource name such as ...:id/second_list, and status_bar_space is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
