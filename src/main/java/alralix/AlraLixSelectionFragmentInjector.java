/*
 * Copies an injected DaasLauncher into the selection fragment's mfeLauncher field, as a static
 * member-injection method for dagger.
 */
package alralix;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.selection.AlraLixSelectionFragment;

import daas2.DaasLauncher;

import dagger.MembersInjector;

public abstract class AlraLixSelectionFragmentInjector implements MembersInjector<AlraLixSelectionFragment> {

    public static void injectPresenter(AlraLixSelectionFragment instance,
            DaasLauncher daasLauncher) {
        instance.mfeLauncher = daasLauncher;
    }
}
