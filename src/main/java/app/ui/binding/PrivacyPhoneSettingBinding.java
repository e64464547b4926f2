/*
 * Holds typed references to the views of the privacy_phone_setting_layout2 layout, whose root must
 * be a ConstraintLayout. inflate builds the layout, optionally adds it to a container, and passes
 * it to bind. bind finds twelve children in a fixed order, casts the root, and passes the root
 * twice to the constructor. A binding is only created once every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * All fields are final and non-null once constructed. root and rootLayout always refer to one and
 * the same view.
 */
public final class PrivacyPhoneSettingBinding implements ViewBinding {
    /**
     * The root passed to bind and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckedTextView expandCheckedText;

    @NonNull
    public final Group expandGroup;

    @NonNull
    public final ImageView titleMarkImage;

    /**
     * Filled from the llRoot parameter, which bind always sets to the same root object as root, so
     * both fields alias one view. Code may use either.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * RadioButtons from R.id.rbPrivacyPhone and R.id.rbRealPhone. phoneRadioGroup comes from
     * R.id.rgPhone, and a RadioGroup keeps its direct RadioButton children mutually exclusive.
     */
    @NonNull
    public final RadioButton privacyPhoneRadio;

    @NonNull
    public final RadioButton realPhoneRadio;

    @NonNull
    public final TextView requireText;

    @NonNull
    public final RadioGroup phoneRadioGroup;

    /**
     * Lists from R.id.rvClassify and R.id.rvTimePoint. Each needs a layout manager and an adapter
     * set elsewhere.
     */
    @NonNull
    public final RecyclerView classifyList;

    @NonNull
    public final RecyclerView timePointList;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView lackPointText;

    @NonNull
    public final TextView privacyNumLabelText;

    /**
     * Stores the arguments unchecked. Direct callers must pass non-null views and should pass the
     * root for both rootView and llRoot to keep the aliasing that bind guarantees.
     */
    public PrivacyPhoneSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedTextView ctvExpand,
            @NonNull Group expandGroup, @NonNull ImageView ivTitleMark, @NonNull ConstraintLayout llRoot,
            @NonNull RadioButton rbPrivacyPhone, @NonNull RadioButton rbRealPhone, @NonNull TextView requireView,
            @NonNull RadioGroup rgPhone, @NonNull RecyclerView rvClassify, @NonNull RecyclerView rvTimePoint,
            @NonNull TextView tvHint, @NonNull TextView tvLackPoint, @NonNull TextView tvPrivacyNumLabel) {
        this.root = rootView;
        this.expandCheckedText = ctvExpand;
        this.expandGroup = expandGroup;
        this.titleMarkImage = ivTitleMark;
        this.rootLayout = llRoot;
        this.privacyPhoneRadio = rbPrivacyPhone;
        this.realPhoneRadio = rbRealPhone;
        this.requireText = requireView;
        this.phoneRadioGroup = rgPhone;
        this.classifyList = rvClassify;
        this.timePointList = rvTimePoint;
        this.hintText = tvHint;
        this.lackPointText = tvLackPoint;
        this.privacyNumLabelText = tvPrivacyNumLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up the children one at a time, recording each ID first so that the first null leaves
     * it named for the error. After the third lookup it casts the root to ConstraintLayout.
     */
    @NonNull
    public static PrivacyPhoneSettingBinding bind(@NonNull View rootView) {
        int columnIndex = R.id.ctvExpand;
        CheckedTextView expandCheckedText = (CheckedTextView) ViewBindings.findChildViewById(rootView, R.id.ctvExpand);
        if (expandCheckedText != null) {
            columnIndex = R.id.expandGroup;
            Group expandGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.expandGroup);
            if (expandGroup != null) {
                columnIndex = R.id.ivTitleMark;
                ImageView titleMarkImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTitleMark);
                if (titleMarkImage != null) {
                    // The cast happens only after the first three lookups succeed. A root of
                    // another type therefore fails here with ClassCastException, unless ctvExpand,
                    // expandGroup or ivTitleMark is missing, in which case the missing-view error
                    // comes first.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    columnIndex = R.id.rbPrivacyPhone;
                    RadioButton privacyPhoneRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbPrivacyPhone);
                    if (privacyPhoneRadio != null) {
                        columnIndex = R.id.rbRealPhone;
                        RadioButton realPhoneRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbRealPhone);
                        if (realPhoneRadio != null) {
                            columnIndex = R.id.requireView;
                            TextView requireText = (TextView) ViewBindings.findChildViewById(rootView, R.id.requireView);
                            if (requireText != null) {
                                columnIndex = R.id.rgPhone;
                                RadioGroup phoneRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rgPhone);
                                if (phoneRadioGroup != null) {
                                    columnIndex = R.id.rvClassify;
                                    RecyclerView classifyList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvClassify);
                                    if (classifyList != null) {
                                        columnIndex = R.id.rvTimePoint;
                                        RecyclerView timePointList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvTimePoint);
                                        if (timePointList != null) {
                                            columnIndex = R.id.tvHint;
                                            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHint);
                                            if (hintText != null) {
                                                columnIndex = R.id.tvLackPoint;
                                                TextView lackPointText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLackPoint);
                                                if (lackPointText != null) {
                                                    columnIndex = R.id.tvPrivacyNumLabel;
                                                    TextView privacyNumLabelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrivacyNumLabel);
                                                    if (privacyNumLabelText != null) {
                                                        // rootLayout is passed as both rootView and llRoot,
                                                        // which is why root and rootLayout end up as the
                                                        // same object.
                                                        return new PrivacyPhoneSettingBinding(rootLayout, expandCheckedText, expandGroup, titleMarkImage, rootLayout, privacyPhoneRadio, realPhoneRadio, requireText, phoneRadioGroup, classifyList, timePointList, hintText, lackPointText, privacyNumLabelText);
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
        // Reached only when some lookup returned null. getResourceName turns that ID into a
        // readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(columnIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PrivacyPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyPhoneSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            boolean shouldAttachToParent) {
        // With attachToRoot false, the returned view is the layout's own root. Any container
        // supplies LayoutParams only, and the explicit addView that follows attaches it when
        // requested.
        View rootView = inflater.inflate(R.layout.privacy_phone_setting_layout2, container, false);
        if (shouldAttachToParent) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
