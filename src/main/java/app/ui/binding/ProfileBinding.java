/*
 * Wraps the me_activity_profile layout in an object with typed fields for its 22 child views plus
 * the ConstraintLayout root. These cover a title bar, a submit button, two text inputs, avatar and
 * region rows, a gender radio group, and label and red-point text views for several rows. inflate
 * builds the view tree and passes its root to bind. bind searches the ids in alphabetical order
 * and constructs the object only when every one is found. A single missing view makes the whole
 * bind fail with a NullPointerException carrying that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

public final class ProfileBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etWxNumber;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarMore;

    @NonNull
    public final ImageView ivRegionMore;

    /**
     * rbFemale, rbMale and rgGender are separate fields, each found by its own id, so callers
     * reach a radio button directly without going through the group.
     */
    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final RadioGroup rgGender;

    @NonNull
    public final RelativeLayout rlAvatar;

    /**
     * A TitleView, not a plain view. The lookup for title_view casts to this type.
     */
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvAvatarLabel;

    @NonNull
    public final TextView tvAvatarRedPoint;

    @NonNull
    public final TextView tvGenderLabel;

    @NonNull
    public final TextView tvGenderRedPoint;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvNameRedPoint;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvRegionLabel;

    @NonNull
    public final TextView tvRegionRedPoint;

    @NonNull
    public final TextView tvWxLabel;

    @NonNull
    public final TextView tvWxRedPoint;

    /**
     * Copies each reference into its final field as given. Many parameters share the TextView
     * type, so arguments in the wrong order still compile but would bind the wrong views.
     */
    public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etName, @NonNull EditText etWxNumber, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivAvatarMore, @NonNull ImageView ivRegionMore,
            @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
            @NonNull RadioGroup rgGender, @NonNull RelativeLayout rlAvatar,
            @NonNull TitleView titleView, @NonNull TextView tvAvatarLabel,
            @NonNull TextView tvAvatarRedPoint, @NonNull TextView tvGenderLabel,
            @NonNull TextView tvGenderRedPoint, @NonNull TextView tvNameLabel,
            @NonNull TextView tvNameRedPoint, @NonNull TextView tvRegion,
            @NonNull TextView tvRegionLabel, @NonNull TextView tvRegionRedPoint,
            @NonNull TextView tvWxLabel, @NonNull TextView tvWxRedPoint) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etName = etName;
        this.etWxNumber = etWxNumber;
        this.ivAvatar = ivAvatar;
        this.ivAvatarMore = ivAvatarMore;
        this.ivRegionMore = ivRegionMore;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rgGender = rgGender;
        this.rlAvatar = rlAvatar;
        this.titleView = titleView;
        this.tvAvatarLabel = tvAvatarLabel;
        this.tvAvatarRedPoint = tvAvatarRedPoint;
        this.tvGenderLabel = tvGenderLabel;
        this.tvGenderRedPoint = tvGenderRedPoint;
        this.tvNameLabel = tvNameLabel;
        this.tvNameRedPoint = tvNameRedPoint;
        this.tvRegion = tvRegion;
        this.tvRegionLabel = tvRegionLabel;
        this.tvRegionRedPoint = tvRegionRedPoint;
        this.tvWxLabel = tvWxLabel;
        this.tvWxRedPoint = tvWxRedPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_ attributes on the root element are not applied, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new root itself. That root is
        // what bind must search, and it is attached to parent afterwards only on request.
        View root = inflater.inflate(R.layout.me_activity_profile, parent, false);
        // parent is declared nullable, but it has to be non-null when attachToParent is true,
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being searched, so a break reports that view. Because ids are
        // checked alphabetically, with both et_name and tv_region missing, et_name is the one
        // reported.
        missingId:
        {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_wx_number;
            EditText etWxNumber = ViewBindings.findChildViewById(rootView, id);
            if (etWxNumber == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_more;
            ImageView ivAvatarMore = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarMore == null) {
                break missingId;
            }

            id = R.id.iv_region_more;
            ImageView ivRegionMore = ViewBindings.findChildViewById(rootView, id);
            if (ivRegionMore == null) {
                break missingId;
            }

            // The radio buttons are searched from rootView rather than from rgGender, so they are
            // found wherever they sit under the root. Nothing checks that they belong to rgGender.
            id = R.id.rb_female;
            RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rb_male;
            RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.rg_gender;
            RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
            if (rgGender == null) {
                break missingId;
            }

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rlAvatar == null) {
                break missingId;
            }

            // A view with this id that is not a TitleView fails with ClassCastException on
            // assignment rather than taking the missing-view path.
            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_avatar_label;
            TextView tvAvatarLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarLabel == null) {
                break missingId;
            }

            id = R.id.tv_avatar_red_point;
            TextView tvAvatarRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_gender_label;
            TextView tvGenderLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGenderLabel == null) {
                break missingId;
            }

            id = R.id.tv_gender_red_point;
            TextView tvGenderRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvGenderRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_name_label;
            TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_name_red_point;
            TextView tvNameRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvNameRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_region_label;
            TextView tvRegionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionLabel == null) {
                break missingId;
            }

            id = R.id.tv_region_red_point;
            TextView tvRegionRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_wx_label;
            TextView tvWxLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWxLabel == null) {
                break missingId;
            }

            id = R.id.tv_wx_red_point;
            TextView tvWxRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvWxRedPoint == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order, since adjacent
            // TextView arguments can be swapped without a compile error.
            return new ProfileBinding((ConstraintLayout) rootView, btnSubmit, etName, etWxNumber,
                                          ivAvatar, ivAvatarMore, ivRegionMore, rbFemale, rbMale, rgGender,
                                          rlAvatar, titleView, tvAvatarLabel, tvAvatarRedPoint, tvGenderLabel,
                                          tvGenderRedPoint, tvNameLabel, tvNameRedPoint, tvRegion, tvRegionLabel,
                                          tvRegionRedPoint, tvWxLabel, tvWxRedPoint);
        }
        // Builds the message from the full resource name; a missing tv_wx_red_point gives a
        // message ending in ":id/tv_wx_red_point".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
