package com.lorsatix.generalinsurance.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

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
}
