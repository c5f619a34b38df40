/*
 * Pager adapter backed by two parallel lists: addFragment appends a page and its tab title at the
 * same index, and getItem, getCount and getPageTitle read from those lists. Returning
 * POSITION_NONE makes the pager rebuild every page whenever notifyDataSetChanged is called.
 */
package ui.pager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keep both lists the same length, because getPageTitle(i) expects a title for every fragment
     * index.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Refresh all fragment when data set changed
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
    
    @Override
    public @NonNull
    Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
