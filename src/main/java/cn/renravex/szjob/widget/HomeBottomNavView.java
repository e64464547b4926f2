/*
 * Builds a bottom tab bar from an inflated layout and maps four clickable tab containers to the
 * integer types 0, 1, 2 and 4, stored in tabs. A click runs through onClick in a fixed order. The
 * before-listener decides whether the new tab is drawn checked, and the previous tab is unchecked.
 * Then checkedType is updated and any pending bundle is handed to the MainTabSwitcher before
 * switchTo. The after-listener is told last. Tapping the tab that is already checked only asks the
 * helper to refresh, and setChecked reuses the same path by simulating a click on a tab's
 * container.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import cn.renravex.szjob.R;

import app.glide.MainTabSwitcher;

/**
 * HomeBottomNavView describe: 首页底部导航
 */

public class HomeBottomNavView extends LinearLayout implements View.OnClickListener {
    /**
     * Type of the tab currently shown as selected; it stays -1 until the first click gets through,
     * so no previous tab is unchecked on that click.
     */
    public int checkedType = -1;
    /**
     * Keyed by tab type, not by position: the keys are 0, 1, 2 and 4, so getTab(3) returns null.
     */
    public SparseArray<Tab> tabs = new SparseArray<>();
    public NavClickBeforeListener clickBeforeListener;
    public NavClickListener navClickListener;
    /**
     * Optional; when null, clicks still update the checked state and the listeners, but no content
     * switch or refresh happens.
     */
    public MainTabSwitcher helper;
    /**
     * Container for cl_publish; it gets no click listener here, so callers attach behaviour to it
     * through getPublishView.
     */
    public ViewGroup publishView;
    /**
     * When true, onClick stops after the before-listener has been consulted, so the checked state,
     * the helper and the after-listener are not touched.
     */
    public boolean interceptCheckedChange = false;
    /**
     * One-shot arguments for the next tab switch; onClick passes them to helper.setPendingArgs and
     * then clears them.
     */
    public Bundle bundle;

    public HomeBottomNavView(Context context) {
        this(context, null);
    }

    public HomeBottomNavView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBottomNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setHelper(MainTabSwitcher helper) {
        this.helper = helper;
    }

    public final Tab getTab(int type) {
        return tabs.get(type);
    }

    public final void initViews(Context context) {
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below search this view's own hierarchy.
        LayoutInflater.from(context).inflate(R.layout.home_bottom_nav_view, this);
        ViewGroup clRecruitment = findViewById(R.id.cl_recruitment);
        ViewGroup clFindJob = findViewById(R.id.cl_findjob);
        ViewGroup clGalviRex = findViewById(R.id.cl_galvirex);
        ViewGroup clMe = findViewById(R.id.cl_me);
        publishView = findViewById(R.id.cl_publish);

        Tab tabRecruitment = new Tab(
                clRecruitment,
                (CheckedTextView) findViewById(R.id.ctv_recruitment),
                (CheckBox) findViewById(R.id.cb_recruitment)
        );
        Tab tabFindJob = new Tab(
                clFindJob,
                (CheckedTextView) findViewById(R.id.ctv_findjob),
                (CheckBox) findViewById(R.id.cb_findjob)
        );
        Tab tabGalviRex = new Tab(
                clGalviRex,
                (CheckedTextView) findViewById(R.id.ctv_galvirex),
                (CheckBox) findViewById(R.id.cb_galvirex)
        );
        Tab tabMe = new Tab(
                clMe,
                (CheckedTextView) findViewById(R.id.ctv_me),
                (CheckBox) findViewById(R.id.cb_me)
        );

        // Keys must match the values onClick assigns to each container id; changing one without
        // the other makes clicks on that tab return early.
        tabs.put(0, tabRecruitment);
        tabs.put(1, tabFindJob);
        tabs.put(2, tabGalviRex);
        tabs.put(4, tabMe);

        // Every tab routes through this view's onClick, which tells the tabs apart by view id.
        clRecruitment.setOnClickListener(this);
        clFindJob.setOnClickListener(this);
        clGalviRex.setOnClickListener(this);
        clMe.setOnClickListener(this);
    }

    /**
     * The checkbox and text view are set together so that icon and label show the same state; a
     * null tab, as getTab returns for unknown types, is ignored.
     */
    public final void setTabChecked(Tab tab, boolean checked) {
        if (tab == null) {
            return;
        }
        Tab.getCheckBox(tab).setChecked(checked);
        Tab.getTextView(tab).setChecked(checked);
    }

    public int getChecked() {
        return checkedType;
    }

    public int getCurrentCheckedType() {
        return this.checkedType;
    }

    public ViewGroup getPublishView() {
        return publishView;
    }

    @Override
    public void onClick(View v) {
        int type = -1;
        switch (v.getId()) {
            case R.id.cl_recruitment:
                type = 0;
                break;
            case R.id.cl_findjob:
                type = 1;
                break;
            case R.id.cl_galvirex:
                type = 2;
                break;
            case R.id.cl_me:
                type = 4;
                break;
        }
        // 重复点击
        if (type == checkedType) {
            // 切换到同一个tab
            if (this.helper != null) {
                // Example: with checkedType 1, tapping cl_findjob again yields type 1, so only
                // refreshCurrent runs and neither listener fires.
                this.helper.refreshCurrent();
            }
            return;
        }

        Tab tab = tabs.get(type);
        if (tab == null) {
            return;
        }

        // 拦截 回调
        boolean accepted = true;
        // Without a before-listener the new tab is drawn checked; with one, its return value only
        // affects the visual state, because checkedType and the switch below proceed either way.
        if (this.clickBeforeListener != null) {
            accepted = this.clickBeforeListener.shouldNavigate(type);
        }

        // The before-listener has already run at this point, so it is called even for clicks that
        // are then intercepted.
        if (this.interceptCheckedChange) {
            return;
        }

        // The old tab is unchecked before the new one is checked, so only the clicked tab can
        // appear selected.
        if (checkedType != -1) {
            Tab prevTab = tabs.get(checkedType);
            if (prevTab != null) {
                setTabChecked(prevTab, false);
            }
        }

        setTabChecked(tab, accepted);
        // Recorded even when accepted was false, so a later tap on the same tab counts as a repeat
        // and only refreshes.
        checkedType = type;

        if (this.helper != null) {
            // 设置tab切换前 传递给tab的数据
            if (this.bundle != null) {
                // The bundle is set before switchTo so the target tab can read it during the
                // switch, then nulled so it is delivered once.
                this.helper.setPendingArgs(this.bundle);
                this.bundle = null;
            }

            this.helper.switchTo(type);
        }

        // tab切换后回调事件
        if (this.navClickListener != null) {
            // Called after the switch, so listeners observe the new checkedType.
            this.navClickListener.onNavClick(type);
        }
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setChecked(int type) {
        // Returns early when the tab is already selected, so programmatic selection never triggers
        // the refresh path that a repeated user tap does.
        if (checkedType == type) {
            return;
        }
        ViewGroup parent = Tab.getLayout(getTab(type));
        // callOnClick invokes the container's click listener, which is this view's onClick, so
        // programmatic selection goes through the same listeners, intercept flag and bundle
        // handoff as a tap.
        parent.callOnClick();
    }

    /**
     * 拦截 tab 切换
     *
     * @param intercept true:拦截，不会触发回调事件，也不会处理更新tab选择状态
     */
    public void setInterceptCheckedChange(boolean intercept) {
        this.interceptCheckedChange = intercept;
    }

    /**
     * 设置 tab 点击前事件
     */
    public void setOnNavClickBeforeListener(NavClickBeforeListener listener) {
        clickBeforeListener = listener;
    }

    /**
     * 设置 tab 切换完成后事件
     */
    public void setOnNavClickListener(NavClickListener listener) {
        navClickListener = listener;
    }

    public interface NavClickBeforeListener {
        /**
         * @param type 某个 tab
         * @return true：该 tab 显示为选中，false：该 tab 显示为未选中
         */
        boolean shouldNavigate(int type);
    }

    public interface NavClickListener {
        /**
         * tab被点击
         *
         * @param type 点击后的tab
         */
        void onNavClick(int type);
    }

    /**
     * Groups one tab's container, label and checkbox; the static getters read these fields.
     */
    public static class Tab {
        public ViewGroup layout;
        public CheckedTextView checkedTextView;
        public CheckBox checkBox;

        public Tab(ViewGroup layout, CheckedTextView ctv, CheckBox checkBox) {
            this.layout = layout;
            this.checkedTextView = ctv;
            this.checkBox = checkBox;
        }

        public static CheckBox getCheckBox(Tab tab) {
            return tab.checkBox;
        }

        public static CheckedTextView getTextView(Tab tab) {
            return tab.checkedTextView;
        }

        public static ViewGroup getLayout(Tab tab) {
            return tab.layout;
        }
    }
}
