/*
 * Shows a fragment in a container, tagged by its class's simple name by default, and reuses one
 * already present under that tag.
 */
package app.stocks.sdk;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtil {
    public static void addFragment(int container, @NonNull Fragment target, @NonNull FragmentManager fm, boolean showAnimation) {
        // Two instances of the same class get the same tag, so a second add pops back instead of
        // replacing.
        String tag = target.getClass().getSimpleName();
        addFragmentWithTag(container, target, fm, showAnimation, tag);
    }

    // Puts the fragment in the container, or pops back to it if one with this tag is already there.
    public static void addFragmentWithTag(int container, @NonNull Fragment target, @NonNull FragmentManager fm, boolean showAnimation, String tag) {
        if (fm.findFragmentByTag(tag) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(container, target, tag);
            if (showAnimation) {
                ft.addToBackStack(tag);
            }
            ft.commit();
        } else {
            // Flag 0 pops the entries above the one named tag and keeps it; if no entry has that
            // name, nothing pops.
            fm.popBackStack(tag, 0);
        }
    }
}
