package alralix;

import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.debitcard.selection.AlraLixSelectionFragment;

import daas2.DaasLauncher;

import ni1.b_2;

/**
 * Assigns the given DaasLauncher to the fragment's mfeLauncher field, replacing any earlier value.
 */
public final class AlraLixSelectionFragmentInjector implements b_2<AlraLixSelectionFragment> {

    public static void injectPresenter(AlraLixSelectionFragment instance,
            DaasLauncher daasLauncher) {
        instance.mfeLauncher = daasLauncher;
    }
}
