package com.lorsatix.android.framework.ui.common;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import util.Checks;
import navigation.BackPressHandler;
import logging.Logger;

/**
 * @see Fragment class
 * This class extends a list of features which would be common for most of the fragments
 */
public abstract class FrameworkFragment extends Fragment implements AnimatedNavigation, BackPressHandler {


    // set the activity instance when fragment is attached to an activity..
    private FrameworkActivity activity;

    private final FragmentManager.OnBackStackChangedListener childBackStackListener =
            new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    getActivity().supportInvalidateOptionsMenu();
                }
            };

    /**
     * The fragment may only attach to a FrameworkActivity. A null context also fails, because
     * instanceof is false for null, which throws IllegalStateException.
     */
    private static final void checkActivityInstance(@NonNull Context context) {
        if (!(context instanceof FrameworkActivity)) {
            throw new IllegalStateException("calling activity should be subclass of FrameworkActivity");
        }
    }


    /**
     * place the child fragment into the given container, optionally adding it into backstack !
     *
     * @param container      could be the int value of particular container
     * @param fragment       instance of Framework Fragment / Fragment
     * @param addToBackStack whether the transaction is added to the back stack
     */
    public void addChildFragment(int container, @NonNull Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = this.getChildFragmentManager()
                .beginTransaction();    // inflate the animations from the setNavigationAnimation function..
        setNavigationAnimation(transaction);
        // replace removes whatever the container holds. Both the tag and the back stack name are
        // the simple class name, so two instances of one class share a tag.
        transaction.replace(container, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }

        // A single listener is kept registered, and it invalidates the host's options
        // menu when the child back stack changes.
        this.getChildFragmentManager()
                .removeOnBackStackChangedListener(childBackStackListener);
        this.getChildFragmentManager()
                .addOnBackStackChangedListener(childBackStackListener);

        transaction.commit();
    }

    public void addFragment(int container, Fragment fragment, FragmentManager fragmentManager, boolean cacheable) {
        FragmentNavigator.addFragment(this, container, fragment, fragmentManager, cacheable);
    }

    public void clearBackStackByName(@Nullable String screenName, @NonNull FragmentManager fragmentManager) {
        FragmentNavigator.clearBackStackByName(this, screenName, fragmentManager);
    }

    public void dismissBackStackUntil(@Nullable String screenName, @NonNull FragmentManager fragmentManager) {
        Checks.requireNonNull(screenName, "screenName is null !");
        Checks.requireNonNull(fragmentManager, "fragmentManager is null !");

        // Before onAttach the field is null, and this check then throws IllegalStateException.
        checkActivityInstance(this.activity);
        this.activity.dismissBackStackUntil(screenName, fragmentManager);
    }

    /**
     * dismiss the keyboard..
     *
     * @param ibinder instance pointing to a particular edittext / template--
     */
    public final void dismissKeyboard(@NonNull IBinder ibinder) {
        Context context = this.getActivity();
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ibinder, 0);
        }
    }

    public final void hideBaseProgress() {
        Checks.requireNonNull(this.activity, "activity is null !");
        checkActivityInstance(this.activity);
        activity.hideBaseProgress();
    }

    /**
     * set the toolbar on the hosting activity..
     */
    public final void initToolbar(@NonNull Toolbar toolbar) {
        Logger.d("initToolbar :: setting toolbar :: $locale");
        Checks.requireNonNull(this.activity, "activity is null !");
        checkActivityInstance(this.activity);
        this.activity.initToolbar(toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        checkActivityInstance(context);
        // The field stays null until attach. Every helper that delegates to the activity depends
        // on this assignment.
        this.activity = (FrameworkActivity) context;
    }

    public void replaceChildFragment(int container, @NonNull Fragment fragment, boolean addToBackStack) {
        Logger.d("replaceChildFragment: ");
        Checks.requireNonNull(this.activity, "activity is null !");
        checkActivityInstance(this.activity);
        FragmentTransaction transaction = this.getChildFragmentManager()
                .beginTransaction();    // inflate the animations from the setNavigationAnimation function..
        setNavigationAnimation(transaction);
        transaction.replace(container, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commit();

    }

    public void replaceFragment(int container, @NonNull Fragment fragment, boolean addToBackStack) {
        Logger.d("replaceFragment: ");
        Checks.requireNonNull(this.activity, "activity is null !");
        checkActivityInstance(this.activity);
        // addToBackStack is forwarded as the cacheable argument of the overload below.
        replaceFragment(container, fragment, this.activity.getSupportFragmentManager(), addToBackStack);
    }

    public void replaceFragment(int container, Fragment fragment, FragmentManager fragmentManager, boolean cacheable) {
        FragmentNavigator.replaceFragment(this, container, fragment, fragmentManager, cacheable);
    }

    public final void setAppLocale(@NonNull String locale) {
        Logger.d("setAppLocale :: setting locale to :: " + locale);
        Checks.requireNonNull(this.activity, "activity is null !");
        checkActivityInstance(this.activity);
        activity.setAppLocale(locale);
    }

    @Override
    public void setNavigationAnimation(@NonNull FragmentTransaction fragmentTransaction) {
        FragmentNavigator.setNavigationAnimation(this, fragmentTransaction);
    }

    public final void showBaseProgress(String message) {
        Checks.requireNonNull(this.activity, "activity is null !");
        checkActivityInstance(this.activity);
        // Only one message is passed, so no allow_cancellation key is set and the dialog is not
        // cancelable.
        activity.showBaseProgress(message);
    }

    public final void showKeyboard() {
        // intentionally does nothing
    }
}
