/*
 * Binds a layout whose LinearLayout root holds one required TextView; inflate creates the detached
 * layout and bind finds tvCertText or throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.renravex.szjob.R;

public final class WatermarkCertificationBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind casts the inflated root to LinearLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView certText;

  public WatermarkCertificationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCertText) {
    this.rootView = rootView;
    this.certText = tvCertText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root, not the parent, as the returned view; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.watermark_certification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvCertText;
      TextView certText = ViewBindings.findChildViewById(rootView, id);
      if (certText == null) {
        break missingId;
      }

      return new WatermarkCertificationBinding((LinearLayout) rootView, certText);
    }
    // Reached only when tvCertText is absent, so id here is always R.id.tvCertText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
