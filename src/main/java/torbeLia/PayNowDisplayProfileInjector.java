/*
 * Static Dagger member-injection helpers for PayNowDisplayProfileFragment, each writing one
 * dependency straight into a fragment field. The target fields differ from the method names:
 * injectNavigator fills injectedPayNowView and injectTracker fills injectedPayNowPresenter.
 */
package torbeLia;

import com.lorsatix.sg.syviro.ui.elrinix.paynow.pndisplayprofile.PayNowDisplayProfileFragment;

import app.paynow.PayNowTracker;

import com.lorsatix.paynow_transfer.base.DaasMessage;

import navigation.PayNowNavigator;

import dagger.MembersInjector;

public abstract class PayNowDisplayProfileInjector implements MembersInjector<PayNowDisplayProfileFragment> {

    public static void injectViewModel(PayNowDisplayProfileFragment instance, DaasMessage viewModel) {
        instance.injectedViewModel = viewModel;
    }

    public static void injectNavigator(PayNowDisplayProfileFragment instance, PayNowNavigator navigator) {
        instance.injectedPayNowView = navigator;
    }

    public static void injectTracker(PayNowDisplayProfileFragment instance, PayNowTracker tracker) {
        instance.injectedPayNowPresenter = tracker;
    }
}
