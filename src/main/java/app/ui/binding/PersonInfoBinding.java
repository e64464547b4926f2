/*
 * Binds the layout_item_person_info layout to typed fields: a LinearLayout root holding an
 * ImageView, a nested LinearLayout and three TextViews. inflate builds the tree and calls bind,
 * which resolves the five ids in order. Any absent id ends in a NullPointerException whose message
 * carries that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class PersonInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonHead;

  /**
   * Typed as LinearLayout like rootView, but it is a separate child container found by
   * ll_person_phone, not the root.
   */
  @NonNull
  public final LinearLayout llPersonPhone;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPhone;

  @NonNull
  public final TextView tvPersonVisitTime;

  /**
   * Assigns the views as given and checks nothing, so the non-null guarantee comes only from bind.
   */
  public PersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPersonHead,
      @NonNull LinearLayout llPersonPhone, @NonNull TextView tvPersonName,
      @NonNull TextView tvPersonPhone, @NonNull TextView tvPersonVisitTime) {
    this.rootView = rootView;
    this.ivPersonHead = ivPersonHead;
    this.llPersonPhone = llPersonPhone;
    this.tvPersonName = tvPersonName;
    this.tvPersonPhone = tvPersonPhone;
    this.tvPersonVisitTime = tvPersonVisitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false and a non-null parent, the item gets layout parameters from parent
   * but stays detached. That is what a RecyclerView adapter needs, since RecyclerView attaches
   * item views itself.
   */
  @NonNull
  public static PersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that was not
    // found. For example, if tv_person_phone is missing, the last lookup is skipped and
    // tv_person_phone is the name reported.
    missingId: {
      id = R.id.iv_person_head;
      ImageView ivPersonHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonHead == null) {
        break missingId;
      }

      id = R.id.ll_person_phone;
      LinearLayout llPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_phone;
      TextView tvPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_person_visit_time;
      TextView tvPersonVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonVisitTime == null) {
        break missingId;
      }

      return new PersonInfoBinding((LinearLayout) rootView, ivPersonHead, llPersonPhone,
          tvPersonName, tvPersonPhone, tvPersonVisitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
