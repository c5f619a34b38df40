package app.policy.form;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.pbs.fragments.asset.PaymentFrequencyFragment;

import ni1.b_2;

import pv.PresenterComponent;

public final class PaymentFrequencyFragmentInjector implements b_2<PaymentFrequencyFragment> {



    /**
     * Assigns the component directly; it must run before the fragment uses presenterComponent.
     */
    public static void injectPresenter(PaymentFrequencyFragment instance, PresenterComponent presenter) {
        instance.presenterComponent = presenter;
    }

}
