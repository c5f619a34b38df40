/*
 * Static helpers that put an InvestmentFactory and a DataSource2 into the public fields of
 * VBOnboardingNoCasaPayTransferFragment. Each helper assigns directly, with no checks, so null
 * values are stored unchanged.
 */
package app.inject.startinvestment;

import com.lorsatix.virtualbanking.ui.startinvestment.VBOnboardingNoCasaPayTransferFragment;

import dagger.MembersInjector;

import investment.InvestmentFactory;

import datasource.DataSource2;

public abstract class VBOnboardingNoCasaPayTransferFragmentInjector implements MembersInjector<VBOnboardingNoCasaPayTransferFragment> {
    public static void injectFactory(VBOnboardingNoCasaPayTransferFragment vBOnboardingNoCasaPayTransferFragment, InvestmentFactory investmentFactory) {
        vBOnboardingNoCasaPayTransferFragment.factory = investmentFactory;
    }

    public static void injectDataSource(VBOnboardingNoCasaPayTransferFragment vBOnboardingNoCasaPayTransferFragment, DataSource2 dataSource2) {
        vBOnboardingNoCasaPayTransferFragment.dataSource = dataSource2;
    }
}
