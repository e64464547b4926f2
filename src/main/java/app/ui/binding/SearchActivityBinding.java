/*
 * Turns an inflated search_activity layout into one object holding typed references to its
 * ConstraintLayout root and eighteen child views found by id. The inflate overloads produce a
 * detached or parent-attached root and pass it to bind. bind resolves the eighteen ids one by one
 * and only then builds the instance, so a partly filled binding is never returned. The fields are
 * public and final, set once in the constructor, so callers read views straight off the binding
 * for the life of that instance. Any missing id stops construction with an exception naming that
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;

public final class SearchActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearchInput;

    @NonNull
    public final FrameLayout flType;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClearHistory;

    @NonNull
    public final ImageView ivClearInput;

    @NonNull
    public final ImageView ivTypeSign;

    @NonNull
    public final LinearLayout llChooseType;

    @NonNull
    public final RelativeLayout rlHistory;

    @NonNull
    public final RelativeLayout rlSearchTop;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final ScrollView scrollContent;

    /**
     * Both tag fields share the MultiLineChooseLayout type, so only their ids keep them apart;
     * swapping those ids in the layout would still bind without error.
     */
    @NonNull
    public final MultiLineChooseLayout tagSearchHistory;

    @NonNull
    public final MultiLineChooseLayout tagSearchHot;

    /**
     * Typed as plain View, so whatever class the layout uses for top_bottom_divider passes the
     * assignment; only its absence fails bind.
     */
    @NonNull
    public final View topBottomDivider;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvType;

    /**
     * Takes the root and eighteen views in field order and keeps them as given, with no check of
     * type relations or nullness beyond the annotations.
     */
    public SearchActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchInput,
        @NonNull FrameLayout flType, @NonNull ImageView ivBack, @NonNull ImageView ivClearHistory,
        @NonNull ImageView ivClearInput, @NonNull ImageView ivTypeSign,
        @NonNull LinearLayout llChooseType, @NonNull RelativeLayout rlHistory,
        @NonNull RelativeLayout rlSearchTop, @NonNull RecyclerView rvType,
        @NonNull ScrollView scrollContent, @NonNull MultiLineChooseLayout tagSearchHistory,
        @NonNull MultiLineChooseLayout tagSearchHot, @NonNull View topBottomDivider,
        @NonNull TextView tvHistory, @NonNull TextView tvHot, @NonNull TextView tvSearch,
        @NonNull TextView tvType) {
        this.rootView = rootView;
        this.etSearchInput = etSearchInput;
        this.flType = flType;
        this.ivBack = ivBack;
        this.ivClearHistory = ivClearHistory;
        this.ivClearInput = ivClearInput;
        this.ivTypeSign = ivTypeSign;
        this.llChooseType = llChooseType;
        this.rlHistory = rlHistory;
        this.rlSearchTop = rlSearchTop;
        this.rvType = rvType;
        this.scrollContent = scrollContent;
        this.tagSearchHistory = tagSearchHistory;
        this.tagSearchHot = tagSearchHot;
        this.topBottomDivider = topBottomDivider;
        this.tvHistory = tvHistory;
        this.tvHot = tvHot;
        this.tvSearch = tvSearch;
        this.tvType = tvType;
    }

    /**
     * Returns the same root bind was given, typed as ConstraintLayout to match the cast made in
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The eighteen nested checks follow declaration order, so when several views are missing only
     * the first in that order is reported. A view found under the id but of another class throws
     * ClassCastException at its assignment instead of reaching the null check.
     */
    @NonNull
    public static SearchActivityBinding bind(@NonNull View rootView) {
        // Carries the id of the most recent lookup out of the nest; the fall-through after the
        // last brace depends on it not being reset after a miss.
        int id;
        id = R.id.et_search_input;
        EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
        if (etSearchInput != null) {
            id = R.id.fl_type;
            FrameLayout flType = ViewBindings.findChildViewById(rootView, id);
            if (flType != null) {
                id = R.id.iv_back;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.iv_clear_history;
                    ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
                    if (ivClearHistory != null) {
                        id = R.id.iv_clear_input;
                        ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
                        if (ivClearInput != null) {
                            id = R.id.iv_type_sign;
                            ImageView ivTypeSign = ViewBindings.findChildViewById(rootView, id);
                            if (ivTypeSign != null) {
                                id = R.id.ll_choose_type;
                                LinearLayout llChooseType = ViewBindings.findChildViewById(rootView, id);
                                if (llChooseType != null) {
                                    id = R.id.rl_history;
                                    RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
                                    if (rlHistory != null) {
                                        id = R.id.rl_search_top;
                                        RelativeLayout rlSearchTop = ViewBindings.findChildViewById(rootView, id);
                                        if (rlSearchTop != null) {
                                            id = R.id.rv_type;
                                            // The RecyclerView here only needs to exist; adapter
                                            // and layout manager are left to the caller, since
                                            // bind only finds views.
                                            RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
                                            if (rvType != null) {
                                                id = R.id.scroll_content;
                                                ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
                                                if (scrollContent != null) {
                                                    id = R.id.tag_search_history;
                                                    MultiLineChooseLayout tagSearchHistory = ViewBindings.findChildViewById(rootView, id);
                                                    if (tagSearchHistory != null) {
                                                        id = R.id.tag_search_hot;
                                                        MultiLineChooseLayout tagSearchHot = ViewBindings.findChildViewById(rootView, id);
                                                        if (tagSearchHot != null) {
                                                            id = R.id.top_bottom_divider;
                                                            // Since the local is plain View, the only way this
                                                            // step fails is a null result.
                                                            View topBottomDivider = ViewBindings.findChildViewById(rootView, id);
                                                            if (topBottomDivider != null) {
                                                                id = R.id.tv_history;
                                                                TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvHistory != null) {
                                                                    id = R.id.tv_hot;
                                                                    TextView tvHot = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvHot != null) {
                                                                        id = R.id.tv_search;
                                                                        TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvSearch != null) {
                                                                            id = R.id.tv_type;
                                                                            TextView tvType = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvType != null) {
                                                                                // Reached only when all eighteen lookups succeed;
                                                                                // the cast to ConstraintLayout throws
                                                                                // ClassCastException if bind was handed some other
                                                                                // kind of view carrying these child ids.
                                                                                return new SearchActivityBinding((ConstraintLayout) rootView, etSearchInput, flType, ivBack, ivClearHistory, ivClearInput, ivTypeSign, llChooseType, rlHistory, rlSearchTop, rvType, scrollContent, tagSearchHistory, tagSearchHot, topBottomDivider, tvHistory, tvHot, tvSearch, tvType);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except tv_hot, id was set to R.id.tv_hot before the
        // failed lookup, so the message names tv_hot; tv_search and tv_type are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so the failure is unchecked and surfaces at bind rather
        // than later at a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached and its layout_
        // attributes are not converted to layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout's own root rather
        // than parent, which bind casts; a non-null parent still sets the root's layout params.
        View root = inflater.inflate(R.layout.search_activity, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the root is already inside parent
        // when it throws.
        return bind(root);
    }
}
