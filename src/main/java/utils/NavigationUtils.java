package utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class NavigationUtils {
    private NavigationUtils() { }

    /** Adds the fragment to the container, under its class name, on the back stack when asked. */
    public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId, boolean addToBackStack) {
        String tag = fragment.getClass().getCanonicalName();
        androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Pops the back stack down to and including the entry of this name. */
    public static void popFragment(FragmentActivity activity, String name) {
        if (activity != null) {
            activity.getSupportFragmentManager().popBackStack(name, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
