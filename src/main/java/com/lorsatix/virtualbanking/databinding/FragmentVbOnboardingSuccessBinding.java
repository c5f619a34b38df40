/*
 * Exposes the success step's reference line, message line and login button as final fields, found
 * by id in the root when the binding is built. The layout has no variables and nothing is
 * observed, so every binding hook returns false or does nothing.
 */
package com.lorsatix.virtualbanking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.virtualbanking.R;

/**
 * The binding of fragment_vb_onboarding_success (the journey's success step): its views with ids, no variables, nothing observed.
 */
public class FragmentVbOnboardingSuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvSuccessReference;

    @NonNull
    public final android.widget.TextView tvSuccessMessage;

    @NonNull
    public final android.widget.Button btnSuccessLogin;

    public FragmentVbOnboardingSuccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 observed fields, onFieldChange is never given anything to react to.
        super(bindingComponent, root, 0);
        // Each lookup returns null if the layout lacks that id, despite the @NonNull marks.
        this.tvSuccessReference = root.findViewById(R.id.tv_success_reference);
        this.tvSuccessMessage = root.findViewById(R.id.tv_success_message);
        this.btnSuccessLogin = root.findViewById(R.id.btn_success_login);
        // Drops the layout's marker tag before the binding attaches itself to the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a value set here is not kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
