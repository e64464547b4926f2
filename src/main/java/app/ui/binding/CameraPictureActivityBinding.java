/*
 * Wraps the camera_picture_activity layout so callers reach its views through typed fields instead
 * of repeated id lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. Bind finds six required children by id and hands them, with the root cast to
 * ConstraintLayout, to the constructor. A lookup that comes back empty ends bind with a
 * NullPointerException naming that id, so a binding with a null field is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.camera.view.CameraTitleView;

/**
 * @see R.layout#camera_picture_activity
 */
public final class CameraPictureActivityBinding implements ViewBinding {
    /**
     * Top of the inflated tree. Bind fills it by casting the view it receives, so a layout whose
     * root is some other type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Flow helper, looked up like any other child. It is the first id checked,
     * so a layout that lacks it reports buttonFlow even when later ids are also absent.
     */
    @NonNull
    public final Flow buttonFlow;

    @NonNull
    public final CheckedTextView ctvAlbum;

    @NonNull
    public final CheckedTextView ctvCloudAlbum;

    @NonNull
    public final CheckedTextView ctvPicture;

    @NonNull
    public final CameraTitleView titleView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views as given and checks none of them. Only bind guarantees that each argument
     * really came from the layout.
     */
    public CameraPictureActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull Flow buttonFlow, @NonNull CheckedTextView ctvAlbum,
            @NonNull CheckedTextView ctvCloudAlbum, @NonNull CheckedTextView ctvPicture,
            @NonNull CameraTitleView titleView, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.buttonFlow = buttonFlow;
        this.ctvAlbum = ctvAlbum;
        this.ctvCloudAlbum = ctvCloudAlbum;
        this.ctvPicture = ctvPicture;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CameraPictureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraPictureActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches the view itself. The parent is still given
        // so that its layout params can be generated for root. Attaching is left to the flag
        // below, and a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.camera_picture_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraPictureActivityBinding bind(@NonNull View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        // Each step stores its id before the lookup and breaks out of this block on null. Control
        // then falls to the error code with id naming the first view not found. Lookups run in
        // field order, from buttonFlow to viewPager.
        missingId: {
            id = R.id.buttonFlow;
            Flow buttonFlow = ViewBindings.findChildViewById(rootView, id);
            if (buttonFlow == null) {
                break missingId;
            }

            id = R.id.ctvAlbum;
            CheckedTextView ctvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (ctvAlbum == null) {
                break missingId;
            }

            id = R.id.ctvCloudAlbum;
            CheckedTextView ctvCloudAlbum = ViewBindings.findChildViewById(rootView, id);
            if (ctvCloudAlbum == null) {
                break missingId;
            }

            id = R.id.ctvPicture;
            CheckedTextView ctvPicture = ViewBindings.findChildViewById(rootView, id);
            if (ctvPicture == null) {
                break missingId;
            }

            id = R.id.titleView;
            CameraTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The ConstraintLayout cast of the root
            // also happens here, after the lookups.
            return new CameraPictureActivityBinding((ConstraintLayout) rootView, buttonFlow,
                    ctvAlbum, ctvCloudAlbum, ctvPicture, titleView, viewPager);
        }
        // getResourceName turns the numeric id into its full package:id/entry name, so the message
        // reads better than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
