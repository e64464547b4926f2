/*
 * Binds the privacy phone setting layout, exposing its root LinearLayout a second time as llRoot,
 * along with a recycler view and two text views. bind resolves ids from two resource classes: the
 * recycler view id from the common library and the text view ids from the app module. inflate
 * creates privacy_phone_setting_layout and delegates to bind, which throws with the name of the
 * first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.R;

public final class PrivacyPhoneSettingBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView; both fields refer to the layout root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrivacyNumLabel;

  public PrivacyPhoneSettingBinding3(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rv, @NonNull TextView tvHint,
      @NonNull TextView tvPrivacyNumLabel) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rv = rv;
    this.tvHint = tvHint;
    this.tvPrivacyNumLabel = tvPrivacyNumLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPhoneSettingBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPhoneSettingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with the app module's R because the unqualified R in this file is
    // the common library's; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.privacy_phone_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPhoneSettingBinding3 bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is cast rather than looked up, so no id check applies to it. A root that is not a
      // LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The unqualified R here is the common library's resource class, so this is that library's
      // shared rv id.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The two text view ids come from the app module's resource class, so they need the full
      // qualification.
      id = cn.renravex.szjob.R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tvPrivacyNumLabel;
      TextView tvPrivacyNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNumLabel == null) {
        break missingId;
      }

      // rootView and llRoot receive the same root object.
      return new PrivacyPhoneSettingBinding3((LinearLayout) rootView, llRoot, rv, tvHint,
          tvPrivacyNumLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
