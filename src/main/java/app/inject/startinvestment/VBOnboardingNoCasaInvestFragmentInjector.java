/*
 * Static injector helpers that assign an InvestmentFactory and a DataSource2 into public fields of
 * VBOnboardingNoCasaInvestFragment. Each is a plain assignment with no checks.
 */
package app.inject.startinvestment;

import com.lorsatix.virtualbanking.ui.startinvestment.VBOnboardingNoCasaInvestFragment;

import dagger.MembersInjector;

import investment.InvestmentFactory;

import datasource.DataSource2;

public abstract class VBOnboardingNoCasaInvestFragmentInjector implements MembersInjector<VBOnboardingNoCasaInvestFragment> {
    public static void injectFactory(VBOnboardingNoCasaInvestFragment vBOnboardingNoCasaInvestFragment, InvestmentFactory investmentFactory) {
        vBOnboardingNoCasaInvestFragment.factory = investmentFactory;
    }

    public static void injectDataSource(VBOnboardingNoCasaInvestFragment vBOnboardingNoCasaInvestFragment, DataSource2 dataSource2) {
        vBOnboardingNoCasaInvestFragment.dataSource = dataSource2;
    }
}
