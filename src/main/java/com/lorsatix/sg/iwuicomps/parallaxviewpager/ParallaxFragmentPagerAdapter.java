package com.lorsatix.sg.iwuicomps.parallaxviewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The pages under a parallax header: a fixed number of fragments, each reachable by position.
 */
public abstract class ParallaxFragmentPagerAdapter extends FragmentPagerAdapter {

    private final int numFragments;

    public ParallaxFragmentPagerAdapter(FragmentManager fragmentManager, int numFragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numFragments = numFragments;
    }

    /**
     * The fragment showing at the position, when the adapter keeps track of it.
     */
    public abstract Fragment getCurrentFragment(int position);

    @Override
    public int getCount() {
        return numFragments;
    }
}
