/*
 * Holds a static helper that puts a DataSource2 into an IdentityTypeInputFragment's public
 * dataSource field without checking it.
 */
package app.inject.identity;

import com.lorsatix.virtualbanking.ui.manualform.identitytype.IdentityTypeInputFragment;

import dagger.MembersInjector;

import datasource.DataSource2;

public abstract class IdentityTypeFragmentInjector implements MembersInjector<IdentityTypeInputFragment> {
    public static void injectTypeField(IdentityTypeInputFragment identityTypeInputFragment, DataSource2 dataSource2) {
        identityTypeInputFragment.dataSource = dataSource2;
    }
}
