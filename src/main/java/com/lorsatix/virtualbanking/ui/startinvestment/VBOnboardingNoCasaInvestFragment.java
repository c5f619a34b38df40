package com.lorsatix.virtualbanking.ui.startinvestment;

import androidx.fragment.app.Fragment;

import datasource.DataSource2;
import investment.InvestmentFactory;

/**
 * The offer to start investing, for an applicant without a current or savings account.
 */
public class VBOnboardingNoCasaInvestFragment extends Fragment {

    /** What the step is injected with: the investment helper and the onboarding data source. */
    public InvestmentFactory factory;
    public DataSource2 dataSource;
}
