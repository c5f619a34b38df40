package com.lorsatix.virtualbanking.ui.signup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.lorsatix.virtualbanking.core.base.BaseFragment;

import datasource.DataSource2;

import investment.InvestmentFactory;

/**
 * The step that signs the applicant up with the details from MyInfo.
 */
public abstract class MyInfoSignUpFragment extends BaseFragment<ViewModel, ViewDataBinding> {

    public DataSource2 dataSource;

    public InvestmentFactory investmentFactory;
}
