package com.lorsatix.generalinsurance.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;

import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

/**
 * Base of the insurance screens: the layout is set through data binding, the view model is made,
 * and the binding is handed to the screen to fill.
 */
public abstract class AppBaseActivity<T extends ViewModel> extends AppCompatActivity {

    public T viewModel;

    @LayoutRes
    public abstract int layoutId();

    /** The screen's view model; null for a screen without one. */
    public abstract T createViewModel();

    /** Fills the bound layout; the binding is null for a layout no binding mapper knows. */
    public abstract void bindView(ViewDataBinding binding);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, layoutId());
        viewModel = createViewModel();
        bindView(binding);
    }

    /**
     * Ends the customer's session on this screen; a screen with its own logout call overrides it.
     */
    public void logout() {
        finish();
    }

    /**
     * Puts the fragment in the container, sliding in as the transition says (up for VERTICAL,
     * from the side for HORIZONTAL); on the back stack when asked.
     */
    public void replaceFragment(int container, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack,
                                TransitionView.Transition transition) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (transition == TransitionView.Transition.VERTICAL) {
            transaction.setCustomAnimations(androidx.appcompat.R.anim.abc_slide_in_bottom, androidx.appcompat.R.anim.abc_fade_out);
        } else if (transition == TransitionView.Transition.HORIZONTAL) {
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        transaction.replace(container, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commitAllowingStateLoss();
    }
}
