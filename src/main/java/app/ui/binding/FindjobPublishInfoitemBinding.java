/*
 * Binds one entry of the findjob_publish_view_infoitem layout. The entry holds an EditText, a
 * RecyclerView for images, the tv_publish_delete and tv_publish_save TextViews, the ll_btn_edit
 * LinearLayout and a divider View. inflate creates the tree and passes it to bind, which looks up
 * each of the six children in turn. The binding is built only when all six are present; otherwise
 * bind throws, naming the first missing one. Callers then work through the public final fields
 * rather than repeating lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FindjobPublishInfoitemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPublishContent;

  @NonNull
  public final LinearLayout llBtnEdit;

  @NonNull
  public final RecyclerView recyclerViewPublishImages;

  @NonNull
  public final TextView tvPublishDelete;

  @NonNull
  public final TextView tvPublishSave;

  @NonNull
  public final View viewDivider;

  public FindjobPublishInfoitemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPublishContent, @NonNull LinearLayout llBtnEdit,
      @NonNull RecyclerView recyclerViewPublishImages, @NonNull TextView tvPublishDelete,
      @NonNull TextView tvPublishSave, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etPublishContent = etPublishContent;
    this.llBtnEdit = llBtnEdit;
    this.recyclerViewPublishImages = recyclerViewPublishImages;
    this.tvPublishDelete = tvPublishDelete;
    this.tvPublishSave = tvPublishSave;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindjobPublishInfoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindjobPublishInfoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens only through
    // addView below. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.findjob_publish_view_infoitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindjobPublishInfoitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and the first break stops any further search. If both
    // ll_btn_edit and view_divider are absent, the exception names ll_btn_edit.
    missingId: {
      id = R.id.et_publish_content;
      EditText etPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (etPublishContent == null) {
        break missingId;
      }

      id = R.id.ll_btn_edit;
      LinearLayout llBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (llBtnEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view_publish_images;
      RecyclerView recyclerViewPublishImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPublishImages == null) {
        break missingId;
      }

      id = R.id.tv_publish_delete;
      TextView tvPublishDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDelete == null) {
        break missingId;
      }

      id = R.id.tv_publish_save;
      TextView tvPublishSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSave == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // view_divider is typed as a plain View, so only its presence is checked, not its class.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FindjobPublishInfoitemBinding((LinearLayout) rootView, etPublishContent, llBtnEdit,
          recyclerViewPublishImages, tvPublishDelete, tvPublishSave, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
