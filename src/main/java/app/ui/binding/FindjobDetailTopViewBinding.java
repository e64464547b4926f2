/*
 * Connects the layout findjob_detail_top_view to typed fields: twenty-two children under a
 * LinearLayout root. They include the app's own WechatView and GalleryView widgets, a
 * ConstraintLayout Group, two FrameLayouts, an ImageView and many TextViews. inflate creates the
 * tree and passes its root to bind, which resolves every child in a fixed sequence and builds the
 * holder only when all were found. The first missing id ends binding with a NullPointerException
 * carrying that id's resource name. getRoot hands back the LinearLayout for the caller to place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.GalleryView;
import cn.renravex.szjob.widget.WechatView;

/**
 * Unlike a ConstraintLayout root, this holder's root is a LinearLayout, and both getRoot and the
 * cast in bind depend on that.
 */
public final class FindjobDetailTopViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The fields are typed as the concrete widget classes, so callers can use WechatView and
     * GalleryView methods directly without casting.
     */
    @NonNull
    public final WechatView addWechatView;

    @NonNull
    public final TextView btnChat;

    @NonNull
    public final TextView btnDial;

    @NonNull
    public final FrameLayout flChat;

    @NonNull
    public final FrameLayout flDial;

    @NonNull
    public final GalleryView galleryView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * mediaGroup is a ConstraintLayout Group, a view that exists in the tree like any other child.
     * bind therefore demands it just as strictly as the visible widgets.
     */
    @NonNull
    public final Group mediaGroup;

    @NonNull
    public final TextView tvContacted;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDescLabel;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationLabel;

    @NonNull
    public final TextView tvMediaLabel;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvProfile;

    @NonNull
    public final TextView tvRealnameAuthTag;

    @NonNull
    public final TextView tvSafeNotice;

    @NonNull
    public final TextView tvWorkTypeLabel;

    @NonNull
    public final TextView tvWorktype;

    /**
     * Twenty-two children follow the root, in the same order bind looks them up. Adding a view
     * means updating the field list, this signature and the lookup sequence together.
     */
    public FindjobDetailTopViewBinding(@NonNull LinearLayout rootView,
            @NonNull WechatView addWechatView, @NonNull TextView btnChat, @NonNull TextView btnDial,
            @NonNull FrameLayout flChat, @NonNull FrameLayout flDial,
            @NonNull GalleryView galleryView, @NonNull ImageView ivAvatar, @NonNull Group mediaGroup,
            @NonNull TextView tvContacted, @NonNull TextView tvDesc, @NonNull TextView tvDescLabel,
            @NonNull TextView tvIdentity, @NonNull TextView tvLocation,
            @NonNull TextView tvLocationLabel, @NonNull TextView tvMediaLabel,
            @NonNull TextView tvNickname, @NonNull TextView tvOnline, @NonNull TextView tvProfile,
            @NonNull TextView tvRealnameAuthTag, @NonNull TextView tvSafeNotice,
            @NonNull TextView tvWorkTypeLabel, @NonNull TextView tvWorktype) {
        this.rootView = rootView;
        this.addWechatView = addWechatView;
        this.btnChat = btnChat;
        this.btnDial = btnDial;
        this.flChat = flChat;
        this.flDial = flDial;
        this.galleryView = galleryView;
        this.ivAvatar = ivAvatar;
        this.mediaGroup = mediaGroup;
        this.tvContacted = tvContacted;
        this.tvDesc = tvDesc;
        this.tvDescLabel = tvDescLabel;
        this.tvIdentity = tvIdentity;
        this.tvLocation = tvLocation;
        this.tvLocationLabel = tvLocationLabel;
        this.tvMediaLabel = tvMediaLabel;
        this.tvNickname = tvNickname;
        this.tvOnline = tvOnline;
        this.tvProfile = tvProfile;
        this.tvRealnameAuthTag = tvRealnameAuthTag;
        this.tvSafeNotice = tvSafeNotice;
        this.tvWorkTypeLabel = tvWorkTypeLabel;
        this.tvWorktype = tvWorktype;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindjobDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindjobDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and attachment happens below when requested.
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.findjob_detail_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindjobDetailTopViewBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            // The lookups run from add_wechat_view to tv_worktype, and the first absent id ends
            // the whole block. Because of this order, a missing add_wechat_view hides any later
            // gaps until it is restored.
            id = R.id.add_wechat_view;
            WechatView addWechatView = ViewBindings.findChildViewById(rootView, id);
            if (addWechatView == null) {
                break missingId;
            }

            // The ids mix camelCase names such as btnChat, tvContacted and tvOnline with
            // underscore names such as tv_desc and tv_nickname. Each lookup must use the exact
            // name declared in the layout, while the field names are camelCase either way.
            id = R.id.btnChat;
            TextView btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btnDial;
            TextView btnDial = ViewBindings.findChildViewById(rootView, id);
            if (btnDial == null) {
                break missingId;
            }

            id = R.id.flChat;
            FrameLayout flChat = ViewBindings.findChildViewById(rootView, id);
            if (flChat == null) {
                break missingId;
            }

            id = R.id.flDial;
            FrameLayout flDial = ViewBindings.findChildViewById(rootView, id);
            if (flDial == null) {
                break missingId;
            }

            // The found view is assigned to a GalleryView variable. A view with this id but of
            // another class fails with ClassCastException instead of the missing-view message.
            id = R.id.galleryView;
            GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
            if (galleryView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The Group is checked just like the other children, so a layout that drops it fails
            // binding even though its member views may still exist.
            id = R.id.mediaGroup;
            Group mediaGroup = ViewBindings.findChildViewById(rootView, id);
            if (mediaGroup == null) {
                break missingId;
            }

            id = R.id.tvContacted;
            TextView tvContacted = ViewBindings.findChildViewById(rootView, id);
            if (tvContacted == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvDescLabel;
            TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDescLabel == null) {
                break missingId;
            }

            id = R.id.tvIdentity;
            TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_label;
            TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationLabel == null) {
                break missingId;
            }

            id = R.id.tvMediaLabel;
            TextView tvMediaLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaLabel == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvOnline;
            TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            id = R.id.tv_profile;
            TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.tv_realname_auth_tag;
            TextView tvRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRealnameAuthTag == null) {
                break missingId;
            }

            id = R.id.tv_safe_notice;
            TextView tvSafeNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvSafeNotice == null) {
                break missingId;
            }

            id = R.id.tv_work_type_label;
            TextView tvWorkTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkTypeLabel == null) {
                break missingId;
            }

            id = R.id.tv_worktype;
            TextView tvWorktype = ViewBindings.findChildViewById(rootView, id);
            if (tvWorktype == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups have succeeded. The cast requires the
            // inflated root to be a LinearLayout, so a layout whose root changes type fails here.
            return new FindjobDetailTopViewBinding((LinearLayout) rootView, addWechatView, btnChat,
                    btnDial, flChat, flDial, galleryView, ivAvatar, mediaGroup, tvContacted, tvDesc,
                    tvDescLabel, tvIdentity, tvLocation, tvLocationLabel, tvMediaLabel, tvNickname,
                    tvOnline, tvProfile, tvRealnameAuthTag, tvSafeNotice, tvWorkTypeLabel,
                    tvWorktype);
        }
        // getResourceName maps the saved id to a name of the form package:id/entry. If
        // tv_safe_notice was the first view absent, the message ends with id/tv_safe_notice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
