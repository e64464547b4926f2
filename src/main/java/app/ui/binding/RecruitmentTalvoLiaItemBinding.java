/*
 * Holds typed references to the views of the recruitment_dial_record_item_body layout: three
 * buttons, a divider and a title text. inflate inflates that layout and passes the root to bind.
 * bind looks up five views by ID in a fixed order and builds the instance only when all are
 * present; otherwise it throws a NullPointerException naming the first ID it could not find.
 * getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class RecruitmentTalvoLiaItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnChat;

    /**
     * Typed as a plain View, so bind accepts any view class under R.id.btnDivider.
     */
    @NonNull
    public final View btnDivider;

    @NonNull
    public final Button btnFreeDial;

    @NonNull
    public final Button btnGetRealPhone;

    /**
     * Found under R.id.tv_title, not R.id.tvTitle, so the layout must use the underscored ID.
     */
    @NonNull
    public final TextView tvTitle;

    public RecruitmentTalvoLiaItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnChat, @NonNull View btnDivider, @NonNull Button btnFreeDial,
            @NonNull Button btnGetRealPhone, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnDivider = btnDivider;
        this.btnFreeDial = btnFreeDial;
        this.btnGetRealPhone = btnGetRealPhone;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecruitmentTalvoLiaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is added to it with
     * addView after inflation.
     */
    @NonNull
    public static RecruitmentTalvoLiaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recruitment_dial_record_item_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecruitmentTalvoLiaItemBinding bind(@NonNull View rootView) {
        // The ID of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        // For example, if btnFreeDial is the first view absent, the btnGetRealPhone and tv_title
        // lookups are skipped and the message names btnFreeDial.
        missingId: {
            id = R.id.btnChat;
            Button btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btnDivider;
            View btnDivider = ViewBindings.findChildViewById(rootView, id);
            if (btnDivider == null) {
                break missingId;
            }

            id = R.id.btnFreeDial;
            Button btnFreeDial = ViewBindings.findChildViewById(rootView, id);
            if (btnFreeDial == null) {
                break missingId;
            }

            id = R.id.btnGetRealPhone;
            Button btnGetRealPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnGetRealPhone == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type throws
            // ClassCastException instead of the missing-view message.
            return new RecruitmentTalvoLiaItemBinding((ConstraintLayout) rootView, btnChat,
                    btnDivider, btnFreeDial, btnGetRealPhone, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
