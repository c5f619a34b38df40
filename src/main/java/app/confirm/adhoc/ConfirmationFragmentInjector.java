package app.confirm.adhoc;

import com.lorsatix.sg.syviro.ui.fundtransfer.adhoc.base.confirmation.AdhocConfirmationFragment;

import dagger.MembersInjector;

import app.notice.TransferRules;

/**
 * Member injector for the fragment. Only the transfer rules field is set here.
 */
public abstract class ConfirmationFragmentInjector implements MembersInjector<AdhocConfirmationFragment> {

    /**
     * Injects the {@link TransferRules} helper into the fragment.
     *
     * @param instance target AdhocConfirmationFragment instance
     * @param gvHelper injected TransferRules
     */
    public static void injectPresenter(AdhocConfirmationFragment instance, TransferRules gvHelper) {
        instance.transferRules = gvHelper;
    }
}
