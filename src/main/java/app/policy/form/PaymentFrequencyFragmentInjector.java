/*
 * Gives a PaymentFrequencyFragment its PresenterComponent through a static helper that writes the
 * value straight into the fragment's presenterComponent field, with no check on it.
 */
package app.policy.form;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.pbs.fragments.asset.PaymentFrequencyFragment;

import dagger.MembersInjector;

import core.PresenterComponent;

public abstract class PaymentFrequencyFragmentInjector implements MembersInjector<PaymentFrequencyFragment> {



    public static void injectPresenter(PaymentFrequencyFragment instance, PresenterComponent presenter) {
        instance.presenterComponent = presenter;
    }

}
