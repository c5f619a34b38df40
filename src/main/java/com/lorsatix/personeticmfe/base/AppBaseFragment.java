package com.lorsatix.personeticmfe.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lorsatix.sg.syviro.R;

/**
 * Base of the insights module's screens: the layout is inflated through data binding, the view
 * model made once the view is there, and the screen sets its views up (initUI).
 */
public abstract class AppBaseFragment<T extends ViewModel, B extends ViewDataBinding> extends Fragment {

    public T viewModel;

    private B binding;

    public abstract int layoutId();

    public abstract T createViewModel();

    public abstract void initUI();

    public B getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        initUI();
    }

    /** Tells the customer the screen's data could not be had. */
    public void showError() {
        Toast.makeText(requireContext(), getString(R.string.insights_not_available), Toast.LENGTH_LONG).show();
    }
}
