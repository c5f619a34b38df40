/*
 * Holds the user ID step's four views, found once by id when the binding is built, and hands them
 * to the fragment as final fields. The layout declares no variables or observables, so every
 * binding hook does nothing and the fields are the whole interface.
 */
package com.lorsatix.virtualbanking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.virtualbanking.R;

/**
 * The binding of fragment_create_uid (the user ID step): its views with ids, no variables, nothing observed.
 */
public class FragmentCreateUidBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etUserId;

    @NonNull
    public final android.widget.CheckBox cbTnc;

    @NonNull
    public final android.widget.TextView tvUidError;

    @NonNull
    public final android.widget.Button btnCreateUid;

    public FragmentCreateUidBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding there are no observed fields to track, which is why
        // onFieldChange can always answer false.
        super(bindingComponent, root, 0);
        this.etUserId = root.findViewById(R.id.et_user_id);
        this.cbTnc = root.findViewById(R.id.cb_tnc);
        this.tvUidError = root.findViewById(R.id.tv_uid_error);
        this.btnCreateUid = root.findViewById(R.id.btn_create_uid);
        // Drops the layout's marker tag before the binding attaches itself to the root.
        root.setTag(null);
        // Stores this binding on the root so the data binding library can find it again from that
        // view.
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
        // Returns false for every id because the layout has no variables, so nothing passed in
        // here is kept.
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
