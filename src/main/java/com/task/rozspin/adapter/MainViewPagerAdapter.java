/*
 * Supplies MainActivity's pager: getCount fixes four pages, and getItem builds a new fragment for
 * each position the pager asks for.
 */
package com.task.rozspin.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.task.rozspin.fragment.HomeFragment;
import com.task.rozspin.fragment.InviteFragment;
import com.task.rozspin.fragment.ProfileFragment;
import com.task.rozspin.fragment.RedeemFragment;

/**
 * The four pages of MainActivity, in the order of its tab icons: home, invite, wallet, profile.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    public MainViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new InviteFragment();
            case 2:
                return new RedeemFragment();
            default:
                // Every position other than 0 to 2 gives ProfileFragment, so raising getCount
                // without adding cases repeats that page.
                return new ProfileFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
