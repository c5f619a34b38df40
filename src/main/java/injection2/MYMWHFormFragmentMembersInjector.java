/*
 * Stores the given PresenterComponent in the MYMWHFormFragment's presenterComponent field by
 * direct assignment, so a later call replaces any earlier value.
 */
package injection2;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.investtab.mymwh.fragment.MYMWHFormFragment;

import dagger.MembersInjector;

import core.PresenterComponent;

public abstract class MYMWHFormFragmentMembersInjector implements MembersInjector<MYMWHFormFragment> {
    public static void injectPresenterComponent(MYMWHFormFragment instance, PresenterComponent presenterComponent) {
        instance.presenterComponent = presenterComponent;
    }
}
