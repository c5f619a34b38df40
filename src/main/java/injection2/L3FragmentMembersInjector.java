/*
 * Stores the given PresenterComponent in the L3Fragment's presenterComponent field by direct
 * assignment, so a later call replaces any earlier value.
 */
package injection2;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.investtab.mymwh.fragment.L3Fragment;

import dagger.MembersInjector;

import core.PresenterComponent;

public abstract class L3FragmentMembersInjector implements MembersInjector<L3Fragment> {
    public static void injectPresenterComponent(L3Fragment instance, PresenterComponent presenterComponent) {
        instance.presenterComponent = presenterComponent;
    }
}
