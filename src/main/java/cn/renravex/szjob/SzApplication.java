/*
 * Sets up process-wide services once per app start: a local database, chat, analytics storage,
 * MMKV storage and camera output settings, plus static defaults for pull-to-refresh layouts and
 * circle dialogs. attachBaseContext installs multidex before onCreate runs, and onCreate then
 * calls each initializer in a fixed order. The registered activity lifecycle callbacks log every
 * transition and hand resumed activities to ActivityTracker, which decides whether a page-jump
 * event is posted. Settings are written into static fields of third-party classes, so they only
 * affect views and dialogs built after onCreate has finished.
 */
package cn.renravex.szjob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.MmkvUtil;
import cn.renravex.szjob.analytics.data.SADataBase;
import cn.renravex.szjob.db.SzDataBase;
import cn.renravex.szjob.ui.chat.ChatHelper;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mylhyl.circledialog.res.values.CircleColor;
import com.mylhyl.circledialog.res.values.CircleDimen;

import tracker.ActivityTracker;

import cn.renravex.lib_common.util.ColorUtils;

import app.camera2.CameraConfig;

import app.event.PageTrackKt;

import me.jessyan.autosize.AutoSizeConfig;

public class SzApplication extends MultiDexApplication {

    /**
     * Runs before onCreate, once a base context exists, so the secondary dex files are loaded
     * before any initializer below touches classes that may live in them.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 解决65535种方法限制的解决方案
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // The calls below run in sequence on the main thread, so a slow initializer delays the
        // first activity launch.
        super.onCreate();
        // 本地储存
        SzDataBase.init(this);
        // 关闭极光 SDK 的数据采集授权
        JCollectionAuth.setAuth(this, false);
        // 统一下拉刷新
        registerRefreshCreators();
        // 使自定义的Fragment生效
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // 本地储存
        MmkvUtil.init(this);
        // Umeng 基础组件初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "");
        // 聊天
        ChatHelper.init(this);
        // 对话框主题
        applyThemeConfig();
        // Activities are created only after Application.onCreate returns, so SADataBase.init
        // further down still runs before the first resume-time page track.
        registerActivityLifecycleCallbacks(createActivityLifecycleCallbacks());
        // 数据埋点
        SADataBase.init(this);
        // 相机配置
        CameraConfig.setDebugMode(AppUtils.isDebug());
        CameraConfig.setOutputRelativePath("Pictures/工友通/水印相机");
        // The relative path above and this absolute path point to the same folder under the public
        // Pictures directory, so changing one means changing the other to match.
        CameraConfig.setAbsolutePath(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/工友通/水印相机");
        CameraConfig.setFileNameExtension("gyt");
    }

    /**
     * 统一下拉刷新
     */
    public final void registerRefreshCreators() {
        // Registers a factory rather than a header instance; SmartRefreshLayout calls it for each
        // layout that has no header of its own, giving each one a fresh MaterialHeader in the
        // app's primary colour over white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, refreshLayout) -> {
            // 设置全局加载中样式
            refreshLayout.setPrimaryColorsId(R.color.sz_primary, android.R.color.white);//全局设置主题颜色
            // 返回一个默认的头部
            return new MaterialHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, refreshLayout) -> {
            // 没有更多数据时显示的文字
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "我也是有底线的";
            // 指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    /**
     * 对话框主题
     */
    public final void applyThemeConfig() {
        // These are static fields that every circle dialog reads when it is built; dialogs built
        // before this call keep the library's defaults.
        CircleDimen.textSize = 18;
        CircleDimen.titleSize = 15;
        CircleDimen.subtitleSize = 15;
        CircleDimen.lineSpacing = 0.74f;
        CircleDimen.radius = 230;
        // The colours are resolved through this Application's resources, so this method needs a
        // fully created Application and is called from onCreate.
        CircleColor.titleColor = ColorUtils.getColor(this, R.color.sz_text_primary);
        CircleColor.contentColor = ColorUtils.getColor(this, R.color.sz_text_primary);
        CircleColor.primaryColor = ColorUtils.getColor(this, R.color.sz_primary);
        CircleColor.secondaryColor = ColorUtils.getColor(this, R.color.sz_text_secondary);
    }

    /**
     * 日志使用
     */
    public final Application.ActivityLifecycleCallbacks createActivityLifecycleCallbacks() {
        // Each callback logs the activity's class name under one shared tag; only the resume and
        // stop callbacks do anything beyond logging.
        return new Application.ActivityLifecycleCallbacks() {
            public final String TAG = "ActivityLifecycleCallbacks";

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                LogUtils.debug(TAG, "onActivityCreated " + activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                LogUtils.debug(TAG, "onActivityStarted " + activity.getClass().getName());
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                LogUtils.debug(TAG, "onActivityResumed " + activity.getClass().getName());
                // 增加页面跳转数据埋点
                if (ActivityTracker.isTrackable(activity)) {
                    PageTrackKt.postPageJump();
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                LogUtils.debug(TAG, "onActivityPaused " + activity.getClass().getName());
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                LogUtils.debug(TAG, "onActivityStopped " + activity.getClass().getName());
                // Stop is paired with the resume above so ActivityTracker can drop its reference
                // to each activity once that activity leaves the screen.
                ActivityTracker.release(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                LogUtils.debug(TAG, "onActivitySaveInstanceState " + activity.getClass().getName());
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                LogUtils.debug(TAG, "onActivityDestroyed " + activity.getClass().getName());
            }
        };
    }
}
