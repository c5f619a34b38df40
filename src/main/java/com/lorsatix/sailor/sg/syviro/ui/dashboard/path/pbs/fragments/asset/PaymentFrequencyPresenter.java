package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.pbs.fragments.asset;

import base.BaseViewModel;

/**
 * The view model of the payment frequency step; its requests go through the injected repository.
 */
public class PaymentFrequencyPresenter extends BaseViewModel {
}
