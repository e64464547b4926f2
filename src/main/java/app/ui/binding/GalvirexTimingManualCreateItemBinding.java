/*
 * Holds the views of one manual timing entry: project name and remark inputs with their labels and
 * clear actions, a media picker, a date row, four duration choices in a radio group, a delete
 * action and a button. Both inflate overloads end in bind, which looks up every child in a fixed
 * order and throws on the first one that is missing. The object it returns only holds the views,
 * so each listener and state change is up to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChooseMediaView;

/**
 * Binds one manual timing entry row from galvirex_timing_manual_create_item. All twenty child
 * views are required, and the root must be a LinearLayout.
 */
public final class GalvirexTimingManualCreateItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button asrButton;

  @NonNull
  public final EditText projectNameInput;

  @NonNull
  public final EditText remarkInput;

  /**
   * ChooseMediaView is a widget from this app; the binding only looks it up and stores it.
   */
  @NonNull
  public final ChooseMediaView mediaView;

  /**
   * The four duration buttons are each found from the root by their own id, not through
   * durationGroup, so the binding itself does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton duration1Button;

  @NonNull
  public final RadioButton duration2Button;

  @NonNull
  public final RadioButton duration3Button;

  @NonNull
  public final RadioButton duration4Button;

  /**
   * durationGroup is stored next to its buttons; the checked choice has to be read from the group
   * or the buttons by the caller.
   */
  @NonNull
  public final RadioGroup durationGroup;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView projectChooseView;

  @NonNull
  public final TextView projectClearView;

  @NonNull
  public final TextView projectLabel;

  @NonNull
  public final TextView remarkClearView;

  @NonNull
  public final TextView remarkLabel;

  /**
   * The constructor takes the views in the same order bind finds them and stores them unchecked,
   * so a caller building this directly must pass views that really exist.
   */
  public GalvirexTimingManualCreateItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button asrButton, @NonNull EditText projectNameInput,
      @NonNull EditText remarkInput, @NonNull ChooseMediaView mediaView,
      @NonNull RadioButton duration1Button, @NonNull RadioButton duration2Button,
      @NonNull RadioButton duration3Button, @NonNull RadioButton duration4Button,
      @NonNull RadioGroup durationGroup, @NonNull RelativeLayout dateLayout,
      @NonNull TextView dateView, @NonNull TextView dateLabel, @NonNull TextView deleteView,
      @NonNull TextView durationLabel, @NonNull TextView projectChooseView,
      @NonNull TextView projectClearView, @NonNull TextView projectLabel,
      @NonNull TextView remarkClearView, @NonNull TextView remarkLabel) {
    this.rootView = rootView;
    this.asrButton = asrButton;
    this.projectNameInput = projectNameInput;
    this.remarkInput = remarkInput;
    this.mediaView = mediaView;
    this.duration1Button = duration1Button;
    this.duration2Button = duration2Button;
    this.duration3Button = duration3Button;
    this.duration4Button = duration4Button;
    this.durationGroup = durationGroup;
    this.dateLayout = dateLayout;
    this.dateView = dateView;
    this.dateLabel = dateLabel;
    this.deleteView = deleteView;
    this.durationLabel = durationLabel;
    this.projectChooseView = projectChooseView;
    this.projectClearView = projectClearView;
    this.projectLabel = projectLabel;
    this.remarkClearView = remarkClearView;
    this.remarkLabel = remarkLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexTimingManualCreateItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only on the error path, so after a break it holds
    // the id of the first child not found; the lookups after it are never run.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's arguments, so a layout missing several views
      // always reports the first of them in this order.
      id = R.id.btn_asr;
      Button asrButton = ViewBindings.findChildViewById(rootView, id);
      if (asrButton == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText projectNameInput = ViewBindings.findChildViewById(rootView, id);
      if (projectNameInput == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.media_view;
      ChooseMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The duration buttons are checked from rb_duration_1 to rb_duration_4, so a layout lacking
      // both the third and fourth reports rb_duration_3.
      id = R.id.rb_duration_1;
      RadioButton duration1Button = ViewBindings.findChildViewById(rootView, id);
      if (duration1Button == null) {
        break missingId;
      }

      id = R.id.rb_duration_2;
      RadioButton duration2Button = ViewBindings.findChildViewById(rootView, id);
      if (duration2Button == null) {
        break missingId;
      }

      id = R.id.rb_duration_3;
      RadioButton duration3Button = ViewBindings.findChildViewById(rootView, id);
      if (duration3Button == null) {
        break missingId;
      }

      id = R.id.rb_duration_4;
      RadioButton duration4Button = ViewBindings.findChildViewById(rootView, id);
      if (duration4Button == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so a missing rg_duration is reported only when
      // all four buttons were found.
      id = R.id.rg_duration;
      RadioGroup durationGroup = ViewBindings.findChildViewById(rootView, id);
      if (durationGroup == null) {
        break missingId;
      }

      // rl_date and tv_date are looked up separately, each from the root; their nesting in the
      // layout is not checked here.
      id = R.id.rl_date;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      // tv_delete is a TextView, so its click handling is set by the caller like that of any other
      // text view.
      id = R.id.tv_delete;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.tv_duration_label;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.tv_project_choose;
      TextView projectChooseView = ViewBindings.findChildViewById(rootView, id);
      if (projectChooseView == null) {
        break missingId;
      }

      id = R.id.tv_project_clear;
      TextView projectClearView = ViewBindings.findChildViewById(rootView, id);
      if (projectClearView == null) {
        break missingId;
      }

      id = R.id.tv_project_label;
      TextView projectLabel = ViewBindings.findChildViewById(rootView, id);
      if (projectLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark_clear;
      TextView remarkClearView = ViewBindings.findChildViewById(rootView, id);
      if (remarkClearView == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded and throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new GalvirexTimingManualCreateItemBinding((LinearLayout) rootView, asrButton,
          projectNameInput, remarkInput, mediaView, duration1Button, duration2Button,
          duration3Button, duration4Button, durationGroup, dateLayout, dateView, dateLabel,
          deleteView, durationLabel, projectChooseView, projectClearView, projectLabel,
          remarkClearView, remarkLabel);
    }
    // For example, if every view through et_remark is found but media_view is not, id is
    // R.id.media_view and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GalvirexTimingManualCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexTimingManualCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false so that bind gets the row's own root; it is
    // added to parent only when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.galvirex_timing_manual_create_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
