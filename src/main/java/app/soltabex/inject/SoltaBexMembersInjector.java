package app.soltabex.inject;

import com.lorsatix.virtualbanking.ui.soltabex.SoltaBexFragment;

import datasource.DataSource2;

import ni1.b_2;

public final class SoltaBexMembersInjector implements b_2<SoltaBexFragment> {
    /**
     * Overwrites the fragment's dataSource field with the given instance.
     */
    public static void injectPresenter(SoltaBexFragment soltaBexFragment, DataSource2 dataSource2) {
        soltaBexFragment.dataSource = dataSource2;
    }
}
