package navigation;

import androidx.fragment.app.Fragment;

/**
 * The host activity of a flow of fragments: shows the next step.
 */
public interface NavigationListener {

    /**
     * Shows the fragment in place of the current one, kept on the back stack when asked.
     */
    void showFragment(Fragment fragment, boolean addToBackStack);
}
