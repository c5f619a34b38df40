package com.lorsatix.android.framework.ui.common;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static setters for the fields of MVPDaggerFragment that its package keeps.
 */
public final class MvpFragmentMembersInjector {

    private MvpFragmentMembersInjector() {
    }

    /**
     * The injector the fragment hands out to its child fragments.
     */
    public static void injectChildFragmentInjector(MVPDaggerFragment<?> instance, DispatchingAndroidInjector<Object> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
