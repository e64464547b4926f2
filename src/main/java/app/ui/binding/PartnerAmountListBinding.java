package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for the {@code partner_activity_amount_list} layout.
 *
 * <p>Use {@link #inflate(LayoutInflater)} to inflate the layout into a new instance of this class.
 */
public final class PartnerAmountListBinding implements ViewBinding {
  /**
   * The root is a LinearLayout holding a title view, a pager and its indicator, all required.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator viewPagerIndicator;

  /**
   * Every argument is non-null when built through bind; the pager and indicator are held
   * separately, and nothing here links one to the other.
   */
  public PartnerAmountListBinding(@NonNull LinearLayout root, @NonNull TitleView titleView,
      @NonNull ViewPager2 viewPager, @NonNull MagicIndicator viewPagerIndicator) {
    this.root = root;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates a new instance of {@link PartnerAmountListBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} to use for inflation.
   * @return A new instance of {@link PartnerAmountListBinding} for the inflated layout view.
   */
  @NonNull
  public static PartnerAmountListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-tag layout params are not applied until the caller adds the
    // view.
    return PartnerAmountListBinding.inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link PartnerAmountListBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The {@link LayoutInflater} to use for inflation.
   * @param parent The parent view to optionally attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of {@link PartnerAmountListBinding} for the inflated layout view.
   */
  @NonNull
  public static PartnerAmountListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, so the view is added
    // once, below.
    @NonNull View rootView = inflater.inflate(R.layout.partner_activity_amount_list, parent, false);
    // A null parent with attachToParent set throws a NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return PartnerAmountListBinding.bind(rootView);
  }

  /**
   * Binds a new instance of {@link PartnerAmountListBinding} for the given root view.
   * @param rootView The root view inflated from the layout resource.
   * @return A new instance of {@link PartnerAmountListBinding} for the root view.
   * @throws NullPointerException if the root view does not match the expected layout.
   */
  @NonNull
  public static PartnerAmountListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one breaks out with its ID held in id.
    missingId: {
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      MagicIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view message.
      return new PartnerAmountListBinding((LinearLayout) rootView, titleView, viewPager,
          viewPagerIndicator);
    }
    // The reported name is the first missing ID only; later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
