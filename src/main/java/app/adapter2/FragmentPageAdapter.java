/*
 * Feeds a fixed set of prebuilt fragments to a ViewPager2, one page per list entry, in list order.
 */
package app.adapter2;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseActivity;
import app.base.BaseFragment;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FragmentPageAdapter extends FragmentStateAdapter {

    private List<BaseFragment> fragments;

    public FragmentPageAdapter(@NonNull BaseActivity fragmentActivity, List<BaseFragment> fragments) {
        super(fragmentActivity);
        // The caller's list is copied, so later changes to it do not add or remove pages.
        this.fragments = new ArrayList<>();
        this.fragments.clear();
        this.fragments.addAll(fragments);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position at or past the list size returns null instead of throwing.
        if (position >= fragments.size()) {
            return null;
        }

        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
