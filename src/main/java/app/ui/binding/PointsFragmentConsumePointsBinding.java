/*
 * Binds the consume-points layout: a root LinearLayout and three parallel groups. Each group has a
 * PointsTaskButton, an icon ImageView, and title and explanation TextViews. inflate creates
 * R.layout.points_fragment_consume_points and hands the root to bind. bind fetches all twelve
 * children in a fixed order and throws NullPointerException with the resource name of the first id
 * it cannot find. Otherwise it stores them in final fields through the constructor.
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

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.PointsTaskButton;

public final class PointsFragmentConsumePointsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PointsTaskButton btnFindjobContact;

    @NonNull
    public final PointsTaskButton btnRecruitmentContact;

    @NonNull
    public final PointsTaskButton btnSpecialOffers;

    @NonNull
    public final ImageView ivFindjobContactIcon;

    @NonNull
    public final ImageView ivRecruitmentContactIcon;

    @NonNull
    public final ImageView ivSpecialOffersIcon;

    @NonNull
    public final TextView tvFindjobContactExplain;

    @NonNull
    public final TextView tvFindjobContactTitle;

    @NonNull
    public final TextView tvRecruitmentContactExplain;

    @NonNull
    public final TextView tvRecruitmentContactTitle;

    @NonNull
    public final TextView tvSpecialOffersExplain;

    @NonNull
    public final TextView tvSpecialOffersTitle;

    public PointsFragmentConsumePointsBinding(@NonNull LinearLayout rootView,
            @NonNull PointsTaskButton btnFindjobContact, @NonNull PointsTaskButton btnRecruitmentContact,
            @NonNull PointsTaskButton btnSpecialOffers, @NonNull ImageView ivFindjobContactIcon,
            @NonNull ImageView ivRecruitmentContactIcon, @NonNull ImageView ivSpecialOffersIcon,
            @NonNull TextView tvFindjobContactExplain, @NonNull TextView tvFindjobContactTitle,
            @NonNull TextView tvRecruitmentContactExplain, @NonNull TextView tvRecruitmentContactTitle,
            @NonNull TextView tvSpecialOffersExplain, @NonNull TextView tvSpecialOffersTitle) {
        this.rootView = rootView;
        this.btnFindjobContact = btnFindjobContact;
        this.btnRecruitmentContact = btnRecruitmentContact;
        this.btnSpecialOffers = btnSpecialOffers;
        this.ivFindjobContactIcon = ivFindjobContactIcon;
        this.ivRecruitmentContactIcon = ivRecruitmentContactIcon;
        this.ivSpecialOffersIcon = ivSpecialOffersIcon;
        this.tvFindjobContactExplain = tvFindjobContactExplain;
        this.tvFindjobContactTitle = tvFindjobContactTitle;
        this.tvRecruitmentContactExplain = tvRecruitmentContactExplain;
        this.tvRecruitmentContactTitle = tvRecruitmentContactTitle;
        this.tvSpecialOffersExplain = tvSpecialOffersExplain;
        this.tvSpecialOffersTitle = tvSpecialOffersTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsFragmentConsumePointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsFragmentConsumePointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the branch below attaches instead. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.points_fragment_consume_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsFragmentConsumePointsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The lookup order is the three buttons, then the three icons, then the texts as
        // explain/title pairs. The first absent id in this sequence is the one reported. For
        // example, if btn_special_offers and tv_special_offers_title are both missing, the error
        // names btn_special_offers.
        missingId: {
            id = R.id.btn_findjob_contact;
            // The generic lookup casts at this assignment, so a view of another class under this
            // id throws ClassCastException instead of taking the missing-view path.
            PointsTaskButton btnFindjobContact = ViewBindings.findChildViewById(rootView, id);
            if (btnFindjobContact == null) {
                break missingId;
            }

            id = R.id.btn_recruitment_contact;
            PointsTaskButton btnRecruitmentContact = ViewBindings.findChildViewById(rootView, id);
            if (btnRecruitmentContact == null) {
                break missingId;
            }

            id = R.id.btn_special_offers;
            PointsTaskButton btnSpecialOffers = ViewBindings.findChildViewById(rootView, id);
            if (btnSpecialOffers == null) {
                break missingId;
            }

            id = R.id.iv_findjob_contact_icon;
            ImageView ivFindjobContactIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFindjobContactIcon == null) {
                break missingId;
            }

            id = R.id.iv_recruitment_contact_icon;
            ImageView ivRecruitmentContactIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRecruitmentContactIcon == null) {
                break missingId;
            }

            id = R.id.iv_special_offers_icon;
            ImageView ivSpecialOffersIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSpecialOffersIcon == null) {
                break missingId;
            }

            id = R.id.tv_findjob_contact_explain;
            TextView tvFindjobContactExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvFindjobContactExplain == null) {
                break missingId;
            }

            id = R.id.tv_findjob_contact_title;
            TextView tvFindjobContactTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFindjobContactTitle == null) {
                break missingId;
            }

            id = R.id.tv_recruitment_contact_explain;
            TextView tvRecruitmentContactExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitmentContactExplain == null) {
                break missingId;
            }

            id = R.id.tv_recruitment_contact_title;
            TextView tvRecruitmentContactTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitmentContactTitle == null) {
                break missingId;
            }

            id = R.id.tv_special_offers_explain;
            TextView tvSpecialOffersExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialOffersExplain == null) {
                break missingId;
            }

            id = R.id.tv_special_offers_title;
            TextView tvSpecialOffersTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialOffersTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // twelve lookups succeeded.
            return new PointsFragmentConsumePointsBinding((LinearLayout) rootView, btnFindjobContact,
                    btnRecruitmentContact, btnSpecialOffers, ivFindjobContactIcon, ivRecruitmentContactIcon,
                    ivSpecialOffersIcon, tvFindjobContactExplain, tvFindjobContactTitle, tvRecruitmentContactExplain,
                    tvRecruitmentContactTitle, tvSpecialOffersExplain, tvSpecialOffersTitle);
        }
        // The id still holds the failed lookup, and getResourceName expands it into the full name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
