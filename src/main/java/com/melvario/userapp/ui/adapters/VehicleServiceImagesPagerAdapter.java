/*
 * Serves one ServiceImageFragment per page, built from the page index alone. The page count is
 * fixed by the size given to the constructor. No image data passes through this adapter; each page
 * carries only its index.
 */
package com.melvario.userapp.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvario.userapp.ui.fragments.ServiceImageFragment;

/**
 * Used to display the vehicle service images
 */
public class VehicleServiceImagesPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page count, set once in the constructor and never changed here.
     */
    private int size;

    public VehicleServiceImagesPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        return ServiceImageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return size;
    }
}
