/*
 * Abstract bottom-sheet dialog base that injects dependencies, creates the view model, inflates a
 * data-binding layout and tracks whether the soft keyboard appears open. onCreate injects and
 * builds the view model. onCreateView inflates the binding, attaches a layout listener that keeps
 * keyboardVisible current, then calls the subclass initUI. onViewCreated makes the fragment the
 * binding's lifecycle owner. onResume reports action 7 to the session listener, and hideKeyboard
 * acts on the flag maintained by the layout listener.
 */
package com.lorsatix.cards_seltedex.base;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import app.analytics7.CardServicesTracker;

import logging.Logger;

import mfe.SessionManager;

import viewmodel.BaseViewModel;
import sessiondata.SessionData;

public abstract class BaseBottomSheetDialogFragment<T extends BaseViewModel, V extends ViewDataBinding> extends BottomSheetDialogFragment {

    public SessionData sessionData;
    public View rootView;
    public T viewModel;
    public V binding;
    public boolean keyboardVisible = false;

    public final String logTag = "CPC_MFE " + BaseBottomSheetDialogFragment.class.getSimpleName() + " >> ";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before createViewModel, so any injected members it relies on are already
        // set.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.debug("onCreateView- BottomSheetDialogFragment");
        try {
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
            rootView = binding.getRoot();

            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    // Root view height minus visible frame height estimates the area the keyboard
                    // covers. A 2000 px root with a visible frame from 0 to 1200 gives 800, which
                    // is above 500, so keyboardVisible becomes true. A frame from 0 to 1900 gives
                    // 100 and sets it false. The listener fires on every layout pass, so the flag
                    // follows the keyboard as it opens and closes.
                    int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
                    if (heightDiff > 500) { // if more than 500 pixels, it's probably a keyboard
                        keyboardVisible = true;
                    } else {
                        keyboardVisible = false;
                    }
                }
            });
            // initUI runs only after binding and rootView are assigned, so subclasses can use
            // both.
            initUI();
            onPostInflate();
            return rootView;
        } catch (Exception ex) {
            // Any failure in inflation or initUI is logged, and the superclass view is returned in
            // place of rootView.
            Logger.error(ex);
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.debug("onResume " + this);
        resetSessionTimer();
    }

    public void resetSessionTimer() {
        // Does nothing when no session listener is registered.
        if (SessionManager.getInstance().getListener() != null) {
            SessionManager.getInstance().getListener().onAction(7, null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With the fragment as lifecycle owner, LiveData bound in the layout updates the views.
        // executePendingBindings applies pending values immediately instead of on the next frame.
        binding.setLifecycleOwner(this);

        binding.executePendingBindings();
    }

    public CardServicesTracker getSessionManager() {
        return CardServicesTracker.getInstance();
    }

    public V getBinding() {
        return binding;
    }

    public void hideKeyboard() {
        try {
            Logger.info("CPC_MFE >> hideKeyboard");
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggling only when the layout listener saw a keyboard-sized gap keeps this from
            // opening a keyboard that is already hidden. Any exception, such as one from a missing
            // activity, is logged and swallowed.
            if (keyboardVisible) {
                Logger.info("CPC_MFE >> isAcceptingText");
                inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Overrides this method with your layout id.
     * @return layoutId
     */
    @LayoutRes
    public abstract int layoutId();

    /**
     * init view of fragment
     */
    public abstract void initUI();
    public abstract T createViewModel();
    public final void onPostInflate() {

    }

}
