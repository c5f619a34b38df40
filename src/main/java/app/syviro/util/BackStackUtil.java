/*
 * Pops fragment back stack entries synchronously while the shared popInProgress flag is raised, so
 * code run during the pop can tell that it started here. The flag drops back to false once
 * popBackStackImmediate returns.
 */
package app.syviro.util;

import androidx.fragment.app.FragmentManager;

public class BackStackUtil {
    // True while a back stack pop triggered from here is running.
    public static boolean popInProgress = false;

    public static void popAllBackStack(FragmentManager fragmentManager) {
        popInProgress = true;
        fragmentManager.popBackStackImmediate(null, 1);
        popInProgress = false;
    }

    public static void popBackStackTo(FragmentManager fragmentManager, String name) {
        popInProgress = true;
        fragmentManager.popBackStackImmediate(name, 1);
        popInProgress = false;
    }
}
