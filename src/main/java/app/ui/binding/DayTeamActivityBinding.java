/*
 * Gives typed access to the eighteen required child views of the galvirex_day_team_activity
 * layout, plus its root ConstraintLayout. Either inflate call creates the view tree and passes it
 * to bind. bind looks each child up in a fixed order and stops at the first absent one, so it
 * returns a binding only when all eighteen were found. Callers read the public final fields
 * directly, and nothing reassigns them after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

/**
 * Holds the required views of the galvirex_day_team_activity layout; bind fails fast if any of
 * them is absent, so every field is non-null once constructed.
 */
public final class DayTeamActivityBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it to satisfy
   * ViewBinding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnDebt;

  @NonNull
  public final Button btnMakeOne;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clBusinessHeader;

  @NonNull
  public final Layer datetimeLayer;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDebt;

  @NonNull
  public final RadioButton rbNote;

  @NonNull
  public final RadioButton rbPiece;

  @NonNull
  public final RadioButton rbTiming;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final Space space;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvListLabel;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvPreDay;

  @NonNull
  public final ViewPager2 viewPager;

  public DayTeamActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDebt,
      @NonNull Button btnMakeOne, @NonNull ConstraintLayout clBtn,
      @NonNull ConstraintLayout clBusinessHeader, @NonNull Layer datetimeLayer,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbDebt, @NonNull RadioButton rbNote,
      @NonNull RadioButton rbPiece, @NonNull RadioButton rbTiming, @NonNull RadioGroup rgTab,
      @NonNull Space space, @NonNull TitleView titleView, @NonNull TextView tvDatetime,
      @NonNull TextView tvListLabel, @NonNull TextView tvNextDay, @NonNull TextView tvPreDay,
      @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.btnDebt = btnDebt;
    this.btnMakeOne = btnMakeOne;
    this.clBtn = clBtn;
    this.clBusinessHeader = clBusinessHeader;
    this.datetimeLayer = datetimeLayer;
    this.rbAll = rbAll;
    this.rbDebt = rbDebt;
    this.rbNote = rbNote;
    this.rbPiece = rbPiece;
    this.rbTiming = rbTiming;
    this.rgTab = rgTab;
    this.space = space;
    this.titleView = titleView;
    this.tvDatetime = tvDatetime;
    this.tvListLabel = tvListLabel;
    this.tvNextDay = tvNextDay;
    this.tvPreDay = tvPreDay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DayTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and its layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while leaving the add to the
    // step below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.galvirex_day_team_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DayTeamActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path; leaving the block without returning is possible only through a break.
    missingId: {
      id = R.id.btnDebt;
      // findChildViewById walks the root's children and their descendants, never the root itself,
      // and returns null when nothing matches; the check below turns that into the error path.
      Button btnDebt = ViewBindings.findChildViewById(rootView, id);
      if (btnDebt == null) {
        break missingId;
      }

      id = R.id.btnMakeOne;
      Button btnMakeOne = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeOne == null) {
        break missingId;
      }

      id = R.id.clBtn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.clBusinessHeader;
      ConstraintLayout clBusinessHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessHeader == null) {
        break missingId;
      }

      id = R.id.datetimeLayer;
      Layer datetimeLayer = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLayer == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_debt;
      RadioButton rbDebt = ViewBindings.findChildViewById(rootView, id);
      if (rbDebt == null) {
        break missingId;
      }

      id = R.id.rb_note;
      RadioButton rbNote = ViewBindings.findChildViewById(rootView, id);
      if (rbNote == null) {
        break missingId;
      }

      id = R.id.rb_piece;
      RadioButton rbPiece = ViewBindings.findChildViewById(rootView, id);
      if (rbPiece == null) {
        break missingId;
      }

      id = R.id.rb_timing;
      RadioButton rbTiming = ViewBindings.findChildViewById(rootView, id);
      if (rbTiming == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The lookup's generic result is cast on assignment, so a view with this ID but a class
      // other than TitleView throws ClassCastException rather than taking the null path.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvListLabel;
      TextView tvListLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListLabel == null) {
        break missingId;
      }

      id = R.id.tvNextDay;
      TextView tvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tvPreDay;
      TextView tvPreDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the cast requires the root itself
      // to be a ConstraintLayout.
      return new DayTeamActivityBinding((ConstraintLayout) rootView, btnDebt, btnMakeOne, clBtn,
          clBusinessHeader, datetimeLayer, rbAll, rbDebt, rbNote, rbPiece, rbTiming, rgTab, space,
          titleView, tvDatetime, tvListLabel, tvNextDay, tvPreDay, viewPager);
    }
    // Example: if tvNextDay is absent, the fifteen earlier lookups succeed, id still holds
    // R.id.tvNextDay, and the message ends with id/tvNextDay after the package prefix that
    // getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
