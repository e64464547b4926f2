/*
 * Shows whether five runtime permissions are granted and sends every row tap to the app's system
 * permission settings. The click handlers are set once in onCreate. The state labels are refreshed
 * in onResume, which also runs on first display, so they are right both at start and after the
 * user comes back from settings.
 */
package cn.renravex.szjob.ui.permission;

import android.Manifest;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.ui.binding.PermissionManagerActivityBinding;

import cn.renravex.lib_common.util.IntentUtils;
import cn.renravex.lib_common.util.PermissionHelper;
import cn.renravex.szjob.R;

/**
 * 系统权限管理：列出应用用到的权限及其开启状态，点击一项去系统设置中修改
 */
public class PermissionManagerActivity extends BaseActivity {

    private PermissionManagerActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PermissionManagerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.setTitle(R.string.permission_manager_title);
        binding.titleView.setOnBackBtnClickListener(v -> onBackPressed());
        // All five rows open the same settings page; a row only decides where the user tapped, not
        // which permission is shown there.
        binding.locationLayout.setOnClickListener(v -> IntentUtils.openAppPermissionSettings(this));
        binding.cameraLayout.setOnClickListener(v -> IntentUtils.openAppPermissionSettings(this));
        binding.micLayout.setOnClickListener(v -> IntentUtils.openAppPermissionSettings(this));
        binding.phoneStateLayout.setOnClickListener(v -> IntentUtils.openAppPermissionSettings(this));
        binding.readStorageLayout.setOnClickListener(v -> IntentUtils.openAppPermissionSettings(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从系统设置返回后刷新状态
        showState(binding.locationState, Manifest.permission.ACCESS_FINE_LOCATION);
        showState(binding.cameraState, Manifest.permission.CAMERA);
        showState(binding.micState, Manifest.permission.RECORD_AUDIO);
        showState(binding.phoneStateState, Manifest.permission.READ_PHONE_STATE);
        showState(binding.readStorageState, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Picks one of two string resources; setText with an int resource id shows the granted or
     * denied text for the current check.
     */
    private void showState(TextView stateView, String permission) {
        stateView.setText(PermissionHelper.hasPermission(this, permission)
                ? R.string.permission_state_granted : R.string.permission_state_denied);
    }
}
