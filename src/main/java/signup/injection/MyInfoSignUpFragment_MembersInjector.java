/*
 * Static setters for Dagger's MembersInjector that write a DataSource2 and an InvestmentFactory
 * straight into a MyInfoSignUpFragment's fields. The abstract class holds no state, and the two
 * setters touch different fields, so they can be called in either order.
 */
package signup.injection;

import com.lorsatix.virtualbanking.ui.signup.MyInfoSignUpFragment;

import dagger.MembersInjector;

import investment.InvestmentFactory;

import datasource.DataSource2;

public abstract class MyInfoSignUpFragment_MembersInjector implements MembersInjector<MyInfoSignUpFragment> {
    public static void injectDataSource(MyInfoSignUpFragment myInfoSignUpFragment, DataSource2 dataSource) {
        myInfoSignUpFragment.dataSource = dataSource;
    }

    public static void injectInvestmentFactory(MyInfoSignUpFragment myInfoSignUpFragment, InvestmentFactory investmentFactory) {
        myInfoSignUpFragment.investmentFactory = investmentFactory;
    }
}
