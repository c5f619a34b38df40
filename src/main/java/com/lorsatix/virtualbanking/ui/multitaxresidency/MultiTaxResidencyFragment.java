package com.lorsatix.virtualbanking.ui.multitaxresidency;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.lorsatix.virtualbanking.core.base.BaseFragment;

/**
 * The step that lists the countries where the applicant is resident for tax; its view is kept
 * when it is shown again.
 */
public abstract class MultiTaxResidencyFragment extends BaseFragment<ViewModel, ViewDataBinding> {
}
