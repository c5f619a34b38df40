package com.lorsatix.virtualbanking.ui.signup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.lorsatix.virtualbanking.core.base.BaseFragment;

/**
 * The step that signs the applicant up with the details from MyInfo.
 */
public abstract class MyInfoSignUpFragment extends BaseFragment<ViewModel, ViewDataBinding> {
}
