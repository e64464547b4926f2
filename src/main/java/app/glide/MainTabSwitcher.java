/*
 * Switches the tab fragments of the main screen inside one container. Each tab fragment is created
 * on its first selection, and the previous one is hidden, not removed. currentFragment tracks the
 * visible fragment. Each switch caps the outgoing fragment at STARTED and lets the incoming one
 * reach RESUMED. pendingArgs holds a Bundle from callers that is handed to the next shown
 * RefreshableTab fragment and then cleared.
 */
package app.glide;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.base.AutoDisposeFragment;
import app.base.BaseFragment;
import app.tab.RefreshableTab;

import cn.renravex.szjob.ui.findjob.fragment.FindJobFragment;
import cn.renravex.szjob.ui.home.fragment.HomeFragment;
import cn.renravex.szjob.ui.me.fragment.MeFragment;
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexFragment;

/**
 * 用于控制首页主tab切换的switcher。
 */
public class MainTabSwitcher {

    public FragmentManager fragmentManager;
    public int containerId;
    /**
     * The fragment last added or shown; it is null until the first switchTo creates a tab.
     */
    public BaseFragment currentFragment;
    /**
     * One-shot arguments consumed by applyPendingArgs.
     */
    public Bundle pendingArgs;

    /**
     * Cached tab instances. Each stays null until its index is first selected, and is reused after
     * that.
     */
    public HomeFragment homeFragment;
    public FindJobFragment findJobFragment;
    public GalvirexFragment galvirexFragment;
    public MeFragment meFragment;

    public MainTabSwitcher(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * Does nothing when no tab has been shown yet or when the current tab is not a RefreshableTab.
     */
    public void refreshCurrent() {
        if (currentFragment instanceof RefreshableTab) {
            ((RefreshableTab) currentFragment).refresh();
        }
    }

    /**
     * Only indexes 0, 1, 2 and 4 map to tabs; any other index, such as 3, matches no case and
     * returns with no change. For an existing tab, showFragment does the whole switch and target
     * stays null, so the method returns early. Only a newly created fragment goes on to the add
     * transaction.
     */
    public void switchTo(int index) {
        AutoDisposeFragment target = null;
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    target = homeFragment = new HomeFragment();
                } else {
                    showFragment(homeFragment);
                }
                break;

            case 1:
                if (findJobFragment == null) {
                    target = findJobFragment = new FindJobFragment();
                } else {
                    showFragment(findJobFragment);
                }
                break;

            case 2:
                if (galvirexFragment == null) {
                    target = galvirexFragment = GalvirexFragment.newInstance(true, true);
                } else {
                    showFragment(galvirexFragment);
                }
                break;

            case 4:
                if (meFragment == null) {
                    target = meFragment = new MeFragment();
                } else {
                    showFragment(meFragment);
                }
                break;

        }
        if (target == null) {
            return;
        }
        // Arguments are set before the add, so the new fragment holds them when the commit creates
        // it.
        applyPendingArgs(target);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            // Hiding and capping at STARTED keeps the old tab's view but takes it out of the
            // resumed state.
            transaction.hide(currentFragment).setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
        }
        // Commits asynchronously, while showFragment commits at once.
        transaction.add(containerId, target).show(target).setMaxLifecycle(target, Lifecycle.State.RESUMED).commitAllowingStateLoss();
        // Set right after the commit is scheduled, so the next switch hides this fragment.
        currentFragment = target;
    }

    public void setPendingArgs(Bundle pendingArgs) {
        this.pendingArgs = pendingArgs;
    }

    /**
     * Hands the arguments over only once; after a RefreshableTab receives them, pendingArgs is
     * null. A fragment that is not a RefreshableTab leaves them pending for the next one shown.
     */
    public final void applyPendingArgs(BaseFragment fragment) {
        if (pendingArgs != null && fragment instanceof RefreshableTab) {
            fragment.setArguments(pendingArgs);
            pendingArgs = null;
        }
    }

    /**
     * Selecting the tab that is already showing returns before any change, so pending arguments
     * are kept for later.
     */
    public final void showFragment(BaseFragment target) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (target == currentFragment) {
            return;
        }

        applyPendingArgs(target);

        if (currentFragment != null) {
            transaction.hide(currentFragment).setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
        }
        // Commits synchronously, so the visibility change is done when the method returns.
        transaction.show(target).setMaxLifecycle(target, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        currentFragment = target;
    }

}
