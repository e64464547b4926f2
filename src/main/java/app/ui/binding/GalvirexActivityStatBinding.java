/*
 * Binds the galvirex_activity_stat layout, rooted at a ConstraintLayout, to thirty typed fields:
 * an AppBarLayout, a nested ConstraintLayout, a plain View, four LinearLayouts, five RadioButtons
 * with a RadioGroup, four StatFilterViews, a TitleView, ten TextViews and a ViewPager2. Callers
 * get an instance from one of the inflate overloads or from bind on a tree that is already
 * inflated. Both paths end in bind, which performs every lookup once. The instance then serves as
 * a fixed map from layout ids to views for the life of that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.galvirex.widget.StatFilterView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds direct references to every view in the galvirex_activity_stat layout so callers skip
 * repeated lookups. Every field is non-null because bind() refuses to build an instance unless
 * each id is found under the root.
 */
public final class GalvirexActivityStatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the Material library. Its type is checked only by the cast on assignment in bind,
   * so a different widget under app_bar_layout throws ClassCastException there.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTopStat;

  /**
   * Typed as plain View, so the layout may put any widget under the divider id.
   */
  @NonNull
  public final View divider;

  /**
   * ll_debt_count, ll_note_count, ll_piece_count and ll_timing_count are each resolved on their
   * own. bind checks only that they lie beneath the root, not which parent holds them.
   */
  @NonNull
  public final LinearLayout llDebtCount;

  @NonNull
  public final LinearLayout llNoteCount;

  @NonNull
  public final LinearLayout llPieceCount;

  @NonNull
  public final LinearLayout llTimingCount;

  /**
   * rbAll through rbTiming and rgTab are separate lookups. bind never checks that the buttons sit
   * inside rgTab, so any grouping comes from the layout alone.
   */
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

  /**
   * The four StatFilterView fields use a project widget type. Each id must resolve to that class
   * or a subclass, or the assigning cast in bind fails.
   */
  @NonNull
  public final StatFilterView sfvDate;

  @NonNull
  public final StatFilterView sfvEndTime;

  @NonNull
  public final StatFilterView sfvProject;

  @NonNull
  public final StatFilterView sfvStartTime;

  @NonNull
  public final TitleView titleView;

  /**
   * Ten TextViews follow. Because they share one type, a swapped id in bind or a swapped
   * constructor argument still compiles and wires the wrong view without any error.
   */
  @NonNull
  public final TextView tvDebtCount;

  @NonNull
  public final TextView tvDebtCountLabel;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final TextView tvNoteCountLabel;

  @NonNull
  public final TextView tvPieceCount;

  @NonNull
  public final TextView tvPieceCountLabel;

  @NonNull
  public final TextView tvStatDetailLabel;

  @NonNull
  public final TextView tvTimeMiddle;

  @NonNull
  public final TextView tvTimingCount;

  @NonNull
  public final TextView tvTimingCountLabel;

  /**
   * Looked up last, so it is checked only once every other id has been found.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the same alphabetical order that bind uses. The constructor only stores what
   * it is given, so any caller other than bind must pass non-null views itself.
   */
  public GalvirexActivityStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTopStat,
      @NonNull View divider, @NonNull LinearLayout llDebtCount, @NonNull LinearLayout llNoteCount,
      @NonNull LinearLayout llPieceCount, @NonNull LinearLayout llTimingCount,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbDebt, @NonNull RadioButton rbNote,
      @NonNull RadioButton rbPiece, @NonNull RadioButton rbTiming, @NonNull RadioGroup rgTab,
      @NonNull StatFilterView sfvDate, @NonNull StatFilterView sfvEndTime,
      @NonNull StatFilterView sfvProject, @NonNull StatFilterView sfvStartTime,
      @NonNull TitleView titleView, @NonNull TextView tvDebtCount,
      @NonNull TextView tvDebtCountLabel, @NonNull TextView tvNoteCount,
      @NonNull TextView tvNoteCountLabel, @NonNull TextView tvPieceCount,
      @NonNull TextView tvPieceCountLabel, @NonNull TextView tvStatDetailLabel,
      @NonNull TextView tvTimeMiddle, @NonNull TextView tvTimingCount,
      @NonNull TextView tvTimingCountLabel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTopStat = clTopStat;
    this.divider = divider;
    this.llDebtCount = llDebtCount;
    this.llNoteCount = llNoteCount;
    this.llPieceCount = llPieceCount;
    this.llTimingCount = llTimingCount;
    this.rbAll = rbAll;
    this.rbDebt = rbDebt;
    this.rbNote = rbNote;
    this.rbPiece = rbPiece;
    this.rbTiming = rbTiming;
    this.rgTab = rgTab;
    this.sfvDate = sfvDate;
    this.sfvEndTime = sfvEndTime;
    this.sfvProject = sfvProject;
    this.sfvStartTime = sfvStartTime;
    this.titleView = titleView;
    this.tvDebtCount = tvDebtCount;
    this.tvDebtCountLabel = tvDebtCountLabel;
    this.tvNoteCount = tvNoteCount;
    this.tvNoteCountLabel = tvNoteCountLabel;
    this.tvPieceCount = tvPieceCount;
    this.tvPieceCountLabel = tvPieceCountLabel;
    this.tvStatDetailLabel = tvStatDetailLabel;
    this.tvTimeMiddle = tvTimeMiddle;
    this.tvTimingCount = tvTimingCount;
    this.tvTimingCountLabel = tvTimingCountLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, which through bind is the very view
    // bind received.
    return rootView;
  }

  @NonNull
  public static GalvirexActivityStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexActivityStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the addView below is the only attaching step. parent
    // still supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.galvirex_activity_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexActivityStatBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that after a break it names the view that failed. Lookups
    // run in alphabetical id order from app_bar_layout to view_pager, so only the alphabetically
    // first missing id is reported: if rb_note and tv_debt_count are both absent, only rb_note is
    // named.
    int id;
    missingId: {
      // Each findChildViewById result is cast to the declared local type at assignment. An id that
      // exists with an incompatible class therefore throws ClassCastException here instead of the
      // missing-view error.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_stat;
      ConstraintLayout clTopStat = ViewBindings.findChildViewById(rootView, id);
      if (clTopStat == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_debt_count;
      LinearLayout llDebtCount = ViewBindings.findChildViewById(rootView, id);
      if (llDebtCount == null) {
        break missingId;
      }

      id = R.id.ll_note_count;
      LinearLayout llNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (llNoteCount == null) {
        break missingId;
      }

      id = R.id.ll_piece_count;
      LinearLayout llPieceCount = ViewBindings.findChildViewById(rootView, id);
      if (llPieceCount == null) {
        break missingId;
      }

      id = R.id.ll_timing_count;
      LinearLayout llTimingCount = ViewBindings.findChildViewById(rootView, id);
      if (llTimingCount == null) {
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

      id = R.id.sfv_date;
      StatFilterView sfvDate = ViewBindings.findChildViewById(rootView, id);
      if (sfvDate == null) {
        break missingId;
      }

      id = R.id.sfv_end_time;
      StatFilterView sfvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (sfvEndTime == null) {
        break missingId;
      }

      id = R.id.sfv_project;
      StatFilterView sfvProject = ViewBindings.findChildViewById(rootView, id);
      if (sfvProject == null) {
        break missingId;
      }

      id = R.id.sfv_start_time;
      StatFilterView sfvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sfvStartTime == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_debt_count;
      TextView tvDebtCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtCount == null) {
        break missingId;
      }

      id = R.id.tv_debt_count_label;
      TextView tvDebtCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      TextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_note_count_label;
      TextView tvNoteCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_piece_count;
      TextView tvPieceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPieceCount == null) {
        break missingId;
      }

      id = R.id.tv_piece_count_label;
      TextView tvPieceCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPieceCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_stat_detail_label;
      TextView tvStatDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatDetailLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_middle;
      TextView tvTimeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMiddle == null) {
        break missingId;
      }

      id = R.id.tv_timing_count;
      TextView tvTimingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingCount == null) {
        break missingId;
      }

      id = R.id.tv_timing_count_label;
      TextView tvTimingCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingCountLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-nine children are found. A root that is not a
      // ConstraintLayout still passes every lookup and then throws ClassCastException.
      return new GalvirexActivityStatBinding((ConstraintLayout) rootView, appBarLayout,
          clTopStat, divider, llDebtCount, llNoteCount, llPieceCount, llTimingCount, rbAll, rbDebt,
          rbNote, rbPiece, rbTiming, rgTab, sfvDate, sfvEndTime, sfvProject, sfvStartTime,
          titleView, tvDebtCount, tvDebtCountLabel, tvNoteCount, tvNoteCountLabel, tvPieceCount,
          tvPieceCountLabel, tvStatDetailLabel, tvTimeMiddle, tvTimingCount, tvTimingCountLabel,
          viewPager);
    }
    // Resolves the failed id to its resource name for the message. An id these resources do not
    // know would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
