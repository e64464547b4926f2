/*
 * Binds the dial_after_recruitment_info_view layout, which nests a separate header layout beside a
 * description TextView. bind first finds the include_header view and hands it to
 * DialInfoPersonHeaderBinding.bind, so the header's own fields come from that nested binding. It
 * then looks up tvDesc and assembles both under the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialAfterRecruitmentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DialInfoPersonHeaderBinding header;

  @NonNull
  public final TextView desc;

  public DialAfterRecruitmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialInfoPersonHeaderBinding includeHeader, @NonNull TextView tvDesc) {
    this.root = rootView;
    this.header = includeHeader;
    this.desc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialAfterRecruitmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialAfterRecruitmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_after_recruitment_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialAfterRecruitmentInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      // Order matters for the error message: if include_header is missing, id still holds it when
      // the break lands, so the exception names include_header and not tvDesc.
      id = R.id.include_header;
      View include_header = ViewBindings.findChildViewById(rootView, id);
      if (include_header == null) {
        break missingId;
      }
      // The nested bind runs before tvDesc is checked, so the header binding is built even on a
      // path that later fails on a missing tvDesc.
      DialInfoPersonHeaderBinding header = DialInfoPersonHeaderBinding.bind(include_header);

      id = R.id.tvDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      return new DialAfterRecruitmentInfoBinding((ConstraintLayout) rootView, header, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
