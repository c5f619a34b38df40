/*
 * Static helpers that add or replace fragments in a container and pop the back stack. Each one
 * wraps its FragmentManager calls in a try block that logs any exception and returns normally, so
 * callers get no failure signal. A fragment is tagged with its class simple name. When
 * addToBackStack is true, that same string becomes the back-stack entry name, which is how
 * replaceFragment, clearBackStackByName and dismissBackStackUntil find entries later. Add and
 * replace take their animations from the AnimatedNavigation passed in.
 */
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
        // Two instances of one class share this tag, so findFragmentByTag and the name-based pops
        // cannot tell them apart.
        String fragmentHashTag = addFragment.getClass().getSimpleName();

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        try {
            // The animations are set before the add because custom animations only apply to
            // operations added to the transaction after them.
            animatedNavigation.setNavigationAnimation(fragmentTransaction);
            fragmentTransaction.add(addViewId, addFragment,fragmentHashTag);
            if(addToBackStack)
            fragmentTransaction.addToBackStack(fragmentHashTag);
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, at the cost that the change may be lost if the activity is later
            // restored.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Replaces whatever fragment sits in the container with the new one, unless a fragment of the
     * same class is already known to the manager under its tag.
     */
    public static void replaceFragment(AnimatedNavigation animatedNavigation, int addViewId, @NonNull Fragment addFragment, @NonNull FragmentManager fragmentManager,
                                          boolean addToBackStack) {


        Preconditions.checkNotNullWithMessage(addViewId, "container is null");
        Preconditions.checkNotNullWithMessage(addFragment, " fragment is null");
        Preconditions.checkNotNullWithMessage(fragmentManager, " fragmentManager is null");
        String fragmentHashTag = addFragment.getClass().getSimpleName();
        try {
            //If fragment exist within fragment manager, then don't replace
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentHashTag);
            // When a fragment with this tag already exists, no transaction is built, and popBackStack
            // receives the tag with flag 0 instead.
            if (fragment == null) {
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                animatedNavigation.setNavigationAnimation(fragmentTransaction);
                fragmentTransaction.replace(addViewId, addFragment, fragmentHashTag);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                if (addToBackStack) {
                    fragmentTransaction.addToBackStack(fragmentHashTag);
                }
                // Plain commit throws IllegalStateException once the activity has saved its state;
                // here that exception is caught and logged, so the replace is dropped.
                fragmentTransaction.commit();
            } else {
                // Flag 0 pops every entry above the newest one with this name and keeps that
                // entry, which brings the earlier screen back, while addFragment is not used. If
                // the existing fragment was never put on the back stack, no entry carries the name
                // and nothing is popped.
                fragmentManager.popBackStack(fragmentHashTag, 0);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Pops the newest entry named backStackName together with everything above it, because
     * POP_BACK_STACK_INCLUSIVE includes the named entry itself; the pop is queued on the manager
     * rather than run at once.
     */
    public static void clearBackStackByName(AnimatedNavigation animatedNavigation,String backStackName, @NonNull FragmentManager fragmentManager) {
        Preconditions.checkNotNullWithMessage(backStackName, "backStackName is null!");
        Preconditions.checkNotNullWithMessage(fragmentManager, "fragmentManager is null!");

        try {
            // Any exception from popBackStack is logged, and the method returns normally.
            fragmentManager.popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Because popBackStack() is asynchronous, the count and indices read in the loop stay those of
     * the stack before any pop runs. Example: with entries A, B, C and name A, C and B each queue
     * one pop and A breaks the loop, leaving A on top. A name that is not on the stack pops every
     * entry.
     */
    public static void dismissBackStackUntil(AnimatedNavigation animatedNavigation,String backStackName, @NonNull FragmentManager fragmentManager) {
        Preconditions.checkNotNullWithMessage(backStackName, "fragmentManager is null!");
        Preconditions.checkNotNullWithMessage(fragmentManager, "fragmentManager is null!");

        try {
            //Pop entries from the top until the named entry is reached
            for (int i =fragmentManager.getBackStackEntryCount() - 1; i >= 0; --i) {
                String name = fragmentManager.getBackStackEntryAt(i).getName();
                // An entry added without a name returns null here, and calling equals on it
                // throws; the catch logs that and ends the loop, keeping only the pops already
                // queued.
                if (!name.equals(backStackName)) {
                    fragmentManager.popBackStack();
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * Puts the fixed enter and exit animations from the AnimatedNavigation constants on the
     * transaction, whichever instance is passed; it must run before add or replace to affect them.
     */
    public static void setNavigationAnimation(AnimatedNavigation animatedNavigation,@NonNull FragmentTransaction fragmentTransaction) {
        fragmentTransaction.setCustomAnimations(AnimatedNavigation.enterAnimation, AnimatedNavigation.exitAnimation);
    }

    /**
     * The same as {@link #clearBackStackByName}.
     */
    public static void popBackStackByName(AnimatedNavigation animatedNavigation, String backStackName, @NonNull FragmentManager fragmentManager) {
        clearBackStackByName(animatedNavigation, backStackName, fragmentManager);
    }

    /**
     * The same as {@link #dismissBackStackUntil}.
     */
    public static void popBackStackTo(AnimatedNavigation animatedNavigation, String backStackName, @NonNull FragmentManager fragmentManager) {
        dismissBackStackUntil(animatedNavigation, backStackName, fragmentManager);
    }

    /**
     * The same as {@link #setNavigationAnimation}.
     */
    public static void applyAnimations(AnimatedNavigation animatedNavigation, @NonNull FragmentTransaction fragmentTransaction) {
        setNavigationAnimation(animatedNavigation, fragmentTransaction);
    }
}
