/*
 * Dagger-injected activity base that inflates its layout through data binding during onCreate,
 * hands the binding to the subclass, and then sets up the view model.
 */
package com.lorsatix.exchange_currency.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.lorsatix.javaui.test.ActivityHelper;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base activity with data binding and dagger injection.
 */

public abstract class AppBaseActivity<T extends ViewModel> extends DaggerAppCompatActivity {
    public T viewModel;

    /**
    Activity action listener.
     */
    public interface ActivityActionListener {
         void onPrimaryAction();
         void onSecondaryAction();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // onBindingReady runs here, before viewModel is assigned below, so it sees viewModel as
        // null unless the field was set earlier.
        inflateLayout(layoutId());
        ActivityHelper.setUp(this);
        // A view model that is already set is kept. createViewModel is called only when the field
        // is still null.
        viewModel = this.viewModel == null ? createViewModel() : this.viewModel;

    }

    @LayoutRes
    public abstract int layoutId();



    public void inflateLayout(@LayoutRes int layoutId) {
        onBindingReady(DataBindingUtil.setContentView(this, layoutId));
    }

    public abstract void onBindingReady(ViewDataBinding binding);

    public abstract T createViewModel();

}
