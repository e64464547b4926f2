/*
 * Runs one runtime-permission request built by chained calls. request first splits the list by
 * current grant state. When something is missing, it attaches a hidden RequestFragment, whose
 * system result comes back through onResult; onResult calls the explain callback first and the
 * result callback last.
 */
package cn.renravex.lib_common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 一次权限申请：已全部授权时直接回调；否则由一个不显示的 Fragment 向系统申请，结果回来后
 * 先把被拒绝的权限交给 onExplainReason / onDenied（可在此说明原因、引导去设置），再回调 request。
 */
public class PermissionRequest {

    public interface ExplainCallback {
        void onExplain(PermissionRequest request, List<String> deniedPermissions);
    }

    public interface ResultCallback {
        void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions);
    }

    private static final String TAG = "PermissionRequestFragment";

    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Each permissions call appends, so repeated calls accumulate and duplicates are kept.
     */
    private final List<String> permissions = new ArrayList<>();
    private ExplainCallback explainCallback;

    PermissionRequest(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public PermissionRequest permissions(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionRequest onExplainReason(ExplainCallback callback) {
        explainCallback = callback;
        return this;
    }

    public PermissionRequest onDenied(ExplainCallback callback) {
        return onExplainReason(callback);
    }

    public void request(ResultCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (PermissionHelper.hasPermission(context, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            // Also taken for an empty permission list, and the callback runs synchronously before
            // request returns.
            callback.onResult(true, granted, denied);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        fragment.callback = callback;
        // commitNow attaches the fragment before requestPermissions, which throws on an unattached
        // fragment. It must run on the main thread before state is saved.
        fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        // The whole list is requested, not just the denied part. For [CAMERA, RECORD_AUDIO] with
        // CAMERA already held, both are requested and CAMERA comes back granted.
        fragment.requestPermissions(permissions.toArray(new String[0]), 1);
    }

    void onResult(String[] requested, int[] results, ResultCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < requested.length; i++) {
            (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(requested[i]);
        }
        // Empty arrays mean the system cancelled the interaction, so the current grant state is
        // read instead.
        if (requested.length == 0) {
            for (String permission : permissions) {
                (PermissionHelper.hasPermission(context, permission) ? granted : denied).add(permission);
            }
        }
        // Denials are explained before the result callback runs, and the explain callback receives
        // this request.
        if (!denied.isEmpty() && explainCallback != null) {
            explainCallback.onExplain(this, denied);
        }
        callback.onResult(denied.isEmpty(), granted, denied);
    }

    /**
     * Receives the system's answer for the request started above, then removes itself.
     */
    public static class RequestFragment extends Fragment {

        /**
         * Set only by request; a fragment recreated by the manager has these null, so its result
         * is dropped.
         */
        PermissionRequest request;
        ResultCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // Removes itself before delivering the result, with state loss allowed because the
            // result can arrive after the host saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.onResult(permissions, grantResults, callback);
            }
        }
    }
}
