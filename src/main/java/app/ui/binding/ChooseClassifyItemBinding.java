/*
 * Holds typed references to the views of a list row that shows a name label and an edit icon
 * inside a ConstraintLayout, so callers skip repeated id lookups. Both inflate overloads build the
 * row and then call bind. bind finds each required child by id, throws if one is absent, and
 * otherwise passes everything to the constructor, which only stores it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseClassifyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself and does not search for a child.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView nameText;

  public ChooseClassifyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView editIcon,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.editIcon = editIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseClassifyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block to the single throw
    // below, so the error path is written once; success returns from inside the block.
    missingId: {
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivEdit);
      if (editIcon == null) {
        id = R.id.ivEdit;
        break missingId;
      }

      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (nameText == null) {
        id = R.id.tvName;
        break missingId;
      }

      return new ChooseClassifyItemBinding((ConstraintLayout) rootView, itemView, editIcon,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChooseClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can build the root's layout params from
    // it; attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.piece_choose_classify_item, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
