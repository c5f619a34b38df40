/*
 * Binds the frame that holds the purchase steps and takes the screen's view model through
 * setVariable. The model is only stored in the public field: executeBindings is empty and
 * setVariable requests no rebind, so setting the model changes no view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.sg.syviro.R;

import res.BindingVariables;
import viewmodel.PremierProtectorViewModel;

/**
 * Binding of activity_premier_protector: the frame the purchase steps go in, and the screen's
 * view model as its one variable.
 */
public class PremierProtectorBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout framelayout;

    @Nullable
    public PremierProtectorViewModel viewModel;

    public PremierProtectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.framelayout = root.findViewById(R.id.framelayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Always false; no dirty state is kept.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id from BindingVariables is taken; any other id returns false. The
        // cast throws ClassCastException if a value of a different type is passed under that id.
        if (variableId == BindingVariables.viewModel) {
            viewModel = (PremierProtectorViewModel) variable;
            return true;
        }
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
