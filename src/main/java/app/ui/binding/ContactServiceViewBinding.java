/*
 * Binds contact-service views that are inflated straight into a caller's container. inflate adds
 * the layout's views to parent and then binds parent itself, so the binding's root is that
 * container rather than a newly created view. The binding exposes the service button and the hint
 * text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ContactServiceViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button btnService;

  @NonNull
  public final TextView tvContactServiceHint;

  public ContactServiceViewBinding(@NonNull View rootView, @NonNull Button btnService,
      @NonNull TextView tvContactServiceHint) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.tvContactServiceHint = tvContactServiceHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it becomes the binding's root. This check makes a null parent
    // fail with a clear message before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so bind has to search
    // parent for them.
    inflater.inflate(R.layout.contact_service_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ContactServiceViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_service;
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.tv_contact_service_hint;
      TextView tvContactServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactServiceHint == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type can serve as the
      // root.
      return new ContactServiceViewBinding(rootView, btnService, tvContactServiceHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
