/*
 * Holds typed references to the search bar views: a text input, back, search icon and clear
 * images, and a search label. inflate merges the business_top_search_view layout straight into a
 * caller-supplied parent, then calls bind on that parent, so the parent becomes the root. bind
 * finds each required child by id and either returns the full binding or throws naming the first
 * view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class BusinessTopSearchBinding implements ViewBinding {
  /**
   * The parent handed to inflate, not a view from the layout itself.
   */
  @NonNull
  public final View root;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivSearchInputClear;

  @NonNull
  public final TextView tvSearch;

  public BusinessTopSearchBinding(@NonNull View rootView, @NonNull EditText etSearchInput,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchIcon,
      @NonNull ImageView ivSearchInputClear, @NonNull TextView tvSearch) {
    this.root = rootView;
    this.etSearchInput = etSearchInput;
    this.ivBack = ivBack;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchInputClear = ivSearchInputClear;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BusinessTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent fails here with the message
    // parent rather than later inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument form attaches the inflated views to parent, which is
    // why bind receives parent and not the return value.
    inflater.inflate(R.layout.business_top_search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BusinessTopSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Any null lookup breaks out of this block with id still holding the id that failed, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.et_search_input;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_input_clear;
      ImageView ivSearchInputClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchInputClear == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new BusinessTopSearchBinding(rootView, etSearchInput, ivBack, ivSearchIcon,
          ivSearchInputClear, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
