/*
 * An abstract fragment base that injects dependencies on attach, inflates a data-binding layout
 * chosen by the subclass and passes start, resume, pause and stop to ViewUtils before the
 * framework call. createViewModel is called in both onAttach and onCreate, so viewModel ends up
 * holding the result of the second call. resolveTier turns a this-month or past-month response and
 * a salary into a tier number.
 */
package com.lorsatix.multiplier_bankearn.sg.syviro.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lorsatix.multiplier_bankearn.models.pastmonth.PastMonthResponse;
import com.lorsatix.multiplier_bankearn.models.thismonth.ThisMonthResponse;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;

import dagger.android.support.AndroidSupportInjection;

import views.ViewUtils;

/**
 * The type Base fragment.
 *
 */
public abstract class BaseFragment<T extends ViewModel, V extends ViewDataBinding> extends Fragment {

    public T viewModel;
    public V binding;
    public TransitionView.Transition transition = TransitionView.Transition.HORIZONTAL;

    /**
     * Create view model t.
     *
     * @return the t
     */
    public abstract T createViewModel();

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and before either createViewModel, so
        // createViewModel can rely on injected fields.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // This first assignment is overwritten in onCreate.
        viewModel = createViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createViewModel runs a second time here, replacing the value set in onAttach. A subclass
        // that builds a new instance on each call therefore creates two per attach.
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself. getBinding returns null until this has run.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return binding.getRoot();
    }

    /**
     * Salary bounds are strict, and the group match ignores case. For example, salary 1000 with
     * group "mgcp" gives 1, and salary 1000 with any other group gives 2. Salary 500 or 2000 falls
     * through to the eligible-total test: a total of 2500 gives 2 and a total of 2000 gives 3.
     */
    public int resolveTier(final Object data, final double salary) {
        if (data instanceof ThisMonthResponse) {
            final ThisMonthResponse response = (ThisMonthResponse) data;
            //check salary from 500 to 2000
            if (salary > 500 && salary < 2000) {
                //if salary is 500 to 2000 then check whether its MGCP group
                if (response.getMgc().equalsIgnoreCase("MGCP")
                        || response.getMgc().equalsIgnoreCase("MGCIP")) {
                    return 1;
                } else {
                    return 2;
                }
            } else if (response.getEligibleTransactions().getEligibleTotalAmount() > 2000) {
                return 2;
            } else {
                return 3;
            }
        } else if (data instanceof PastMonthResponse) {
            // Past-month data follows exactly the same rules and bounds as this-month data.
            final PastMonthResponse response = (PastMonthResponse) data;
            if (salary > 500 && salary < 2000) {
                //if salary is 500 to 2000 then check whether its MGCP group
                if (response.getMgc().equalsIgnoreCase("MGCP")
                        || response.getMgc().equalsIgnoreCase("MGCIP")) {
                    return 1;
                } else {
                    return 2;
                }
            } else if (response.getEligibleTransactions().getEligibleTotalAmount() > 2000) {
                return 2;
            } else {
                return 3;
            }
        }
        // A null argument or any other type gives 0.
        return 0;
    }

    public abstract int layoutId();

    /**
     * Gets binding.
     *
     * @return the binding
     */
    public V getBinding() {
        return binding;
    }

    @Override
    public void onPause() {
        ViewUtils.onFragmentPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ViewUtils.onFragmentResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        ViewUtils.onFragmentStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        ViewUtils.onFragmentStop(this);
        super.onStop();
    }

}
