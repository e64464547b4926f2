/*
 * Wraps the views of one inflated layout so callers reach them through typed final fields instead
 * of repeated id lookups. The two inflate methods inflate the layout without attaching it,
 * optionally add it to a parent by hand, and pass the root to bind. bind finds every required
 * child by id and either builds the binding through the constructor or throws, naming the first id
 * it could not find. The binding only holds references and keeps no other state.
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
 * Holds the views of the personal day galvirex screen: the root, 18 required children and the
 * ViewPager2 that the tab radio buttons sit above.
 */
public final class GalvirexDayPersonalActivityBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns this same object, and
   * every other field was found beneath it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button debtButton;

  @NonNull
  public final Button makeOneButton;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout businessHeader;

  @NonNull
  public final Layer datetimeLayer;

  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioButton debtRadio;

  @NonNull
  public final RadioButton noteRadio;

  @NonNull
  public final RadioButton pieceRadio;

  @NonNull
  public final RadioButton timingRadio;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final Space space;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView datetimeText;

  @NonNull
  public final TextView listLabel;

  @NonNull
  public final TextView nextDayText;

  @NonNull
  public final TextView preDayText;

  @NonNull
  public final ViewPager2 viewPager;

  public GalvirexDayPersonalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDebt, @NonNull Button btnMakeOne,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clBusinessHeader,
      @NonNull Layer datetimeLayer, @NonNull RadioButton rbAll, @NonNull RadioButton rbDebt,
      @NonNull RadioButton rbNote, @NonNull RadioButton rbPiece,
      @NonNull RadioButton rbTiming, @NonNull RadioGroup rgTab, @NonNull Space space,
      @NonNull TitleView titleView, @NonNull TextView tvDatetime, @NonNull TextView tvListLabel,
      @NonNull TextView tvNextDay, @NonNull TextView tvPreDay,
      @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.debtButton = btnDebt;
    this.makeOneButton = btnMakeOne;
    this.buttonLayout = clBtn;
    this.businessHeader = clBusinessHeader;
    this.datetimeLayer = datetimeLayer;
    this.allRadio = rbAll;
    this.debtRadio = rbDebt;
    this.noteRadio = rbNote;
    this.pieceRadio = rbPiece;
    this.timingRadio = rbTiming;
    this.tabGroup = rgTab;
    this.space = space;
    this.titleView = titleView;
    this.datetimeText = tvDatetime;
    this.listLabel = tvListLabel;
    this.nextDayText = tvNextDay;
    this.preDayText = tvPreDay;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root object on every call, so the binding and its root stay paired.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static GalvirexDayPersonalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it; with
   * a parent and false, the parent only supplies layout parameters and the view stays detached.
   */
  @NonNull
  public static GalvirexDayPersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the returned View is the layout root itself; with true,
    // LayoutInflater would return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.galvirex_day_personal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order and stops at the first absent one; each found view must be
   * of its declared type, since the generic lookup's result is checked on assignment and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static GalvirexDayPersonalActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each id is written before its lookup, so after a break id still names the view that was
    // missing; example: if rb_debt is absent, id equals R.id.rb_debt and the error reports that
    // name even when later views are missing too.
    missingId: {
      id = R.id.btnDebt;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      Button debtButton = ViewBindings.findChildViewById(rootView, id);
      if (debtButton == null) {
        break missingId;
      }

      id = R.id.btnMakeOne;
      Button makeOneButton = ViewBindings.findChildViewById(rootView, id);
      if (makeOneButton == null) {
        break missingId;
      }

      id = R.id.clBtn;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.clBusinessHeader;
      ConstraintLayout businessHeader = ViewBindings.findChildViewById(rootView, id);
      if (businessHeader == null) {
        break missingId;
      }

      id = R.id.datetimeLayer;
      Layer datetimeLayer = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLayer == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton allRadio = ViewBindings.findChildViewById(rootView, id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.rb_debt;
      RadioButton debtRadio = ViewBindings.findChildViewById(rootView, id);
      if (debtRadio == null) {
        break missingId;
      }

      id = R.id.rb_note;
      RadioButton noteRadio = ViewBindings.findChildViewById(rootView, id);
      if (noteRadio == null) {
        break missingId;
      }

      id = R.id.rb_piece;
      RadioButton pieceRadio = ViewBindings.findChildViewById(rootView, id);
      if (pieceRadio == null) {
        break missingId;
      }

      id = R.id.rb_timing;
      RadioButton timingRadio = ViewBindings.findChildViewById(rootView, id);
      if (timingRadio == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      id = R.id.tvListLabel;
      TextView listLabel = ViewBindings.findChildViewById(rootView, id);
      if (listLabel == null) {
        break missingId;
      }

      id = R.id.tvNextDay;
      TextView nextDayText = ViewBindings.findChildViewById(rootView, id);
      if (nextDayText == null) {
        break missingId;
      }

      id = R.id.tvPreDay;
      TextView preDayText = ViewBindings.findChildViewById(rootView, id);
      if (preDayText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; argument order must match the constructor, since
      // many parameters share a type and a swap would still compile. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new GalvirexDayPersonalActivityBinding((ConstraintLayout) rootView, debtButton,
          makeOneButton, buttonLayout, businessHeader, datetimeLayer, allRadio, debtRadio, noteRadio,
          pieceRadio, timingRadio, tabGroup, space, titleView, datetimeText, listLabel, nextDayText,
          preDayText, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
