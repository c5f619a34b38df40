package com.lorsatix.android.framework.ui.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import helpers.Preconditions;
import logging.Logger;

/**
 * Adds, replaces and pops fragments, using the animations of an {@link AnimatedNavigation}.
 * Each fragment is tagged with its class simple name.
 */
public final class FragmentNavigator {

    public static void addFragment(AnimatedNavigation animatedNavigation, int addViewId, @NonNull Fragment addFragment,
                                   @NonNull FragmentManager fragmentManager,boolean addToBackStack) {

        Preconditions.checkNotNullWithMessage(addViewId, " container is null");
        Preconditions.checkNotNullWithMessage(addFragment," fragment is null");
        Preconditions.checkNotNullWithMessage(fragmentManager," fragmentManager is null");
        // The tag is the class simple name, so every instance of one class shares a tag and, with
        // addToBackStack set, the same back stack name.
        String fragmentHashTag = addFragment.getClass().getSimpleName();

        final FragmentTransaction fragmentTransaction = fragmentManager.o();
        try {
            // The animation hook runs before c receives the container id, fragment and tag. Any
            // exception, including one from a null animatedNavigation, is only logged.
            animatedNavigation.setNavigationAnimation(fragmentTransaction);
            fragmentTransaction.c(addViewId, addFragment,fragmentHashTag);
            if(addToBackStack)
            fragmentTransaction.h(fragmentHashTag);
            fragmentTransaction.k();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    public static void replaceFragment(AnimatedNavigation animatedNavigation, int addViewId, @NonNull Fragment addFragment, @NonNull FragmentManager fragmentManager,
                                          boolean addToBackStack) {


        Preconditions.checkNotNullWithMessage(addViewId, "container is null");
        Preconditions.checkNotNullWithMessage(addFragment, " fragment is null");
        Preconditions.checkNotNullWithMessage(fragmentManager, " fragmentManager is null");
        String fragmentHashTag = addFragment.getClass().getSimpleName();
        try {
            //If fragment exist within fragment manager, then don't replace
            Fragment fragment = fragmentManager.i0(fragmentHashTag);
            // When a fragment with this tag already exists, no transaction is built, and g1
            // receives the tag with flag 0 instead.
            if (fragment == null) {
                final FragmentTransaction fragmentTransaction = fragmentManager.o();
                animatedNavigation.setNavigationAnimation(fragmentTransaction);
                fragmentTransaction.u(addViewId, addFragment, fragmentHashTag);
                fragmentTransaction.A(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                if (addToBackStack) {
                    fragmentTransaction.h(fragmentHashTag);
                }
                fragmentTransaction.j();
            } else {
                fragmentManager.g1(fragmentHashTag, 0);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public static void popBackStackByName(AnimatedNavigation animatedNavigation,String backStackName, @NonNull FragmentManager fragmentManager) {
        Preconditions.checkNotNullWithMessage(backStackName, "backStackName is null!");
        Preconditions.checkNotNullWithMessage(fragmentManager, "fragmentManager is null!");

        try {
            // Any exception from g1 is logged, and the method returns normally.
            fragmentManager.g1(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    public static void popBackStackTo(AnimatedNavigation animatedNavigation,String backStackName, @NonNull FragmentManager fragmentManager) {
        Preconditions.checkNotNullWithMessage(backStackName, "fragmentManager is null!");
        Preconditions.checkNotNullWithMessage(fragmentManager, "fragmentManager is null!");

        try {
            //Pop entries from the top until the named entry is reached
            for (int i =fragmentManager.p0() - 1; i >= 0; --i) {
                String name = fragmentManager.o0(i).getName();
                if (!name.equals(backStackName)) {
                    fragmentManager.d1();
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    public static void applyAnimations(AnimatedNavigation animatedNavigation,@NonNull FragmentTransaction fragmentTransaction) {
        // Always applies the shared enter and exit constants of AnimatedNavigation.
        fragmentTransaction.setCustomAnimations(AnimatedNavigation.enterAnimation, AnimatedNavigation.exitAnimation);
    }
}
