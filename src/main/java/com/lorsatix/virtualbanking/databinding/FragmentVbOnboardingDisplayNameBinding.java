/*
 * Exposes the display name step's input, error line and next button as final fields, each looked
 * up by id in the root when the binding is created. With no layout variables and nothing observed,
 * every binding hook returns false or does nothing.
 */
package com.lorsatix.virtualbanking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.virtualbanking.R;

/**
 * The binding of fragment_vb_onboarding_display_name (the display name step): its views with ids, no variables, nothing observed.
 */
public class FragmentVbOnboardingDisplayNameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etDisplayName;

    @NonNull
    public final android.widget.TextView tvDisplayNameError;

    @NonNull
    public final android.widget.Button btnDisplayNameNext;

    public FragmentVbOnboardingDisplayNameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, so the binding never registers for changes.
        super(bindingComponent, root, 0);
        this.etDisplayName = root.findViewById(R.id.et_display_name);
        this.tvDisplayNameError = root.findViewById(R.id.tv_display_name_error);
        this.btnDisplayNameNext = root.findViewById(R.id.btn_display_name_next);
        // Drops the layout's marker tag before the binding attaches itself to the root.
        root.setTag(null);
        // Attaches this binding to its root so it can later be looked up from the view.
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
        // Returns false for any variable id, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Left empty because there are no expressions to evaluate; the fragment sets the views itself.
     */
    @Override
    protected void executeBindings() {
    }
}
