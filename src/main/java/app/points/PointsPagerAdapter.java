/*
 * Supplies the three pages of the points screen to a ViewPager2: earn, consume and recharge, at
 * positions 0 to 2.
 */
package app.points;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.renravex.szjob.ui.points.fragment.ConsumePointsFragment;
import cn.renravex.szjob.ui.points.fragment.EarnPointsFragment;
import cn.renravex.szjob.ui.points.fragment.RechargePointsFragment;

import app.base.BaseActivity;

public class PointsPagerAdapter extends FragmentStateAdapter {

    public PointsPagerAdapter(@NonNull BaseActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The cases must stay in step with getItemCount. A new fragment instance is created each
        // time the pager asks for one.
        switch (position) {
            case 0:
                return EarnPointsFragment.newInstance();
            case 1:
                return ConsumePointsFragment.newInstance();
            case 2:
                return RechargePointsFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Fixed page count that matches the three switch cases.
        return 3;
    }
}
