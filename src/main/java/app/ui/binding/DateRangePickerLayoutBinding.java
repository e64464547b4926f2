/*
 * Binds the date_range_picker_layout, which holds six wheel widgets for the date and time parts, a
 * title row, start and end labels, and clear and confirm actions. Callers inflate it through
 * either inflate method or pass an existing root to bind. bind checks fourteen child lookups in a
 * fixed order and takes the root itself by a cast, so the finished binding has every field set.
 * The root is exposed twice, as rootView and as pickerRoot, and both refer to one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import com.contrarywind.view.WheelView;

public final class DateRangePickerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The wheels come from the com.contrarywind library; this binding only supplies them and sets no
   * items, ranges or listeners.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  /**
   * Same reference as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout pickerRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  /**
   * CheckedTextView keeps a checked state in addition to its text; this binding does not set it
   * for either label.
   */
  @NonNull
  public final CheckedTextView tvEndDatetime;

  @NonNull
  public final CheckedTextView tvStartDatetime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final WheelView year;

  /**
   * Takes rootView and pickerRoot as separate arguments, although bind always passes the same
   * object for both.
   */
  public DateRangePickerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull ConstraintLayout pickerRoot, @NonNull RelativeLayout rlTitle,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm, @NonNull CheckedTextView tvEndDatetime,
      @NonNull CheckedTextView tvStartDatetime, @NonNull TextView tvTitle, @NonNull TextView tvTo,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.pickerRoot = pickerRoot;
    this.rlTitle = rlTitle;
    this.second = second;
    this.timepicker = timepicker;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvEndDatetime = tvEndDatetime;
    this.tvStartDatetime = tvStartDatetime;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView on the next lines does the attaching.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.date_range_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break leaves id pointing at the view that was not
    // found. If, for example, tv_clear is present but tv_confirm is absent, the block is left with
    // id equal to R.id.tv_confirm, and the later lookups are never tried.
    missingId: {
      id = R.id.day;
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is taken by a cast instead
      // of a lookup. This step cannot break out of the block, but it throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout pickerRoot = (ConstraintLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_datetime;
      CheckedTextView tvEndDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDatetime == null) {
        break missingId;
      }

      id = R.id.tv_start_datetime;
      CheckedTextView tvStartDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDatetime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Runs only once all fourteen lookups have returned views. The arguments follow the
      // constructor's order, with the root cast a second time for rootView.
      return new DateRangePickerLayoutBinding((ConstraintLayout) rootView, day, hour, min, month,
          pickerRoot, rlTitle, second, timepicker, tvClear, tvConfirm, tvEndDatetime,
          tvStartDatetime, tvTitle, tvTo, year);
    }
    // getResourceName gives the full package:type/entry name for the recorded id, so the message
    // names the exact layout child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
