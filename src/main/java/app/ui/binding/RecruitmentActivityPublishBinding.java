/*
 * Gives typed references to the views of the recruitment_activity_publish layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind can also be called directly on a
 * root that was inflated elsewhere. bind looks up thirty-four child views by id in a fixed order
 * and throws at the first one that is absent. Otherwise it passes all of them, with the root, to
 * the constructor. When the binding is built through bind, every field is final and non-null, so
 * screen code can use the references with no further lookups or null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.QuickCategoryView2;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.CategoryStashView;
import cn.renravex.szjob.widget.ChooseMediaView;
import cn.renravex.szjob.widget.MultiLineEditText;
import cn.renravex.szjob.widget.PrivacyPhoneSettingLayout3;
import cn.renravex.szjob.widget.SendVcodeTextView;

/**
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot. Most
 * fields take their names from the layout ids in camel case; for example, rl_project_location
 * becomes rlProjectLocation.
 */
public final class RecruitmentActivityPublishBinding implements ViewBinding {
    /**
     * This is the layout's top view. It is held as a RelativeLayout because bind casts the view it
     * is given to that type, and it is the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button btnAsr;

    @NonNull
    public final Button btnPublish;

    @NonNull
    public final EditText etContactName;

    @NonNull
    public final EditText etContactPhone;

    @NonNull
    public final EditText etVcode;

    @NonNull
    public final ImageView ivLocationMore;

    @NonNull
    public final ChooseMediaView mediaView;

    @NonNull
    public final MultiLineEditText multiLineRecruitmentRequire;

    @NonNull
    public final PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout;

    @NonNull
    public final QuickCategoryView2 quickCategory;

    @NonNull
    public final RelativeLayout rlProjectLocation;

    @NonNull
    public final RelativeLayout rlRecruitmentRequire;

    /**
     * Although its name starts with rl, this is a ConstraintLayout, because bind casts the view
     * found under rl_type_of_work to ConstraintLayout. If the layout changes this container's
     * type, this field and that cast must change with it.
     */
    @NonNull
    public final ConstraintLayout rlTypeOfWork;

    @NonNull
    public final RelativeLayout rlVcode;

    @NonNull
    public final CategoryStashView stashView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvContactNameLabel;

    @NonNull
    public final TextView tvContactNamePoint;

    @NonNull
    public final TextView tvContactPhoneLabel;

    @NonNull
    public final TextView tvContactPhonePoint;

    @NonNull
    public final TextView tvMediaLabel;

    @NonNull
    public final TextView tvPhoneExplain;

    @NonNull
    public final TextView tvProjectLocation;

    @NonNull
    public final TextView tvProjectLocationLabel;

    @NonNull
    public final TextView tvProjectLocationPoint;

    @NonNull
    public final TextView tvRecruitmentRequireLabel;

    @NonNull
    public final TextView tvRecruitmentRequirePoint;

    @NonNull
    public final SendVcodeTextView tvSendVcode;

    @NonNull
    public final TextView tvTypeOfWorkLabel;

    /**
     * Holds the TextView that bind finds under the id tv_type_of_work_point.
     */
    @NonNull
    public final TextView tvTypeOfGalviRex;

    @NonNull
    public final TextView tvVcodeLabel;

    @NonNull
    public final TextView tvVcodePoint;

    @NonNull
    public final TextView tvWorkTypeMore;

    /**
     * A Barrier is a ConstraintLayout helper that positions itself against the views it
     * references. bind requires it just like the visible widgets, so removing it from the layout
     * makes bind throw.
     */
    @NonNull
    public final Barrier typeLabelBarrier;

    public RecruitmentActivityPublishBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAsr, @NonNull Button btnPublish, @NonNull EditText etContactName,
            @NonNull EditText etContactPhone, @NonNull EditText etVcode,
            @NonNull ImageView ivLocationMore, @NonNull ChooseMediaView mediaView,
            @NonNull MultiLineEditText multiLineRecruitmentRequire,
            @NonNull PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout,
            @NonNull QuickCategoryView2 quickCategory, @NonNull RelativeLayout rlProjectLocation,
            @NonNull RelativeLayout rlRecruitmentRequire, @NonNull ConstraintLayout rlTypeOfWork,
            @NonNull RelativeLayout rlVcode, @NonNull CategoryStashView stashView,
            @NonNull TitleView titleView, @NonNull TextView tvContactNameLabel,
            @NonNull TextView tvContactNamePoint, @NonNull TextView tvContactPhoneLabel,
            @NonNull TextView tvContactPhonePoint, @NonNull TextView tvMediaLabel,
            @NonNull TextView tvPhoneExplain, @NonNull TextView tvProjectLocation,
            @NonNull TextView tvProjectLocationLabel, @NonNull TextView tvProjectLocationPoint,
            @NonNull TextView tvRecruitmentRequireLabel,
            @NonNull TextView tvRecruitmentRequirePoint, @NonNull SendVcodeTextView tvSendVcode,
            @NonNull TextView tvTypeOfWorkLabel, @NonNull TextView tvTypeOfGalviRex,
            @NonNull TextView tvVcodeLabel, @NonNull TextView tvVcodePoint,
            @NonNull TextView tvWorkTypeMore, @NonNull Barrier typeLabelBarrier) {
        this.root = rootView;
        this.btnAsr = btnAsr;
        this.btnPublish = btnPublish;
        this.etContactName = etContactName;
        this.etContactPhone = etContactPhone;
        this.etVcode = etVcode;
        this.ivLocationMore = ivLocationMore;
        this.mediaView = mediaView;
        this.multiLineRecruitmentRequire = multiLineRecruitmentRequire;
        this.privacyPhoneSettingLayout = privacyPhoneSettingLayout;
        this.quickCategory = quickCategory;
        this.rlProjectLocation = rlProjectLocation;
        this.rlRecruitmentRequire = rlRecruitmentRequire;
        this.rlTypeOfWork = rlTypeOfWork;
        this.rlVcode = rlVcode;
        this.stashView = stashView;
        this.titleView = titleView;
        this.tvContactNameLabel = tvContactNameLabel;
        this.tvContactNamePoint = tvContactNamePoint;
        this.tvContactPhoneLabel = tvContactPhoneLabel;
        this.tvContactPhonePoint = tvContactPhonePoint;
        this.tvMediaLabel = tvMediaLabel;
        this.tvPhoneExplain = tvPhoneExplain;
        this.tvProjectLocation = tvProjectLocation;
        this.tvProjectLocationLabel = tvProjectLocationLabel;
        this.tvProjectLocationPoint = tvProjectLocationPoint;
        this.tvRecruitmentRequireLabel = tvRecruitmentRequireLabel;
        this.tvRecruitmentRequirePoint = tvRecruitmentRequirePoint;
        this.tvSendVcode = tvSendVcode;
        this.tvTypeOfWorkLabel = tvTypeOfWorkLabel;
        this.tvTypeOfGalviRex = tvTypeOfGalviRex;
        this.tvVcodeLabel = tvVcodeLabel;
        this.tvVcodePoint = tvVcodePoint;
        this.tvWorkTypeMore = tvWorkTypeMore;
        this.typeLabelBarrier = typeLabelBarrier;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
     * the view is added nowhere. The caller decides where the returned root goes.
     */
    @NonNull
    public static RecruitmentActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent may be null only when attachToParent is false, because attaching calls
     * addView on it.
     */
    @NonNull
    public static RecruitmentActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach, because with
        // true inflate would return the parent instead of the layout root that bind needs. The
        // parent is still passed so that the root's layout_ attributes are resolved against it.
        View root = inflater.inflate(R.layout.recruitment_activity_publish, parent, false);
        // Adding the view after inflation gives the same tree as letting inflate attach it, while
        // root keeps pointing at the inflated layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose descendants carry these ids, not only on one inflated by the
     * methods above. The first missing view ends the search, so the exception names only that id
     * even when several are absent.
     */
    @NonNull
    public static RecruitmentActivityPublishBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view that was not found. The throw below turns that id into a readable name.
        int id;
        // The labeled block gives a single exit. Each failed lookup breaks out to the shared
        // throw, and the return at the end of the block is reached only when every lookup
        // succeeds.
        missingId: {
            id = R.id.btn_asr;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none has the id. If a view with this id exists but has another
            // type, the cast throws ClassCastException instead of the missing-view error.
            Button btnAsr = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAsr == null) {
                break missingId;
            }

            id = R.id.btn_publish;
            Button btnPublish = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPublish == null) {
                break missingId;
            }

            id = R.id.et_contact_name;
            EditText etContactName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etContactName == null) {
                break missingId;
            }

            id = R.id.et_contact_phone;
            EditText etContactPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etContactPhone == null) {
                break missingId;
            }

            id = R.id.et_vcode;
            EditText etVcode = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etVcode == null) {
                break missingId;
            }

            id = R.id.iv_location_more;
            ImageView ivLocationMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLocationMore == null) {
                break missingId;
            }

            id = R.id.mediaView;
            ChooseMediaView mediaView = (ChooseMediaView) ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.multi_line_recruitment_require;
            MultiLineEditText multiLineRecruitmentRequire = (MultiLineEditText) ViewBindings.findChildViewById(rootView, id);
            if (multiLineRecruitmentRequire == null) {
                break missingId;
            }

            id = R.id.privacyPhoneSettingLayout;
            PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout = (PrivacyPhoneSettingLayout3) ViewBindings.findChildViewById(rootView, id);
            if (privacyPhoneSettingLayout == null) {
                break missingId;
            }

            id = R.id.quick_category;
            QuickCategoryView2 quickCategory = (QuickCategoryView2) ViewBindings.findChildViewById(rootView, id);
            if (quickCategory == null) {
                break missingId;
            }

            id = R.id.rl_project_location;
            RelativeLayout rlProjectLocation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlProjectLocation == null) {
                break missingId;
            }

            id = R.id.rl_recruitment_require;
            RelativeLayout rlRecruitmentRequire = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRecruitmentRequire == null) {
                break missingId;
            }

            id = R.id.rl_type_of_work;
            ConstraintLayout rlTypeOfWork = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTypeOfWork == null) {
                break missingId;
            }

            id = R.id.rl_vcode;
            RelativeLayout rlVcode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlVcode == null) {
                break missingId;
            }

            id = R.id.stash_view;
            CategoryStashView stashView = (CategoryStashView) ViewBindings.findChildViewById(rootView, id);
            if (stashView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_contact_name_label;
            TextView tvContactNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContactNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_contact_name_point;
            TextView tvContactNamePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContactNamePoint == null) {
                break missingId;
            }

            id = R.id.tv_contact_phone_label;
            TextView tvContactPhoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContactPhoneLabel == null) {
                break missingId;
            }

            id = R.id.tv_contact_phone_point;
            TextView tvContactPhonePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContactPhonePoint == null) {
                break missingId;
            }

            id = R.id.tvMediaLabel;
            TextView tvMediaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMediaLabel == null) {
                break missingId;
            }

            id = R.id.tvPhoneExplain;
            TextView tvPhoneExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneExplain == null) {
                break missingId;
            }

            id = R.id.tv_project_location;
            TextView tvProjectLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProjectLocation == null) {
                break missingId;
            }

            id = R.id.tv_project_location_label;
            TextView tvProjectLocationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProjectLocationLabel == null) {
                break missingId;
            }

            id = R.id.tv_project_location_point;
            TextView tvProjectLocationPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProjectLocationPoint == null) {
                break missingId;
            }

            id = R.id.tv_recruitment_require_label;
            TextView tvRecruitmentRequireLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitmentRequireLabel == null) {
                break missingId;
            }

            id = R.id.tv_recruitment_require_point;
            TextView tvRecruitmentRequirePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitmentRequirePoint == null) {
                break missingId;
            }

            id = R.id.tv_send_vcode;
            SendVcodeTextView tvSendVcode = (SendVcodeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSendVcode == null) {
                break missingId;
            }

            id = R.id.tv_type_of_work_label;
            TextView tvTypeOfWorkLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTypeOfWorkLabel == null) {
                break missingId;
            }

            id = R.id.tv_type_of_work_point;
            TextView tvTypeOfGalviRex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTypeOfGalviRex == null) {
                break missingId;
            }

            id = R.id.tv_vcode_label;
            TextView tvVcodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVcodeLabel == null) {
                break missingId;
            }

            id = R.id.tv_vcode_point;
            TextView tvVcodePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVcodePoint == null) {
                break missingId;
            }

            id = R.id.tv_work_type_more;
            TextView tvWorkTypeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWorkTypeMore == null) {
                break missingId;
            }

            id = R.id.type_label_barrier;
            Barrier typeLabelBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (typeLabelBarrier == null) {
                break missingId;
            }

            // Reached only after all thirty-four lookups succeeded. The cast throws
            // ClassCastException if the view given to bind is not a RelativeLayout.
            return new RecruitmentActivityPublishBinding((RelativeLayout) rootView, btnAsr,
                    btnPublish, etContactName, etContactPhone, etVcode, ivLocationMore, mediaView,
                    multiLineRecruitmentRequire, privacyPhoneSettingLayout, quickCategory,
                    rlProjectLocation, rlRecruitmentRequire, rlTypeOfWork, rlVcode, stashView,
                    titleView, tvContactNameLabel, tvContactNamePoint, tvContactPhoneLabel,
                    tvContactPhonePoint, tvMediaLabel, tvPhoneExplain, tvProjectLocation,
                    tvProjectLocationLabel, tvProjectLocationPoint, tvRecruitmentRequireLabel,
                    tvRecruitmentRequirePoint, tvSendVcode, tvTypeOfWorkLabel, tvTypeOfGalviRex,
                    tvVcodeLabel, tvVcodePoint, tvWorkTypeMore, typeLabelBarrier);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/entry.
        // For example, if btn_asr is found but btn_publish is not, id already holds
        // R.id.btn_publish, so the message ends in id/btn_publish.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null because the result is marked @NonNull. A caller that
        // must tolerate a layout without one of these views has to catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
