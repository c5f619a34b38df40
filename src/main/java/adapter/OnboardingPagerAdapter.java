/*
 * Holds the onboarding pages as fragments and gives them to a view pager by index, in the order
 * addFragment was called. getCount is the size of the list, so the pager sees only the pages added
 * so far.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the onboarding tour, in the order they were added.
 */
public class OnboardingPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public OnboardingPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is moved to the resumed state; neighbouring pages that the pager
        // keeps alive stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
