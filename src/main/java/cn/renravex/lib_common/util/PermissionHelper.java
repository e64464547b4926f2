/*
 * Checks single permissions through ContextCompat and creates PermissionRequest builders bound to
 * a FragmentManager. The three check methods are aliases of one another, as are init and with.
 */
package cn.renravex.lib_common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 运行时权限：查询是否已授权，以及从页面发起申请（见 PermissionRequest）。
 */
public class PermissionHelper {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    public static boolean isGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    public static PermissionRequest init(FragmentActivity activity) {
        // The activity's own fragment manager hosts the hidden request fragment.
        return new PermissionRequest(activity, activity.getSupportFragmentManager());
    }

    public static PermissionRequest init(Fragment fragment) {
        // requireContext throws if the fragment is not attached; the child manager keeps the
        // request fragment inside this fragment.
        return new PermissionRequest(fragment.requireContext(), fragment.getChildFragmentManager());
    }

    public static PermissionRequest with(FragmentActivity activity) {
        return init(activity);
    }
}
