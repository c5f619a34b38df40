/*
 * Base bottom sheet dialog fragment that gets Dagger injection on attach, applies a custom sheet
 * theme, and in onCreateView builds the view model, inflates the layout and installs it as the
 * dialog's content at 90% of the screen height before handing it to initUI. Subclasses provide
 * layoutId, createViewModel and initUI.
 */
package com.lorsatix.paybills.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import core.AppIds;
import core.AppStyles;

import dagger.android.support.AndroidSupportInjection;

import viewmodel.BaseViewModel;

public abstract class AppBaseBottomSheetDialogFragment<T extends BaseViewModel, V extends ViewDataBinding> extends BottomSheetDialogFragment {

    public T viewModel;

    public BottomSheetBehavior bottomSheetBehavior;

    public V binding;

    public abstract int layoutId();

    public abstract T createViewModel() throws Exception;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);


    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection happens before super.onAttach, so injected members are ready before the rest
        // of the fragment lifecycle runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, AppStyles.CustomBottomSheetDialogTheme);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // If createViewModel throws, the error is rethrown.
            viewModel = createViewModel();
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        // binding is inflated here and setupBottomSheet sets binding's root as the dialog content.
        // initUI receives binding's root; no view is returned, so that content is kept.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        setupBottomSheet();
        return null;
    }

    /**
     * Expects getDialog to return a BottomSheetDialog and binding to be inflated already, which
     * onCreateView does just before calling this.
     */
    public final void setupBottomSheet() {
        final BottomSheetDialog d = (BottomSheetDialog) getDialog();

        View layout = binding.getRoot();
        d.setContentView(layout);
        d.getWindow().findViewById(AppIds.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);

        try {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // The behavior kept is the one of the layout's parent, the sheet container set up by
            // setContentView. Peek height is 90% of the screen height in pixels, for example 1800
            // on a 2000-pixel screen; failures here are printed and the sizing below still runs.
            bottomSheetBehavior = BottomSheetBehavior.from((View) layout.getParent());
            bottomSheetBehavior.setPeekHeight((int)(getResources().getDisplayMetrics().heightPixels*0.9f));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The layout itself gets the same 90% height, so it is exactly as tall as the peek height.
        params.height = (int)(getResources().getDisplayMetrics().heightPixels*0.9f);
        layout.setLayoutParams(params);

        // initUI runs last, after the layout is in the dialog and sized.
        initUI(layout);

    }

    public abstract void initUI(View rootView);

}
