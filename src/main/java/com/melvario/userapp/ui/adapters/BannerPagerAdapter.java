/*
 * Supplies a fixed number of banner pages, set when the adapter is built; each page is a new
 * BannerFragment given its own position.
 */
package com.melvario.userapp.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvario.userapp.ui.fragments.BannerFragment;

public class BannerPagerAdapter extends FragmentPagerAdapter {

    private int size;

    public BannerPagerAdapter(FragmentManager fragmentManager, int size) {
        super(fragmentManager);
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        return BannerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return size;
    }
}
