/*
 * Holds the views of mbe_multiplier_bank_earn_activity, looked up once by id in the constructor
 * and kept in final fields. The ViewDataBinding overrides do nothing: no variable is accepted, no
 * field is observed and executeBindings is empty, so a rebind changes no view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.ui.DBSViewPager;
import com.lorsatix.ui.components.DBSToolbar;

/**
 * Binding of mbe_multiplier_bank_earn_activity: the toolbar, the tabs and their pager. The layout
 * has no variables.
 */
public class EsbParams extends ViewDataBinding {

    @NonNull
    public final DBSToolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final DBSViewPager viewPager;

    public EsbParams(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument 0 tells the base class that no observable fields are tracked, which is
        // why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        // Tags the root with this binding so it can be found again from the view; the lookups
        // above come first because the fields are final and set only here.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
