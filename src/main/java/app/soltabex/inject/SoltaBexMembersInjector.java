/*
 * Provides a static helper that sets the DataSource2 dependency directly on the fragment's
 * dataSource field.
 */
package app.soltabex.inject;

import com.lorsatix.virtualbanking.ui.soltabex.SoltaBexFragment;

import datasource.DataSource2;

import dagger.MembersInjector;

public abstract class SoltaBexMembersInjector implements MembersInjector<SoltaBexFragment> {
    public static void injectPresenter(SoltaBexFragment soltaBexFragment, DataSource2 dataSource2) {
        soltaBexFragment.dataSource = dataSource2;
    }
}
