/*
 * Fragment base that injects itself with Dagger, builds its view model and data-binding layout,
 * and gives subclasses fragment transactions and one-at-a-time dialogs. onCreate injects and
 * creates the view model. onCreateView inflates the binding and passes it to onBindingCreated.
 * onViewCreated makes the fragment the binding's lifecycle owner. Every dialog helper stores its
 * dialog in the shared dialog field, which onDestroyView dismisses and clears. Start, resume,
 * pause and stop are reported to ViewUtils before the superclass runs.
 */
package com.lorsatix.exchange_currency.base;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.viewmodel3.LoadingViewModel;

import dagger.internal.Preconditions;

import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import dagger.android.support.AndroidSupportInjection;

import views.ViewUtils;

import dialogs.DialogHelper;

import logging.Logger;

import excurrencyres.ExCurrencyAnimRes;
import excurrencyres.ExCurrencyStringRes;

public abstract  class BaseFragment<T extends LoadingViewModel, V extends ViewDataBinding> extends Fragment {
    public T viewModel;
    public V binding;
    /**
     * This single slot is shared by all the show*Dialog methods. While it holds a showing dialog,
     * new requests are dropped, not queued or stacked.
     */
    public AlertDialog dialog;
    /**
     * Holds the last transition passed to either transaction method, and starts as HORIZONTAL.
     */
    public TransitionView.Transition transition = TransitionView.Transition.HORIZONTAL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so injected fields are ready for
        // createViewModel just below and for any child fragments the superclass restores.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

        @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // attachToRoot is false because the fragment manager attaches the returned root.
            // onBindingCreated runs after binding is stored, so subclasses can use either the
            // argument or the field.
            V v0Data = DataBindingUtil.inflate(inflater, layoutId(), container, false);
            binding = v0Data;
            onBindingCreated(v0Data);

            return binding.getRoot();
        }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment becomes the lifecycle owner for LiveData in the layout, and
        // executePendingBindings applies the initial values before the first draw.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }

    public void replaceFragmentAndRemove(@IdRes int container,
                                         @NonNull Fragment fragment,
                                         Fragment fragmentToReplace,
                                         @NonNull FragmentManager fragmentManager,
                                         boolean addToBackStack,
                                         TransitionView.Transition transitionType) {
        // The boxed int container is never null, so only the fragment and fragmentManager checks
        // can throw, and they throw before the try block.
        Preconditions.checkNotNull(container, "container is null");
        Preconditions.checkNotNull(fragment, " fragment is null");
        Preconditions.checkNotNull(fragmentManager, " fragmentManager is null");

        // The simple class name serves as both the fragment tag and the back stack name.
        String backStackName = fragment.getClass().getSimpleName();
        try {
            updateTransitionType(transitionType);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // HORIZONTAL and VERTICAL each choose enter, exit, pop-enter and pop-exit animations.
            // Any other value, null included, passes 0 to all four, which means no animation.
            if(transitionType == TransitionView.Transition.HORIZONTAL){
                fragmentTransaction.setCustomAnimations(
                        ExCurrencyAnimRes.enteranimation,
                        ExCurrencyAnimRes.exitanimation,
                        ExCurrencyAnimRes.mfe_popenteranimation,
                        ExCurrencyAnimRes.popexitanimation);
            } else if ( transitionType == TransitionView.Transition.VERTICAL) {
                fragmentTransaction.setCustomAnimations(
                        ExCurrencyAnimRes.slideup,
                        ExCurrencyAnimRes.slidedown,
                        ExCurrencyAnimRes.slideup,
                        ExCurrencyAnimRes.slidedown);
            }else{
                fragmentTransaction.setCustomAnimations(
                        0,
                        0,
                        0,
                        0);
            }

            // Unlike replaceFragment, only fragmentToReplace is removed before the new fragment is
            // added, so other fragments already in the container stay. A null fragmentToReplace
            // makes this a plain add.
            if (fragmentToReplace != null) {
                fragmentTransaction.remove(fragmentToReplace);
            }

            fragmentTransaction.add(container, fragment, backStackName);
            if (addToBackStack) {
                // With addToBackStack, back undoes the removal and the add together, because they
                // form one transaction.
                fragmentTransaction.addToBackStack(backStackName);
            }
            // Failures, such as committing after state is saved, are caught below and only logged,
            // and the screen is left unchanged.
            fragmentTransaction.commit();

        } catch (Exception e) {
            Logger.error(e);

        }
    }
    public void replaceFragment(@IdRes int container,
                                         @NonNull Fragment fragment,
                                         @NonNull FragmentManager fragmentManager,
                                         boolean addToBackStack,
                                         TransitionView.Transition transitionType ) {
        Preconditions.checkNotNull(container, "container is null");
        Preconditions.checkNotNull(fragment, " fragment is null");
        Preconditions.checkNotNull(fragmentManager, " fragmentManager is null");

        String backStackName = fragment.getClass().getSimpleName();
        try {
            updateTransitionType(transitionType);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // The animation choice is the same as in replaceFragmentAndRemove.
            if(transitionType == TransitionView.Transition.HORIZONTAL){
                fragmentTransaction.setCustomAnimations(
                        ExCurrencyAnimRes.enteranimation,
                        ExCurrencyAnimRes.exitanimation,
                        ExCurrencyAnimRes.mfe_popenteranimation,
                        ExCurrencyAnimRes.popexitanimation);
            } else if ( transitionType == TransitionView.Transition.VERTICAL) {
                fragmentTransaction.setCustomAnimations(
                        ExCurrencyAnimRes.slideup,
                        ExCurrencyAnimRes.slidedown,
                        ExCurrencyAnimRes.slideup,
                        ExCurrencyAnimRes.slidedown);
            }else{
                fragmentTransaction.setCustomAnimations(
                        0,
                        0,
                        0,
                        0);
            }

            // replace removes every fragment currently in the container before adding the new one.
            fragmentTransaction.replace(container, fragment, backStackName);
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(backStackName);
            }
            Logger.debug("FragmentHelper :: replaceFragment commit : ");
            fragmentTransaction.commit();

        } catch (Exception e) {
            Logger.error(e);

        }
    }
    public V getBinding() {
        return binding;
    }
    /**
     * Override this method to be able to do something with the {@link V}.
     * You might want to assign {@link ViewDataBinding#setLifecycleOwner(LifecycleOwner)}
     * <p>
     *
     * @param binding binding crated based on {@link androidx.databinding.ViewDataBinding onCreateView(LayoutInflater, ViewGroup,
     * Bundle) onCreateView} method.
     */
    public void onBindingCreated(V binding) {

    }
    public void updateTransitionType(TransitionView.Transition transitionType) {
        this.transition = transitionType;
        Logger.info("AppBaseActivity==>%s", "Parent tranistion");
    }
    public abstract T createViewModel();

    public abstract  @LayoutRes
    int layoutId();

    /**
     * The button labels are fixed to the check_transaction_history and try_again strings. Only the
     * title, message, cancelability and the two listeners vary.
     */
    public void showTwoButtonDialog(String title, String message, boolean isCancel, DialogHelper.DialogHelperListener primaryListener, DialogHelper.DialogHelperListener secondaryListener) {
        // An already showing dialog wins, and the call returns without showing or replacing
        // anything. The same guard opens each dialog method below.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = DialogHelper.createTwoButtonDialog(title, message, getString(ExCurrencyStringRes.check_transaction_history), getString(ExCurrencyStringRes.try_again),
                requireActivity(), isCancel, primaryListener, secondaryListener);
        // A null result from DialogHelper leaves the field null and shows nothing.
        if (dialog != null) {
            dialog.show();
        }
    }
    public void showMessageDialog(String message, boolean isCancel, DialogHelper.DialogHelperListener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // This behaves like showTitledDialog with an empty title.
        dialog = DialogHelper.createDialog("", message, requireActivity(), isCancel, listener);
        if (dialog != null) {
            dialog.show();
        }
    }

    public void showSpannableDialog(String title, SpannableString message, boolean isCancel, DialogHelper.DialogHelperListener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // It takes a SpannableString, so styled spans in the message reach the dialog.
        dialog = DialogHelper.createSpannableDialog(title, message, requireActivity(), isCancel, listener);
        if (dialog != null) {
            dialog.show();
        }
    }

    public void showTitledDialog(String title,String message, boolean isCancel, DialogHelper.DialogHelperListener listener) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = DialogHelper.createDialog(title,message, requireActivity(), isCancel, listener);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        ViewUtils.onFragmentStart(this);
        super.onStart();
    }

    @Override
    public void onResume() {
        ViewUtils.onFragmentResume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        ViewUtils.onFragmentPause(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        ViewUtils.onFragmentStop(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps a dialog from outliving the fragment's view. Nulling the field
        // drops the reference to the old dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroyView();
    }
}
