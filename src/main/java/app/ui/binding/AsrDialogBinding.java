/*
 * Holds typed references to the views of a dialog layout rooted in a LinearLayout: two icons, a
 * hint and a timer text view, and a Lottie animation view. Callers either use inflate, which
 * builds the view tree and passes its root to bind, or call bind on a root they already have. bind
 * looks up each child by id and returns a filled binding, or throws an exception naming the first
 * id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.share_pay.sdklib.R;

public final class AsrDialogBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns; bind casts the given root to LinearLayout, so
   * a root of any other type cannot reach this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final TextView tvMicrophoneHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LottieAnimationView vVoiceAnim;

  public AsrDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMicrophone, @NonNull TextView tvMicrophoneHint,
      @NonNull TextView tvTime, @NonNull LottieAnimationView vVoiceAnim) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMicrophone = ivMicrophone;
    this.tvMicrophoneHint = tvMicrophoneHint;
    this.tvTime = tvTime;
    this.vVoiceAnim = vVoiceAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate layout params for the
    // root without adding it, and adding happens below only on request; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(cn.renravex.szjob.R.layout.asr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsrDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips construction and leaves id
    // holding the missing view's id. For example, if iv_close is found but iv_microphone is not,
    // the message below names iv_microphone. Lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.iv_microphone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tv_microphone_hint;
      TextView tvMicrophoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneHint == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = cn.renravex.szjob.R.id.v_voice_anim;
      LottieAnimationView vVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceAnim == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AsrDialogBinding((LinearLayout) rootView, ivClose, ivMicrophone, tvMicrophoneHint,
          tvTime, vVoiceAnim);
    }
    // Turns the numeric id into its package:type/name resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
