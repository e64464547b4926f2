/*
 * Wraps the camera_setting_activity layout so its children can be reached as typed fields instead
 * of repeated id lookups. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind looks up each required child by id, then either returns a fully populated instance
 * or throws naming the first id it could not find. bind can also be called directly on a tree
 * inflated elsewhere, provided its root is a ConstraintLayout; once built, the instance holds
 * fixed references and no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.camera.view.CameraTitleView;
import cn.renravex.szjob.widget.InterceptedCheckBox;

public final class CameraSettingActivityBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; this is the view to place on
   * screen or attach to a container.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final InterceptedCheckBox cbSaveToServer;

  @NonNull
  public final InterceptedCheckBox cbVoice;

  /**
   * rb11, rb169 and rb43 are looked up by their own ids, independently of rgFrame, so each button
   * can be read or checked directly.
   */
  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb169;

  @NonNull
  public final RadioButton rb43;

  @NonNull
  public final RadioGroup rgFrame;

  @NonNull
  public final CameraTitleView titleView;

  @NonNull
  public final TextView tvFrameInfo;

  @NonNull
  public final TextView tvFrameTitle;

  @NonNull
  public final TextView tvSaveToServerInfo;

  @NonNull
  public final TextView tvSaveToServerTitle;

  @NonNull
  public final TextView tvVoiceInfo;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Stores each reference as passed without checking it; only bind verifies that every view
   * exists, so calling this constructor directly skips that guarantee.
   */
  public CameraSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull InterceptedCheckBox cbSaveToServer, @NonNull InterceptedCheckBox cbVoice,
      @NonNull RadioButton rb11, @NonNull RadioButton rb169, @NonNull RadioButton rb43,
      @NonNull RadioGroup rgFrame, @NonNull CameraTitleView titleView, @NonNull TextView tvFrameInfo,
      @NonNull TextView tvFrameTitle, @NonNull TextView tvSaveToServerInfo,
      @NonNull TextView tvSaveToServerTitle, @NonNull TextView tvVoiceInfo,
      @NonNull TextView tvVoiceTitle) {
    this.root = rootView;
    this.cbSaveToServer = cbSaveToServer;
    this.cbVoice = cbVoice;
    this.rb11 = rb11;
    this.rb169 = rb169;
    this.rb43 = rb43;
    this.rgFrame = rgFrame;
    this.titleView = titleView;
    this.tvFrameInfo = tvFrameInfo;
    this.tvFrameTitle = tvFrameTitle;
    this.tvSaveToServerInfo = tvSaveToServerInfo;
    this.tvSaveToServerTitle = tvSaveToServerTitle;
    this.tvVoiceInfo = tvVoiceInfo;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so inflate returns the
    // layout's own root rather than the parent, while parent still supplies the root's layout
    // params; attaching is done by addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.camera_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSettingActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    // id is assigned before each lookup, so after an early exit it still holds the id that failed;
    // for example, if cbSaveToServer is found but cbVoice is not, id is R.id.cbVoice when control
    // reaches the exception.
    missingId: {
      id = R.id.cbSaveToServer;
      InterceptedCheckBox cbSaveToServer = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveToServer == null) {
        break missingId;
      }

      id = R.id.cbVoice;
      InterceptedCheckBox cbVoice = ViewBindings.findChildViewById(rootView, id);
      if (cbVoice == null) {
        break missingId;
      }

      id = R.id.rb11;
      RadioButton rb11 = ViewBindings.findChildViewById(rootView, id);
      if (rb11 == null) {
        break missingId;
      }

      id = R.id.rb169;
      RadioButton rb169 = ViewBindings.findChildViewById(rootView, id);
      if (rb169 == null) {
        break missingId;
      }

      id = R.id.rb43;
      RadioButton rb43 = ViewBindings.findChildViewById(rootView, id);
      if (rb43 == null) {
        break missingId;
      }

      id = R.id.rgFrame;
      RadioGroup rgFrame = ViewBindings.findChildViewById(rootView, id);
      if (rgFrame == null) {
        break missingId;
      }

      id = R.id.titleView;
      CameraTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvFrameInfo;
      TextView tvFrameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameInfo == null) {
        break missingId;
      }

      id = R.id.tvFrameTitle;
      TextView tvFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveToServerInfo;
      TextView tvSaveToServerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToServerInfo == null) {
        break missingId;
      }

      id = R.id.tvSaveToServerTitle;
      TextView tvSaveToServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToServerTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceInfo;
      TextView tvVoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInfo == null) {
        break missingId;
      }

      id = R.id.tvVoiceTitle;
      TextView tvVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; a root of any type other than
      // ConstraintLayout fails this cast with ClassCastException instead of the missing-view
      // error.
      return new CameraSettingActivityBinding((ConstraintLayout) rootView, cbSaveToServer, cbVoice,
          rb11, rb169, rb43, rgFrame, titleView, tvFrameInfo, tvFrameTitle, tvSaveToServerInfo,
          tvSaveToServerTitle, tvVoiceInfo, tvVoiceTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the id as declared; only the first missing view is reported, even if later ones are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
