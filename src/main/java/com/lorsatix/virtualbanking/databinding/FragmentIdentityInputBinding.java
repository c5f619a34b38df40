/*
 * Gives the manual form's identity step typed access to six views: four text inputs, an error line
 * and the next button. Each is looked up by id in the root once, in the constructor. No variables
 * or observed fields exist, so the binding hooks do nothing and callers read and write the views
 * directly.
 */
package com.lorsatix.virtualbanking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.virtualbanking.R;

/**
 * The binding of fragment_identity_input (the manual form's identity step): its views with ids, no variables, nothing observed.
 */
public class FragmentIdentityInputBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etNric;

    @NonNull
    public final android.widget.EditText etFullName;

    @NonNull
    public final android.widget.EditText etMobile;

    @NonNull
    public final android.widget.EditText etEmail;

    @NonNull
    public final android.widget.TextView tvIdentityError;

    @NonNull
    public final android.widget.Button btnIdentityNext;

    public FragmentIdentityInputBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 observed fields tells ViewDataBinding there is nothing to watch, so no change
        // notification ever reaches onFieldChange.
        super(bindingComponent, root, 0);
        // findViewById returns null for an id the layout lacks, so these @NonNull fields rely on
        // fragment_identity_input defining every one of these ids.
        this.etNric = root.findViewById(R.id.et_nric);
        this.etFullName = root.findViewById(R.id.et_full_name);
        this.etMobile = root.findViewById(R.id.et_mobile);
        this.etEmail = root.findViewById(R.id.et_email);
        this.tvIdentityError = root.findViewById(R.id.tv_identity_error);
        this.btnIdentityNext = root.findViewById(R.id.btn_identity_next);
        // Drops the layout's marker tag before the binding attaches itself to the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings has no work to do for this layout.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
