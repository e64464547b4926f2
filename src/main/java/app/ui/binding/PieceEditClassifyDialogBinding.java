/*
 * Binds the piece_edit_classify_dialog layout, a ConstraintLayout holding delete and save Buttons,
 * an EditText, a back ImageView and a title TextView, to typed fields. The inflate methods build
 * the tree, then bind finds the five children by id in a fixed order and passes them to the
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that id, so a binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Each field is final and set once in the constructor. root is the top view of the inflated
 * layout.
 */
public final class PieceEditClassifyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as EditText, so the layout's etContent must be an EditText or subclass for the lookup's
   * implicit cast to succeed.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the six views as passed. Two Button parameters sit side by side, so swapping them
   * compiles but binds delete and save the wrong way round.
   */
  public PieceEditClassifyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnSave, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static PieceEditClassifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   * Inflation always uses attachToRoot false, so bind receives the dialog layout's own root, and a
   * given parent only supplies its layout params.
   */
  @NonNull
  public static PieceEditClassifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.piece_edit_classify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieceEditClassifyDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The checks run delete, save, content, back, then title. For example, a layout missing both
      // etContent and tvTitle reports only etContent.
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found by this point. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new PieceEditClassifyDialogBinding((ConstraintLayout) rootView, btnDelete, btnSave,
          etContent, ivBack, tvTitle);
    }
    // id holds the failing lookup's id, which getResourceName expands into the full resource name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
